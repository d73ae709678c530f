package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * News articles: the article (free, or paid and locked until bought), buying it (a coupon first,
 * then the balance) and its comments (hot, paged, post, reply, like, block a user).
 */
public final class NewsApi {
    private static final DateTimeFormatter SHORT = DateTimeFormatter.ofPattern("MM-dd HH:mm");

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
                        || !"2".equals(shown.getString("useType"))) {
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
        // Hot comments: the most liked top-level ones with at least 10 likes, three at most.
        s.route("/userapi/information/hot/list", req -> {
            JSONObject user = req.userOrNull();
            return new JSONArray(topLevel(s, req.str("newsId"), user).stream()
                    .filter(c -> ((JSONObject) c).getIntValue("likeNum") >= 10)
                    .sorted(Comparator.comparingInt(c -> -((JSONObject) c).getIntValue("likeNum")))
                    .limit(3).collect(Collectors.toList()));
        });
        // Top-level comments, newest first (order "1": oldest first), ten a page.
        s.route("/userapi/information/comment/page", req -> {
            List<Object> rows = topLevel(s, req.str("newsId"), req.userOrNull());
            if ("1".equals(req.str("order"))) {
                java.util.Collections.reverse(rows);
            }
            return WalletApi.paged(rows, req, 10);
        });
        s.route("/userapi/information/comment", req -> {
            JSONObject user = req.user();
            String content = req.str("content") == null ? "" : req.str("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.ApiError(400, "评论不能为空");
            }
            news(s, req.str("targetId"));
            String replyId = req.str("replyId") == null ? "0" : req.str("replyId");
            if (!"0".equals(replyId) && s.find("news_comments", "id", replyId) == null) {
                throw new StubServer.ApiError(400, "评论不存在");
            }
            JSONArray all = s.list("news_comments");
            String id = String.valueOf(all.stream().mapToInt(c -> ((JSONObject) c).getIntValue("id")).max().orElse(9000) + 1);
            all.add(new JSONObject().fluentPut("id", id).fluentPut("newsId", req.str("targetId"))
                    .fluentPut("userId", user.getString("userId")).fluentPut("comment", content)
                    .fluentPut("createdAt", LocalDateTime.now().toString())
                    .fluentPut("likes", new JSONArray()).fluentPut("likeNum", 0).fluentPut("replyId", replyId)
                    .fluentPut("quoteId", req.str("quoteId") == null ? "0" : req.str("quoteId")));
            return id;
        });
        // Likes a comment, or takes the like back: quoteId names the comment.
        s.route("/userapi/information/comment/like", req -> {
            JSONObject user = req.user();
            JSONObject c = s.find("news_comments", "id", req.str("quoteId"));
            if (c == null) {
                throw new StubServer.ApiError(400, "评论不存在");
            }
            JSONArray likes = c.getJSONArray("likes");
            String userId = user.getString("userId");
            boolean liked = likes.remove(userId);
            if (!liked) {
                likes.add(userId);
            }
            c.put("likeNum", c.getIntValue("likeNum") + (liked ? -1 : 1));
            return null;
        });
        s.route("/userapi/information/comment/detail", req -> {
            JSONObject c = s.find("news_comments", "id", req.str("id"));
            JSONArray rows = new JSONArray();
            if (c != null) {
                rows.add(shown(s, c, req.userOrNull()));
            }
            return rows;
        });
        s.route("/userapi/base/update/shield", req -> {
            JSONObject user = req.user();
            String opUserId = req.str("opUserId");
            if (opUserId == null || opUserId.equals(user.getString("userId"))) {
                throw new StubServer.ApiError(400, "不能屏蔽自己");
            }
            JSONArray shielded = user.getJSONArray("shield");
            if (shielded == null) {
                shielded = new JSONArray();
                user.put("shield", shielded);
            }
            if (!shielded.contains(opUserId)) {
                shielded.add(opUserId);
            }
            return new StubServer.Reply(null).msg("屏蔽成功");
        });
    }

    private static JSONObject news(StubServer s, String newsId) {
        JSONObject news = s.find("news", "newsId", newsId);
        if (news == null) {
            throw new StubServer.ApiError(400, "资讯不存在");
        }
        return news;
    }

    static boolean bought(StubServer s, String userId, String newsId) {
        return s.list("news_buys").stream().anyMatch(b -> userId.equals(((JSONObject) b).getString("userId"))
                && newsId.equals(((JSONObject) b).getString("newsId")));
    }

    /** The article's top-level comments as shown to the user, without those of users they blocked. */
    private static List<Object> topLevel(StubServer s, String newsId, JSONObject user) {
        return s.list("news_comments").stream().map(o -> (JSONObject) o)
                .filter(c -> String.valueOf(newsId).equals(c.getString("newsId")) && "0".equals(c.getString("replyId")))
                .filter(c -> !blocked(user, c))
                .sorted(Comparator.comparing(NewsApi::at).reversed())
                .map(c -> shown(s, c, user)).collect(Collectors.toList());
    }

    private static boolean blocked(JSONObject user, JSONObject c) {
        JSONArray shielded = user == null ? null : user.getJSONArray("shield");
        return shielded != null && shielded.contains(c.getString("userId"));
    }

    /** When a comment was written: posted ones keep their time, seeded ones are dated from now. */
    private static LocalDateTime at(JSONObject c) {
        return c.containsKey("createdAt") ? LocalDateTime.parse(c.getString("createdAt"))
                : LocalDateTime.now().minusMinutes(c.getIntValue("minutesAgo"));
    }

    /** A comment as the app reads it: its author, time, like state and (top level) its replies. */
    private static JSONObject shown(StubServer s, JSONObject c, JSONObject user) {
        JSONObject row = new JSONObject();
        row.put("id", c.getString("id"));
        row.put("userId", c.getString("userId"));
        JSONObject author = s.find("users", "userId", c.getString("userId"));
        row.put("name", author == null ? "" : author.getString("userName"));
        row.put("userImage", author == null ? "" : author.getString("userImage"));
        row.put("comment", c.getString("comment"));
        row.put("time", at(c).format(SHORT));
        row.put("likeNum", String.valueOf(c.getIntValue("likeNum")));
        row.put("isLike", user != null && c.getJSONArray("likes").contains(user.getString("userId")));
        JSONObject quote = s.find("news_comments", "id", c.getString("quoteId"));
        if (quote != null) {
            JSONObject quoted = s.find("users", "userId", quote.getString("userId"));
            row.put("quoteUserName", quoted == null ? "" : quoted.getString("userName"));
            row.put("quoteComment", quote.getString("comment"));
        }
        if ("0".equals(c.getString("replyId"))) {
            JSONArray children = new JSONArray();
            for (Object o : s.list("news_comments")) {
                JSONObject child = (JSONObject) o;
                if (c.getString("id").equals(child.getString("replyId")) && !blocked(user, child)) {
                    children.add(shown(s, child, user));
                }
            }
            row.put("children", children);
        }
        return row;
    }
}
