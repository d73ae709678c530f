/*
 * Serves article detail, purchase, author and album requests from the stub server's in-memory
 * lists. Detail and album views drop the content of a priced article unless the caller already
 * bought it. A purchase first checks an optional coupon, then deducts the price from the balance.
 * It then appends a buy row, which bought() reads on later calls, and a ledger row.
 */
package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * News articles: the article (free, or paid and locked until bought), buying it (a coupon first,
 * then the balance); its comments are CommentApi's (type "0").
 */
public final class NewsApi {

    private NewsApi() {
    }

    static void register(StubServer s) {
        s.route("/userapi/information/detail", req -> {
            JSONObject news = news(s, req.str("newsId"));
            JSONObject user = req.userOrNull();
            JSONObject row = WalletApi.dated(news);
            row.remove("daysAgo");
            boolean buy = user != null && bought(s, user.getString("userId"), news.getString("newsId"));
            row.put("buy", buy);
            row.put("couponId", "0");
            row.put("couponPrice", "0");
            row.put("disSalePrice", news.getString("salePrice"));
            if (!"0".equals(news.getString("salePrice")) && !buy) {
                row.remove("newsContent");
            }
            return row;
        });
        s.route("/userapi/information/buy", req -> {
            JSONObject user = req.user();
            String userId = user.getString("userId");
            JSONObject news = news(s, req.str("newsId"));
            if (bought(s, userId, news.getString("newsId"))) {
                throw new StubServer.ApiError(400, "已购买");
            }
            BigDecimal price = new BigDecimal(news.getString("salePrice"));
            JSONObject coupon = null;
            String couponId = req.str("couponId");
            if (couponId != null && !"0".equals(couponId) && !"-1".equals(couponId)) {
                coupon = s.find("coupons", "id", couponId);
                JSONObject shown = coupon == null ? null : WalletApi.coupon(coupon);
                if (shown == null || !userId.equals(shown.getString("userId")) || !"0".equals(shown.getString("status"))
                        || !"2".equals(shown.getString("useType")) || !WalletApi.reaches(shown, news.getString("salePrice"))) {
                    throw new StubServer.ApiError(400, "优惠券不可用");
                }
                price = "2".equals(shown.getString("couponType")) ? BigDecimal.ZERO
                        : price.subtract(new BigDecimal(shown.getString("couponPrice"))).max(BigDecimal.ZERO);
            }
            BigDecimal balance = new BigDecimal(user.getString("balance"));
            if (balance.compareTo(price) < 0) {
                throw new StubServer.ApiError(400, "余额不足");
            }
            user.put("balance", balance.subtract(price).toPlainString());
            if (coupon != null) {
                coupon.put("used", true);
            }
            s.list("news_buys").add(new JSONObject().fluentPut("userId", userId).fluentPut("newsId", news.getString("newsId")));
            s.list("ledger").add(new JSONObject().fluentPut("userId", userId).fluentPut("title", "购买资讯")
                    .fluentPut("context", news.getString("newsTitle")).fluentPut("chargeType", "1")
                    .fluentPut("chargeMoney", price.toPlainString()).fluentPut("transType", "106")
                    .fluentPut("targetId", news.getString("newsId"))
                    .fluentPut("createTime", LocalDateTime.now().format(WalletApi.TIME)));
            return null;
        });
        authorAndAlbum(s);
    }

    /** The author page (header and articles) and an album's pages, locked like an article until bought. */
    private static void authorAndAlbum(StubServer s) {
        s.route("/userapi/expert/info", req -> {
            JSONObject expert = s.find("news_experts", "expertId", req.str("expertId"));
            if (expert == null) {
                throw new StubServer.ApiError(400, "作者不存在");
            }
            return expert;
        });
        s.route("/userapi/information/pageByExpert", req -> {
            List<Object> rows = s.list("news_articles").stream().map(o -> (JSONObject) o)
                    .filter(n -> String.valueOf(req.str("expertId")).equals(n.getJSONObject("expertVo").getString("expertId")))
                    .sorted(Comparator.comparingInt(n -> n.getIntValue("daysAgo")))
                    .map(n -> {
                        JSONObject row = WalletApi.dated(n);
                        row.put("id", n.getString("newsId"));
                        JSONArray sclass = n.getJSONArray("bindSclass");
                        row.put("sclassName", sclass.isEmpty() ? "" : sclass.getJSONObject(0).getString("sclassName"));
                        row.remove("newsContent");
                        return row;
                    }).collect(Collectors.toList());
            return StubServer.page(rows, req, 10);
        });
        s.route("/userapi/information/detailSpecial", req -> {
            JSONObject news = news(s, req.str("newsId"));
            JSONObject user = req.userOrNull();
            JSONObject row = WalletApi.dated(news);
            boolean locked = !"0".equals(news.getString("salePrice"))
                    && (user == null || !bought(s, user.getString("userId"), news.getString("newsId")));
            if (locked) {
                row.remove("newsContent");
                JSONArray pages = new JSONArray();
                for (Object p : news.getJSONArray("newsCatalogue")) {
                    JSONObject page = ((JSONObject) p).clone();
                    page.remove("newsContent");
                    pages.add(page);
                }
                row.put("newsCatalogue", pages);
            }
            return row;
        });
    }

    static JSONObject news(StubServer s, String newsId) {
        JSONObject news = s.find("news_articles", "newsId", newsId);
        if (news == null) {
            throw new StubServer.ApiError(400, "资讯不存在");
        }
        return news;
    }

    static boolean bought(StubServer s, String userId, String newsId) {
        return s.list("news_buys").stream().anyMatch(b -> userId.equals(((JSONObject) b).getString("userId"))
                && newsId.equals(((JSONObject) b).getString("newsId")));
    }
}
