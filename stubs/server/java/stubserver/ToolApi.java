package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * The free tools of tab 首页: 蜥蜴评分 (team ratings by continent code, paged, and a team's rating
 * history with its last matches). Teams come from ratings.json: "grades" are the daily ratings up to
 * today, the last one being today's; each match is dated by "dayOffset".
 */
final class ToolApi {
    private ToolApi() {
    }

    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd");

    static void register(StubServer s) {
        s.route("/footapiv2/tool/continent/rating", req -> rating(s, req.str("contCode"), req.integer("pageNo", 1)));
        s.route("/footapiv2/tool/continent/rating/detail", req -> detail(s, req.str("teamId")));
    }

    private static String last(JSONArray grades, int back) {
        return grades.size() > back ? grades.getString(grades.size() - 1 - back) : null;
    }

    /** A team as the rating list shows it: today's rating and its change since yesterday. */
    private static JSONObject row(JSONObject team) {
        JSONObject row = new JSONObject();
        for (String key : new String[]{"teamId", "teamName", "teamLogo", "league"}) {
            row.put(key, team.getString(key));
        }
        JSONArray grades = team.getJSONArray("grades");
        String today = last(grades, 0);
        String before = last(grades, 1);
        row.put("rating", today);
        row.put("differ", before == null ? "0" : new BigDecimal(today).subtract(new BigDecimal(before)).toPlainString());
        return row;
    }

    /** The teams of a continent code, highest rating first, a page at a time. */
    private static Object rating(StubServer s, String contCode, int pageNo) {
        JSONArray all = new JSONArray();
        for (Object o : s.list("ratings")) {
            JSONObject team = (JSONObject) o;
            if (team.getString("contCode").equals(contCode)) {
                all.add(row(team));
            }
        }
        all.sort((a, b) -> new BigDecimal(((JSONObject) b).getString("rating")).compareTo(new BigDecimal(((JSONObject) a).getString("rating"))));
        int pages = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(all.size(), (pageNo - 1) * PAGE_SIZE);
        JSONObject page = new JSONObject();
        page.put("list", new JSONArray(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
        page.put("pages", pages);
        page.put("pageNum", pageNo);
        JSONObject data = new JSONObject();
        data.put("update", LocalDate.now() + " 08:00");
        data.put("page", page);
        return data;
    }

    /** A team's ratings of the last days and its last matches with each rival's rating. */
    private static Object detail(StubServer s, String teamId) {
        JSONObject team = s.find("ratings", "teamId", teamId);
        if (team == null) {
            throw new StubServer.ApiError(400, "暂无数据");
        }
        LocalDate today = LocalDate.now();
        JSONArray grades = team.getJSONArray("grades");
        JSONArray history = new JSONArray();
        for (int i = 0; i < grades.size(); i++) {
            JSONObject g = new JSONObject();
            g.put("grade", grades.getString(i));
            g.put("date", today.minusDays(grades.size() - 1 - i).format(DAY));
            history.add(g);
        }
        JSONArray matches = new JSONArray();
        for (Object o : team.getJSONArray("matches")) {
            JSONObject seed = (JSONObject) o;
            JSONObject rival = s.find("ratings", "teamId", seed.getString("rivalId"));
            int own = seed.getIntValue("goals");
            int other = seed.getIntValue("against");
            JSONObject m = new JSONObject();
            m.put("matchTimeStr", today.plusDays(seed.getIntValue("dayOffset")).format(DAY));
            m.put("league", seed.getString("league"));
            m.put("isHome", seed.getString("isHome"));
            m.put("score", "1".equals(seed.getString("isHome")) ? own + "-" + other : other + "-" + own);
            m.put("teamName", rival == null ? seed.getString("rivalName") : rival.getString("teamName"));
            m.put("rating", rival == null ? "0.0" : last(rival.getJSONArray("grades"), 0));
            m.put("result", own > other ? "胜" : own < other ? "负" : "平");
            matches.add(m);
        }
        JSONObject data = new JSONObject();
        data.put("grades", history);
        data.put("matches", matches);
        return data;
    }
}
