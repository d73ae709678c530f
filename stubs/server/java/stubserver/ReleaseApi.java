package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The expert's side: the application to become one, the plans an expert publishes (drafts, in
 * review, published) and their management in the expert HQ.
 */
final class ReleaseApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    /** Plans an expert may send for review each day, per sport. */
    private static final int DAILY = 5;

    private ReleaseApi() {
    }

    static void register(StubServer s) {
        // An application's state: 9 in review, 1 accepted, 2 refused (auditDesc the reason), 3 none yet.
        s.route("/userapi/expert/state", req -> {
            JSONObject apply = s.find("expert_applies", "userId", req.user().getString("userId"));
            JSONObject data = new JSONObject();
            data.put("state", apply == null ? "3" : apply.getString("state"));
            data.put("auditDesc", apply == null ? "" : apply.getString("auditDesc"));
            return data;
        });
        s.route("/userapi/expert/apply", req -> {
            JSONObject user = req.user();
            JSONObject apply = s.find("expert_applies", "userId", user.getString("userId"));
            if (!user.getBooleanValue("isVerify")) {
                throw new StubServer.ApiError(400, "请先完成实名认证");
            }
            if (apply != null && !"2".equals(apply.getString("state"))) {
                throw new StubServer.ApiError(400, "请勿重复申请");
            }
            for (String key : new String[]{"userImage", "userName", "summary", "idCardImageA", "idCardImageB"}) {
                if (req.str(key) == null || req.str(key).trim().isEmpty()) {
                    throw new StubServer.ApiError(400, "请完善申请资料");
                }
            }
            if (apply == null) {
                apply = new JSONObject();
                s.list("expert_applies").add(apply);
            }
            for (String key : new String[]{"userImage", "userName", "summary", "platform", "platformImage", "idCardImageA", "idCardImageB"}) {
                apply.put(key, req.str(key));
            }
            apply.put("userId", user.getString("userId"));
            apply.put("state", "9");
            apply.put("auditDesc", "");
            return new StubServer.Reply(null).msg("提交成功，请等待审核");
        });
        // auditState asked: "0" drafts, "1" published (and taken down), "2" in review (and refused).
        s.route("/referralapi/publishAdmin/appAdviceList", req -> {
            String userId = req.user().getString("userId");
            String asked = String.valueOf(req.str("auditState"));
            List<Object> rows = new ArrayList<>();
            for (Object o : s.list("advices")) {
                JSONObject row = (JSONObject) o;
                String state = row.getString("auditState");
                boolean shown = asked.equals("0") ? state.equals("0")
                    : asked.equals("1") ? state.equals("1") || state.equals("-1") : state.equals("9") || state.equals("-2");
                if (shown && userId.equals(row.getString("userId")) && row.getString("adviceType").equals(req.str("adviceType"))) {
                    rows.add(0, shown(row));
                }
            }
            return WalletApi.paged(rows, req, 10);
        });
        s.route("/referralapi/publishAdmin/variableNum", req -> {
            JSONObject data = new JSONObject();
            data.put("num", DAILY - sentToday(s, req.user().getString("userId"), req.str("adviceType")));
            return data;
        });
        // Football matches open for a plan of a play type: not started, with that type's odds.
        s.route("/footapi/admin/notMatch", req -> open(s, req.str("gameType")));
        s.route("/footapi/admin/notMatchNum", req -> {
            JSONObject data = new JSONObject();
            data.put("num", open(s, req.str("gameType")).size());
            return data;
        });
        // 传足: the coming periods' matches by period (jcId), each list in its match order (jcNo).
        s.route("/footapi/admin/notSfcMatch", req -> {
            JSONObject periods = new JSONObject();
            for (Object o : sfcOpen(s)) {
                JSONObject row = (JSONObject) o;
                JSONArray list = periods.getJSONArray(row.getString("jcId"));
                if (list == null) {
                    periods.put(row.getString("jcId"), list = new JSONArray());
                }
                list.add(row);
            }
            return periods;
        });
        // Basketball matches open for a plan, under data.list; their count is the data itself.
        s.route("/basketapi/publish/match/list", req -> new JSONObject().fluentPut("list", basketOpen(s, req.str("gameType"))));
        s.route("/basketapi/publish/match/list/num", req -> basketOpen(s, req.str("gameType")).size());
        // auditState "9" sends the plan for review, "0" keeps it as a draft; an adviceId edits one.
        s.route("/referralapi/publishAdmin/publishAdvice", req -> {
            JSONObject user = req.user();
            if (!"1".equals(user.getString("isAuthor"))) {
                throw new StubServer.ApiError(400, "请先申请成为参谋");
            }
            // A parlay names its matches as "id1,id2," and their picks as "code1,code2," in the same order.
            String gameType = req.str("gameType");
            boolean basket = "1".equals(req.str("adviceType"));
            boolean sfc = "8".equals(gameType) || "9".equals(gameType);
            List<String> ids = split(req.str("matchId"));
            List<String> codes = split(req.str("adviceCode"));
            JSONArray matches = new JSONArray();
            for (int i = 0; i < ids.size() && i < codes.size(); i++) {
                for (Object o : basket ? basketOpen(s, gameType) : sfc ? sfcOpen(s) : open(s, gameType)) {
                    JSONObject row = (JSONObject) o;
                    if (row.getString(basket ? "matchId" : "scheduleId").equals(ids.get(i))) {
                        matches.add(basket ? basketChosen(s, row, gameType, codes.get(i)) : sfc ? sfcChosen(row, codes.get(i))
                                : chosen(s, row, gameType, codes.get(i)));
                    }
                }
            }
            if (matches.isEmpty() || matches.size() != ids.size()) {
                throw new StubServer.ApiError(400, "比赛已开始或不可选");
            }
            JSONObject plan = req.str("adviceId") == null ? null : own(s, req);
            if (plan != null && !"0".equals(plan.getString("auditState")) && !"-2".equals(plan.getString("auditState"))) {
                throw new StubServer.ApiError(400, "该方案不可修改");
            }
            boolean send = "9".equals(req.str("auditState"));
            if (send && sentToday(s, user.getString("userId"), req.str("adviceType")) >= DAILY) {
                throw new StubServer.ApiError(400, "今日发布次数已用完");
            }
            if (plan == null) {
                plan = new JSONObject();
                int id = 7000;
                for (Object o : s.list("advices")) {
                    id = Math.max(id, ((JSONObject) o).getIntValue("adviceId"));
                }
                plan.put("adviceId", String.valueOf(id + 1));
                plan.put("userId", user.getString("userId"));
                s.list("advices").add(plan);
            }
            for (String key : new String[]{"adviceType", "gameType", "adviceCode", "adviceTitle", "adviceSummary",
                    "adviceExplain", "adviceContent", "adviceContentSign", "salePrice", "isRefund", "companyId"}) {
                plan.put(key, req.str(key));
            }
            plan.put("gameName", (basket ? BASKET_GAMES : GAMES).get(gameType));
            plan.put("auditState", send ? "9" : "0");
            plan.put("auditReason", "");
            plan.put("createTime", LocalDateTime.now().withNano(0).format(TIME));
            plan.remove("daysAgo");
            plan.put("matchList", matches);
            return new StubServer.Reply(null).msg(send ? "提交成功，等待审核" : "已保存至草稿箱");
        });
        s.route("/referralapi/publishAdmin/deleteAdvice", req -> {
            JSONObject plan = own(s, req);
            if (!"0".equals(plan.getString("auditState")) && !"-2".equals(plan.getString("auditState"))) {
                throw new StubServer.ApiError(400, "该方案不可删除");
            }
            s.list("advices").remove(plan);
            return new StubServer.Reply(null).msg("删除成功");
        });
    }

    /** The signed-in expert's plan named by the request's adviceId. */
    static JSONObject own(StubServer s, StubServer.Req req) {
        JSONObject plan = s.find("advices", "adviceId", req.str("adviceId"));
        if (plan == null || !plan.getString("userId").equals(req.user().getString("userId"))) {
            throw new StubServer.ApiError(400, "方案不存在");
        }
        return plan;
    }

    /** A plan row with its showTime ("daysAgo" in seeds counts back from now). */
    static JSONObject shown(JSONObject plan) {
        if (plan.containsKey("daysAgo")) {
            plan.put("createTime", LocalDateTime.now().minusDays(plan.getIntValue("daysAgo")).withNano(0).format(TIME));
            plan.remove("daysAgo");
        }
        JSONObject row = plan.clone();
        row.put("showTime", plan.getString("createTime"));
        return row;
    }

    private static final Map<String, String> GAMES = Map.of("1", "竞足单关", "2", "竞足串关", "3", "让球", "4", "大小球",
            "5", "北单胜负", "6", "北单胜平负", "7", "北单串关", "8", "胜负彩", "9", "任选九");

    private static final Map<String, String> BASKET_GAMES = Map.of("1", "竞篮单关", "2", "竞篮串关", "3", "让分", "4", "总分");

    private static List<String> split(String list) {
        List<String> out = new ArrayList<>();
        for (String part : String.valueOf(list).split(",")) {
            if (!part.isEmpty() && !part.equals("null")) {
                out.add(part);
            }
        }
        return out;
    }

    /** The user's plans of a sport sent for review (not kept as drafts) today. */
    private static int sentToday(StubServer s, String userId, String adviceType) {
        String today = LocalDate.now().toString();
        int n = 0;
        for (Object o : s.list("advices")) {
            JSONObject plan = shown((JSONObject) o);
            if (userId.equals(plan.getString("userId")) && plan.getString("adviceType").equals(adviceType)
                    && !"0".equals(plan.getString("auditState")) && plan.getString("createTime").startsWith(today)) {
                n++;
            }
        }
        return n;
    }

    private static List<String> odds(JSONObject match, String list) {
        List<String> out = new ArrayList<>();
        JSONArray rows = match.getJSONArray(list);
        for (int i = 0; rows != null && i < rows.size(); i++) {
            out.add(rows.getJSONObject(i).getString("odds"));
        }
        return out;
    }

    /**
     * The not started matches with the odds of a play type, as the match picker reads them:
     * indexSpf "win,flat,lose" and indexRq "goal,win,flat,lose" (jc, "1"), indexSpf
     * "goal,win,flat,lose" (bd, "6"), indexs "line,home,guest" (handicap "3", goals "4"); the
     * parlays "2" and "7" take those of "1" and "6".
     */
    static JSONArray open(StubServer s, String type) {
        String gameType = "2".equals(type) ? "1" : "7".equals(type) ? "6" : type;
        JSONArray out = new JSONArray();
        for (Object o : s.list("matches")) {
            JSONObject m = (JSONObject) o;
            List<String> pre = odds(m, "index365Pre");
            JSONObject row = new JSONObject();
            if (!"1".equals(m.getString("matchState"))) {
                continue;
            }
            if ("1".equals(gameType) && odds(m, "indexJcSpfList").size() == 3 && odds(m, "indexJcRspfList").size() == 3) {
                row.put("indexSpf", String.join(",", odds(m, "indexJcSpfList")));
                row.put("indexRq", m.getString("indexLetGoals") + "," + String.join(",", odds(m, "indexJcRspfList")));
            } else if ("6".equals(gameType) && odds(m, "indexBdSpfList").size() == 3) {
                row.put("indexSpf", m.getString("indexLetGoals") + "," + String.join(",", odds(m, "indexBdSpfList")));
            } else if (("3".equals(gameType) || "4".equals(gameType)) && pre.size() == 6) {
                row.put("indexs", "3".equals(gameType) ? m.getString("indexLet") + "," + pre.get(0) + "," + pre.get(2)
                        : m.getString("indexTotal") + "," + pre.get(3) + "," + pre.get(5));
            } else {
                continue;
            }
            for (String key : new String[]{"scheduleId", "sclassName", "pinyinSclass", "homeTeamName", "guestTeamName", "homeLogo", "guestLogo"}) {
                row.put(key, m.getString(key));
            }
            row.put("jcNoName", m.getString("issueName"));
            row.put("matchTime", m.getString("matchTimeStr") + ":00");
            out.add(row);
        }
        return out;
    }

    /**
     * The plan's match as its lists and its editor read it: names, kickoff in milliseconds and
     * games.index with the picks of adviceCode ("SPF=3/1": 3 win, 1 flat, 0 lose; "RQ=3" home)
     * marked choice "1" (first) and "2" (second). Win/flat/lose rows are sent flat first, as the
     * editor swaps the first two back.
     */
    private static JSONObject chosen(StubServer s, JSONObject row, String type, String code) {
        String gameType = "2".equals(type) ? "1" : "7".equals(type) ? "6" : type;
        JSONObject m = s.find("matches", "scheduleId", row.getString("scheduleId"));
        JSONObject out = head(m, row);
        String play = code.substring(code.indexOf('>') + 1, code.indexOf('='));
        List<String> picks = List.of(code.substring(code.indexOf('=') + 1).split("/"));
        JSONObject index = new JSONObject();
        index.put("goal", m.getString("indexLetGoals"));
        if ("1".equals(gameType) || "6".equals(gameType)) {
            String[][] rows = "1".equals(gameType) ? new String[][]{{"spf", "SPF", "indexJcSpfList"}, {"rspf", "RSPF", "indexJcRspfList"}}
                    : new String[][]{{"bdspf", "BDSPF", "indexBdSpfList"}};
            String[] result = {"1", "3", "0"};
            for (String[] r : rows) {
                List<String> o = odds(m, r[2]);
                JSONArray list = new JSONArray();
                for (int i = 0; i < 3; i++) {
                    int at = i == 0 ? 1 : i == 1 ? 0 : 2;
                    int pick = play.equals(r[1]) ? picks.indexOf(result[i]) + 1 : 0;
                    list.add(new JSONObject().fluentPut("odds", o.get(at)).fluentPut("choice", String.valueOf(pick)));
                }
                index.put(r[0], list);
            }
        } else {
            String[] line = row.getString("indexs").split(",");
            JSONArray list = new JSONArray();
            list.add(new JSONObject().fluentPut("odds", line[0]));
            list.add(new JSONObject().fluentPut("odds", line[1]).fluentPut("choice", picks.contains("3") ? "1" : "0"));
            list.add(new JSONObject().fluentPut("odds", line[2]).fluentPut("choice", picks.contains("0") ? "1" : "0"));
            index.put("3".equals(gameType) ? "rq" : "4".equals(gameType) ? "dxq" : "bdsf", list);
        }
        out.put("games", new JSONObject().fluentPut("index", index));
        return out;
    }

    /**
     * The not started basketball matches as the plan's pickers read them (the away team first):
     * gameType "1" and its parlay "2" with indexSF "home,away", indexRF "line,home,away" and
     * indexZF "line,big,small" from the seed's jc lists ([away, home], [big, small]); "3" and "4"
     * with indexs "line,home,away" and "line,big,small" from index365Pre
     * [away, line, home, big, total, small].
     */
    static JSONArray basketOpen(StubServer s, String gameType) {
        JSONArray out = new JSONArray();
        for (Object o : s.list("basket_matches")) {
            JSONObject m = (JSONObject) o;
            List<String> sf = odds(m, "indexJcSfList");
            List<String> rf = odds(m, "indexJcRsfList");
            List<String> zf = odds(m, "indexJcDxfList");
            List<String> pre = odds(m, "index365Pre");
            JSONObject row = new JSONObject();
            if (!"1".equals(m.getString("matchState"))) {
                continue;
            }
            if (("1".equals(gameType) || "2".equals(gameType)) && rf.size() == 2 && zf.size() == 2) {
                row.put("indexSF", sf.size() == 2 ? sf.get(1) + "," + sf.get(0) : "");
                row.put("indexRF", m.getString("indexLetGoals") + "," + rf.get(1) + "," + rf.get(0));
                row.put("indexZF", m.getString("indexTotalGoals") + "," + zf.get(0) + "," + zf.get(1));
            } else if (("3".equals(gameType) || "4".equals(gameType)) && pre.size() == 6) {
                row.put("indexs", "3".equals(gameType) ? pre.get(1) + "," + pre.get(2) + "," + pre.get(0)
                        : pre.get(4) + "," + pre.get(3) + "," + pre.get(5));
            } else {
                continue;
            }
            row.put("matchId", m.getString("scheduleId"));
            row.put("leagueName", m.getString("sclassName"));
            row.put("firstLetter", m.getString("pinyinSclass"));
            row.put("itemName", m.getString("issueName"));
            row.put("homeName", m.getString("homeTeamName"));
            row.put("awayName", m.getString("guestTeamName"));
            row.put("homeLogo", m.getString("homeLogo"));
            row.put("awayLogo", m.getString("guestLogo"));
            row.put("matchTime", LocalDate.now().plusDays(m.getIntValue("dayOffset")) + " " + m.getString("kickoff") + ":00");
            out.add(row);
        }
        return out;
    }

    /** The match's names, logos, issue number and start (epoch ms) as a plan's match carries them. */
    private static JSONObject head(JSONObject m, JSONObject row) {
        JSONObject out = new JSONObject();
        out.put("scheduleId", m.getString("scheduleId"));
        out.put("leagueName", m.getString("sclassName"));
        out.put("homeTeam", m.getString("homeTeamName"));
        out.put("guestTeam", m.getString("guestTeamName"));
        out.put("homeTeamFlag", m.getString("homeLogo"));
        out.put("guestTeamFlag", m.getString("guestLogo"));
        out.put("jcNo", m.getString("issueName"));
        out.put("matchTime", String.valueOf(LocalDateTime.parse(row.getString("matchTime").replace(' ', 'T'))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        return out;
    }

    /**
     * A basketball plan's match as its lists and its editor read it: games.index with sf
     * [home, away], rf and rq [line, home, away], zf and dxq [line, small, big], the pick of
     * adviceCode ("RF=3": 3 home or big, 0 away or small) marked choice "1".
     */
    private static JSONObject basketChosen(StubServer s, JSONObject row, String type, String code) {
        JSONObject m = s.find("basket_matches", "scheduleId", row.getString("matchId"));
        JSONObject out = head(m, row);
        String play = code.substring(code.indexOf('>') + 1, code.indexOf('='));
        String pick = code.substring(code.indexOf('=') + 1);
        JSONObject index = new JSONObject();
        if (row.containsKey("indexs")) {
            String[] l = row.getString("indexs").split(",");
            index.put("3".equals(type) ? "rq" : "dxq", "3".equals(type) ? picks(pick, l[0], l[1], "3", l[2], "0")
                    : picks(pick, l[0], l[2], "0", l[1], "3"));
        } else {
            String[] sf = row.getString("indexSF").split(",");
            String[] rf = row.getString("indexRF").split(",");
            String[] zf = row.getString("indexZF").split(",");
            index.put("sf", sf.length < 2 ? new JSONArray() : picks(play.equals("SF") ? pick : "", null, sf[0], "3", sf[1], "0"));
            index.put("rf", picks(play.equals("RF") ? pick : "", rf[0], rf[1], "3", rf[2], "0"));
            index.put("zf", picks(play.equals("ZF") ? pick : "", zf[0], zf[2], "0", zf[1], "3"));
        }
        out.put("games", new JSONObject().fluentPut("index", index));
        return out;
    }

    /** A row of odds after its line (if any), each with the result it stands for: the picked one has choice "1". */
    private static JSONArray picks(String pick, String line, String... oddsAndResults) {
        JSONArray list = new JSONArray();
        if (line != null) {
            list.add(new JSONObject().fluentPut("odds", line));
        }
        for (int i = 0; i < oddsAndResults.length; i += 2) {
            list.add(new JSONObject().fluentPut("odds", oddsAndResults[i]).fluentPut("choice", oddsAndResults[i + 1].equals(pick) ? "1" : "0"));
        }
        return list;
    }

    /** The 传足 matches not yet started, with their kickoff ("dayOffset" days from today). */
    static JSONArray sfcOpen(StubServer s) {
        JSONArray out = new JSONArray();
        for (Object o : s.list("sfc_matches")) {
            JSONObject m = ((JSONObject) o).clone();
            LocalDateTime at = LocalDate.now().plusDays(m.getIntValue("dayOffset")).atTime(java.time.LocalTime.parse(m.getString("kickoff")));
            if (at.isAfter(LocalDateTime.now())) {
                m.put("matchTime", at.format(TIME) + ":00");
                out.add(m);
            }
        }
        return out;
    }

    /** A 传足 plan's match as its lists and its editor read it: the picks of "jcId_jcNo>SFC=3/1" as games.choice (none for "-1"). */
    private static JSONObject sfcChosen(JSONObject row, String code) {
        JSONObject out = new JSONObject();
        for (String key : new String[]{"scheduleId", "jcId", "jcNo"}) {
            out.put(key, row.getString(key));
        }
        out.put("leagueName", row.getString("sclassName"));
        out.put("homeTeam", row.getString("homeTeamName"));
        out.put("guestTeam", row.getString("guestTeamName"));
        out.put("matchTime", String.valueOf(LocalDateTime.parse(row.getString("matchTime").replace(' ', 'T'))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        String picks = code.substring(code.indexOf('=') + 1);
        out.put("games", new JSONObject().fluentPut("choice", picks.equals("-1") ? "" : JSONArray.of((Object[]) picks.split("/")).toString()));
        return out;
    }
}
