package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 模拟试玩: the 竞足, 北单 and 竞篮 matches on sale (those of model_matches.json not yet started,
 * grouped by day) and the 传统足彩 issues (a day's 竞足 matches), the user's saved slips
 * ("simulate_slips", kept as sent and settled against the matches' results whenever read), their
 * deletion, and the results of a day's lottery matches or of an issue.
 */
final class SimulateApi {
    private SimulateApi() {
    }

    private static final String[] SPF = {"负", "平", "", "胜"};
    private static final String[] MARGINS = {"1-5", "6-10", "11-15", "16-20", "21-25", "26+"};
    /** Matches an issue of 14场/任9, 6场半全场 and 4场进球 holds, by lotteryType. */
    private static final int[] ISSUE_SIZE = {14, 6, 4};

    static void register(StubServer s) {
        s.route("/footapiv2/simulate/lottery/football", req -> onSale(s, "jz"));
        s.route("/footapiv2/simulate/single", req -> onSale(s, "bd"));
        s.route("/basketapiv2/simulate/lottery/basketball", req -> onSale(s, "jl"));
        s.route("/footapiv2/simulate/tradition/football", req -> issuesOnSale(s, req.integer("type", 0)));
        s.route("/referralapi/tool/simulate/save", req -> save(s, req));
        s.route("/referralapi/tool/simulate/record", req -> records(s, req));
        s.route("/referralapi/tool/simulate/record/detail", req -> detail(s, req.user(), req.str("simulateId")));
        s.route("/referralapi/tool/simulate/delete", req -> delete(s, req.user(), req.str("simulateIds")));
        s.route("/footapiv2/simulate/result/lottery101", req -> results(s, req.str("date")));
        s.route("/basketapiv2/simulate/result/lottery201", req -> basketResults(s, req.str("date")));
        s.route("/footapiv2/match/v2/tradition/issue", req -> issues(s, req.integer("before", 3)));
        s.route("/footapiv2/simulate/result/tradition", req -> issueResults(s, req.integer("type", 0), req.str("issue")));
    }

    /** The matches of a lottery (jz, bd, jl), in kick-off order. */
    private static List<JSONObject> matches(StubServer s, String lottery) {
        if ("jz".equals(lottery)) {
            return ToolApi.lotteryMatches(s);
        }
        List<JSONObject> all = new ArrayList<>(ModelApi.matches(s));
        all.removeIf(m -> !m.getJSONArray("lottery").contains(lottery));
        return all;
    }

    private static String join(JSONObject m, String key) {
        return String.join(",", m.getJSONArray(key).toJavaList(String.class));
    }

    /**
     * The matches of a lottery not yet started, by day, with their odds: win/draw/loss and handicap
     * (竞足), the handicap win/draw/loss (北单), win/loss, handicap and total points (竞篮).
     */
    private static Object onSale(StubServer s, String lottery) {
        Map<String, JSONObject> days = new LinkedHashMap<>();
        for (JSONObject m : matches(s, lottery)) {
            if (!"0".equals(m.getString("matchState"))) {
                continue;
            }
            JSONObject day = days.computeIfAbsent(m.getString("matchDate"), d -> {
                JSONObject g = new JSONObject();
                g.put("matchDateStr", d);
                g.put("dayOfWeek", ModelApi.date(m).getDayOfWeek().getValue());
                g.put("matches", new JSONArray());
                return g;
            });
            JSONObject row = new JSONObject();
            for (String key : new String[]{"matchId", "home", "away", "homeLogo", "awayLogo", "homeOrder", "awayOrder",
                    "league", "leagueColor", "single"}) {
                row.put(key, m.get(key));
            }
            row.put("issueName", m.getString("issueNum"));
            row.put("matchDateStr", m.getString("matchDate"));
            row.put("matchTimeStr", m.getString("time"));
            if ("jz".equals(lottery)) {
                row.put("indexSPF", join(m, "sp"));
                row.put("indexRSPF", m.getString("let") + "," + join(m, "rsp"));
            } else if ("bd".equals(lottery)) {
                row.put("indexSPF", m.getString("let") + "," + join(m, "rsp"));
            } else {
                row.put("indexSF", join(m, "sf"));
                row.put("indexRSF", join(m, "rsf"));
                row.put("indexDXF", join(m, "dxf"));
            }
            row.put("adviceNum", 0);
            day.getJSONArray("matches").add(row);
        }
        return new JSONArray(new ArrayList<Object>(days.values()));
    }

    /** Keeps a slip of the signed-in user; one without a match or a bet is refused. */
    private static Object save(StubServer s, StubServer.Req req) {
        JSONObject user = req.user();
        JSONArray bets = req.params.getJSONArray("betInfo");
        if (bets == null || bets.isEmpty() || req.integer("bets", 0) <= 0) {
            throw new StubServer.ApiError(400, "请选择比赛");
        }
        JSONObject slip = new JSONObject();
        for (String key : new String[]{"simulateId", "matchType", "gameType", "bets", "maxMoney", "multiple", "gameChose",
                "gameChoseShow"}) {
            slip.put(key, req.str(key));
        }
        slip.put("betInfo", bets);
        slip.put("userId", user.getString("userId"));
        slip.put("time", System.currentTimeMillis());
        s.list("simulate_slips").add(slip);
        return new StubServer.Reply(null).msg("保存成功");
    }

    /** 0 竞足, 1 北单, 2 竞篮, 3 传统足彩, from the matchType and gameType the app sends. */
    static String betType(JSONObject slip) {
        String game = slip.getString("gameType");
        if ("1".equals(slip.getString("matchType"))) {
            return "2";
        }
        return List.of("1", "3", "4", "5", "99").contains(game) ? "0" : List.of("2", "6", "7", "8").contains(game) ? "1" : "3";
    }

    /**
     * The picks of one match of a slip: "point_code@odds_code@odds" per play, plays joined by ",";
     * a code is led by its play (spf, jqs, bqc, bf; sf, rsf, dxf, sfc) or, for 北单, by none.
     */
    private static JSONObject picks(JSONObject bet) {
        JSONObject picks = new JSONObject();
        for (String play : bet.getString("choseCode").split(",")) {
            String[] parts = play.split("_");
            String point = parts[0];
            for (int i = 1; i < parts.length; i++) {
                java.util.regex.Matcher pick = java.util.regex.Pattern.compile("(spf|jqs|bqc|bf|sfc|rsf|sf|dxf)?(.+)@(.*)").matcher(parts[i]);
                if (!pick.matches()) {
                    continue;
                }
                String code = pick.group(2);
                String key = pick.group(1) == null || "spf".equals(pick.group(1)) ? "0".equals(point) ? "spf" : "rspf" : pick.group(1);
                JSONObject option = new JSONObject();
                option.put("code", code);
                option.put("title", title(key, code));
                option.put("value", pick.group(3));
                option.put("point", point);
                picks.computeIfAbsent(key, k -> new JSONArray());
                picks.getJSONArray(key).add(option);
            }
        }
        return picks;
    }

    /** The text of a pick's code, as the play screens name the options. */
    private static String title(String key, String code) {
        switch (key) {
            case "spf":
            case "rspf":
                return SPF[Integer.parseInt(code)];
            case "bqc":
                return SPF[code.charAt(0) - '0'] + SPF[code.charAt(1) - '0'];
            case "bf":
                return code.contains(":") ? code : ("w".equals(code) ? "胜" : "p".equals(code) ? "平" : "负") + "其他";
            case "sf":
            case "rsf":
                return "3".equals(code) ? "主胜" : "客胜";
            case "dxf":
                return "3".equals(code) ? "大分" : "小分";
            case "sfc":
                int n = Integer.parseInt(code);
                return (n > 6 ? "主胜 " : "客胜 ") + MARGINS[(n - 1) % 6];
            default:
                return code;
        }
    }

    private static int sign(BigDecimal v) {
        return v.signum() > 0 ? 3 : v.signum() == 0 ? 1 : 0;
    }

    /**
     * The winning code of a play in a finished match: the result (after the handicap, 让球/让分),
     * the goals (7+), half and full time results, the score (or 胜/平/负其他 beyond the listed
     * ones), over or under the total, the winner and his margin band.
     */
    private static String outcome(JSONObject match, String key, String point) {
        int home = match.getIntValue("homeScore");
        int away = match.getIntValue("awayScore");
        int diff = home - away;
        switch (key) {
            case "spf":
            case "sf":
                return String.valueOf(sign(BigDecimal.valueOf(diff)));
            case "rspf":
            case "rsf":
                return String.valueOf(sign(BigDecimal.valueOf(diff).add(new BigDecimal(point))));
            case "jqs":
                return home + away >= 7 ? "7+" : String.valueOf(home + away);
            case "bqc":
                return "" + sign(BigDecimal.valueOf(match.getIntValue("homeHalfScore") - match.getIntValue("awayHalfScore")))
                        + sign(BigDecimal.valueOf(diff));
            case "bf":
                boolean listed = diff > 0 ? home <= 5 && away <= 2 : diff < 0 ? away <= 5 && home <= 2 : home <= 3;
                return listed ? home + ":" + away : diff > 0 ? "w" : diff < 0 ? "l" : "p";
            case "dxf":
                return BigDecimal.valueOf(home + away).compareTo(new BigDecimal(point)) > 0 ? "3" : "0";
            default:
                return String.valueOf((diff > 0 ? 7 : 1) + Math.min((Math.abs(diff) - 1) / 5, 5));
        }
    }

    /** Whether a pick won in a finished match. */
    private static boolean hit(JSONObject match, String key, JSONObject option) {
        return option.getString("code").equals(outcome(match, key, option.getString("point")));
    }

    /**
     * Settles a slip: "0" while a match is unplayed; else every ticket of each chosen m串1 (one
     * pick per match of each m-match combination, 单关 only for single matches) whose picks all
     * won pays the product of their odds, times 2元 and the multiple: "1" with a bonus, "-1" without.
     */
    static JSONObject settle(StubServer s, JSONObject slip) {
        List<BigDecimal> won = new ArrayList<>();
        List<Boolean> single = new ArrayList<>();
        // a 传统足彩 slip is settled by the lottery's prize pools, which the stand-in does not hold
        boolean open = "3".equals(betType(slip));
        for (Object o : slip.getJSONArray("betInfo")) {
            JSONObject bet = (JSONObject) o;
            JSONObject match = ModelApi.match(s, bet.getString("matchCode").split("@")[0]);
            if (match == null || !ModelApi.finished(match)) {
                open = true;
                continue;
            }
            BigDecimal sum = BigDecimal.ZERO;
            JSONObject picks = picks(bet);
            for (String key : picks.keySet()) {
                for (Object p : picks.getJSONArray(key)) {
                    if (hit(match, key, (JSONObject) p)) {
                        sum = sum.add(new BigDecimal(((JSONObject) p).getString("value")));
                    }
                }
            }
            won.add(sum);
            String flag = (bet.getString("matchCode") + "@").split("@", -1)[1];
            single.add(flag.startsWith("true") || flag.startsWith("1"));
        }
        BigDecimal bonus = BigDecimal.ZERO;
        if (!open) {
            for (String m : String.valueOf(slip.getString("gameChose")).split(",")) {
                int size = Integer.parseInt(m.trim());
                bonus = bonus.add(combos(won, single, size, 0, BigDecimal.ONE, 0));
            }
            bonus = bonus.multiply(BigDecimal.valueOf(2L * slip.getIntValue("multiple")));
        }
        JSONObject out = new JSONObject();
        out.put("winResult", open ? "0" : bonus.signum() > 0 ? "1" : "-1");
        out.put("bonus", bonus.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        return out;
    }

    /** The sum over the size-match combinations from index "from" of the products of their winning odds. */
    private static BigDecimal combos(List<BigDecimal> won, List<Boolean> single, int size, int from, BigDecimal product, int taken) {
        if (taken == size) {
            return product;
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = from; i < won.size(); i++) {
            if (size == 1 && !single.get(i)) {
                continue;
            }
            sum = sum.add(combos(won, single, size, i + 1, product.multiply(won.get(i)), taken + 1));
        }
        return sum;
    }

    private static JSONObject slip(StubServer s, JSONObject user, String simulateId) {
        for (Object o : s.list("simulate_slips")) {
            JSONObject slip = (JSONObject) o;
            if (slip.getString("simulateId").equals(simulateId) && slip.getString("userId").equals(user.getString("userId"))) {
                return slip;
            }
        }
        throw new StubServer.ApiError(400, "方案不存在");
    }

    /** The user's slips, newest first, by bet type ("" all) and result ("" all, "1" won, "-1" lost). */
    private static Object records(StubServer s, StubServer.Req req) {
        JSONObject user = req.user();
        String type = req.str("betType") == null ? "" : req.str("betType");
        String res = req.str("resType") == null ? "" : req.str("resType");
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : s.list("simulate_slips")) {
            JSONObject slip = (JSONObject) o;
            JSONObject settled = settle(s, slip);
            if (!slip.getString("userId").equals(user.getString("userId")) || (!type.isEmpty() && !type.equals(betType(slip)))
                    || (!res.isEmpty() && !res.equals(settled.getString("winResult")))) {
                continue;
            }
            JSONObject row = new JSONObject();
            row.put("simulateId", slip.getString("simulateId"));
            row.put("timeStr", new SimpleDateFormat("MM-dd HH:mm").format(new Date(slip.getLongValue("time"))));
            row.put("bets", slip.getString("bets"));
            row.put("betType", betType(slip));
            row.put("betTypeStr", new String[]{"竞足", "北单", "竞篮", "传统足彩"}[Integer.parseInt(betType(slip))]);
            row.put("betsMoney", slip.getIntValue("bets") * 2 * slip.getIntValue("multiple"));
            row.put("maxMoney", slip.getString("maxMoney"));
            row.putAll(settled);
            row.put("time", slip.getLongValue("time"));
            rows.add(0, row);
        }
        return s.paged(rows, req);
    }

    /** A slip's header and its matches, each with the picks (won ones marked) once it is played. */
    private static Object detail(StubServer s, JSONObject user, String simulateId) {
        JSONObject slip = slip(s, user, simulateId);
        JSONObject header = new JSONObject();
        for (String key : new String[]{"gameType", "multiple", "bets", "maxMoney", "gameChoseShow"}) {
            header.put(key, slip.getString(key));
        }
        header.put("betType", betType(slip));
        String game = slip.getString("gameType");
        header.put("playFlag", "99".equals(game) ? "5" : "0".equals(betType(slip)) && !"1".equals(game)
                ? String.valueOf(Integer.parseInt(game) - 1) : "1");
        header.putAll(settle(s, slip));
        JSONArray list = new JSONArray();
        for (Object o : slip.getJSONArray("betInfo")) {
            JSONObject bet = (JSONObject) o;
            JSONObject row = bet.getJSONObject("matchInfo").clone();
            JSONObject match = ModelApi.match(s, bet.getString("matchCode").split("@")[0]);
            boolean played = match != null && ModelApi.finished(match);
            if (match != null) {
                row.put("leagueColor", match.getString("leagueColor"));
            }
            if (played) {
                for (String key : new String[]{"homeScore", "awayScore", "homeHalfScore", "awayHalfScore"}) {
                    row.put(key, match.getString(key));
                }
            }
            JSONObject picks = picks(bet);
            for (String key : picks.keySet()) {
                for (Object p : picks.getJSONArray(key)) {
                    JSONObject option = (JSONObject) p;
                    option.put("hit", played && hit(match, key, option));
                    if ("rspf".equals(key) || "rsf".equals(key)) {
                        row.put("letGoals", option.getString("point"));
                    } else if ("dxf".equals(key)) {
                        row.put("totalGoals", option.getString("point"));
                    }
                }
            }
            row.put("selectedList", picks);
            list.add(row);
        }
        JSONObject data = new JSONObject();
        data.put("header", header);
        data.put("list", list);
        return data;
    }

    /** Deletes the listed slips of the user. */
    private static Object delete(StubServer s, JSONObject user, String ids) {
        List<String> gone = List.of(String.valueOf(ids).split(","));
        s.list("simulate_slips").removeIf(o -> gone.contains(((JSONObject) o).getString("simulateId"))
                && ((JSONObject) o).getString("userId").equals(user.getString("userId")));
        return new StubServer.Reply(null).msg("删除成功");
    }

    /** A day's football lottery matches with, once played, the result and its odds in both markets. */
    private static Object results(StubServer s, String date) {
        JSONArray out = new JSONArray();
        for (JSONObject m : ToolApi.lotteryMatches(s)) {
            if (!m.getString("matchDate").equals(date)) {
                continue;
            }
            boolean played = ModelApi.finished(m);
            JSONObject row = new JSONObject();
            for (String key : new String[]{"league", "leagueColor", "home", "away", "homeScore", "awayScore", "homeHalfScore",
                    "awayHalfScore"}) {
                row.put(key, m.getString(key));
            }
            row.put("issueStr", m.getString("issueNum"));
            row.put("matchState", played ? "8" : "1");
            if (played) {
                int spf = ToolApi.result(m, "spf");
                int rq = ToolApi.result(m, "rq");
                row.put("spfResultCode", String.valueOf(spf));
                row.put("spfResult", SPF[spf] + " " + m.getJSONArray("sp").getString(spf == 3 ? 0 : spf == 1 ? 1 : 2));
                row.put("rqResultCode", String.valueOf(rq));
                row.put("rqResult", "(" + m.getString("let") + ")" + SPF[rq] + " " + m.getJSONArray("rsp").getString(rq == 3 ? 0 : rq == 1 ? 1 : 2));
            }
            out.add(row);
        }
        return out;
    }

    /**
     * A day's 竞篮 matches with, once played, the handicap and total points results and odds (the
     * app shows the away side first).
     */
    private static Object basketResults(StubServer s, String date) {
        JSONArray out = new JSONArray();
        for (JSONObject m : matches(s, "jl")) {
            if (!m.getString("matchDate").equals(date)) {
                continue;
            }
            boolean played = ModelApi.finished(m);
            JSONObject row = new JSONObject();
            for (String key : new String[]{"league", "leagueColor", "home", "away", "homeScore", "awayScore"}) {
                row.put(key, m.getString(key));
            }
            row.put("issueStr", m.getString("issueNum"));
            row.put("matchState", played ? "10" : "1");
            JSONArray rsf = m.getJSONArray("rsf");
            JSONArray dxf = m.getJSONArray("dxf");
            row.put("rf", rsf.getString(0));
            row.put("dxf", dxf.getString(0));
            if (played) {
                String rf = outcome(m, "rsf", rsf.getString(0));
                String total = outcome(m, "dxf", dxf.getString(0));
                row.put("rfResultCode", rf);
                row.put("rfResult", title("rsf", rf) + " " + rsf.getString("3".equals(rf) ? 1 : 2));
                row.put("dxfResultCode", total);
                row.put("dxfResult", title("dxf", total) + " " + dxf.getString("3".equals(total) ? 1 : 2));
            }
            out.add(row);
        }
        return out;
    }

    /** The 传统足彩 issues: each day's 竞足 matches, numbered by year and day of the year. */
    private static Map<String, List<JSONObject>> issueMap(StubServer s) {
        Map<String, List<JSONObject>> issues = new LinkedHashMap<>();
        for (JSONObject m : ToolApi.lotteryMatches(s)) {
            java.time.LocalDate day = java.time.LocalDate.parse(m.getString("matchDate"));
            issues.computeIfAbsent(String.format("%02d%03d", day.getYear() % 100, day.getDayOfYear()), k -> new ArrayList<>()).add(m);
        }
        return issues;
    }

    /** The last issues up to today's ("before" of them before it), today's current. */
    private static Object issues(StubServer s, int before) {
        String today = java.time.LocalDate.now().toString();
        List<String> past = new ArrayList<>();
        issueMap(s).forEach((issue, list) -> {
            if (list.get(0).getString("matchDate").compareTo(today) <= 0) {
                past.add(issue);
            }
        });
        JSONArray issues = new JSONArray();
        for (String issue : past.subList(Math.max(0, past.size() - before - 1), past.size())) {
            issues.add(new JSONObject().fluentPut("date", issue));
        }
        return new JSONObject().fluentPut("current", issues.size() - 1).fluentPut("issues", issues);
    }

    /** The issues with matches not yet started, each with its first kick-off and those matches (as many as its type holds). */
    private static Object issuesOnSale(StubServer s, int type) {
        JSONArray out = new JSONArray();
        issueMap(s).forEach((issue, list) -> {
            JSONArray rows = new JSONArray();
            for (JSONObject m : list) {
                if ("0".equals(m.getString("matchState")) && rows.size() < ISSUE_SIZE[type]) {
                    JSONObject row = new JSONObject();
                    for (String key : new String[]{"matchId", "home", "away", "homeLogo", "awayLogo", "homeOrder", "awayOrder",
                            "league", "leagueColor"}) {
                        row.put(key, m.get(key));
                    }
                    row.put("issueNum", String.valueOf(rows.size() + 1));
                    row.put("issueName", String.valueOf(rows.size() + 1));
                    row.put("matchDateStr", m.getString("matchDate"));
                    row.put("matchTimeStr", m.getString("time"));
                    rows.add(row);
                }
            }
            if (!rows.isEmpty()) {
                JSONObject first = rows.getJSONObject(0);
                out.add(new JSONObject().fluentPut("matchDateStr", issue).fluentPut("matches", rows)
                        .fluentPut("endTime", "截止时间：" + first.getString("matchDateStr").substring(5) + " " + first.getString("matchTimeStr")));
            }
        });
        return out;
    }

    /**
     * An issue's matches with, once played, the result (14场), the half and full time results
     * (6场半全场) or each side's goals, 3 for three or more (4场进球); "*" while unplayed.
     */
    private static Object issueResults(StubServer s, int type, String issue) {
        List<JSONObject> list = issueMap(s).getOrDefault(issue, List.of());
        JSONArray rows = new JSONArray();
        for (JSONObject m : list.subList(0, Math.min(list.size(), ISSUE_SIZE[type]))) {
            boolean played = ModelApi.finished(m);
            JSONObject row = new JSONObject();
            for (String key : new String[]{"home", "away", "homeScore", "awayScore", "homeHalfScore", "awayHalfScore"}) {
                row.put(key, m.getString(key));
            }
            row.put("no", String.valueOf(rows.size() + 1));
            row.put("matchState", played ? "8" : "1");
            String half = type == 2 ? String.valueOf(Math.min(m.getIntValue("homeScore"), 3)) : outcome(m, "bqc", "0").substring(0, 1);
            String all = type == 2 ? String.valueOf(Math.min(m.getIntValue("awayScore"), 3)) : outcome(m, "spf", "0");
            row.put("halfCode", played ? half : "*");
            row.put("allCode", played ? all : "*");
            rows.add(row);
        }
        JSONObject data = new JSONObject().fluentPut("matches", rows);
        if (!list.isEmpty()) {
            java.time.LocalDate day = java.time.LocalDate.parse(list.get(0).getString("matchDate"));
            data.put("drawTimeStr", day.toString());
            data.put("dayOfWeek", "星期" + "一二三四五六日".charAt(day.getDayOfWeek().getValue() - 1));
        }
        return data;
    }
}
