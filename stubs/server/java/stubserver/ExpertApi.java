package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Experts (参谋) and their plans: rankings, hot experts, search, home pages, follows, plan detail
 * and purchase, the expert pass card, followed experts and subscriptions, and the coin balance
 * the purchases debit. Seeds: experts.json (authors; authorType 1 is a columnist), plans.json
 * (times in minutes from now), friends.json (who follows whom), adviceBuys.json, rankings.json.
 */
final class ExpertApi {
    private ExpertApi() {
    }

    static void register(StubServer s) {
        s.route("/userapi/base/update/friends", req -> {
            JSONObject me = req.user();
            for (String id : req.str("opUserIds").split(",")) {
                toggleFollow(s, me, id.trim());
            }
            return null;
        });
        // Rankings and hot experts
        s.route("/referralapi/advice/selectRankTypeHome", req -> s.obj("rankings").getJSONArray("home"));
        s.route("/referralapi/advice/selectRankType", req -> s.obj("rankings").getJSONArray("list"));
        s.route("/referralapi/advice/selectRank", req -> {
            String type = req.str("type");
            JSONObject me = req.userOrNull();
            List<JSONObject> ranked = experts(s, 0, req.str("adviceType")).stream()
                    .sorted(Comparator.comparingInt((JSONObject e) -> num(e.getString(rankField(type)))).reversed())
                    .collect(Collectors.toList());
            JSONArray rows = new JSONArray();
            JSONObject my = new JSONObject();
            for (int i = 0; i < ranked.size(); i++) {
                JSONObject row = expertRow(s, ranked.get(i), me);
                row.put("hitCombo", ranked.get(i).getString(rankField(type)));
                row.put("rankNum", String.valueOf(i + 1));
                rows.add(row);
                if (me != null && me.getString("userId").equals(row.getString("userId"))) {
                    my = row;
                }
            }
            StubServer.Reply page = s.paged(rows, req);
            JSONObject data = new JSONObject();
            data.put("my", my);
            data.put("ranks", page.data);
            return new StubServer.Reply(data).put("page", page.fields.get("page"));
        });
        s.route("/referralapi/advice/authorHot", req -> {
            JSONObject me = req.userOrNull();
            int authorType = req.integer("authorType", 0);
            return experts(s, authorType, req.str("matchType")).stream().filter(e -> e.getIntValue("hot") == 1)
                    .map(e -> expertRow(s, e, me)).collect(Collectors.toCollection(JSONArray::new));
        });
        s.route("/referralapi/advice/queryAuthorList", req -> {
            JSONObject me = req.userOrNull();
            String name = req.str("name") == null ? "" : req.str("name");
            int authorType = req.integer("authorType", 0);
            return experts(s, authorType, authorType == 1 ? null : req.str("matchType")).stream()
                    .filter(e -> e.getString("userName").contains(name))
                    .map(e -> expertRow(s, e, me)).collect(Collectors.toCollection(JSONArray::new));
        });
        // Experts recommended to a signed-in user who follows none yet, four at a time.
        s.route("/referralapi/advice/authorRecommendPop", req -> {
            JSONObject me = req.userOrNull();
            List<JSONObject> list = new ArrayList<>();
            if (me != null && experts(s, 0, null).stream().noneMatch(e -> follows(s, me, e.getString("userId")))) {
                list = experts(s, 0, req.str("adviceType")).stream().map(e -> expertRow(s, e, me))
                        .collect(Collectors.toList());
            }
            req.params.put("pageSize", "4");
            return s.paged(list, req);
        });
        // Matches that have plans, for the focus-match strip
        StubServer.Handler schedule = req -> {
            String type = req.path.startsWith("/basketapi") ? "1" : "0";
            JSONArray out = new JSONArray();
            for (Object o : s.list("plans")) {
                JSONObject plan = (JSONObject) o;
                if (!type.equals(plan.getString("adviceType"))) {
                    continue;
                }
                for (Object m : plan.getJSONArray("matchList")) {
                    JSONObject match = (JSONObject) m;
                    if ("8".equals(match.getString("matchState"))) {
                        continue;
                    }
                    JSONObject row = out.stream().map(r -> (JSONObject) r)
                            .filter(r -> r.getString("scheduleId").equals(match.getString("scheduleId")))
                            .findFirst().orElse(null);
                    if (row == null) {
                        row = new JSONObject();
                        row.put("scheduleId", match.getString("scheduleId"));
                        row.put("sclassName", match.getString("leagueName"));
                        row.put("homeTeamName", match.getString("homeTeam"));
                        row.put("guestTeamName", match.getString("guestTeam"));
                        row.put("homeLogo", match.getString("homeTeamFlag"));
                        row.put("guestLogo", match.getString("guestTeamFlag"));
                        row.put("homeScore", match.getString("homeScore"));
                        row.put("guestScore", match.getString("guestScore"));
                        row.put("matchState", match.getString("matchState"));
                        row.put("matchTimeShow", time(startAt(match), "MM-dd HH:mm"));
                        row.put("adivceNum", 0);
                        out.add(row);
                    }
                    row.put("adivceNum", row.getIntValue("adivceNum") + 1);
                }
            }
            return out;
        };
        s.route("/basketapi/schedule/recommendSchedule", schedule);
        // Plan lists
        s.route("/referralapi/advice/adviceList", req -> {
            JSONObject me = req.userOrNull();
            String type = req.str("type") == null ? "" : req.str("type");
            int gameType = req.integer("gameType", 0);
            Comparator<JSONObject> order = Comparator.comparing((JSONObject p) -> !"1".equals(p.getString("isTop")));
            if ("hb".equals(type)) {
                order = Comparator.comparingInt((JSONObject p) -> -num(author(s, p).getString("retPer")));
            } else if ("kssj".equals(type)) {
                order = Comparator.comparingLong(ExpertApi::saleEnd);
            }
            List<JSONObject> list = plans(s, p -> p.getString("adviceType").equals(req.str("adviceType"))
                    && onSale(p) && (gameType == 0 || p.getIntValue("playType") == gameType)
                    && (!"bht".equals(type) || "1".equals(p.getString("isRefund"))))
                    .stream().sorted(order).map(p -> planRow(s, p, me, true)).collect(Collectors.toList());
            return s.paged(list, req);
        });
        s.route("/referralapi/advice/myFocusAdvice", req -> {
            JSONObject me = req.user();
            return s.paged(plans(s, p -> p.getString("adviceType").equals(req.str("adviceType")) && onSale(p)
                    && follows(s, me, p.getString("userId"))).stream().map(p -> planRow(s, p, me, false))
                    .collect(Collectors.toList()), req);
        });
        s.route("/referralapi/advice/myFocusAuthor", req -> {
            JSONObject me = req.user();
            return s.paged(experts(s, 0, null).stream().filter(e -> follows(s, me, e.getString("userId")))
                    .map(e -> expertRow(s, e, me)).collect(Collectors.toList()), req);
        });
        // Plan detail and the author beside it
        s.route("/referralapi/advice/adviceInfo", req -> {
            // The expert's own plan in any state: the plan editor reloads a draft or refused one.
            JSONObject mine = s.find("advices", "adviceId", req.str("adviceId"));
            JSONObject me = req.userOrNull();
            if (mine != null && me != null && me.getString("userId").equals(mine.getString("userId"))) {
                return ReleaseApi.shown(mine);
            }
            JSONObject plan = plan(s, req.str("adviceId"));
            return planDetail(s, plan, req.userOrNull());
        });
        s.route("/referralapi/advice/authorInfo", req -> {
            JSONObject e = expert(s, req.str("authorId"));
            if (e == null) {
                throw new StubServer.ApiError(404, "参谋不存在");
            }
            JSONObject me = req.userOrNull();
            JSONObject info = new JSONObject();
            info.put("userId", e.getString("userId"));
            info.put("authorLogo", e.getString("userLogo"));
            info.put("authorName", e.getString("userName"));
            info.put("summary", e.getString("summary"));
            info.put("userTag", e.getString("userTag"));
            info.put("userIpTags", e.getString("userIpTags"));
            info.put("gender", e.getString("gender"));
            info.put("backImage", e.getString("backImage"));
            info.put("isFocus", follows(s, me, e.getString("userId")) ? "1" : "0");
            info.put("focusNum", e.getString("fans"));
            info.put("isAuthor", "1");
            info.put("ipAuthor", e.getIntValue("authorType") == 1);
            info.put("articleNum", soldArticles(s, e.getString("userId")));
            info.put("adviceNum", plans(s, p -> p.getString("userId").equals(e.getString("userId")) && onSale(p)).size());
            info.put("videos", s.list("videos").stream().filter(v -> e.getString("userId")
                    .equals(((JSONObject) v).getString("userId"))).count());
            return info;
        });
        s.route("/referralapi/advice/authorStatInfo", req -> {
            JSONObject e = expert(s, req.str("authorId"));
            if (e == null) {
                throw new StubServer.ApiError(404, "参谋不存在");
            }
            JSONObject stat = new JSONObject();
            for (String k : new String[]{"hitCombo", "hitPer", "lastResult", "statTag", "wonTag"}) {
                stat.put(k, e.getString(k));
            }
            return stat;
        });
        s.route("/referralapi/advice/authorSaleAdviceList", req -> {
            JSONObject me = req.userOrNull();
            return plans(s, p -> p.getString("userId").equals(req.str("authorId")) && onSale(p)
                    && !p.getString("adviceId").equals(req.str("adviceId")))
                    .stream().map(p -> planRow(s, p, me, false)).collect(Collectors.toCollection(JSONArray::new));
        });
        s.route("/referralapi/advice/authorAdviceList", req -> {
            JSONObject me = req.userOrNull();
            boolean history = "1".equals(req.str("adviceState"));
            String league = req.str("leagueId") == null ? "" : req.str("leagueId");
            List<JSONObject> list = plans(s, p -> p.getString("userId").equals(req.str("authorId"))
                    && p.getString("adviceType").equals(req.str("adviceType"))
                    && history == settled(p) && (league.isEmpty() || league.equals(leagueOf(s, p))))
                    .stream().map(p -> planRow(s, p, me, false)).collect(Collectors.toList());
            return history ? s.paged(list, req) : new JSONArray(new ArrayList<Object>(list));
        });
        s.route("/referralapi/advice/getSclssDistribute", req -> {
            JSONArray out = new JSONArray();
            for (Object o : expert(s, req.str("authorId")).getJSONArray("sclass")) {
                JSONObject row = ((JSONObject) o).clone();
                if (row.getString("matchType").equals(req.str("adviceType"))) {
                    row.put("adviceNum", plans(s, p -> p.getString("userId").equals(req.str("authorId"))
                            && row.getString("leagueId").equals(leagueOf(s, p))).size());
                    out.add(row);
                }
            }
            return out;
        });
        s.route("/referralapi/advice/buyAdvice", req -> {
            JSONObject me = req.user();
            JSONObject plan = plan(s, req.str("adviceId"));
            if (!onSale(plan)) {
                throw new StubServer.ApiError(400, "方案已停售");
            }
            if (!unlocked(s, plan, me)) {
                int price = num(plan.getString("salePrice"));
                JSONObject coupon = coupon(s, me, req.str("couponId"));
                if (coupon != null && !WalletApi.reaches(coupon, plan.getString("salePrice"))) {
                    throw new StubServer.ApiError(400, "优惠券不可用");
                }
                if (coupon != null) {
                    price = "2".equals(coupon.getString("couponType")) ? 0
                            : Math.max(0, price - num(coupon.getString("couponPrice")));
                }
                debit(me, price);
                if (coupon != null) {
                    coupon.put("used", true);
                }
                JSONObject buy = new JSONObject();
                buy.put("userId", me.getString("userId"));
                buy.put("adviceId", plan.getString("adviceId"));
                buy.put("price", String.valueOf(price));
                s.list("adviceBuys").add(buy);
            }
            return null;
        });
        // Expert home page
        s.route("/userapi/v2/user/others/info", req -> {
            JSONObject me = req.userOrNull();
            String id = req.str("userId");
            JSONObject e = expert(s, id);
            JSONObject u = s.find("users", "userId", id);
            JSONObject info = new JSONObject();
            if (e == null && u == null) {
                throw new StubServer.ApiError(404, "用户不存在");
            }
            JSONObject base = e != null ? e : u;
            info.put("userId", id);
            info.put("authorId", id);
            info.put("avatar", e != null ? e.getString("userLogo") : u.getString("userImage"));
            info.put("userName", base.getString("userName"));
            info.put("intro", e != null ? e.getString("summary") : u.getString("summary"));
            for (String k : new String[]{"level", "gender", "fans", "focus", "joins", "backImage"}) {
                info.put(k, base.getString(k));
            }
            info.put("advices", plans(s, p -> p.getString("userId").equals(id)).size());
            info.put("subscribe", follows(s, me, id));
            info.put("authorVip", e != null && e.getBooleanValue("authorVip"));
            info.put("subscribeAuthorVip", String.valueOf(hasCard(s, me, id)));
            info.put("subscribeConfig", e == null ? null : e.getJSONObject("subscribeConfig"));
            info.put("intelVip", false);
            if (u != null) {
                info.put("joins", MineApi.joins(u));
            }
            CommunityApi.postCounts(s, id, info);
            return info;
        });
        // Expert pass card
        s.route("/userapi/equity/recommend", req -> {
            JSONObject me = req.userOrNull();
            return experts(s, 0, null).stream().filter(e -> e.getBooleanValue("authorVip")).map(e -> {
                JSONObject row = new JSONObject();
                row.put("authorId", e.getString("userId"));
                row.put("authorName", e.getString("userName"));
                row.put("authorLogo", e.getString("userLogo"));
                row.put("summary", e.getString("summary"));
                row.put("hisComb", e.getString("hitCombo"));
                row.put("subscribe", String.valueOf(hasCard(s, me, e.getString("userId"))));
                row.put("subscribeConfig", e.getJSONObject("subscribeConfig"));
                return row;
            }).collect(Collectors.toCollection(JSONArray::new));
        });
        s.route("/userapi/equity/subscribe/author", req -> {
            JSONObject me = req.user();
            JSONObject e = expert(s, req.str("authorId"));
            if (e == null || !e.getBooleanValue("authorVip")) {
                throw new StubServer.ApiError(400, "该参谋未开通通卡");
            }
            boolean month = req.integer("subType", 1) == 2;
            debit(me, num(e.getJSONObject("subscribeConfig").getString(month ? "monthPrice" : "weekPrice")));
            JSONObject card = s.list("authorCards").stream().map(c -> (JSONObject) c)
                    .filter(c -> c.getString("userId").equals(me.getString("userId"))
                            && c.getString("authorId").equals(e.getString("userId"))).findFirst().orElse(null);
            if (card == null) {
                card = new JSONObject();
                card.put("userId", me.getString("userId"));
                card.put("authorId", e.getString("userId"));
                card.put("until", System.currentTimeMillis());
                s.list("authorCards").add(card);
            }
            long from = Math.max(card.getLongValue("until"), System.currentTimeMillis());
            card.put("until", from + (month ? 30L : 7L) * 24 * 3600 * 1000);
            return null;
        });
        // My subscriptions: 0 columnists, 1 experts, 2 other users, 3 my fans
        s.route("/userapi/v2/user/mine/subscribe/header", req -> {
            JSONObject me = req.user();
            JSONObject counts = new JSONObject();
            counts.put("ipCount", subscriptions(s, me, 0).size());
            counts.put("authorCount", subscriptions(s, me, 1).size());
            counts.put("bbsCount", subscriptions(s, me, 2).size());
            counts.put("fansCount", subscriptions(s, me, 3).size());
            return counts;
        });
        s.route("/userapi/v2/user/mine/subscribe", req -> s.paged(subscriptions(s, req.user(), req.integer("type", 0)), req));
    }

    // ---- experts and follows ----

    static JSONObject expert(StubServer s, String id) {
        return s.find("experts", "userId", id);
    }

    /** Experts of one kind (0 plan experts, 1 columnists) who write on the sport, or on any when null or empty. */
    static List<JSONObject> experts(StubServer s, int authorType, String sport) {
        return s.list("experts").stream().map(o -> (JSONObject) o)
                .filter(e -> e.getIntValue("authorType") == authorType
                        && (sport == null || sport.isEmpty() || sport.equals("-1") || e.getString("sports").contains(sport)))
                .collect(Collectors.toList());
    }

    static boolean follows(StubServer s, JSONObject me, String target) {
        return me != null && s.list("friends").stream().map(o -> (JSONObject) o).anyMatch(f ->
                f.getString("userId").equals(me.getString("userId")) && f.getString("opUserId").equals(target));
    }

    /** Follows or unfollows one user, and moves the fans count of the target and the focus count of the follower. */
    static void toggleFollow(StubServer s, JSONObject me, String target) {
        JSONObject row = expert(s, target) != null ? expert(s, target) : s.find("users", "userId", target);
        if (row == null || target.equals(me.getString("userId"))) {
            throw new StubServer.ApiError(400, "用户不存在");
        }
        boolean now = !follows(s, me, target);
        if (now) {
            JSONObject f = new JSONObject();
            f.put("userId", me.getString("userId"));
            f.put("opUserId", target);
            s.list("friends").add(f);
        } else {
            s.list("friends").removeIf(o -> ((JSONObject) o).getString("userId").equals(me.getString("userId"))
                    && ((JSONObject) o).getString("opUserId").equals(target));
        }
        int step = now ? 1 : -1;
        row.put("fans", String.valueOf(num(row.getString("fans")) + step));
        // A follow while the target is on air counts to the fans that live added.
        s.list("live_rooms").stream().map(o -> (JSONObject) o).filter(r -> target.equals(r.getString("userId")) && "1".equals(r.getString("liveState")))
                .forEach(r -> r.put("fansAdd", String.valueOf(num(r.getString("fansAdd")) + step)));
        me.put("focus", String.valueOf(num(me.getString("focus")) + step));
    }

    static JSONObject expertRow(StubServer s, JSONObject e, JSONObject me) {
        JSONObject row = new JSONObject();
        String id = e.getString("userId");
        for (String k : new String[]{"userId", "userName", "userLogo", "userTag", "hitCombo", "wonTag", "memo", "summary"}) {
            row.put(k, e.getString(k));
        }
        row.put("avatar", e.getString("userLogo"));
        row.put("isFocus", follows(s, me, id) ? 1 : 0);
        row.put("adviceNum", plans(s, p -> p.getString("userId").equals(id) && onSale(p)).size());
        row.put("adviceNumSale", plans(s, p -> p.getString("userId").equals(id) && !settled(p)).size());
        row.put("focusNum", e.getString("fans"));
        return row;
    }

    private static String rankField(String type) {
        switch (type == null ? "" : type) {
            case "lh":
                return "hitCombo";
            case "mz":
                return "hitPer";
            case "hb":
                return "retPer";
            default:
                return "missCombo";
        }
    }

    static JSONArray subscriptions(StubServer s, JSONObject me, int type) {
        JSONArray out = new JSONArray();
        String myId = me.getString("userId");
        for (Object o : s.list("friends")) {
            JSONObject f = (JSONObject) o;
            String other = type == 3 ? (f.getString("opUserId").equals(myId) ? f.getString("userId") : null)
                    : (f.getString("userId").equals(myId) ? f.getString("opUserId") : null);
            if (other == null) {
                continue;
            }
            JSONObject e = expert(s, other);
            JSONObject u = s.find("users", "userId", other);
            int kind = e == null ? 2 : e.getIntValue("authorType") == 1 ? 0 : 1;
            if (type != 3 && kind != type) {
                continue;
            }
            JSONObject row = new JSONObject();
            row.put("userId", other);
            row.put("userName", e != null ? e.getString("userName") : u.getString("userName"));
            row.put("avatar", e != null ? e.getString("userLogo") : u.getString("userImage"));
            row.put("fans", e != null ? e.getString("fans") : u.getString("fans"));
            row.put("subscribe", follows(s, me, other));
            row.put("ipAdviser", kind == 0);
            row.put("adviser", kind == 1);
            out.add(row);
        }
        return out;
    }

    // ---- plans ----

    static JSONObject plan(StubServer s, String adviceId) {
        JSONObject plan = s.find("plans", "adviceId", adviceId);
        if (plan == null) {
            throw new StubServer.ApiError(404, "方案不存在");
        }
        return plan;
    }

    static List<JSONObject> plans(StubServer s, Predicate<JSONObject> filter) {
        return s.list("plans").stream().map(o -> (JSONObject) o).filter(filter).collect(Collectors.toList());
    }

    static JSONObject author(StubServer s, JSONObject plan) {
        return expert(s, plan.getString("userId"));
    }

    static long startAt(JSONObject match) {
        return System.currentTimeMillis() / 60000 * 60000 + match.getLongValue("startMinutes") * 60000;
    }

    /** Sale ends when the plan's first match starts. */
    static long saleEnd(JSONObject plan) {
        return plan.getJSONArray("matchList").stream().mapToLong(m -> startAt((JSONObject) m)).min().orElse(0);
    }

    static boolean onSale(JSONObject plan) {
        return saleEnd(plan) > System.currentTimeMillis();
    }

    static boolean settled(JSONObject plan) {
        return num(plan.getString("wonState")) > 0;
    }

    static String leagueOf(StubServer s, JSONObject plan) {
        String league = plan.getJSONArray("matchList").getJSONObject(0).getString("leagueName");
        return author(s, plan).getJSONArray("sclass").stream().map(o -> (JSONObject) o)
                .filter(c -> c.getString("leagueName").equals(league)).map(c -> c.getString("leagueId"))
                .findFirst().orElse("");
    }

    static boolean bought(StubServer s, JSONObject plan, JSONObject me) {
        return me != null && s.list("adviceBuys").stream().map(o -> (JSONObject) o).anyMatch(b ->
                b.getString("userId").equals(me.getString("userId")) && b.getString("adviceId").equals(plan.getString("adviceId")));
    }

    static boolean hasCard(StubServer s, JSONObject me, String authorId) {
        return me != null && s.list("authorCards").stream().map(o -> (JSONObject) o).anyMatch(c ->
                c.getString("userId").equals(me.getString("userId")) && c.getString("authorId").equals(authorId)
                        && c.getLongValue("until") > System.currentTimeMillis());
    }

    /**
     * The content is open to the author, to a buyer, to a holder of the author's pass card, and,
     * for a free plan, to the author's followers.
     */
    static boolean unlocked(StubServer s, JSONObject plan, JSONObject me) {
        if (me == null) {
            return false;
        }
        String authorId = plan.getString("userId");
        return authorId.equals(me.getString("userId")) || bought(s, plan, me) || hasCard(s, me, authorId)
                || (num(plan.getString("salePrice")) == 0 && follows(s, me, authorId));
    }

    /** The row of a plan list (OptionAdapter, OptionSaleAdapter); nested lists the author's other plans on sale. */
    static JSONObject planRow(StubServer s, JSONObject plan, JSONObject me, boolean nested) {
        JSONObject e = author(s, plan);
        JSONObject row = new JSONObject();
        for (String k : new String[]{"adviceId", "userId", "adviceType", "gameName", "adviceTitle", "isTop", "salePrice",
                "wonState", "wonNum", "matchNum"}) {
            row.put(k, plan.getString(k));
        }
        for (String k : new String[]{"userName", "userLogo", "userTag", "hitCombo", "hitPer", "retPer", "wonTag", "statTag", "summary"}) {
            row.put(k, e.getString(k));
        }
        row.put("retPerTag", "回报率");
        row.put("adviceNum", plans(s, p -> p.getString("userId").equals(e.getString("userId")) && onSale(p)).size());
        row.put("showTime", time(saleEnd(plan), "MM-dd HH:mm") + " 截止");
        row.put("stateShow", stateShow(s, plan, me));
        row.put("couponPrice", "0");
        row.put("disSalePrice", plan.getString("salePrice"));
        JSONArray matches = new JSONArray();
        for (Object o : plan.getJSONArray("matchList")) {
            JSONObject m = (JSONObject) o;
            JSONObject r = new JSONObject();
            r.put("scheduleId", m.getString("scheduleId"));
            r.put("leagueName", m.getString("leagueName"));
            r.put("homeTeam", m.getString("homeTeam"));
            r.put("guestTeam", m.getString("guestTeam"));
            r.put("matchTime", String.valueOf(startAt(m)));
            r.put("matchType", plan.getString("adviceType"));
            matches.add(r);
        }
        row.put("matchList", matches);
        if (nested) {
            row.put("list", plans(s, p -> p.getString("userId").equals(plan.getString("userId")) && onSale(p)
                    && !p.getString("adviceId").equals(plan.getString("adviceId")))
                    .stream().map(p -> planRow(s, p, me, false)).collect(Collectors.toCollection(JSONArray::new)));
        }
        return row;
    }

    /** 1 settled, 2 bought, 3 free, 4 refunded if it misses, 5 first plan refunded, 6 on sale, 7 open with the pass card. */
    static String stateShow(StubServer s, JSONObject plan, JSONObject me) {
        if (settled(plan)) {
            return "1";
        }
        if (bought(s, plan, me)) {
            return "2";
        }
        if (num(plan.getString("salePrice")) == 0) {
            return "3";
        }
        if (hasCard(s, me, plan.getString("userId"))) {
            return "7";
        }
        return "1".equals(plan.getString("isRefund")) ? "4" : "1".equals(plan.getString("isFirst")) ? "5" : "6";
    }

    /**
     * showState 0: the content is open; 1: on sale, countDown in ms to the end of sale; 2: sale
     * has ended. Options and content are left out while it is closed.
     */
    static JSONObject planDetail(StubServer s, JSONObject plan, JSONObject me) {
        boolean open = unlocked(s, plan, me);
        JSONObject d = planRow(s, plan, me, false);
        for (String k : new String[]{"gameType", "adviceSummary", "adviceExplain", "adviceContentScrip", "isRefund", "isFirst"}) {
            d.put(k, plan.getString(k));
        }
        JSONObject e = author(s, plan);
        d.put("isFocus", follows(s, me, plan.getString("userId")) ? "1" : "0");
        d.put("canSub", e.getBooleanValue("authorVip"));
        d.put("subscribe", hasCard(s, me, plan.getString("userId")));
        d.put("authorLogo", e.getString("userLogo"));
        d.put("authorName", e.getString("userName"));
        d.put("subscribeConfig", e.getJSONObject("subscribeConfig"));
        d.put("authorId", e.getString("userId"));
        long left = saleEnd(plan) - System.currentTimeMillis();
        d.put("showState", open ? "0" : left > 0 ? "1" : "2");
        d.put("countDown", String.valueOf(Math.max(0, left)));
        d.put("adviceContent", open ? plan.getString("adviceContent") : "");
        JSONArray matches = new JSONArray();
        for (Object o : plan.getJSONArray("matchList")) {
            JSONObject m = JSONObject.parseObject(((JSONObject) o).toJSONString());
            m.put("matchTime", String.valueOf(startAt(m)));
            m.put("wonState", settled(plan) ? plan.getString("wonState") : "0");
            if (!open) {
                // closed: the odds stay, the picks and results do not
                for (Object games : m.getJSONObject("games").getJSONObject("index").values()) {
                    for (Object option : (JSONArray) games) {
                        ((JSONObject) option).remove("choice");
                        ((JSONObject) option).remove("won");
                    }
                }
            }
            matches.add(m);
        }
        d.put("matchList", matches);
        return d;
    }

    // ---- money ----

    static int num(String s) {
        try {
            return s == null || s.isEmpty() ? 0 : (int) Math.round(Double.parseDouble(s));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Takes coins from the user's balance; with too few the purchase is refused and nothing is taken. */
    static void debit(JSONObject me, int price) {
        int balance = num(me.getString("balance"));
        if (balance < price) {
            throw new StubServer.ApiError(400, "子弹不足，请先充值");
        }
        me.put("balance", String.valueOf(balance - price));
    }

    static JSONObject coupon(StubServer s, JSONObject me, String id) {
        if (id == null || id.isEmpty() || "0".equals(id) || "-1".equals(id)) {
            return null;
        }
        return s.list("coupons").stream().map(o -> (JSONObject) o).filter(c -> id.equals(c.getString("id"))
                && me.getString("userId").equals(c.getString("userId")) && !c.getBooleanValue("used")).findFirst().orElse(null);
    }

    static long soldArticles(StubServer s, String authorId) {
        return s.list("articleBuys").stream().map(o -> (JSONObject) o).filter(b -> authorId.equals(b.getString("authorId"))).count();
    }

    static String time(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
