package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The free tools of tab 首页: 蜥蜴评分 (team ratings by continent code, paged, and a team's rating
 * history with its last matches). Teams come from ratings.json: "grades" are the daily ratings up to
 * today, the last one being today's; each match is dated by "dayOffset".
 * 竞足走势 (the results of the last finished lottery matches per market, with their streaks and
 * omissions) and 竞足同指 (a day's lottery matches and the finished ones with similar or the same
 * odds) read the matches of model_matches.json and the older ones of tool_history.json.
 */
final class ToolApi {
    private ToolApi() {
    }

    private static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("MM-dd");

    static void register(StubServer s) {
        s.route("/footapiv2/tool/continent/rating", req -> rating(s, req.str("contCode"), req.integer("pageNo", 1)));
        s.route("/footapiv2/tool/continent/rating/detail", req -> detail(s, req.str("teamId")));
        s.route("/userapi/v3/model/foot/lottery/trend/foot001", req -> trend(s, req, false));
        s.route("/userapi/v3/model/foot/lottery/trend/foot/single", req -> trend(s, req, true));
        s.route("/userapi/v3/model/foot/lottery/similar/foot", req -> similarList(s, req.str("date")));
        s.route("/userapi/v3/model/foot/lottery/similar/foot/detail", req -> similarDetail(s, req.str("matchId")));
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

    // ---- 竞足走势 and 竞足同指 ---------------------------------------------------------------

    /** The football lottery matches of both seeds, dated, in kick-off order. */
    static List<JSONObject> lotteryMatches(StubServer s) {
        List<JSONObject> all = new ArrayList<>();
        for (String name : new String[]{"model_matches", "tool_history"}) {
            for (Object o : s.list(name)) {
                JSONObject seed = (JSONObject) o;
                if ("foot".equals(seed.getString("sport") == null ? "foot" : seed.getString("sport"))
                        && seed.getJSONArray("lottery").contains("jz")) {
                    all.add(ModelApi.match(seed));
                }
            }
        }
        all.sort(Comparator.comparing((JSONObject m) -> m.getString("matchDate")).thenComparing(m -> m.getString("time")));
        return all;
    }

    private static BigDecimal dec(String v) {
        return new BigDecimal(v.contains("/") ? "0" : v);
    }

    /** An Asian line as a number: "0/0.5" is 0.25; positive when the home side gives goals. */
    private static BigDecimal line(String v) {
        String[] parts = v.split("/");
        BigDecimal sum = BigDecimal.ZERO;
        for (String p : parts) {
            sum = sum.add(new BigDecimal(p));
        }
        return sum.divide(BigDecimal.valueOf(parts.length), 2, RoundingMode.HALF_UP);
    }

    private static int sign(BigDecimal v) {
        return v.signum() > 0 ? 3 : v.signum() == 0 ? 1 : 0;
    }

    /** The result code of a finished match in a market: 3, 1 or 0 (for goals 0-1, 2-3, 4+). */
    static int result(JSONObject m, String market) {
        int home = m.getIntValue("homeScore");
        int away = m.getIntValue("awayScore");
        switch (market) {
            case "rq":
                return sign(BigDecimal.valueOf(home - away).add(dec(m.getString("let"))));
            case "asia":
                return sign(BigDecimal.valueOf(home - away).subtract(line(m.getJSONArray("asia").getString(1))));
            case "goal":
                return home + away <= 1 ? 3 : home + away <= 3 ? 1 : 0;
            default:
                return sign(BigDecimal.valueOf(home - away));
        }
    }

    private static JSONObject odds(JSONArray three, String goal, int result) {
        JSONObject o = new JSONObject();
        o.put("win", three.getString(0));
        o.put("draw", three.getString(1));
        o.put("loss", three.getString(2));
        o.put("goal", goal);
        o.put("result", result);
        return o;
    }

    private static final String[] MARKETS = {"spf", "rq", "asia", "goal"};
    private static final String[][] NAMES = {{"主胜", "平局", "主负"}, {"让胜", "让平", "让负"},
            {"上盘", "走盘", "下盘"}, {"0-1球", "2-3球", "4+球"}};

    /**
     * The last "number" finished lottery matches (single-match ones for 竞足单关) that pass the
     * filters (same: only the leagues playing today; time 1 this week, 2 this month; sp "low,high"
     * on the home win), oldest first, with each market's counts, omissions and streaks.
     */
    private static Object trend(StubServer s, StubServer.Req req, boolean single) {
        LocalDate today = LocalDate.now();
        List<String> leagues = new ArrayList<>();
        List<JSONObject> pool = new ArrayList<>();
        for (JSONObject m : lotteryMatches(s)) {
            if (!ModelApi.finished(m)) {
                if (m.getString("matchDate").equals(today.toString())) {
                    leagues.add(m.getString("league"));
                }
                continue;
            }
            pool.add(m);
        }
        int time = req.integer("time", 0);
        LocalDate from = time == 1 ? today.with(DayOfWeek.MONDAY) : time == 2 ? today.withDayOfMonth(1) : LocalDate.MIN;
        String sp = req.str("sp") == null ? "" : req.str("sp");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : pool) {
            BigDecimal home = new BigDecimal(m.getJSONArray("sp").getString(0));
            if ((single && !m.getBooleanValue("single"))
                    || (req.integer("same", 0) == 1 && !leagues.contains(m.getString("league")))
                    || LocalDate.parse(m.getString("matchDate")).isBefore(from)
                    || (!sp.isEmpty() && (home.compareTo(new BigDecimal(sp.split(",")[0])) <= 0
                    || home.compareTo(new BigDecimal(sp.split(",")[1])) > 0))) {
                continue;
            }
            JSONObject row = m.clone();
            row.put("issueNumStr", m.getString("issueNum"));
            row.put("recent", String.valueOf(m.getIntValue("dayOffset") >= -1));
            row.put("lotteryIndex", odds(m.getJSONArray("sp"), "", result(m, "spf")));
            row.put("lotteryLetIndex", odds(m.getJSONArray("rsp"), m.getString("let"), result(m, "rq")));
            row.put("asiaLetIndex", odds(m.getJSONArray("asia"), "", result(m, "asia")));
            row.put("totalGoals", odds(m.getJSONArray("goalSp"), "", result(m, "goal")));
            rows.add(row);
        }
        rows = rows.subList(Math.max(0, rows.size() - req.integer("number", 30)), rows.size());
        JSONObject data = new JSONObject();
        data.put("equity", "true");
        data.put("matchList", new JSONArray(new ArrayList<Object>(rows)));
        for (int k = 0; k < MARKETS.length; k++) {
            List<Integer> results = new ArrayList<>();
            for (JSONObject row : rows) {
                results.add(result(row, MARKETS[k]));
            }
            data.put(MARKETS[k] + "Stat", stat(results, NAMES[k]));
        }
        return data;
    }

    /**
     * A market's figures over results, oldest first: per outcome (state3, state1, state0) its
     * count, its longest omission and its average omission (the runs without it, before, between
     * and after its occurrences); and the latest result's streak against that outcome's longest.
     */
    static JSONObject stat(List<Integer> results, String[] names) {
        JSONObject times = new JSONObject();
        JSONObject max = new JSONObject();
        JSONObject avg = new JSONObject();
        int[] codes = {3, 1, 0};
        for (int c : codes) {
            int count = 0;
            int gap = 0;
            int longest = 0;
            for (int r : results) {
                if (r == c) {
                    count++;
                    gap = 0;
                } else {
                    longest = Math.max(longest, ++gap);
                }
            }
            times.put("state" + c, count);
            max.put("state" + c, longest);
            avg.put("state" + c, BigDecimal.valueOf(results.size() - count)
                    .divide(BigDecimal.valueOf(count + 1), 1, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        }
        JSONObject stat = new JSONObject();
        stat.put("time", times);
        stat.put("max", max);
        stat.put("avg", avg);
        int cur = 0;
        int his = 0;
        if (!results.isEmpty()) {
            int last = results.get(results.size() - 1);
            for (int i = results.size() - 1; i >= 0 && results.get(i) == last; i--) {
                cur++;
            }
            int run = 0;
            for (int r : results) {
                run = r == last ? run + 1 : 0;
                his = Math.max(his, run);
            }
            stat.put("combTypeStr", names[last == 3 ? 0 : last == 1 ? 1 : 2] + "连出");
        } else {
            stat.put("combTypeStr", "");
        }
        stat.put("curComb", cur);
        stat.put("hisComb", his);
        return stat;
    }

    private static JSONArray begin(JSONObject m) {
        JSONArray b = m.getJSONArray("beginSp");
        return b == null ? m.getJSONArray("sp") : b;
    }

    /** Same: every odd equal; similar: every odd within 0.10. */
    private static boolean near(JSONArray a, JSONArray b, boolean same) {
        for (int i = 0; i < 3; i++) {
            BigDecimal d = new BigDecimal(a.getString(i)).subtract(new BigDecimal(b.getString(i))).abs();
            if (same ? d.signum() != 0 : d.compareTo(new BigDecimal("0.10")) > 0) {
                return false;
            }
        }
        return true;
    }

    /** The finished matches before this one whose odds (current or opening) are like its, newest first. */
    private static List<JSONObject> alike(StubServer s, JSONObject match, boolean current, boolean same, int limit) {
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> all = lotteryMatches(s);
        for (int i = all.size() - 1; i >= 0 && out.size() < limit; i--) {
            JSONObject m = all.get(i);
            if (ModelApi.finished(m) && m.getString("matchDate").compareTo(match.getString("matchDate")) < 0
                    && near(current ? m.getJSONArray("sp") : begin(m), current ? match.getJSONArray("sp") : begin(match), same)) {
                out.add(m);
            }
        }
        return out;
    }

    /** The wins, draws and losses of the home sides of matches, with their whole percentages. */
    private static JSONObject dis(List<JSONObject> matches) {
        int[] n = new int[4];
        for (JSONObject m : matches) {
            n[result(m, "spf")]++;
        }
        int total = matches.size();
        JSONObject d = new JSONObject();
        d.put("total", total);
        d.put("win", n[3]);
        d.put("draw", n[1]);
        d.put("loss", n[0]);
        int win = total == 0 ? 0 : Math.round(n[3] * 100f / total);
        int draw = total == 0 ? 0 : Math.round(n[1] * 100f / total);
        d.put("winRate", win);
        d.put("drawRate", draw);
        d.put("lossRate", total == 0 ? 0 : 100 - win - draw);
        return d;
    }

    private static JSONObject matchRow(StubServer s, String matchId) {
        for (JSONObject m : lotteryMatches(s)) {
            if (m.getString("matchId").equals(matchId)) {
                return m;
            }
        }
        throw new StubServer.ApiError(400, "暂无数据");
    }

    /** A day's lottery matches, each with the results of the finished ones with its odds (the same ones when there are any). */
    private static Object similarList(StubServer s, String date) {
        JSONArray list = new JSONArray();
        for (JSONObject m : lotteryMatches(s)) {
            if (m.getString("matchDate").equals(date)) {
                List<JSONObject> same = alike(s, m, true, true, 50);
                JSONObject d = dis(same.isEmpty() ? alike(s, m, true, false, 50) : same);
                d.put("same", same.isEmpty() ? "0" : "1");
                d.put("current", "true");
                m.put("similarMatchDis", d);
                list.add(m);
            }
        }
        JSONObject data = new JSONObject();
        data.put("list", list);
        return data;
    }

    private static JSONObject alikeRow(JSONObject m, JSONArray odds, boolean current) {
        JSONObject row = new JSONObject();
        for (String key : new String[]{"matchDateStr", "home", "away", "homeScore", "awayScore"}) {
            row.put(key, m.getString(key));
        }
        int result = result(m, "spf");
        row.put("result", result);
        row.put("resultStr", result == 3 ? "胜" : result == 1 ? "平" : "负");
        row.put("indexType", current ? "当前" : "初始");
        JSONArray own = current ? m.getJSONArray("sp") : begin(m);
        JSONArray index = new JSONArray();
        for (int i = 0; i < 3; i++) {
            JSONObject o = new JSONObject();
            o.put("odds", own.getString(i));
            o.put("same", String.valueOf(new BigDecimal(own.getString(i)).compareTo(new BigDecimal(odds.getString(i))) == 0));
            index.add(o);
        }
        row.put("index", index);
        return row;
    }

    /** A match, its current and opening odds, and for each and the last 10 or 50: the similar and the same matches. */
    private static Object similarDetail(StubServer s, String matchId) {
        JSONObject match = matchRow(s, matchId);
        JSONObject detail = new JSONObject();
        detail.put("match", match);
        detail.put("currentIndex", odds(match.getJSONArray("sp"), "", 0));
        detail.put("beginIndex", odds(begin(match), "", 0));
        for (boolean current : new boolean[]{true, false}) {
            for (int limit : new int[]{10, 50}) {
                JSONObject part = new JSONObject();
                for (boolean same : new boolean[]{false, true}) {
                    List<JSONObject> found = alike(s, match, current, same, limit);
                    JSONArray rows = new JSONArray();
                    for (JSONObject m : found) {
                        rows.add(alikeRow(m, current ? match.getJSONArray("sp") : begin(match), current));
                    }
                    part.put(same ? "sameMatchDis" : "similarMatchDis", dis(found));
                    part.put(same ? "sameMatches" : "similarMatches", rows);
                }
                detail.put((current ? "current" : "begin") + limit, part);
            }
        }
        JSONObject data = new JSONObject();
        data.put("detail", detail);
        return data;
    }
}
