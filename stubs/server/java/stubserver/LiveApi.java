package stubserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.HttpUrl;
import okhttp3.WebSocket;

/**
 * Anchor live rooms and videos: the room list, the rooms of a match and their tickets, a room
 * (anchor, audience, subscribe, goods), its chat socket /ws/live/chat?liveId=&token=, a chat user's
 * card, gifts bought from the balance, the anchor's tools
 * (income, bans, kick, forbidden words, close), the anchor's live history, and videos (detail,
 * like, share, liked list). Seeds: live_rooms.json (times in minutes from now; the anchors are
 * the columnists of experts.json or users), videos.json.
 */
final class LiveApi {
    static final String CHAT = "/ws/live/chat";

    private LiveApi() {
    }

    static void register(StubServer s) {
        // Rooms on air first, then the coming ones by start time; ended rooms are left out.
        s.route("/ipapi/streaming/lives", req -> s.paged(s.list("live_rooms").stream().map(o -> (JSONObject) o)
                .filter(r -> !"-1".equals(r.getString("liveState")))
                .sorted((a, b) -> a.getString("liveState").equals(b.getString("liveState"))
                        ? Long.compare(a.getLongValue("startMinutes"), b.getLongValue("startMinutes"))
                        : b.getString("liveState").compareTo(a.getString("liveState")))
                .map(r -> roomRow(s, r)).collect(Collectors.toList()), req));
        s.route("/ipapi/streaming/live/detail", req -> {
            JSONObject r = room(s, req.str("liveId"));
            JSONObject me = req.userOrNull();
            JSONObject anchor = anchor(s, r);
            JSONObject d = roomRow(s, r);
            d.put("fansNum", anchor.getString("fans"));
            d.put("inviteCode", r.getString("userId"));
            d.put("audienceNum", r.getString("audienceNum"));
            JSONArray avatars = new JSONArray();
            for (WebSocket ws : s.sockets(CHAT)) {
                JSONObject u = sender(s, ws);
                if (u != null && avatars.size() < 3 && r.getString("liveId").equals(s.socketUrl(ws).queryParameter("liveId"))) {
                    avatars.add(u.getString("userImage"));
                }
            }
            d.put("audienceAvatars", avatars);
            d.put("focus", String.valueOf(ExpertApi.follows(s, me, r.getString("userId"))));
            d.put("subscribe", me != null && has(s, "live_subs", me, r.getString("liveId")));
            d.put("remove", me != null && has(s, "live_removed", me, r.getString("liveId")));
            d.put("forbiddenWords", r.getJSONArray("forbiddenWords"));
            d.put("pullUrl", r.getString("pullUrl"));
            long left = ExpertApi.startAt(r) - System.currentTimeMillis();
            d.put("countDown", String.valueOf("0".equals(r.getString("liveState")) ? Math.max(0, left / 1000) : 0));
            return d;
        });
        s.route("/ipapi/streaming/live/subscribe", req -> {
            JSONObject me = req.user();
            room(s, req.str("liveId"));
            if (!has(s, "live_subs", me, req.str("liveId"))) {
                s.list("live_subs").add(new JSONObject().fluentPut("userId", me.getString("userId")).fluentPut("liveId", req.str("liveId")));
            }
            return null;
        });
        // The anchor's articles on sale and columns, as goods of the room.
        s.route("/ipapi/streaming/live/goods", req -> {
            JSONObject r = room(s, req.str("liveId"));
            String id = r.getString("userId");
            return new JSONObject().fluentPut("articles", ColumnApi.articles(s, a -> ColumnApi.mine(a, id)
                    && ColumnApi.published(a) && ColumnApi.onSale(a) && !ColumnApi.isFree(a), req.userOrNull()))
                    .fluentPut("columns", ColumnApi.columns(s, id).stream().map(c -> ColumnApi.columnRow(s, c)).collect(Collectors.toList()));
        });
        s.route("/ipapi/streaming/live/goods/info", req -> goods(s, req.str("goodsType"), req.str("goodsId"), req.userOrNull()));
        // The anchor points at one of the goods: every client in the room is shown it.
        s.route("/ipapi/streaming/live/goods/narrate", req -> {
            JSONObject r = mine(s, req, req.str("liveId"));
            JSONObject content = new JSONObject().fluentPut("goodsId", req.str("goodsId"))
                    .fluentPut("goodsType", req.str("goodsType")).fluentPut("goodsNo", req.str("goodsNo"));
            toRoom(s, r.getString("liveId"), new JSONObject().fluentPut("msgType", "10").fluentPut("content", content), req.user());
            return null;
        });
        // A gift from the platform's list for the anchor, paid from the coin balance (tradeType 1) or the points (0).
        s.route("/userapi/live/gift/buy", req -> {
            JSONObject me = req.user();
            JSONObject r = room(s, req.str("matchId"));
            JSONObject gift = null;
            String tradeType = "1";
            for (Object t : s.obj("platform").getJSONObject("footGift").getJSONArray("list")) {
                for (Object g : ((JSONObject) t).getJSONArray("liveGifts")) {
                    if (((JSONObject) g).getString("id").equals(req.str("giftId"))) {
                        gift = (JSONObject) g;
                        tradeType = ((JSONObject) t).getString("tradeType");
                    }
                }
            }
            int num = req.integer("giftNum", 1);
            if (gift == null || num < 1) {
                throw new StubServer.ApiError(420, gift == null ? "礼物不存在" : "礼物数量错误");
            }
            BigDecimal cost = new BigDecimal(gift.getString("giftPrice")).multiply(BigDecimal.valueOf(num));
            String field = "0".equals(tradeType) ? "points" : "balance";
            BigDecimal left = new BigDecimal(me.getString(field)).subtract(cost);
            if (left.signum() < 0) {
                throw new StubServer.ApiError(420, "0".equals(tradeType) ? "积分不足" : "子弹币不足，请充值");
            }
            me.put(field, left.toPlainString());
            s.list("live_gifts").add(new JSONObject().fluentPut("liveId", r.getString("liveId")).fluentPut("userId", me.getString("userId"))
                    .fluentPut("giftId", gift.getString("id")).fluentPut("giftNum", num).fluentPut("tradeType", tradeType)
                    .fluentPut("price", cost.toPlainString()));
            toRoom(s, r.getString("liveId"), new JSONObject().fluentPut("msgType", "2").fluentPut("giftId", gift.getString("id"))
                    .fluentPut("giftType", tradeType).fluentPut("content", "送出" + gift.getString("giftName"))
                    .fluentPut("isComb", "1").fluentPut("giftNum", String.valueOf(num)), me);
            return new JSONObject();
        });
        // The rooms on air for a match (the detail's video sources): a paid room's stream only to its buyers.
        s.route("/userapi/live/room/getLiveList", req -> {
            JSONObject me = req.userOrNull();
            return s.list("live_rooms").stream().map(o -> (JSONObject) o)
                    .filter(r -> "1".equals(r.getString("liveState")) && String.valueOf(req.str("scheduleId")).equals(r.getString("scheduleId")))
                    .map(r -> {
                        boolean open = new BigDecimal(price(r)).signum() == 0 || (me != null && has(s, "live_buys", me, r.getString("liveId")));
                        return new JSONObject().fluentPut("id", r.getString("liveId")).fluentPut("userName", anchor(s, r).getString("userName"))
                                .fluentPut("liveTitle", r.getString("liveTitle")).fluentPut("salePrice", price(r))
                                .fluentPut("isBuy", open ? "1" : "0").fluentPut("pullUrl", open ? r.getString("pullUrl") : "");
                    }).collect(Collectors.toList());
        });
        // A room's ticket, paid from the coin balance; the answer carries the stream.
        s.route("/userapi/live/room/buyLive", req -> {
            JSONObject me = req.user();
            JSONObject r = room(s, req.str("liveId"));
            if (!has(s, "live_buys", me, r.getString("liveId"))) {
                BigDecimal left = new BigDecimal(me.getString("balance")).subtract(new BigDecimal(price(r)));
                if (left.signum() < 0) {
                    throw new StubServer.ApiError(420, "子弹币不足，请充值");
                }
                me.put("balance", left.toPlainString());
                s.list("live_buys").add(new JSONObject().fluentPut("userId", me.getString("userId")).fluentPut("liveId", r.getString("liveId"))
                        .fluentPut("price", price(r)));
            }
            return new JSONObject().fluentPut("pullUrl", r.getString("pullUrl"));
        });
        // Chat: a text or emoji message from a signed-in user goes to every client in the room;
        // blank ones, ones with a forbidden word and ones from banned users are not passed on.
        s.socket(CHAT, (ws, text) -> {
            JSONObject me = sender(s, ws);
            JSONObject msg = JSON.parseObject(text).getJSONObject("msg");
            JSONObject r = s.find("live_rooms", "liveId", s.socketUrl(ws).queryParameter("liveId"));
            String content = msg == null ? null : msg.getString("content");
            if (me == null || r == null || content == null || content.isBlank()
                    || r.getJSONArray("forbiddenWords").stream().anyMatch(w -> content.contains(String.valueOf(w)))) {
                return;
            }
            if (banned(s, r.getString("userId"), me.getString("userId")) != null) {
                ws.send(new JSONObject().fluentPut("msgs", new JSONArray().fluentAdd(new JSONObject().fluentPut("msg",
                        new JSONObject().fluentPut("msgType", "1001").fluentPut("content", "你已被主播禁言")))).toJSONString());
                return;
            }
            toRoom(s, r.getString("liveId"), new JSONObject().fluentPut("msgType", msg.getString("msgType"))
                    .fluentPut("content", content).fluentPut("at", msg.getString("at")), me);
        });

        // A chat user's card (the match chat's cards read it too): inviteCode is the user's id as the chat gives it (idstr).
        s.route("/userapi/base/infoCard", req -> {
            JSONObject u = s.find("users", "userId", req.str("inviteCode"));
            if (u == null) {
                throw new StubServer.ApiError(400, "用户不存在");
            }
            return new JSONObject().fluentPut("userId", u.getString("userId")).fluentPut("idStr", u.getString("userId"))
                    .fluentPut("name", u.getString("userName")).fluentPut("userImage", u.getString("userImage"))
                    .fluentPut("level", u.getString("level"));
        });

        // ---- the anchor's tools ----
        s.route("/ipapi/personal/live/sale/statistics", req -> income(s, mine(s, req, req.str("liveId"))));
        s.route("/ipapi/personal/live/banned", req -> {
            String anchorId = req.user().getString("userId");
            List<JSONObject> rows = s.list("live_bans").stream().map(o -> (JSONObject) o)
                    .filter(b -> b.getString("anchorId").equals(anchorId)).map(b -> {
                        JSONObject u = s.find("users", "userId", b.getString("userId"));
                        return new JSONObject().fluentPut("userId", u.getString("userId")).fluentPut("userName", u.getString("userName"))
                                .fluentPut("avatar", u.getString("userImage")).fluentPut("level", u.getString("level"))
                                .fluentPut("continueTimeStr", ExpertApi.time(b.getLongValue("until"), "yyyy-MM-dd HH:mm"));
                    }).collect(Collectors.toList());
            if ("1".equals(req.str("order"))) {
                java.util.Collections.reverse(rows);
            }
            return s.paged(rows, req);
        });
        // type 0 bans for a day, 1 for a year, -1 lifts the ban.
        s.route("/ipapi/personal/live/banned/update", req -> {
            String anchorId = req.user().getString("userId");
            JSONObject user = s.find("users", "userId", req.str("userId"));
            if (user == null) {
                throw new StubServer.ApiError(400, "用户不存在");
            }
            s.list("live_bans").removeIf(o -> ((JSONObject) o).getString("anchorId").equals(anchorId)
                    && ((JSONObject) o).getString("userId").equals(req.str("userId")));
            String type = req.str("type");
            if ("-1".equals(type)) {
                return new StubServer.Reply(null).msg("已解除禁言");
            }
            long days = "1".equals(type) ? 365 : 1;
            s.list("live_bans").add(new JSONObject().fluentPut("anchorId", anchorId).fluentPut("userId", req.str("userId"))
                    .fluentPut("until", System.currentTimeMillis() + days * 24 * 3600 * 1000));
            return new StubServer.Reply(null).msg("禁言成功");
        });
        // Kicks a user: kept out of the room, and the user's clients are told.
        s.route("/ipapi/personal/live/remove", req -> {
            JSONObject r = mine(s, req, req.str("liveId"));
            String userId = req.str("userId");
            s.list("live_removed").add(new JSONObject().fluentPut("userId", userId).fluentPut("liveId", r.getString("liveId")));
            String notice = new JSONObject().fluentPut("msgs", new JSONArray().fluentAdd(new JSONObject().fluentPut("msg",
                    new JSONObject().fluentPut("msgType", "11").fluentPut("content", "你已被请出直播间")))).toJSONString();
            for (WebSocket ws : s.sockets(CHAT)) {
                JSONObject u = sender(s, ws);
                if (u != null && u.getString("userId").equals(userId) && r.getString("liveId").equals(s.socketUrl(ws).queryParameter("liveId"))) {
                    ws.send(notice);
                }
            }
            return new StubServer.Reply(null).msg("已请出直播间");
        });
        s.route("/ipapi/personal/live/forbidden/word", req -> mine(s, req, req.str("liveId")).getJSONArray("forbiddenWords"));
        // The whole list of words (at most 10) replaces the old one, and the room's clients get it.
        s.route("/ipapi/personal/live/forbidden/word/update", req -> {
            JSONObject r = mine(s, req, req.str("liveId"));
            JSONArray words = JSON.parseArray(req.str("words"));
            if (words.size() > 10) {
                throw new StubServer.ApiError(400, "屏蔽词最多10个");
            }
            r.put("forbiddenWords", words);
            toRoom(s, r.getString("liveId"), new JSONObject().fluentPut("msgType", "13").fluentPut("content", words), req.user());
            return null;
        });
        s.route("/ipapi/live/close", req -> {
            JSONObject r = mine(s, req, req.str("id"));
            r.put("liveState", "-1");
            r.put("endMinutes", 0);
            toRoom(s, r.getString("liveId"), new JSONObject().fluentPut("msgType", "12").fluentPut("content", "直播已结束"), req.user());
            return null;
        });
        // The signed-in anchor's ended lives, newest first, with their income.
        s.route("/ipapi/personal/live/record", req -> {
            String id = req.user().getString("userId");
            return s.paged(s.list("live_rooms").stream().map(o -> (JSONObject) o)
                    .filter(r -> r.getString("userId").equals(id) && "-1".equals(r.getString("liveState")))
                    .sorted((a, b) -> Long.compare(b.getLongValue("startMinutes"), a.getLongValue("startMinutes")))
                    .map(r -> {
                        long start = ExpertApi.startAt(r);
                        long end = System.currentTimeMillis() + r.getLongValue("endMinutes") * 60_000;
                        long minutes = (end - start) / 60_000;
                        return income(s, r).fluentPut("liveId", r.getString("liveId")).fluentPut("liveTitle", r.getString("liveTitle"))
                                .fluentPut("startTimeStr", ExpertApi.time(start, "yyyy-MM-dd HH:mm"))
                                .fluentPut("endTimeStr", ExpertApi.time(end, "HH:mm"))
                                .fluentPut("liveTimeStr", (minutes / 60) + "小时" + (minutes % 60) + "分钟")
                                .fluentPut("watches", r.getString("audienceNum")).fluentPut("fansAdd", String.valueOf(ExpertApi.num(r.getString("fansAdd"))));
                    }).collect(Collectors.toList()), req);
        });

        // ---- videos ----
        s.route("/ipapi/aggregation/video/detail", req -> {
            JSONObject v = video(s, req.str("videoId"));
            JSONObject me = req.userOrNull();
            JSONObject row = ColumnApi.videos(s, o -> o == v).get(0);
            row.put("focus", String.valueOf(ExpertApi.follows(s, me, v.getString("userId"))));
            row.put("like", String.valueOf(me != null && likes(s, me, v)));
            JSONObject publish = new JSONObject().fluentPut("startMinutes", v.getLongValue("publishMinutes"));
            row.put("createTimeStr", ExpertApi.time(ExpertApi.startAt(publish), "yyyy-MM-dd HH:mm"));
            v.put("videoView", String.valueOf(ExpertApi.num(v.getString("videoView")) + 1));
            return row;
        });
        // Likes or, a second time, takes the like back.
        s.route("/ipapi/author/homepage/videos/like", req -> {
            JSONObject me = req.user();
            JSONObject v = video(s, req.str("videoId"));
            boolean now = !likes(s, me, v);
            if (now) {
                s.list("video_likes").add(new JSONObject().fluentPut("userId", me.getString("userId")).fluentPut("videoId", v.getString("id")));
            } else {
                s.list("video_likes").removeIf(o -> ((JSONObject) o).getString("userId").equals(me.getString("userId"))
                        && ((JSONObject) o).getString("videoId").equals(v.getString("id")));
            }
            v.put("videoLike", String.valueOf(ExpertApi.num(v.getString("videoLike")) + (now ? 1 : -1)));
            return null;
        });
        s.route("/ipapi/aggregation/video/share", req -> {
            JSONObject v = video(s, req.str("videoId"));
            v.put("videoShare", String.valueOf(ExpertApi.num(v.getString("videoShare")) + 1));
            return null;
        });
        s.route("/ipapi/aggregation/user/like/videos", req -> {
            JSONObject me = req.user();
            return s.paged(ColumnApi.videos(s, v -> likes(s, me, v)), req);
        });
    }

    static JSONObject room(StubServer s, String liveId) {
        JSONObject r = s.find("live_rooms", "liveId", liveId);
        if (r == null) {
            throw new StubServer.ApiError(404, "直播间不存在");
        }
        return r;
    }

    /** A room of the signed-in anchor; others are refused. */
    static JSONObject mine(StubServer s, StubServer.Req req, String liveId) {
        JSONObject r = room(s, liveId);
        if (!r.getString("userId").equals(req.user().getString("userId"))) {
            throw new StubServer.ApiError(403, "无权操作");
        }
        return r;
    }

    /** A columnist of experts.json, or a user who went on air. */
    static JSONObject anchor(StubServer s, JSONObject r) {
        JSONObject e = ExpertApi.expert(s, r.getString("userId"));
        if (e != null) {
            return new JSONObject().fluentPut("userName", e.getString("userName")).fluentPut("avatar", e.getString("userLogo"))
                    .fluentPut("fans", e.getString("fans"));
        }
        JSONObject u = s.find("users", "userId", r.getString("userId"));
        return new JSONObject().fluentPut("userName", u.getString("userName")).fluentPut("avatar", u.getString("userImage"))
                .fluentPut("fans", u.getString("fans"));
    }

    /** A room's ticket price in coins ("0" when free). */
    static String price(JSONObject r) {
        return r.getString("salePrice") == null ? "0" : r.getString("salePrice");
    }

    static JSONObject roomRow(StubServer s, JSONObject r) {
        JSONObject a = anchor(s, r);
        String state = r.getString("liveState");
        return new JSONObject().fluentPut("liveId", r.getString("liveId")).fluentPut("userId", r.getString("userId"))
                .fluentPut("matchType", r.getString("matchType")).fluentPut("liveTitle", r.getString("liveTitle"))
                .fluentPut("liveCover", r.getString("liveCover")).fluentPut("liveState", state)
                .fluentPut("liveTimeStr", ExpertApi.time(ExpertApi.startAt(r), "MM-dd HH:mm") + " 开播")
                .fluentPut("type", "0").fluentPut("userName", a.getString("userName")).fluentPut("avatar", a.getString("avatar"));
    }

    /** An article (goodsType 0) or a column of the room's anchor, with whether the user has it. */
    static JSONObject goods(StubServer s, String type, String id, JSONObject me) {
        if ("0".equals(type)) {
            JSONObject a = ColumnApi.article(s, id);
            return ColumnApi.articleRow(s, a, me).fluentPut("goodsType", "0");
        }
        JSONObject c = s.find("columns", "columnId", id);
        if (c == null) {
            throw new StubServer.ApiError(404, "专栏不存在");
        }
        return ColumnApi.columnRow(s, c).fluentPut("goodsType", "1")
                .fluentPut("buy", ColumnApi.columnUntil(s, me, id) > System.currentTimeMillis());
    }

    /** A room's income: its gifts (coins only) beside the sales seeded for it. */
    static JSONObject income(StubServer s, JSONObject r) {
        List<JSONObject> gifts = s.list("live_gifts").stream().map(o -> (JSONObject) o)
                .filter(g -> g.getString("liveId").equals(r.getString("liveId")) && "1".equals(g.getString("tradeType")))
                .collect(Collectors.toList());
        BigDecimal gift = gifts.stream().map(g -> new BigDecimal(g.getString("price"))).reduce(BigDecimal.ZERO, BigDecimal::add);
        int giftNum = gifts.stream().mapToInt(g -> g.getIntValue("giftNum")).sum();
        BigDecimal article = new BigDecimal(r.getString("articleSale") == null ? "0" : r.getString("articleSale"));
        BigDecimal column = new BigDecimal(r.getString("columnSale") == null ? "0" : r.getString("columnSale"));
        return new JSONObject().fluentPut("totalSale", gift.add(article).add(column).toPlainString())
                .fluentPut("giftSale", gift.toPlainString()).fluentPut("giftNum", String.valueOf(giftNum))
                .fluentPut("articleSale", article.toPlainString()).fluentPut("articleNum", r.getString("articleNum") == null ? "0" : r.getString("articleNum"))
                .fluentPut("columnSale", column.toPlainString()).fluentPut("columnNum", r.getString("columnNum") == null ? "0" : r.getString("columnNum"));
    }

    static boolean has(StubServer s, String list, JSONObject me, String liveId) {
        return s.list(list).stream().map(o -> (JSONObject) o).anyMatch(x ->
                x.getString("userId").equals(me.getString("userId")) && x.getString("liveId").equals(liveId));
    }

    /** The ban an anchor put on a user and which has not run out, or null. */
    static JSONObject banned(StubServer s, String anchorId, String userId) {
        return s.list("live_bans").stream().map(o -> (JSONObject) o).filter(b -> b.getString("anchorId").equals(anchorId)
                && b.getString("userId").equals(userId) && b.getLongValue("until") > System.currentTimeMillis()).findFirst().orElse(null);
    }

    /** The signed-in user of a chat socket (by the token it connected with), or null. */
    static JSONObject sender(StubServer s, WebSocket ws) {
        HttpUrl url = s.socketUrl(ws);
        String userId = url == null ? null : s.tokens.get(String.valueOf(url.queryParameter("token")));
        return userId == null ? null : s.find("users", "userId", userId);
    }

    /** Keeps a message of a room and sends it to the room's clients under the sender's name. */
    static void toRoom(StubServer s, String liveId, JSONObject msg, JSONObject user) {
        JSONObject item = new JSONObject().fluentPut("msg", msg).fluentPut("user", new JSONObject()
                .fluentPut("name", user.getString("userName")).fluentPut("level", user.getString("level"))
                .fluentPut("idstr", user.getString("userId")));
        s.list("live_chat").add(new JSONObject(item).fluentPut("liveId", liveId));
        String text = new JSONObject().fluentPut("msgs", new JSONArray().fluentAdd(item)).toJSONString();
        for (WebSocket ws : s.sockets(CHAT)) {
            HttpUrl url = s.socketUrl(ws);
            if (url != null && liveId.equals(url.queryParameter("liveId"))) {
                ws.send(text);
            }
        }
    }

    static JSONObject video(StubServer s, String id) {
        JSONObject v = s.find("videos", "id", id);
        if (v == null) {
            throw new StubServer.ApiError(404, "视频不存在");
        }
        return v;
    }

    static boolean likes(StubServer s, JSONObject me, JSONObject v) {
        return s.list("video_likes").stream().map(o -> (JSONObject) o).anyMatch(l ->
                l.getString("userId").equals(me.getString("userId")) && l.getString("videoId").equals(v.getString("id")));
    }
}
