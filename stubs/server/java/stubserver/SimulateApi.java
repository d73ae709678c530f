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
 * 模拟试玩: the football lottery matches on sale (those of model_matches.json not yet started,
 * grouped by day), the user's saved slips ("simulate_slips", kept as sent and settled against the
 * matches' results whenever read), their deletion, and the results of a day's lottery matches.
 */
final class SimulateApi {
    private SimulateApi() {
    }

    private static final String[] SPF = {"负", "平", "", "胜"};

    static void register(StubServer s) {
        s.route("/footapiv2/simulate/lottery/football", req -> onSale(s));
        s.route("/referralapi/tool/simulate/save", req -> save(s, req));
        s.route("/referralapi/tool/simulate/record", req -> records(s, req));
        s.route("/referralapi/tool/simulate/record/detail", req -> detail(s, req.user(), req.str("simulateId")));
        s.route("/referralapi/tool/simulate/delete", req -> delete(s, req.user(), req.str("simulateIds")));
        s.route("/footapiv2/simulate/result/lottery101", req -> results(s, req.str("date")));
    }

    /** The matches not yet started, by day, with their win/draw/loss and handicap odds. */
    private static Object onSale(StubServer s) {
        Map<String, JSONObject> days = new LinkedHashMap<>();
        for (JSONObject m : ToolApi.lotteryMatches(s)) {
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
            row.put("indexSPF", String.join(",", m.getJSONArray("sp").toJavaList(String.class)));
            row.put("indexRSPF", m.getString("let") + "," + String.join(",", m.getJSONArray("rsp").toJavaList(String.class)));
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

    /** The picks of one match of a slip: "point_code@odds_code@odds" per play, plays joined by ",". */
    private static JSONObject picks(JSONObject bet) {
        JSONObject picks = new JSONObject();
        for (String play : bet.getString("choseCode").split(",")) {
            String[] parts = play.split("_");
            String point = parts[0];
            for (int i = 1; i < parts.length; i++) {
                String code = parts[i].substring(0, parts[i].indexOf('@')).replaceFirst("^spf", "");
                if (!code.matches("[013]")) {
                    continue;
                }
                String key = "0".equals(point) ? "spf" : "rspf";
                JSONObject option = new JSONObject();
                option.put("code", Integer.parseInt(code));
                option.put("title", SPF[Integer.parseInt(code)]);
                option.put("value", parts[i].substring(parts[i].indexOf('@') + 1));
                option.put("point", point);
                picks.computeIfAbsent(key, k -> new JSONArray());
                picks.getJSONArray(key).add(option);
            }
        }
        return picks;
    }

    /** Whether a pick won in a finished match: the result, or the result after the handicap. */
    private static boolean hit(JSONObject match, String key, JSONObject option) {
        int diff = match.getIntValue("homeScore") - match.getIntValue("awayScore");
        BigDecimal after = BigDecimal.valueOf(diff).add("rspf".equals(key) ? new BigDecimal(option.getString("point")) : BigDecimal.ZERO);
        int result = after.signum() > 0 ? 3 : after.signum() == 0 ? 1 : 0;
        return option.getIntValue("code") == result;
    }

    /**
     * Settles a slip: "0" while a match is unplayed; else every ticket of each chosen m串1 (one
     * pick per match of each m-match combination, 单关 only for single matches) whose picks all
     * won pays the product of their odds, times 2元 and the multiple: "1" with a bonus, "-1" without.
     */
    static JSONObject settle(StubServer s, JSONObject slip) {
        List<BigDecimal> won = new ArrayList<>();
        List<Boolean> single = new ArrayList<>();
        boolean open = false;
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
            String flag = bet.getString("matchCode").split("@")[1];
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
                    if ("rspf".equals(key)) {
                        row.put("letGoals", option.getString("point"));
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
}
