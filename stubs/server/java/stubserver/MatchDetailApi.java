package stubserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * The football match detail: the header (getScheduleById), team support, the live rooms of a
 * match and their purchase, and the tabs' data. Match rows are the match lists' "matches" (or
 * "detail_matches", those reached from the detail alone, or a data model's "model_matches"); the tabs'
 * data from their own seeds keyed by scheduleId.
 */
final class MatchDetailApi {
    private MatchDetailApi() {
    }

    /** A match row by id, dated at load (matchTimeStr from dayOffset and kickoff, or startsInMinutes from now). */
    static JSONObject match(StubServer s, String id) {
        JSONObject row = s.find("detail_matches", "scheduleId", id);
        if (row == null) {
            row = s.find("matches", "scheduleId", id);
        }
        if (row == null && s.find("basket_matches", "scheduleId", id) != null) {
            // A basketball match's intel is asked on the same paths (matchType 1); its row is left as it is.
            row = s.find("basket_matches", "scheduleId", id).clone();
        }
        if (row == null && s.find("model_matches", "scheduleId", id) != null) {
            // A data model's match (model_matches), kept once made as the detail's row: a vote is written to it.
            row = (JSONObject) s.obj("model_details").computeIfAbsent(id, k -> fromModel(s, ModelApi.match(s, id)));
        }
        if (row == null) {
            throw new StubServer.ApiError(420, "比赛不存在");
        }
        if (row.containsKey("startsInMinutes") && !row.containsKey("matchTimeStr")) {
            row.put("matchTimeStr", MatchApi.startsIn(row));
        }
        if (row.containsKey("dayOffset") && !row.containsKey("matchTimeStr")) {
            row.put("matchTimeStr", LocalDate.now().plusDays(row.getIntValue("dayOffset")) + " " + row.getString("kickoff"));
        }
        row.putIfAbsent("matchTime", row.getString("matchTimeStr") + ":00");
        return row;
    }

    /**
     * A model's match under the names the detail reads: not started ("0") is 1; the teams' and
     * league's ids are those of the database's teams and leagues of the same name, else none.
     */
    private static JSONObject fromModel(StubServer s, JSONObject m) {
        JSONObject league = s.find("leagues", "name", m.getString("league"));
        JSONObject row = new JSONObject().fluentPut("scheduleId", m.get("scheduleId"))
                .fluentPut("matchTimeStr", m.getString("matchDate") + " " + m.getString("time"))
                .fluentPut("matchState", "0".equals(m.getString("matchState")) ? "1" : m.getString("matchState"))
                .fluentPut("matchStateName", "0".equals(m.getString("matchState")) ? "未" : "完")
                .fluentPut("sclassId", league == null ? "" : league.getString("sclassId")).fluentPut("sclassName", m.get("league"));
        for (String[] side : new String[][]{{"home", "home"}, {"guest", "away"}}) {
            JSONObject team = s.find("teams", "teamName", m.getString(side[1]));
            row.put(side[0] + "TeamId", team == null ? "" : team.getString("teamId"));
            row.put(side[0] + "TeamName", m.get(side[1]));
            row.put(side[0] + "Logo", m.get(side[1] + "Logo"));
            row.put(side[0] + "Order", m.get(side[1] + "Order"));
            row.put(side[0] + "Score", m.getOrDefault(side[1] + "Score", "0"));
            row.put(side[0] + "HalfScore", m.getOrDefault(side[1] + "HalfScore", "0"));
        }
        return row;
    }

    /** A copy of a match row with the list row's clock and state text under the names the detail reads. */
    static JSONObject head(StubServer s, String id) {
        JSONObject m = match(s, id).clone();
        m.putIfAbsent("residueMinuteShow", m.get("residueMinute"));
        m.putIfAbsent("matchStateStr", m.get("matchStateName"));
        return counted(s, m, "0");
    }

    /** The plans (方案, of the sport's adviceType) and intel items (情报) held for a match, counted as its list row and header announce them. */
    static JSONObject counted(StubServer s, JSONObject m, String type) {
        String id = m.getString("scheduleId");
        int plans = ExpertApi.plans(s, p -> type.equals(p.getString("adviceType"))
                && p.getJSONArray("matchList").stream().anyMatch(x -> id.equals(((JSONObject) x).getString("scheduleId")))).size();
        JSONObject intel = s.obj("detail_intel").getJSONObject(id);
        int items = intel == null || intel.getJSONArray("extra") == null ? 0 : intel.getJSONArray("extra").size();
        for (Object l : intel == null ? new JSONArray() : intel.getJSONObject("free").values()) {
            items += ((JSONArray) l).size();
        }
        m.putIfAbsent("isIntelligence", items > 0 ? "1" : "0");
        return m.fluentPut("adivceNum", String.valueOf(plans)).fluentPut("intelligenceNum", String.valueOf(items));
    }

    static String matchId(StubServer.Req req) {
        String id = req.str("matchId");
        return id == null ? req.str("scheduleId") : id;
    }

    static void register(StubServer s) {
        // Header scores and odds of one match are pushed by the server; clients only listen.
        s.socket("/ws/foot/detail", (ws, text) -> { });
        s.socket("/ws/foot/index", (ws, text) -> { });
        s.route("/footapi/schedule/getScheduleById", req -> {
            JSONObject m = head(s, matchId(req));
            // Before the start, the time left to kickoff in ms.
            long left = java.time.Duration.between(LocalDateTime.now(), LocalDateTime.parse(m.getString("matchTimeStr").replace(' ', 'T'))).toMillis();
            m.put("countDown", String.valueOf(m.getIntValue("matchState") == 1 ? Math.max(0, left) : 0));
            JSONObject user = req.userOrNull();
            String userId = user == null ? "" : user.getString("userId");
            m.putAll(support(m, userId));
            // Follows as the match lists keep them: userId -> matchType -> [scheduleId].
            JSONObject mine = s.obj("match_follows").getJSONObject(userId);
            JSONArray follows = mine == null ? null : mine.getJSONArray("0");
            m.put("isFocus", follows != null && follows.contains(m.getString("scheduleId")) ? "1" : "0");
            m.remove("supporters");
            return m;
        });
        registerLive(s);
        registerChat(s);
        registerTabs(s);
        // Odds (指数) of the whole match and of the first half; the win/draw/loss list leads with its AVG, MAX and MIN rows.
        for (String part : new String[]{"all", "half"}) {
            s.route("/footapi/match/index/" + part, req -> {
                JSONObject kinds = odds(s, match(s, matchId(req))).getJSONObject(part);
                JSONObject out = new JSONObject();
                for (String kind : kinds == null ? new java.util.HashSet<String>() : kinds.keySet()) {
                    JSONArray rows = kinds.getJSONArray(kind);
                    out.put(kind, indexes(rows));
                    if ("standardIndexes".equals(kind) && !rows.isEmpty()) {
                        out.getJSONObject(kind).getJSONArray("indexes").addAll(0, indexes(summary(rows)).getJSONArray("indexes"));
                    }
                }
                return out;
            });
        }
        // One match's odds history per company and kind (the whole match's odds), newest
        // first: the current price, then the opening one. A row is [line or draw, home/over,
        // away/under, time, minute, their moves (5-7), return rate, -, score, closed "1"]; a row
        // without a minute is a pre-match one.
        s.route("/footapi/schedule/indexDetail", req -> {
            JSONObject m = match(s, req.str("scheduleId"));
            JSONObject kinds = odds(s, m).getJSONObject("all");
            boolean started = m.getIntValue("matchState") > 1;
            // The opening price is of 10:00 the day before kickoff (or before today, for a match to come).
            LocalDateTime kickoff = LocalDateTime.parse(m.getString("matchTimeStr").replace(' ', 'T'));
            String opened = (kickoff.isBefore(LocalDateTime.now()) ? kickoff : LocalDateTime.now()).toLocalDate().minusDays(1) + " 10:00:00";
            String now = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
            String[][] names = {{"standardIndexes", "standardDetail"}, {"letIndexes", "letGoalDetail"},
                    {"totalIndexes", "totalScoreDetail"}, {"cornerIndexes", "cornerKickDetail"}};
            JSONObject out = new JSONObject();
            for (String[] kind : names) {
                boolean corner = kind[0].startsWith("corner");
                String score = started ? m.getIntValue(corner ? "homeCorner" : "homeScore") + "-"
                        + m.getIntValue(corner ? "guestCorner" : "guestScore") : "";
                JSONArray companies = new JSONArray();
                JSONArray rows = kinds.getJSONArray(kind[0]);
                for (Object o : rows == null ? new JSONArray() : indexes(rows).getJSONArray("indexes")) {
                    JSONObject r = (JSONObject) o;
                    JSONArray list = new JSONArray();
                    for (boolean first : new boolean[]{false, true}) {
                        String[] odds = {r.getString(first ? "firstGoalOddsStr" : "goalOddsStr"),
                                r.getString(first ? "firstUpOddsStr" : "upOddsStr"), r.getString(first ? "firstDownOddsStr" : "downOddsStr")};
                        String rate = "";
                        if (kind[0].startsWith("standard")) {
                            double sum = 0;
                            for (String v : odds) {
                                sum += 1 / Double.parseDouble(v);
                            }
                            rate = String.format("%.2f%%", 100 / sum);
                        }
                        list.add(new JSONArray(java.util.Arrays.asList(odds[0], odds[1], odds[2], first ? opened : now,
                                first || !started ? "" : m.getString("residueMinute"), first ? "0" : r.getString("goalColor"),
                                first ? "0" : r.getString("upColor"), first ? "0" : r.getString("downColor"), rate, "",
                                first ? "" : score, first ? "0" : r.getString("stop"))));
                    }
                    companies.add(new JSONObject().fluentPut("id", r.getString("companyId")).fluentPut("name", r.get("company"))
                            .fluentPut("list", list));
                }
                out.put(kind[1], companies);
            }
            return out;
        });
        // Lineups ("detail_lineups" by scheduleId): this match's, the previous match's, and the
        // substitutes, injuries, lineup changes and transfers; empty objects when it has none.
        for (String part : new String[]{"info", "last", "other"}) {
            s.route("/footapi/match/lineup/" + part, req -> {
                JSONObject all = s.obj("detail_lineups").getJSONObject(match(s, matchId(req)).getString("scheduleId"));
                JSONObject data = all == null ? null : all.getJSONObject(part);
                return data == null ? new JSONObject() : data;
            });
        }
        // Click counts by keyword.
        s.route("/userapi/allocate/statistics", req -> {
            JSONObject counts = s.obj("statistics");
            counts.put(req.str("keyword"), counts.getIntValue(req.str("keyword")) + 1);
            return new JSONObject();
        });
        // One vote per user and match, none once the match has ended.
        s.route("/footapi/schedule/team/support", req -> {
            String userId = req.user().getString("userId");
            JSONObject m = match(s, matchId(req));
            if (m.getIntValue("matchState") >= 8) {
                throw new StubServer.ApiError(420, "比赛已结束，无法支持队伍");
            }
            JSONObject supporters = m.getJSONObject("supporters");
            if (supporters == null) {
                supporters = new JSONObject();
                m.put("supporters", supporters);
            }
            if (supporters.containsKey(userId)) {
                throw new StubServer.ApiError(420, "你已经支持过队伍了");
            }
            boolean home = String.valueOf(req.str("teamId")).equals(m.getString("homeTeamId"));
            supporters.put(userId, home ? "home" : "guest");
            String key = home ? "homeSupCount" : "guestSupCount";
            m.put(key, m.getIntValue(key) + 1);
            return support(m, userId);
        });
    }

    /** Whether the user sees the extra intel of a match: a subscriber, or one who unlocked it with a coupon. */
    static boolean unlocked(StubServer s, JSONObject user, String scheduleId) {
        return IntelApi.subscribed(s, user) || user != null && s.list("intel_unlocks").stream().map(o -> (JSONObject) o)
                .anyMatch(u -> user.getString("userId").equals(u.getString("userId")) && scheduleId.equals(u.getString("scheduleId")));
    }

    /** An intel item by id as {item, scheduleId, list (home, neutral, away, extra)}; extra ones only when unlocked. */
    private static Object[] item(StubServer s, String intelId, JSONObject user) {
        for (String id : s.obj("detail_intel").keySet()) {
            JSONObject intel = s.obj("detail_intel").getJSONObject(id);
            for (String l : new String[]{"home", "neutral", "away", "extra"}) {
                JSONArray items = !"extra".equals(l) ? intel.getJSONObject("free").getJSONArray(l)
                        : unlocked(s, user, id) ? intel.getJSONArray("extra") : null;
                for (Object o : items == null ? new JSONArray() : items) {
                    if (((JSONObject) o).getString("intelId").equals(intelId)) {
                        return new Object[]{o, id, l};
                    }
                }
            }
        }
        throw new StubServer.ApiError(420, "情报不存在");
    }

    /** Items as the user sees them: the average of their ratings, and the user's own if given. */
    private static JSONArray rated(JSONArray items, JSONObject user) {
        JSONArray out = new JSONArray();
        for (Object o : items == null ? new JSONArray() : items) {
            out.add(rated((JSONObject) o, user));
        }
        return out;
    }

    private static JSONObject rated(JSONObject item, JSONObject user) {
        JSONObject out = item.clone();
        JSONObject stars = (JSONObject) out.remove("stars");
        if (stars != null && !stars.isEmpty()) {
            out.put("avgStar", average(stars));
            Object mine = user == null ? null : stars.get(user.getString("userId"));
            out.put("starMark", mine != null);
            out.put("userStar", mine);
        }
        return out;
    }

    /** The mean star, to one decimal ("3.5", "4"). */
    private static String average(JSONObject stars) {
        double sum = stars.values().stream().mapToDouble(v -> Double.parseDouble(String.valueOf(v))).sum();
        return java.math.BigDecimal.valueOf(sum / stars.size()).setScale(1, java.math.RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    /**
     * The intel (情报), plans (方案) and models (模型) of a match. Intel from "detail_intel" by
     * scheduleId: the free items for everyone, the extra items only to intel subscribers. Plans are
     * those of plans.json naming the match. Models are the football models of models.json; a model
     * applies when "detail_models" holds its row for the match, whose picks go only to subscribers
     * of a charged model, or to anyone once the match is over.
     */
    static void registerTabs(StubServer s) {
        s.route("/userapi/v2/intel/detail", req -> {
            String id = match(s, matchId(req)).getString("scheduleId");
            JSONObject intel = s.obj("detail_intel").getJSONObject(id);
            JSONObject out = new JSONObject();
            if (intel == null) {
                return out.fluentPut("extraCount", 0);
            }
            JSONObject user = req.userOrNull();
            JSONArray extra = intel.getJSONArray("extra");
            out.put("extraCount", extra == null ? 0 : extra.size());
            out.put("extra", extra != null && unlocked(s, user, id) ? rated(extra, user) : new JSONArray());
            JSONObject free = new JSONObject();
            intel.getJSONObject("free").forEach((k, v) -> free.put(k, rated((JSONArray) v, user)));
            out.put("free", free);
            for (String k : new String[]{"injury", "history"}) {
                out.put(k, intel.get(k));
            }
            return out;
        });
        s.route("/userapi/v2/intel/network", req -> {
            JSONObject intel = s.obj("detail_intel").getJSONObject(match(s, matchId(req)).getString("scheduleId"));
            JSONObject network = intel == null ? null : intel.getJSONObject("network");
            return network == null ? new JSONObject() : network;
        });
        // One item of a match's intel, with its team; an extra item only for those who unlocked it.
        s.route("/userapi/v2/intel/single/detail", req -> {
            JSONObject user = req.userOrNull();
            Object[] at = item(s, req.str("intelId"), user);
            JSONObject m = match(s, (String) at[1]);
            String team = "home".equals(at[2]) ? "homeTeamName" : "away".equals(at[2]) ? "guestTeamName" : "";
            return rated((JSONObject) at[0], user).fluentPut("team", team.isEmpty() ? "" : m.getString(team))
                    .fluentPut("createTimeStr", m.getString("matchTimeStr"));
        });
        // A user's star rating of an item (kept in its "stars", userId -> star); answers the new average.
        s.route("/userapi/v2/intel/star", req -> {
            JSONObject user = req.user();
            JSONObject item = (JSONObject) item(s, req.str("intelId"), user)[0];
            if (item.getJSONObject("stars") == null) {
                item.put("stars", new JSONObject());
            }
            item.getJSONObject("stars").put(user.getString("userId"), req.integer("intelStar", 0));
            return new java.math.BigDecimal(average(item.getJSONObject("stars")));
        });
        // A free-intel coupon (免单券) of the user's unlocks the extra intel of the match, and is used up.
        s.route("/userapi/v2/intel/buy", req -> {
            JSONObject user = req.user();
            String id = match(s, matchId(req)).getString("scheduleId");
            JSONObject coupon = ExpertApi.coupon(s, user, req.str("couponId"));
            if (coupon == null || !IntelApi.freeCoupon(coupon)) {
                throw new StubServer.ApiError(400, "免单券不可用");
            }
            coupon.put("used", true);
            s.list("intel_unlocks").add(new JSONObject().fluentPut("userId", user.getString("userId")).fluentPut("scheduleId", id));
            return new StubServer.Reply(null).msg("解锁成功");
        });
        // gameType: the play (0 all); selectType 1 refunded if it misses, 2 free; orderType 1 by return.
        s.route("/referralapi/advice/scheduleAdviceList", req -> {
            String id = req.str("scheduleId");
            int gameType = req.integer("gameType", 0);
            int select = req.integer("selectType", 0);
            JSONObject me = req.userOrNull();
            java.util.List<JSONObject> list = ExpertApi.plans(s, p -> String.valueOf(req.str("adviceType")).equals(p.getString("adviceType"))
                    && p.getJSONArray("matchList").stream().anyMatch(m -> id.equals(((JSONObject) m).getString("scheduleId")))
                    && (gameType == 0 || p.getIntValue("playType") == gameType)
                    && (select != 1 || "1".equals(p.getString("isRefund")))
                    && (select != 2 || ExpertApi.num(p.getString("salePrice")) == 0));
            if (req.integer("orderType", 0) == 1) {
                list.sort(java.util.Comparator.comparingInt(p -> -ExpertApi.num(ExpertApi.author(s, p).getString("retPer"))));
            }
            return s.paged(list.stream().map(p -> ExpertApi.planRow(s, p, me, false)).collect(java.util.stream.Collectors.toList()), req);
        });
        s.route("/userapi/v3/model/match", req -> {
            JSONObject m = match(s, matchId(req));
            JSONObject rows = s.obj("detail_models").getJSONObject(m.getString("scheduleId"));
            boolean ended = m.getIntValue("matchState") >= 8;
            JSONObject user = req.userOrNull();
            JSONArray out = new JSONArray();
            for (Object o : s.list("models")) {
                JSONObject model = (JSONObject) o;
                String modelId = model.getString("modelId");
                if ("4".equals(modelId)) {
                    continue;
                }
                JSONObject info = ModelApi.info(s, user, model);
                JSONObject row = rows == null ? null : rows.getJSONObject(modelId);
                if (rows == null) {
                    // A data model's match: the model's own row of it, as its list shows it.
                    JSONArray seeded = s.obj("model_rows").getJSONArray(modelId);
                    row = seeded == null ? null : seeded.stream().map(r -> (JSONObject) r)
                            .filter(r -> r.getString("scheduleId").equals(m.getString("scheduleId"))).findFirst().orElse(null);
                }
                JSONObject card = new JSONObject();
                if (row != null && (ended || ModelApi.unlocked(s, user, model))) {
                    card.putAll(row);
                }
                String type = info.getString("canSubscribeType");
                card.fluentPut("modelId", modelId).fluentPut("modelName", model.getString("modelName"))
                        .fluentPut("modelIntro", model.getString("modelIntro")).fluentPut("show", true)
                        .fluentPut("applyModel", row != null).fluentPut("modelChargeState", model.getBooleanValue("chargeState"))
                        .fluentPut("subscribe", info.getBooleanValue("subscribe")).fluentPut("leftTimes", info.get("leftTimes"))
                        .fluentPut("recentRate", ModelApi.stats(s, modelId).getString("last30HitRate") + "%")
                        .fluentPut("showSubscribeType", "3".equals(type) ? "2" : type)
                        .fluentPut("modelPrice", model.getString("monthPrice")).fluentPut("modelFirstPrice", info.getString("monthDisPrice"))
                        .fluentPut("modelFirstState", info.getBooleanValue("first")).fluentPut("modelTryState", info.getBooleanValue("look"))
                        .fluentPut("modelFirstDiscount", info.getString("discountStr"))
                        .fluentPut("modelTryPrice", model.getString("tryPrice")).fluentPut("modelTryDays", model.getString("tryDays"));
                out.add(card);
            }
            return out;
        });
    }

    /** The live data of a match ("detail_live" by scheduleId), empty when it has none. */
    static JSONObject live(StubServer s, String id) {
        JSONObject live = s.obj("detail_live").getJSONObject(id);
        return live == null ? new JSONObject() : live;
    }

    /** Live events and statistics (赛况) and the players' statistics. */
    static void registerLive(StubServer s) {
        s.route("/footapi/schedule/scheduleLive", req -> {
            JSONObject m = match(s, matchId(req));
            JSONObject live = live(s, m.getString("scheduleId"));
            JSONObject out = new JSONObject();
            for (String k : new String[]{"scheduleId", "homeTeamName", "guestTeamName", "matchState", "homeScore", "guestScore"}) {
                out.put(k, m.get(k));
            }
            for (String k : new String[]{"weather", "weatherName", "temperature", "humidity", "wind", "pressure",
                    "liveInfo", "incidents"}) {
                if (live.containsKey(k)) {
                    out.put(k, live.get(k));
                }
            }
            // Corners (2), yellow (3) and red cards (4) are the match row's, as its list row shows them.
            JSONArray state = new JSONArray();
            String[] counts = {"Corner", "Yellow", "Red"};
            for (int i = 0; i < counts.length; i++) {
                state.add(new JSONObject().fluentPut("type", String.valueOf(i + 2))
                        .fluentPut("home", String.valueOf(m.getIntValue("home" + counts[i])))
                        .fluentPut("away", String.valueOf(m.getIntValue("guest" + counts[i]))));
            }
            JSONArray seeded = live.getJSONArray("stateInfo");
            if (seeded != null) {
                state.addAll(seeded);
            }
            out.put("stateInfo", state);
            return out;
        });
        s.route("/footapi/match/situation/trend", req -> {
            JSONObject trend = live(s, match(s, matchId(req)).getString("scheduleId")).getJSONObject("trend");
            return trend == null ? new JSONObject().fluentPut("exist", false) : trend;
        });
        s.route("/footapi/match/situation/team/state", req -> {
            JSONObject team = live(s, match(s, matchId(req)).getString("scheduleId")).getJSONObject("teamState");
            return team == null ? new JSONObject().fluentPut("position", "0").fluentPut("fullState", new JSONArray()) : team;
        });
        s.route("/footapi/match/situation/player/state", req -> {
            JSONObject players = live(s, match(s, matchId(req)).getString("scheduleId")).getJSONObject("players");
            JSONArray team = players == null ? null : players.getJSONArray(req.str("teamId"));
            return team == null ? new JSONArray() : team;
        });
        // One player's statistics in this match: the row of the player state list, its team the
        // match row's side, and its stats under the snake_case names the player card reads.
        s.route("/footapi/schedule/playerStats", req -> {
            JSONObject m = match(s, matchId(req));
            JSONObject players = live(s, m.getString("scheduleId")).getJSONObject("players");
            JSONArray team = players == null ? null : players.getJSONArray(req.str("teamId"));
            for (Object o : team == null ? new JSONArray() : team) {
                JSONObject p = (JSONObject) o;
                if (p.getString("playerId").equals(req.str("playerId"))) {
                    String side = p.getString("teamId").equals(m.getString("homeTeamId")) ? "home" : "guest";
                    JSONObject stats = new JSONObject().fluentPut("minutes_played", p.get("minutesPlayed"));
                    p.getJSONObject("att").forEach((k, v) -> stats.put("dribbleSuccess".equals(k) ? "dribble_succ"
                            : k.replaceAll("([A-Z])", "_$1").toLowerCase(), v));
                    return new JSONObject().fluentPut("playerName", p.get("player")).fluentPut("shirtNum", p.get("shirtNum"))
                            .fluentPut("teamName", m.get(side + "TeamName")).fluentPut("teamLogo", m.get(side + "Logo"))
                            .fluentPut("playerStats", stats);
                }
            }
            return new JSONObject().fluentPut("playerStats", new JSONObject());
        });
        // Anchors streaming this match.
        s.route("/ipapi/streaming/match/lives", req -> {
            JSONArray lives = live(s, match(s, matchId(req)).getString("scheduleId")).getJSONArray("lives");
            return lives == null ? new JSONArray() : lives;
        });
    }

    /**
     * The match chat: a socket per client on /ws/foot/chat?scheduleId=&token=; each text or emoji
     * message (kept in "match_chat") and each gift bought for the match goes to every client in the
     * match's room under the sender's name. Blank messages, senders without a login and banned ones are dropped.
     */
    static void registerChat(StubServer s) {
        chat(s, "/ws/foot/chat");
        // An admin (adminLevel 1) bans a user from the match chats: type 0 for a day, 1 for good.
        s.route("/userapi/admin/ban/user", req -> {
            if (!"1".equals(req.user().getString("adminLevel"))) {
                throw new StubServer.ApiError(403, "无权限");
            }
            if (s.find("users", "userId", req.str("idStr")) == null) {
                throw new StubServer.ApiError(400, "用户不存在");
            }
            s.list("chat_bans").removeIf(b -> ((JSONObject) b).getString("userId").equals(req.str("idStr")));
            long until = "1".equals(req.str("type")) ? Long.MAX_VALUE : System.currentTimeMillis() + 24 * 3600 * 1000L;
            s.list("chat_bans").add(new JSONObject().fluentPut("userId", req.str("idStr")).fluentPut("until", until));
            return "封禁成功";
        });
        // A gift from the platform's list, paid from the coin balance (tradeType 1) or the points (0).
        // A gift in an anchor's live room is the live area's.
        StubServer.Handler liveGift = s.handler("/userapi/live/gift/buy");
        s.route("/userapi/live/gift/buy", req -> buyGift(s, req, liveGift));
    }

    /** A match chat room's socket (one per sport); its messages go to the clients of the same room. */
    static void chat(StubServer s, String path) {
        s.socket(path, (ws, text) -> {
            okhttp3.HttpUrl url = s.socketUrl(ws);
            String userId = url == null ? null : s.tokens.get(String.valueOf(url.queryParameter("token")));
            JSONObject msg = JSON.parseObject(text).getJSONObject("msg");
            if (userId == null || msg == null) {
                return;
            }
            int type = msg.getIntValue("msgType");
            String content = msg.getString("content");
            if ((type == 1 || type == 3 || type == 8) && (content == null || content.isBlank())) {
                return;
            }
            // A banned sender is told (notice 1005) and the message goes nowhere.
            if (s.list("chat_bans").stream().anyMatch(b -> ((JSONObject) b).getString("userId").equals(userId)
                    && ((JSONObject) b).getLongValue("until") > System.currentTimeMillis())) {
                ws.send(new JSONObject().fluentPut("msgs", new JSONArray().fluentAdd(new JSONObject().fluentPut("msg",
                        new JSONObject().fluentPut("msgType", "1005").fluentPut("content", "你已被管理员禁言")))).toJSONString());
                return;
            }
            JSONObject row = new JSONObject().fluentPut("msgType", String.valueOf(type))
                    .fluentPut("content", content == null ? "" : content).fluentPut("at", msg.getString("at"));
            toRoom(s, path, url.queryParameter("scheduleId"), row, s.find("users", "userId", userId));
        });
    }

    /** Buys a gift for a match's room: the basketball room for matchType 1, else the football one. */
    static Object buyGift(StubServer s, StubServer.Req req, StubServer.Handler liveGift) throws Exception {
        if (liveGift != null && s.find("live_rooms", "liveId", req.str("matchId")) != null) {
            return liveGift.handle(req);
        }
        JSONObject user = req.user();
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
        if (gift == null) {
            throw new StubServer.ApiError(420, "礼物不存在");
        }
        int num = req.integer("giftNum", 1);
        if (num < 1) {
            throw new StubServer.ApiError(420, "礼物数量错误");
        }
        java.math.BigDecimal cost = new java.math.BigDecimal(gift.getString("giftPrice")).multiply(java.math.BigDecimal.valueOf(num));
        String field = "0".equals(tradeType) ? "points" : "balance";
        java.math.BigDecimal left = new java.math.BigDecimal(user.getString(field)).subtract(cost);
        if (left.signum() < 0) {
            throw new StubServer.ApiError(420, "0".equals(tradeType) ? "积分不足" : "子弹币不足，请充值");
        }
        user.put(field, left.toPlainString());
        String room = "1".equals(req.str("matchType")) ? "/ws/basket/chat" : "/ws/foot/chat";
        toRoom(s, room, req.str("matchId"), new JSONObject().fluentPut("msgType", "2").fluentPut("giftId", gift.getString("id"))
                .fluentPut("giftType", tradeType).fluentPut("content", "送出" + gift.getString("giftName"))
                .fluentPut("isComb", "1").fluentPut("giftNum", String.valueOf(num)), user);
        return new JSONObject();
    }

    /**
     * A match's odds ("detail_index" by scheduleId), else those its list row carries: 皇冠's handicap
     * and total (index365Pre opening, index365Ins now) and the 竞彩 and 北单 win/draw/loss prices.
     */
    static JSONObject odds(StubServer s, JSONObject m) {
        JSONObject seeded = s.obj("detail_index").getJSONObject(m.getString("scheduleId"));
        if (seeded != null) {
            return seeded;
        }
        JSONObject all = new JSONObject();
        String[] cols = {"Up", "Goal", "Down"};
        JSONArray pre = m.getJSONArray("index365Pre");
        JSONArray now = m.getJSONArray("index365Ins");
        for (int k = 0; pre != null && now != null && k < 2; k++) {
            JSONObject r = new JSONObject().fluentPut("companyId", "3").fluentPut("company", "皇冠").fluentPut("stop", "0");
            for (int i = 0; i < 3; i++) {
                r.put("first" + cols[i] + "OddsStr", pre.getJSONObject(k * 3 + i).getString("odds"));
                r.put(cols[i].toLowerCase() + "OddsStr", now.getJSONObject(k * 3 + i).getString("odds"));
            }
            all.put(k == 0 ? "letIndexes" : "totalIndexes", new JSONArray().fluentAdd(r));
        }
        JSONArray stand = new JSONArray();
        String[][] lists = {{"indexJcSpfList", "竞彩", "101"}, {"indexBdSpfList", "北单", "102"}};
        for (String[] l : lists) {
            JSONArray prices = m.getJSONArray(l[0]);
            if (prices != null) {
                JSONObject r = new JSONObject().fluentPut("companyId", l[2]).fluentPut("company", l[1]).fluentPut("stop", "0");
                for (int i = 0; i < 3; i++) {
                    r.put("first" + cols[i] + "OddsStr", prices.getJSONObject(i).getString("odds"));
                    r.put(cols[i].toLowerCase() + "OddsStr", prices.getJSONObject(i).getString("odds"));
                }
                stand.add(r);
            }
        }
        return new JSONObject().fluentPut("all", all.fluentPut("standardIndexes", stand));
    }

    /** The AVG, MAX and MIN rows of the companies' prices, opening and now, to two decimals. */
    static JSONArray summary(JSONArray rows) {
        JSONArray out = new JSONArray();
        for (String name : new String[]{"AVG", "MAX", "MIN"}) {
            JSONObject r = new JSONObject().fluentPut("company", name).fluentPut("stop", "0");
            for (String f : new String[]{"firstUpOddsStr", "firstGoalOddsStr", "firstDownOddsStr", "upOddsStr", "goalOddsStr", "downOddsStr"}) {
                java.util.DoubleSummaryStatistics st = rows.stream().mapToDouble(o -> ((JSONObject) o).getDoubleValue(f)).summaryStatistics();
                r.put(f, String.format("%.2f", "AVG".equals(name) ? st.getAverage() : "MAX".equals(name) ? st.getMax() : st.getMin()));
            }
            out.add(r);
        }
        return out;
    }

    /**
     * One kind of odds: its companies' rows with each current price's move from the opening one
     * (colour "1" up, "2" down, "0" unchanged), how many companies' home (or over) price rose,
     * stayed and fell, and the same per column (win = home/over, draw = line, loss = away/under).
     */
    static JSONObject indexes(JSONArray rows) {
        JSONObject out = new JSONObject();
        String[][] cols = {{"Up", "win", "upColor"}, {"Goal", "draw", "goalColor"}, {"Down", "loss", "downColor"}};
        String[] moves = {"FlatNum", "UpNum", "DownNum"};
        JSONArray list = new JSONArray();
        for (Object o : rows) {
            JSONObject row = ((JSONObject) o).clone();
            for (String[] c : cols) {
                int move = 0;
                try {
                    int cmp = new java.math.BigDecimal(row.getString(c[0].toLowerCase() + "OddsStr"))
                            .compareTo(new java.math.BigDecimal(row.getString("first" + c[0] + "OddsStr")));
                    move = cmp > 0 ? 1 : cmp < 0 ? 2 : 0;
                } catch (NumberFormatException e) {
                    // a handicap line such as 半球 has no price to compare
                }
                row.put(c[2], String.valueOf(move));
                if ("Up".equals(c[0])) {
                    String total = moves[move].substring(0, 1).toLowerCase() + moves[move].substring(1);
                    out.put(total, out.getIntValue(total) + 1);
                }
                out.put(c[1] + moves[move], out.getIntValue(c[1] + moves[move]) + 1);
            }
            list.add(row);
        }
        return out.fluentPut("indexes", list);
    }

    /** Keeps a chat message and sends it to the clients in the match's room. */
    static void toRoom(StubServer s, String path, String scheduleId, JSONObject msg, JSONObject user) {
        JSONObject item = new JSONObject().fluentPut("msg", msg).fluentPut("user", new JSONObject()
                .fluentPut("name", user.getString("userName")).fluentPut("level", user.getString("level"))
                .fluentPut("idstr", user.getString("userId")));
        s.list("match_chat").add(new JSONObject(item).fluentPut("scheduleId", scheduleId));
        String text = new JSONObject().fluentPut("msgs", new JSONArray().fluentAdd(item)).toJSONString();
        for (okhttp3.WebSocket ws : s.sockets(path)) {
            okhttp3.HttpUrl url = s.socketUrl(ws);
            if (url != null && String.valueOf(scheduleId).equals(url.queryParameter("scheduleId"))) {
                ws.send(text);
            }
        }
    }

    /** Vote counts, rates in percent (summing to 100 when any vote exists) and the user's own vote. */
    static JSONObject support(JSONObject m, String userId) {
        int home = m.getIntValue("homeSupCount");
        int guest = m.getIntValue("guestSupCount");
        int homeRate = home + guest == 0 ? 0 : Math.round(home * 100f / (home + guest));
        JSONObject supporters = m.getJSONObject("supporters");
        String mine = supporters == null ? null : supporters.getString(userId);
        return new JSONObject().fluentPut("homeSupCount", home).fluentPut("guestSupCount", guest)
                .fluentPut("homeSupRate", homeRate).fluentPut("guestSupRate", home + guest == 0 ? 0 : 100 - homeRate)
                .fluentPut("homeSupport", "home".equals(mine)).fluentPut("guestSupport", "guest".equals(mine));
    }
}
