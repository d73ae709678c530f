package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Match lists of football (matches.json) and basketball (basket_matches.json): the date and issue
 * strips, the tabs' lists, the important list, follows and notes of the signed-in user, search,
 * hot matches, and the live-score sockets /ws/{foot|basket}/instant. A seed row's day is today
 * plus its dayOffset, or that of a kickoff startsInMinutes from now (set as matchTimeStr at load);
 * "modes" lists the tabs it belongs to (2 竞足/竞篮, 3 北单/NBA, 4 传足/CBA), bdIssue and sfcIssue
 * its 北单 and 传足 issues.
 */
public final class MatchApi {
    private MatchApi() {
    }

    static void register(StubServer s) {
        s.route("/footapiv2/match/v2/date", MatchApi::dates);
        s.route("/footapiv2/match/v2/single/issue", req -> issues(s, req, "bdIssue"));
        s.route("/footapiv2/match/tradition/issue", req -> issues(s, req, "sfcIssue"));
        for (String sport : new String[]{"foot", "basket"}) {
            String type = sport.equals("foot") ? "0" : "1";
            s.route("/" + sport + "apiv2/match/instant", req -> list(s, req, type, r -> live(r, type)));
            // Everything else of the day: the instant list is asked first and shown above it.
            s.route("/" + sport + "apiv2/match/schedule/result/all", req ->
                    list(s, req, type, r -> day(r).equals(req.str("date")) && !live(r, type)));
            s.route("/" + sport + "apiv2/match/schedule/result/other", req -> "5".equals(req.str("modeType"))
                    ? followedRows(s, req, type)
                    : list(s, req, type, r -> day(r).equals(req.str("date")) && r.getJSONArray("modes").contains(req.integer("modeType", 0))));
            s.socket("/ws/" + sport + "/instant", (ws, text) -> {
            });
            // The followed matches a post can be bound to (the community's post editor), kickoff as matchTime.
            s.route("/" + sport + "apiv2/match/focus", req -> {
                req.user();
                JSONArray out = followedRows(s, req, type);
                out.forEach(o -> ((JSONObject) o).put("matchTime", ((JSONObject) o).getString("matchTimeStr") + ":00"));
                return out;
            });
        }
        s.route("/footapiv2/match/v2/single", req -> list(s, req, "0", r -> String.valueOf(req.str("date")).equals(r.getString("bdIssue"))));
        s.route("/footapiv2/match/tradition", req -> {
            JSONArray list = list(s, req, "0", r -> String.valueOf(req.str("date")).equals(r.getString("sfcIssue")));
            JSONArray result = new JSONArray();
            for (Object o : list) {
                JSONObject r = (JSONObject) o;
                int diff = r.getIntValue("homeScore") - r.getIntValue("guestScore");
                String res = r.getIntValue("matchState") != 8 ? "-" : diff > 0 ? "3" : diff == 0 ? "1" : "0";
                result.add(new JSONObject().fluentPut("home", r.get("homeTeamName")).fluentPut("result", res));
            }
            return new JSONObject().fluentPut("result", result).fluentPut("list", list);
        });
        s.route("/footapiv2/match/v2/focus", req -> followedRows(s, req, "0"));
        s.route("/footapiv2/match/v2/important", req -> {
            JSONObject user = req.userOrNull();
            JSONArray out = new JSONArray();
            for (String type : new String[]{"0", "1"}) {
                rows(s, type).stream().filter(r -> r.getBooleanValue("important")).forEach(r -> out.add(brief(s, r, type, user)));
            }
            out.sort(Comparator.comparing(o -> ((JSONObject) o).getString("matchTimeStr")));
            return out;
        });
        s.route("/footapi/schedule/collect", req -> {
            JSONObject user = req.user();
            String type = "1".equals(req.str("matchType")) ? "1" : "0";
            String id = req.str("scheduleId");
            // A football match may be one of the detail's own rows.
            if (s.find(table(type), "scheduleId", id) == null && ("1".equals(type) || s.find("detail_matches", "scheduleId", id) == null)) {
                throw new StubServer.ApiError(500, "比赛不存在");
            }
            JSONArray ids = follows(s, user, type);
            ids.remove(id);
            if ("0".equals(req.str("focusType"))) {
                ids.add(id);
            }
            return new JSONObject().fluentPut("collectList", ids);
        });
        s.route("/footapiv2/match/v2/focus/note", req -> {
            JSONObject user = req.user();
            JSONObject notes = s.obj("match_notes");
            if (!notes.containsKey(user.getString("userId"))) {
                notes.put(user.getString("userId"), new JSONObject());
            }
            notes.getJSONObject(user.getString("userId")).put(req.str("matchId"), new JSONObject()
                    .fluentPut("note", req.str("note")).fluentPut("supTeamId", req.str("supTeamId")));
            return null;
        });
        s.route("/footapiv2/match/v2/search", req -> {
            String type = "1".equals(req.str("matchType")) ? "1" : "0";
            String key = String.valueOf(req.str("keyword")).trim();
            JSONObject user = req.userOrNull();
            List<JSONObject> found = rows(s, type).stream().filter(r -> !key.isEmpty() && (r.getString("sclassName").contains(key)
                    || r.getString("homeTeamName").contains(key) || r.getString("guestTeamName").contains(key)))
                    .map(r -> brief(s, r, type, user)).collect(Collectors.toList());
            int size = 10;
            int no = Math.max(1, req.integer("pageNo", 1));
            int from = Math.min(found.size(), (no - 1) * size);
            return new StubServer.Reply(new JSONArray(found.subList(from, Math.min(found.size(), from + size))))
                    .put("page", new JSONObject().fluentPut("pageNum", no)
                            .fluentPut("pages", (found.size() + size - 1) / size).fluentPut("total", found.size()));
        });
        for (String sport : new String[]{"foot", "basket"}) {
            String type = sport.equals("foot") ? "0" : "1";
            // Hot matches: those of hot leagues that have not ended, the nearest first.
            s.route("/" + sport + "api/schedule/recommendSchedule", req -> {
                JSONArray out = new JSONArray();
                for (JSONObject r : rows(s, type)) {
                    if ("1".equals(r.getString("isSclassHot")) && r.getIntValue("matchState") != end(type)) {
                        out.add(MatchDetailApi.counted(s, r.clone(), type).fluentPut("leagueColor", r.get("sclassColor"))
                                .fluentPut("matchTimeShow", r.getString("matchTimeStr").substring(5)));
                    }
                }
                return out;
            });
        }
    }

    /** Dates the seed rows: matchTimeStr is today plus dayOffset, at the row's kickoff time, or startsInMinutes from now. */
    static void date(StubServer s) {
        for (String type : new String[]{"0", "1"}) {
            for (Object o : s.list(table(type))) {
                JSONObject r = (JSONObject) o;
                r.put("matchTimeStr", r.containsKey("startsInMinutes")
                        ? startsIn(r) : LocalDate.now().plusDays(r.getIntValue("dayOffset")) + " " + r.getString("kickoff"));
            }
        }
    }

    /** A seed row's kickoff startsInMinutes from now, as yyyy-MM-dd HH:mm. */
    static String startsIn(JSONObject r) {
        return java.time.LocalDateTime.now().plusMinutes(r.getLongValue("startsInMinutes")).toString().substring(0, 16).replace('T', ' ');
    }

    /**
     * A goal (type 1), a goal taken back (type 2) or a red card (type 3) for the home (position 1)
     * or guest (position 2) side of a football match, as the data feed reports it: the row
     * changes and the live-score socket tells every client. Returns the clients reached.
     */
    public static int event(StubServer s, String scheduleId, int type, int position) {
        JSONObject r = s.find("matches", "scheduleId", scheduleId);
        String side = position == 1 ? "home" : "guest";
        String field = type == 3 ? side + "Red" : side + "Score";
        JSONObject change = new JSONObject().fluentPut(field, String.valueOf(r.getIntValue(field) + (type == 2 ? -1 : 1)));
        return push(s, "0", r, change, type, position);
    }

    /** Any other change of a match (score, state, clock, odds): the row takes the fields and the socket tells every client. */
    public static int change(StubServer s, String matchType, String scheduleId, JSONObject fields) {
        return push(s, matchType, s.find(table(matchType), "scheduleId", scheduleId), fields, 0, 0);
    }

    private static int push(StubServer s, String type, JSONObject r, JSONObject fields, int event, int position) {
        boolean wasLive = live(r, type);
        r.putAll(fields);
        JSONObject message = r.clone();
        message.put("type", String.valueOf(event));
        message.put("position", String.valueOf(position));
        // fType 1: the match moved between the instant list and the rest, the lists are reloaded.
        message.put("fType", wasLive == live(r, type) ? "0" : "1");
        return s.broadcast("/ws/" + ("1".equals(type) ? "basket" : "foot") + "/instant", message.toJSONString());
    }

    /** Seven days round today by default (before, after), today selected. */
    private static Object dates(StubServer.Req req) {
        LocalDate today = LocalDate.now();
        String[] weeks = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        JSONArray out = new JSONArray();
        for (int d = -req.integer("before", 4); d <= req.integer("after", 2); d++) {
            LocalDate day = today.plusDays(d);
            out.add(new JSONObject().fluentPut("date", day.toString()).fluentPut("week", weeks[day.getDayOfWeek().getValue() - 1])
                    .fluentPut("day", String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth())).fluentPut("select", d == 0));
        }
        return out;
    }

    /**
     * The issues that have matches: all of them for the picker (issueList, current = the index of
     * the issue now on sale, the first with a match not ended) and up to issuesSize round it for the strip.
     */
    private static Object issues(StubServer s, StubServer.Req req, String field) {
        TreeSet<String> all = new TreeSet<>();
        String current = null;
        for (JSONObject r : rows(s, "0")) {
            if (r.containsKey(field)) {
                all.add(r.getString(field));
                if (r.getIntValue("matchState") != 8 && (current == null || r.getString(field).compareTo(current) < 0)) {
                    current = r.getString(field);
                }
            }
        }
        List<String> list = new ArrayList<>(all);
        int index = current == null ? list.size() - 1 : list.indexOf(current);
        int size = req.integer("issuesSize", 4);
        int from = Math.max(0, Math.min(index - 1, list.size() - size));
        JSONArray issueList = new JSONArray();
        JSONArray issues = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            issueList.add(new JSONObject().fluentPut("date", list.get(i)));
            if (i >= from && i < from + size) {
                issues.add(new JSONObject().fluentPut("date", list.get(i)).fluentPut("select", i == index));
            }
        }
        return new JSONObject().fluentPut("current", index).fluentPut("issueList", issueList).fluentPut("issues", issues);
    }

    private static JSONArray list(StubServer s, StubServer.Req req, String type, Predicate<JSONObject> which) {
        JSONObject user = req.userOrNull();
        // Ended matches come last: the list shows 已完场 above the first of them.
        return rows(s, type).stream().filter(which).sorted(Comparator.comparing((JSONObject r) -> r.getIntValue("matchState") == end(type)))
                .map(r -> row(s, r, type, user)).collect(Collectors.toCollection(JSONArray::new));
    }

    /** The signed-in user's followed matches of a sport with their notes; none without a login. */
    private static JSONArray followedRows(StubServer s, StubServer.Req req, String type) {
        JSONObject user = req.userOrNull();
        if (user == null) {
            return new JSONArray();
        }
        JSONArray ids = follows(s, user, type);
        return list(s, req, type, r -> ids.contains(r.getString("scheduleId")));
    }

    /** A row as the lists show it to this user: followed or not, the user's note, and its plan and intel counts. */
    private static JSONObject row(StubServer s, JSONObject r, String type, JSONObject user) {
        JSONObject out = MatchDetailApi.counted(s, r.clone(), type);
        out.put("isFocus", user != null && follows(s, user, type).contains(r.getString("scheduleId")) ? "1" : "0");
        JSONObject note = user == null ? null : s.obj("match_notes").getJSONObject(user.getString("userId"));
        note = note == null ? null : note.getJSONObject(r.getString("scheduleId"));
        out.put("note", note == null ? "" : note.getString("note"));
        out.put("supTeamId", note == null ? "" : note.getString("supTeamId"));
        return out;
    }

    /** A match in the form of the important list and the search results (home/away, focus, minute). */
    private static JSONObject brief(StubServer s, JSONObject r, String type, JSONObject user) {
        String state = r.getString("matchStateName");
        String clock = "";
        if ("0".equals(type)) {
            clock = r.getString("residueMinute") + "'";
        } else if (state.contains(" ")) {
            clock = state.substring(state.indexOf(' ') + 1);
            state = state.substring(0, state.indexOf(' '));
        }
        JSONObject out = new JSONObject();
        out.put("matchId", r.get("scheduleId"));
        out.put("matchType", type);
        out.put("matchTimeStr", r.get("matchTimeStr"));
        out.put("matchState", r.get("matchState"));
        out.put("matchStateStr", state);
        out.put("minuteStr", clock);
        out.put("league", r.get("sclassName"));
        out.put("leagueColor", r.get("sclassColor"));
        out.put("stage", r.getOrDefault("stage", ""));
        for (String[] side : new String[][]{{"home", "home"}, {"away", "guest"}}) {
            out.put(side[0], r.get(side[1] + "TeamName"));
            out.put(side[0] + "Logo", r.get(side[1] + "Logo"));
            out.put(side[0] + "Score", r.get(side[1] + "Score"));
            out.put(side[0] + "Red", r.getOrDefault(side[1] + "Red", "0"));
            out.put(side[0] + "Yellow", r.getOrDefault(side[1] + "Yellow", "0"));
        }
        out.put("homeGoals", r.getOrDefault("homeGoals", new JSONArray()));
        out.put("awayGoals", r.getOrDefault("awayGoals", new JSONArray()));
        out.put("intelList", r.getOrDefault("intelList", new JSONArray()));
        out.put("explainStr", r.getOrDefault("explainInfo", ""));
        out.put("live", "1".equals(r.getString("isLive")));
        out.put("realLive", "1".equals(r.getString("isLiveRoom")));
        out.put("focus", user != null && follows(s, user, type).contains(r.getString("scheduleId")));
        return out;
    }

    /** The user's followed scheduleIds of a sport (kept in match_follows: userId -> {"0": [...], "1": [...]}). */
    private static JSONArray follows(StubServer s, JSONObject user, String type) {
        JSONObject all = s.obj("match_follows");
        String id = user.getString("userId");
        if (!all.containsKey(id)) {
            all.put(id, new JSONObject());
        }
        JSONObject mine = all.getJSONObject(id);
        if (!mine.containsKey(type)) {
            mine.put(type, new JSONArray());
        }
        return mine.getJSONArray(type);
    }

    private static List<JSONObject> rows(StubServer s, String type) {
        return s.list(table(type)).stream().map(o -> (JSONObject) o)
                .sorted(Comparator.comparing((JSONObject r) -> r.getString("matchTimeStr")).thenComparing(r -> r.getString("scheduleId")))
                .collect(Collectors.toList());
    }

    private static String table(String type) {
        return "1".equals(type) ? "basket_matches" : "matches";
    }

    private static String day(JSONObject r) {
        return r.getString("matchTimeStr").substring(0, 10);
    }

    /** The state of an ended match: 8 in football, 10 in basketball. */
    private static int end(String type) {
        return "1".equals(type) ? 10 : 8;
    }

    /** In play (half-time and breaks included). */
    private static boolean live(JSONObject r, String type) {
        int state = r.getIntValue("matchState");
        return state >= 2 && state < end(type);
    }
}
