/*
 * Answers the columnist routes from the seeded "articles", "columns" and "videos" lists, with
 * author details taken through ExpertApi. Purchases append to "articleBuys" and "columnBuys", and
 * open and columnUntil read these back, so what a user can see depends on earlier buys. An article
 * counts as published once publishMinutes is at most 0, and stays on sale while the time that
 * stopOf gives through ExpertApi.startAt is still ahead. Buying an article that is not yet open
 * needs it to be on sale. A coupon of type "2" makes the price 0; any other coupon subtracts its
 * couponPrice, floored at 0, before the debit, and the coupon is marked used afterwards. Buying a
 * column package sets its expiry lastDays past whichever is later, now or the user's current
 * expiry for that column.
 */
package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Columnists (专栏): hot columnists and videos, articles by sport, a columnist's page, article
 * detail, column catalogues, and buying an article or a column package from the coin balance.
 * Seeds: the columnists in experts.json (authorType 1), columns.json, articles.json, videos.json
 * (times in minutes from now).
 */
final class ColumnApi {
    private ColumnApi() {
    }

    static void register(StubServer s) {
        s.route("/ipapi/aggregation/videos", req -> s.paged(videos(s, v -> true), req));
        s.route("/ipapi/author/homepage/videos", req -> s.paged(videos(s, v -> v.getString("userId").equals(req.str("authorId"))), req));
        s.route("/ipapi/aggregation/hot/authors", req -> {
            JSONObject me = req.userOrNull();
            return s.paged(ExpertApi.experts(s, 1, null).stream().filter(e -> e.getIntValue("hot") == 1).map(e -> {
                JSONObject row = new JSONObject();
                row.put("userId", e.getString("userId"));
                row.put("userName", e.getString("userName"));
                row.put("avatar", e.getString("userLogo"));
                row.put("intro", e.getString("summary"));
                row.put("userTags", e.getString("userIpTags"));
                row.put("momo", e.getString("momo"));
                row.put("focus", ExpertApi.follows(s, me, e.getString("userId")));
                return row;
            }).collect(Collectors.toList()), req);
        });
        // Articles on sale for everyone; free = "1" lists only free ones; matchType -1 is every sport.
        s.route("/ipapi/aggregation/articles", req -> {
            JSONObject me = req.userOrNull();
            String sport = req.str("matchType");
            boolean free = "1".equals(req.str("free"));
            return s.paged(articles(s, a -> published(a) && onSale(a) && (!free || isFree(a))
                    && (sport == null || "-1".equals(sport) || sport.equals(a.getString("matchType"))), me), req);
        });
        s.route("/ipapi/aggregation/author/sale/info", req -> {
            String id = req.str("authorId");
            JSONObject info = new JSONObject();
            info.put("footArticleNum", articles(s, a -> mine(a, id) && onSale(a) && "0".equals(a.getString("matchType")), null).size());
            info.put("basketArticleNum", articles(s, a -> mine(a, id) && onSale(a) && "1".equals(a.getString("matchType")), null).size());
            info.put("columnNum", columns(s, id).size());
            JSONObject live = new JSONObject();
            live.put("liveState", "-1");
            info.put("liveInfo", live);
            return info;
        });
        s.route("/ipapi/aggregation/author/articles/sale", req -> new JSONArray(articles(s, a -> mine(a, req.str("authorId"))
                && published(a) && onSale(a) && a.getString("matchType").equals(req.str("matchType")), req.userOrNull())));
        // An author's past articles of a sport, or (free = "1") the author's free articles, only the published ones with publish = "1".
        s.route("/ipapi/aggregation/author/articles/his", req -> {
            String id = req.str("authorId");
            boolean free = "1".equals(req.str("free"));
            boolean publishedOnly = "1".equals(req.str("publish"));
            return s.paged(articles(s, a -> mine(a, id) && (free ? isFree(a) && (!publishedOnly || published(a))
                    : !onSale(a) && a.getString("matchType").equals(req.str("matchType"))), req.userOrNull()), req);
        });
        s.route("/ipapi/author/homepage/columns", req -> s.paged(columns(s, req.str("authorId")).stream()
                .map(c -> columnRow(s, c)).collect(Collectors.toList()), req));
        s.route("/ipapi/author/homepage/column/catalogue", req -> s.paged(articles(s,
                a -> a.getString("columnId").equals(req.str("columnId")) && published(a), req.userOrNull()), req));
        s.route("/ipapi/column/price/info", req -> {
            JSONObject c = s.find("columns", "columnId", req.str("columnId"));
            if (c == null) {
                return new JSONObject();
            }
            JSONObject info = columnRow(s, c);
            info.put("prices", c.getJSONArray("prices"));
            info.put("columnRefPrice", c.getString("columnRefPrice"));
            return info;
        });
        s.route("/ipapi/author/homepage/article/detail", req -> {
            JSONObject a = article(s, req.str("articleId"));
            JSONObject me = req.userOrNull();
            JSONObject c = s.find("columns", "columnId", a.getString("columnId"));
            JSONObject d = articleRow(s, a, me);
            boolean open = open(s, a, me);
            long left = ExpertApi.startAt(stopOf(a)) - System.currentTimeMillis();
            d.put("columnTitle", c == null ? "" : c.getString("columnTitle"));
            d.put("articleColumnId", a.getString("columnId"));
            d.put("columnPrice", c == null ? "0" : c.getJSONArray("prices").getJSONObject(0).getString("price"));
            d.put("countdown", String.valueOf(Math.max(0, left)));
            d.put("show", open);
            d.put("articlePublic", isFree(a) ? "1" : "0");
            d.put("showState", open ? "3" : left > 0 ? "1" : "-1");
            d.put("articlePaid", open ? a.getString("articlePaid") : "");
            JSONArray matches = new JSONArray();
            for (Object o : a.getJSONArray("matchList")) {
                JSONObject m = ((JSONObject) o).clone();
                m.put("matchTimeStr", ExpertApi.time(ExpertApi.startAt(m), "MM-dd HH:mm"));
                matches.add(m);
            }
            d.put("matchList", matches);
            return d;
        });
        s.route("/ipapi/user/pay/token/article", req -> {
            JSONObject me = req.user();
            JSONObject a = article(s, req.str("articleId"));
            if (!open(s, a, me)) {
                if (!onSale(a)) {
                    throw new StubServer.ApiError(400, "文章售卖已截止");
                }
                int price = ExpertApi.num(a.getString("articlePrice"));
                JSONObject coupon = ExpertApi.coupon(s, me, req.str("couponId"));
                if (coupon != null && !WalletApi.reaches(coupon, a.getString("articlePrice"))) {
                    throw new StubServer.ApiError(400, "优惠券不可用");
                }
                if (coupon != null) {
                    price = "2".equals(coupon.getString("couponType")) ? 0
                            : Math.max(0, price - ExpertApi.num(coupon.getString("couponPrice")));
                }
                ExpertApi.debit(me, price);
                if (coupon != null) {
                    coupon.put("used", true);
                }
                JSONObject buy = new JSONObject();
                buy.put("userId", me.getString("userId"));
                buy.put("articleId", a.getString("articleId"));
                buy.put("authorId", a.getString("userId"));
                buy.put("price", String.valueOf(price));
                s.list("articleBuys").add(buy);
            }
            return null;
        });
        s.route("/ipapi/user/pay/token/column", req -> {
            JSONObject me = req.user();
            JSONObject c = s.find("columns", "columnId", req.str("columnId"));
            if (c == null) {
                throw new StubServer.ApiError(404, "专栏不存在");
            }
            JSONObject price = c.getJSONArray("prices").stream().map(o -> (JSONObject) o)
                    .filter(p -> p.getString("id").equals(req.str("columnPriceId"))).findFirst()
                    .orElseThrow(() -> new StubServer.ApiError(400, "请选择套餐"));
            ExpertApi.debit(me, ExpertApi.num(price.getString("price")));
            long from = Math.max(System.currentTimeMillis(), columnUntil(s, me, c.getString("columnId")));
            JSONObject buy = new JSONObject();
            buy.put("userId", me.getString("userId"));
            buy.put("columnId", c.getString("columnId"));
            buy.put("price", price.getString("price"));
            buy.put("until", from + price.getLongValue("lastDays") * 24 * 3600 * 1000);
            s.list("columnBuys").add(buy);
            return null;
        });
    }

    static JSONObject article(StubServer s, String id) {
        JSONObject a = s.find("articles", "articleId", id);
        if (a == null) {
            throw new StubServer.ApiError(404, "文章不存在");
        }
        return a;
    }

    static boolean mine(JSONObject a, String authorId) {
        return a.getString("userId").equals(authorId);
    }

    static boolean isFree(JSONObject a) {
        return "1".equals(a.getString("articleFree"));
    }

    static boolean published(JSONObject a) {
        return a.getLongValue("publishMinutes") <= 0;
    }

    /** Sale stops stopMinutes from now. */
    static JSONObject stopOf(JSONObject a) {
        JSONObject stop = new JSONObject();
        stop.put("startMinutes", a.getLongValue("stopMinutes"));
        return stop;
    }

    static boolean onSale(JSONObject a) {
        return ExpertApi.startAt(stopOf(a)) > System.currentTimeMillis();
    }

    static long columnUntil(StubServer s, JSONObject me, String columnId) {
        return me == null ? 0 : s.list("columnBuys").stream().map(o -> (JSONObject) o)
                .filter(b -> b.getString("userId").equals(me.getString("userId")) && b.getString("columnId").equals(columnId))
                .mapToLong(b -> b.getLongValue("until")).max().orElse(0);
    }

    /** Open to its author, to a buyer, to a holder of its column's package, and to everyone when free. */
    static boolean open(StubServer s, JSONObject a, JSONObject me) {
        if (isFree(a)) {
            return true;
        }
        if (me == null) {
            return false;
        }
        String myId = me.getString("userId");
        return mine(a, myId) || columnUntil(s, me, a.getString("columnId")) > System.currentTimeMillis()
                || s.list("articleBuys").stream().map(o -> (JSONObject) o).anyMatch(b ->
                b.getString("userId").equals(myId) && b.getString("articleId").equals(a.getString("articleId")));
    }

    static List<JSONObject> articles(StubServer s, Predicate<JSONObject> filter, JSONObject me) {
        return s.list("articles").stream().map(o -> (JSONObject) o).filter(filter)
                .map(a -> articleRow(s, a, me)).collect(Collectors.toList());
    }

    static JSONObject articleRow(StubServer s, JSONObject a, JSONObject me) {
        JSONObject e = ExpertApi.expert(s, a.getString("userId"));
        JSONObject row = new JSONObject();
        for (String k : new String[]{"articleId", "userId", "columnId", "matchType", "articleTitle", "articleIntro",
                "articlePrice", "articleFree", "articleRefund", "articleTags"}) {
            row.put(k, a.getString(k));
        }
        JSONObject publish = new JSONObject();
        publish.put("startMinutes", a.getLongValue("publishMinutes"));
        row.put("articleTimeStr", ExpertApi.time(ExpertApi.startAt(publish), "MM-dd HH:mm"));
        row.put("articleState", onSale(a) ? "1" : "-1");
        row.put("buy", !isFree(a) && open(s, a, me));
        row.put("articleUpdate", false);
        row.put("userName", e.getString("userName"));
        row.put("avatar", e.getString("userLogo"));
        row.put("userTags", e.getString("userIpTags"));
        return row;
    }

    static List<JSONObject> columns(StubServer s, String authorId) {
        return s.list("columns").stream().map(o -> (JSONObject) o).filter(c -> c.getString("userId").equals(authorId))
                .collect(Collectors.toList());
    }

    static JSONObject columnRow(StubServer s, JSONObject c) {
        JSONObject row = new JSONObject();
        for (String k : new String[]{"columnId", "columnTitle", "columnCover", "matchType"}) {
            row.put(k, c.getString(k));
        }
        List<Object> list = s.list("articles").stream().filter(o -> ((JSONObject) o).getString("columnId")
                .equals(c.getString("columnId")) && published((JSONObject) o)).collect(Collectors.toList());
        row.put("articleUpNum", String.valueOf(list.size()));
        row.put("articleSaleNum", String.valueOf(list.stream().filter(o -> onSale((JSONObject) o)).count()));
        row.put("columnPriceStr", "¥" + c.getJSONArray("prices").getJSONObject(0).getString("price") + " 起");
        return row;
    }

    static List<JSONObject> videos(StubServer s, Predicate<JSONObject> filter) {
        return s.list("videos").stream().map(o -> (JSONObject) o).filter(filter).map(v -> {
            JSONObject e = ExpertApi.expert(s, v.getString("userId"));
            JSONObject row = v.clone();
            row.put("userName", e.getString("userName"));
            row.put("avatar", e.getString("userLogo"));
            return row;
        }).collect(Collectors.toList());
    }
}
