package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.time.LocalDate;

/**
 * The football match detail: the header (getScheduleById), team support, the live rooms of a
 * match and their purchase, and the tabs' data. Match rows come from "detail_matches" (or the
 * match lists' "matches"); the tabs' data from their own seeds keyed by scheduleId.
 */
final class MatchDetailApi {
    private MatchDetailApi() {
    }

    /** A match row by id, dated at load (matchTimeStr from dayOffset and kickoff). */
    static JSONObject match(StubServer s, String id) {
        JSONObject row = s.find("detail_matches", "scheduleId", id);
        if (row == null) {
            row = s.find("matches", "scheduleId", id);
        }
        if (row == null) {
            throw new StubServer.ApiError(420, "比赛不存在");
        }
        if (row.containsKey("dayOffset") && !row.containsKey("matchTimeStr")) {
            row.put("matchTimeStr", LocalDate.now().plusDays(row.getIntValue("dayOffset")) + " " + row.getString("kickoff"));
        }
        return row;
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
            JSONObject m = match(s, matchId(req)).clone();
            m.putIfAbsent("countDown", "0");
            if (m.containsKey("startsInMinutes")) {
                m.put("countDown", String.valueOf(m.getLongValue("startsInMinutes") * 60_000L));
            }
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
                    "liveInfo", "incidents", "stateInfo"}) {
                if (live.containsKey(k)) {
                    out.put(k, live.get(k));
                }
            }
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
        // One player's statistics in this match: the row of the player state list.
        s.route("/footapi/schedule/playerStats", req -> {
            JSONObject players = live(s, match(s, matchId(req)).getString("scheduleId")).getJSONObject("players");
            JSONArray team = players == null ? null : players.getJSONArray(req.str("teamId"));
            for (Object o : team == null ? new JSONArray() : team) {
                JSONObject p = (JSONObject) o;
                if (p.getString("playerId").equals(req.str("playerId"))) {
                    return new JSONObject().fluentPut("player", p.get("player")).fluentPut("shirtNum", p.get("shirtNum"))
                            .fluentPut("playerStats", p.get("att"));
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
