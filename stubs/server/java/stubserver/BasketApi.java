package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.time.LocalDate;

/**
 * Basketball match detail (header, live text and statistics, odds, model, analysis, chat) and the
 * basketball data pages (league, team, player, data home). A match is its row in
 * basket_matches.json joined with its detail in basket_detail.json (by scheduleId); leagues,
 * teams and players are in basket_leagues.json, basket_teams.json and basket_players.json.
 */
final class BasketApi {
    private BasketApi() {
    }

    static void register(StubServer s) {
        s.route("/footapi/schedule/getScheduleById", req -> match(s, req, req.str("scheduleId")));
    }

    /** The list row of a match with its detail; matchTimeStr is today plus dayOffset if the row has none. */
    static JSONObject match(StubServer s, StubServer.Req req, String scheduleId) {
        JSONObject row = s.find("basket_matches", "scheduleId", scheduleId);
        if (row == null) {
            throw new StubServer.ApiError(500, "比赛不存在");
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
