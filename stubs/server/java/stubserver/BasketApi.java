package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.time.LocalDate;

/**
 * Basketball match detail (header, live state, text and statistics) and the basketball data
 * pages. A match is its row in basket_matches.json joined with its detail in basket_detail.json
 * (by scheduleId): section, stateInfos, live texts by period, players' box scores and injuries;
 * the teams' statistics and the highest of each are computed from the players.
 */
final class BasketApi {
    private BasketApi() {
    }

    private static final String[] MAX_KEYS = {"points", "totalRebounds", "assists", "steals", "blocks",
            "playingTime", "turnovers", "personalFouls"};

    static void register(StubServer s) {
        // The header is asked on one path for both sports: basketball ids here, the rest to the
        // football detail registered before.
        StubServer.Handler football = s.handler("/footapi/schedule/getScheduleById");
        s.route("/footapi/schedule/getScheduleById", req -> "1".equals(req.str("matchType")) || football == null
                ? match(s, req, req.str("scheduleId")) : football.handle(req));
        s.route("/basketapi/schedule/selectScheduleStateInfo", req -> {
            JSONObject m = match(s, req, req.str("scheduleId"));
            JSONObject state = new JSONObject();
            for (String key : new String[]{"section", "peiodCount", "stateInfos", "homeScores", "guestScores"}) {
                state.put(key, m.get(key));
            }
            return state;
        });
        // The live text of one period, in the order it happened.
        s.route("/basketapi/schedule/selectScheduleLiveInfo", req -> {
            JSONArray texts = match(s, req, req.str("scheduleId")).getJSONArray("texts");
            JSONArray out = new JSONArray();
            for (Object o : texts == null ? new JSONArray() : texts) {
                if (String.valueOf(req.str("period")).equals(((JSONObject) o).getString("period"))) {
                    out.add(o);
                }
            }
            return out;
        });
        s.route("/basketapi/schedule/selectStatistics", req -> {
            JSONObject m = match(s, req, req.str("scheduleId"));
            JSONObject players = m.getJSONObject("players");
            if (players == null) {
                return new JSONObject();
            }
            JSONArray home = players.getJSONArray("home");
            JSONArray away = players.getJSONArray("away");
            JSONObject injuries = m.getJSONObject("injuries");
            return new JSONObject().fluentPut("homeTeamPlayers", home).fluentPut("awayTeamPlayers", away)
                    .fluentPut("homeTeamStats", teamStats(home)).fluentPut("awayTeamStats", teamStats(away))
                    .fluentPut("homeMaxStats", maxStats(home)).fluentPut("guestMaxStats", maxStats(away))
                    .fluentPut("homeJury", injuries == null ? null : injuries.get("home"))
                    .fluentPut("guestJury", injuries == null ? null : injuries.get("away"));
        });
    }

    /** Points, rebounds and shooting rates (%) of a side, summed from its players. */
    private static JSONObject teamStats(JSONArray players) {
        int points = 0;
        int rebounds = 0;
        int[][] shots = new int[3][2];
        String[] shotKeys = {"fieldGoals", "threePointGoals", "freeThrows"};
        for (Object o : players) {
            JSONObject p = (JSONObject) o;
            points += p.getIntValue("points");
            rebounds += p.getIntValue("totalRebounds");
            for (int i = 0; i < 3; i++) {
                String[] made = String.valueOf(p.getString(shotKeys[i])).split("-");
                if (made.length == 2) {
                    shots[i][0] += Integer.parseInt(made[0]);
                    shots[i][1] += Integer.parseInt(made[1]);
                }
            }
        }
        JSONObject stats = new JSONObject().fluentPut("points", String.valueOf(points))
                .fluentPut("totalRebounds", String.valueOf(rebounds));
        String[] rateKeys = {"fieldPoints", "threePoints", "freePoints"};
        for (int i = 0; i < 3; i++) {
            stats.put(rateKeys[i], shots[i][1] == 0 ? "0" : String.valueOf(shots[i][0] * 100 / shots[i][1]));
        }
        return stats;
    }

    /** For each statistic, the side's player with the highest value. */
    private static JSONObject maxStats(JSONArray players) {
        JSONObject max = new JSONObject();
        for (String key : MAX_KEYS) {
            JSONObject best = null;
            for (Object o : players) {
                JSONObject p = (JSONObject) o;
                if (best == null || p.getIntValue(key) > best.getIntValue(key)) {
                    best = p;
                }
            }
            if (best != null) {
                max.put(key, new JSONObject().fluentPut("value", best.getString(key))
                        .fluentPut("playerName", best.get("chineseName")).fluentPut("playerLogo", best.get("playerLogo")));
            }
        }
        return max;
    }

    /** The list row of a match with its detail; matchTimeStr is today plus dayOffset if the row has none. */
    static JSONObject match(StubServer s, StubServer.Req req, String scheduleId) {
        JSONObject row = s.find("basket_matches", "scheduleId", scheduleId);
        if (row == null) {
            throw new StubServer.ApiError(420, "比赛不存在");
        }
        JSONObject m = row.clone();
        JSONObject detail = s.find("basket_detail", "scheduleId", scheduleId);
        if (detail != null) {
            m.putAll(detail);
        }
        if (!m.containsKey("matchTimeStr")) {
            m.put("matchTimeStr", LocalDate.now().plusDays(m.getIntValue("dayOffset")) + " " + m.getString("kickoff"));
        }
        JSONObject user = req.userOrNull();
        JSONObject follows = user == null ? null : s.obj("match_follows").getJSONObject(user.getString("userId"));
        JSONArray mine = follows == null ? null : follows.getJSONArray("1");
        m.put("isFocus", mine != null && mine.contains(scheduleId) ? "1" : "0");
        return m;
    }
}
