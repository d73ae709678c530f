package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The football match detail's 分析 and 积分 tabs: past meetings and recent results, the two teams'
 * standings and next matches, the league table with its recent form, the rank trend and the
 * league's rules, the 数据 page and a cup's bracket. Everything is computed from "analysis_matches"
 * (results and fixtures of the detail's teams, "dayOffset" days from today; matchState 8 is
 * finished, with its goals' minutes and corners).
 */
final class AnalysisApi {
    private AnalysisApi() {
    }

    static void register(StubServer s) {
        s.route("/footapi/schedule/dataAnalysisHistory", req -> {
            String home = req.str("homeTeamId");
            String guest = req.str("guestTeamId");
            boolean sameSide = "0".equals(req.str("isHost"));
            String sclass = req.str("sclassId");
            Predicate<JSONObject> teams;
            if (home != null && guest != null) {
                teams = m -> sameSide ? is(m, home, guest) : is(m, home, guest) || is(m, guest, home);
            } else {
                String team = home != null ? home : guest;
                teams = m -> sameSide ? team.equals(m.getString(home != null ? "homeTeamId" : "guestTeamId"))
                        : team.equals(m.getString("homeTeamId")) || team.equals(m.getString("guestTeamId"));
            }
            return played(s).stream().filter(teams).filter(m -> sclass == null || sclass.equals(m.getString("sclassId")))
                    .sorted(Comparator.comparingInt((JSONObject m) -> m.getIntValue("dayOffset")).reversed())
                    .limit(req.integer("limit", 10)).map(AnalysisApi::dated).collect(Collectors.toCollection(JSONArray::new));
        });
        s.route("/footapi/match/analysis/base", req -> {
            JSONObject match = MatchDetailApi.match(s, MatchDetailApi.matchId(req));
            String sclass = match.getString("sclassId");
            JSONObject data = new JSONObject();
            for (String side : new String[]{"Home", "Guest"}) {
                String team = match.getString(side.toLowerCase() + "TeamId");
                JSONArray rows = new JSONArray();
                String[][] kinds = {{"总", null}, {"主", "homeTeamId"}, {"客", "guestTeamId"}};
                for (String[] kind : kinds) {
                    List<JSONObject> table = table(s, sclass, kind[1]);
                    table.stream().filter(t -> team.equals(t.getString("teamId"))).findFirst()
                            .ifPresent(t -> rows.add(t.clone().fluentPut("name", kind[0])));
                }
                data.put("table" + side, rows);
                data.put("future" + side, s.list("analysis_matches").stream().map(o -> (JSONObject) o)
                        .filter(m -> !"8".equals(m.getString("matchState")) && m.getIntValue("dayOffset") > 0)
                        .filter(m -> team.equals(m.getString("homeTeamId")) || team.equals(m.getString("guestTeamId")))
                        .sorted(Comparator.comparingInt(m -> m.getIntValue("dayOffset")))
                        .map(m -> new JSONObject().fluentPut("scheduleId", m.get("scheduleId"))
                                .fluentPut("matchTimeStr", dated(m).getString("matchTime")).fluentPut("league", m.get("sclassName"))
                                .fluentPut("home", m.get("homeTeamName")).fluentPut("away", m.get("guestTeamName"))
                                .fluentPut("gapStr", m.getIntValue("dayOffset") + "天").fluentPut("isFocus", "0")
                                .fluentPut("matchState", m.get("matchState")))
                        .collect(Collectors.toCollection(JSONArray::new)));
            }
            return data;
        });
        s.route("/footapi/match/table/rank", req -> {
            JSONObject match = MatchDetailApi.match(s, MatchDetailApi.matchId(req));
            String sclass = match.getString("sclassId");
            JSONArray stageTable = new JSONArray();
            String[][] kinds = {{"总积分", null}, {"主场", "homeTeamId"}, {"客场", "guestTeamId"}};
            for (String[] kind : kinds) {
                List<JSONObject> table = table(s, sclass, kind[1]);
                for (JSONObject row : table) {
                    int pos = row.getIntValue("position");
                    row.put("relegation", pos <= 2 ? "欧冠资格" : pos == table.size() ? "降级" : "");
                }
                stageTable.add(new JSONObject().fluentPut("tableName", kind[0])
                        .fluentPut("tables", JSONArray.of(new JSONObject().fluentPut("conference", "").fluentPut("teamRank", table))));
            }
            JSONArray ranks = table(s, sclass, null).isEmpty() ? new JSONArray()
                    : JSONArray.of(new JSONObject().fluentPut("order", 1).fluentPut("stage", "联赛").fluentPut("stageTable", stageTable));
            return new JSONObject().fluentPut("ranks", ranks).fluentPut("bracketsGraphs", bracket(s, sclass));
        });
        s.route("/footapi/match/table/rank/trend", req -> {
            JSONObject match = MatchDetailApi.match(s, MatchDetailApi.matchId(req));
            String sclass = match.getString("sclassId");
            List<Integer> rounds = played(s).stream().filter(m -> sclass.equals(m.getString("sclassId")))
                    .filter(m -> m.getIntValue("dayOffset") > -60)
                    .map(m -> m.getIntValue("roundId")).distinct().sorted().collect(Collectors.toList());
            JSONObject data = new JSONObject().fluentPut("xmin", rounds.isEmpty() ? 0 : rounds.get(0))
                    .fluentPut("ymax", table(s, sclass, null).size());
            for (String side : new String[]{"home", "guest"}) {
                String team = match.getString(side + "TeamId");
                JSONArray points = new JSONArray();
                for (int round : rounds) {
                    JSONObject game = played(s).stream().filter(m -> sclass.equals(m.getString("sclassId"))
                            && m.getIntValue("roundId") == round && (team.equals(m.getString("homeTeamId"))
                            || team.equals(m.getString("guestTeamId")))).findFirst().orElse(null);
                    JSONObject row = table(s, sclass, null, round).stream().filter(t -> team.equals(t.getString("teamId")))
                            .findFirst().orElse(new JSONObject());
                    points.add(new JSONObject().fluentPut("ranking", row.getIntValue("position"))
                            .fluentPut("resultCode", game == null ? "" : String.valueOf(result(game, team))));
                }
                data.put("home".equals(side) ? "home" : "away", points);
            }
            return data;
        });
        // 历史同赔: finished matches whose opening home-win odds lie within 0.10 of this match's
        // (the first company's European odds); oneLevel 1 keeps this match's league only.
        s.route("/footapiv2/tool/history/similar", req -> {
            JSONObject match = MatchDetailApi.match(s, MatchDetailApi.matchId(req));
            JSONArray europe = MatchDetailApi.odds(s, match).getJSONObject("all").getJSONArray("standardIndexes");
            JSONObject first = europe.isEmpty() ? new JSONObject() : europe.getJSONObject(0);
            double win = first.getDoubleValue("firstUpOddsStr");
            boolean league = "1".equals(req.str("oneLevel"));
            List<JSONObject> alike = played(s).stream().filter(m -> m.containsKey("odds"))
                    .filter(m -> Math.abs(m.getJSONObject("odds").getDoubleValue("win") - win) <= 0.10 + 1e-9)
                    .filter(m -> !league || match.getString("sclassId").equals(m.getString("sclassId")))
                    .sorted(Comparator.comparingInt((JSONObject m) -> m.getIntValue("dayOffset")).reversed())
                    .limit(20).collect(Collectors.toList());
            int[] counts = new int[4];
            JSONArray matches = new JSONArray();
            for (JSONObject m : alike) {
                int r = result(m, m.getString("homeTeamId"));
                counts[r]++;
                matches.add(new JSONObject().fluentPut("matchTime", dated(m).getString("matchTime").substring(0, 10))
                        .fluentPut("league", m.get("sclassName")).fluentPut("homeTeam", m.get("homeTeamName"))
                        .fluentPut("awayTeam", m.get("guestTeamName")).fluentPut("homeScore", m.get("homeScore"))
                        .fluentPut("awayScore", m.get("guestScore")).fluentPut("result", r == 3 ? "胜" : r == 1 ? "平" : "负"));
            }
            int most = Math.max(counts[3], Math.max(counts[1], counts[0]));
            return new JSONObject().fluentPut("odds", new JSONObject().fluentPut("winOdds", first.get("firstUpOddsStr"))
                            .fluentPut("drawOdds", first.get("firstGoalOddsStr")).fluentPut("loseOdds", first.get("firstDownOddsStr")))
                    .fluentPut("win", String.valueOf(counts[3])).fluentPut("draw", String.valueOf(counts[1]))
                    .fluentPut("lose", String.valueOf(counts[0])).fluentPut("max", String.valueOf(Math.max(5, (most + 4) / 5 * 5)))
                    .fluentPut("matches", matches);
        });
        // 进球预测: a Poisson model of each side's goals, at the average the side scores in its
        // finished matches; "goalsWin" splits each result by whether both sides score.
        s.route("/footapiv2/tool/goals/forecast", req -> {
            JSONObject match = MatchDetailApi.match(s, MatchDetailApi.matchId(req));
            double[] home = goals(s, match.getString("homeTeamId"));
            double[] guest = goals(s, match.getString("guestTeamId"));
            double[] p = new double[9];
            JSONArray scores = new JSONArray();
            double[] totals = new double[6];
            for (int h = 0; h < home.length; h++) {
                for (int g = 0; g < guest.length; g++) {
                    double q = home[h] * guest[g];
                    int r = h > g ? 0 : h == g ? 1 : 2;
                    p[r] += q;
                    p[3 + r + (h > 0 && g > 0 ? 0 : 3)] += q;
                    totals[Math.min(h + g, 5)] += q;
                    scores.add(new JSONObject().fluentPut("score", h + "-" + g).fluentPut("p", q));
                }
            }
            scores.sort(Comparator.comparingDouble((Object o) -> ((JSONObject) o).getDoubleValue("p")).reversed());
            JSONArray top = new JSONArray();
            scores.stream().limit(6).forEach(o -> top.add(new JSONObject().fluentPut("score", ((JSONObject) o).get("score"))
                    .fluentPut("pre", pct(((JSONObject) o).getDoubleValue("p"))).fluentPut("hit", "false")));
            JSONArray totalList = new JSONArray();
            for (int n = 0; n < totals.length; n++) {
                totalList.add(new JSONObject().fluentPut("goals", n == 5 ? "5+球" : n + "球").fluentPut("pre", pct(totals[n])).fluentPut("hit", "false"));
            }
            return new JSONObject().fluentPut("win", new JSONObject().fluentPut("winPre", pct(p[0]))
                            .fluentPut("drawPre", pct(p[1])).fluentPut("losePre", pct(p[2])).fluentPut("hit", "0"))
                    .fluentPut("score", top).fluentPut("goals", totalList)
                    .fluentPut("goalsWin", new JSONObject().fluentPut("goalWinPre", pct(p[3])).fluentPut("goalDrawPre", pct(p[4]))
                            .fluentPut("goalLosePre", pct(p[5])).fluentPut("notGoalWinPre", pct(p[6]))
                            .fluentPut("notGoalDrawPre", pct(p[7])).fluentPut("notGoalLosePre", pct(p[8])).fluentPut("hit", "0"))
                    .fluentPut("showBottom", "false");
        });
        // 数据: each team's goals by quarter hour, goals and corners per match (last 10/20, all and
        // on its own side), its league record against the table's top and bottom half, and its
        // results after scoring or conceding first.
        s.route("/footapi/match/analysis/data", req -> {
            JSONObject match = MatchDetailApi.match(s, MatchDetailApi.matchId(req));
            String sclass = match.getString("sclassId");
            List<JSONObject> table = table(s, sclass, null);
            JSONObject distribution = new JSONObject();
            JSONObject goals = new JSONObject();
            JSONObject corners = new JSONObject();
            JSONObject gains = new JSONObject();
            JSONObject firstGoals = new JSONObject();
            for (String side : new String[]{"home", "guest"}) {
                String team = match.getString(side + "TeamId");
                String key = "home".equals(side) ? "home" : "away";
                List<JSONObject> games = played(s).stream().filter(m -> team.equals(m.getString("homeTeamId"))
                                || team.equals(m.getString("guestTeamId")))
                        .sorted(Comparator.comparingInt((JSONObject m) -> m.getIntValue("dayOffset")).reversed())
                        .collect(Collectors.toList());
                Predicate<JSONObject> sameSide = m -> team.equals(m.getString(side + "TeamId"));
                distribution.put(key, quarters(games, team));
                distribution.put(key + "Same", quarters(games.stream().filter(sameSide).collect(Collectors.toList()), team));
                JSONObject g = new JSONObject();
                JSONObject c = new JSONObject();
                for (int n : new int[]{10, 20}) {
                    List<JSONObject> last = games.stream().limit(n).collect(Collectors.toList());
                    List<JSONObject> own = last.stream().filter(sameSide).collect(Collectors.toList());
                    averages(g, "", n, last, team, "GoalMinutes");
                    averages(g, "position", n, own, team, "GoalMinutes");
                    averages(c, "", n, last, team, "Corner");
                    averages(c, "position", n, own, team, "Corner");
                }
                goals.put(key, g);
                corners.put(key, c);
                JSONObject rank = table.stream().filter(t -> team.equals(t.getString("teamId"))).findFirst().orElse(null);
                if (rank == null) {
                    continue;
                }
                List<JSONObject> league = games.stream().filter(m -> sclass.equals(m.getString("sclassId"))
                        && m.getIntValue("dayOffset") > -60).collect(Collectors.toList());
                int top = table.size() / 2;
                gains.put(key, record(league, team, m -> position(table, other(m, team)) <= top,
                        m -> position(table, other(m, team)) > top).fluentPut("order", rank.get("position"))
                        .fluentPut("sizeA", top).fluentPut("sizeB", table.size() - top));
                firstGoals.put(key, record(league, team, m -> first(m, team) == 1, m -> first(m, team) == -1)
                        .fluentPut("order", rank.get("position")));
            }
            return new JSONObject().fluentPut("distribution", distribution).fluentPut("goals", goals)
                    .fluentPut("corners", corners).fluentPut("gains", gains).fluentPut("firstGoals", firstGoals);
        });
        s.route("/footapi/match/table/rules/description", req -> {
            JSONObject match = MatchDetailApi.match(s, MatchDetailApi.matchId(req));
            JSONObject league = s.find("leagues", "sclassId", match.getString("sclassId"));
            return new JSONObject().fluentPut("rules", league == null ? "" : league.getString("system"));
        });
    }

    private static boolean is(JSONObject m, String home, String guest) {
        return home.equals(m.getString("homeTeamId")) && guest.equals(m.getString("guestTeamId"));
    }

    private static List<JSONObject> played(StubServer s) {
        return s.list("analysis_matches").stream().map(o -> (JSONObject) o)
                .filter(m -> "8".equals(m.getString("matchState"))).collect(Collectors.toList());
    }

    /** A copy of the row with its date: matchTime "yyyy-MM-dd HH:mm". */
    private static JSONObject dated(JSONObject m) {
        return m.clone().fluentPut("matchTime", LocalDate.now().plusDays(m.getIntValue("dayOffset")) + " " + m.getString("kickoff"));
    }

    /** 3 for a win of the team, 1 for a draw, 0 for a loss. */
    private static int result(JSONObject m, String team) {
        int diff = m.getIntValue("homeScore") - m.getIntValue("guestScore");
        if (!team.equals(m.getString("homeTeamId"))) {
            diff = -diff;
        }
        return diff > 0 ? 3 : diff == 0 ? 1 : 0;
    }

    private static String pct(double p) {
        return Math.round(p * 100) + "%";
    }

    /** The chance that the team scores 0 to 6 goals: Poisson at its average in finished matches. */
    private static double[] goals(StubServer s, String team) {
        List<JSONObject> games = played(s).stream().filter(m -> team.equals(m.getString("homeTeamId"))
                || team.equals(m.getString("guestTeamId"))).collect(Collectors.toList());
        double mean = games.stream().mapToInt(m -> m.getIntValue(team.equals(m.getString("homeTeamId")) ? "homeScore" : "guestScore"))
                .average().orElse(1.0);
        double[] p = new double[7];
        double term = Math.exp(-mean);
        for (int k = 0; k < p.length; k++) {
            p[k] = term;
            term = term * mean / (k + 1);
        }
        return p;
    }

    private static String other(JSONObject m, String team) {
        return m.getString(team.equals(m.getString("homeTeamId")) ? "guestTeamId" : "homeTeamId");
    }

    private static int position(List<JSONObject> table, String team) {
        return table.stream().filter(t -> team.equals(t.getString("teamId"))).mapToInt(t -> t.getIntValue("position")).findFirst().orElse(0);
    }

    /** The minutes of the goals of one side of a match: side "home" or "guest". */
    private static List<Integer> minutes(JSONObject m, String side) {
        JSONArray a = m.getJSONArray(side + "GoalMinutes");
        return a == null ? List.of() : a.toJavaList(Integer.class);
    }

    /** 1 when the team scored the match's first goal, -1 when it conceded it, 0 for no goals. */
    private static int first(JSONObject m, String team) {
        boolean home = team.equals(m.getString("homeTeamId"));
        int own = minutes(m, home ? "home" : "guest").stream().min(Integer::compare).orElse(999);
        int against = minutes(m, home ? "guest" : "home").stream().min(Integer::compare).orElse(999);
        return own == against ? 0 : own < against ? 1 : -1;
    }

    /** The team's goals in the six quarter hours (a goal after 90' counts in the last). */
    private static JSONArray quarters(List<JSONObject> games, String team) {
        int[] q = new int[6];
        for (JSONObject m : games) {
            for (int minute : minutes(m, team.equals(m.getString("homeTeamId")) ? "home" : "guest")) {
                q[Math.min(Math.max(minute - 1, 0) / 15, 5)]++;
            }
        }
        JSONArray out = new JSONArray();
        for (int n : q) {
            out.add(n);
        }
        return out;
    }

    /**
     * Per match averages of the team's and its opponents' figure (goals from "GoalMinutes", or
     * "Corner"), as total/gain/loss + n, or positionTotal/positionGain/positionLoss + n.
     */
    private static void averages(JSONObject out, String prefix, int n, List<JSONObject> games, String team, String figure) {
        double gain = 0;
        double loss = 0;
        for (JSONObject m : games) {
            boolean home = team.equals(m.getString("homeTeamId"));
            String own = home ? "home" : "guest";
            String opp = home ? "guest" : "home";
            gain += "Corner".equals(figure) ? m.getIntValue(own + figure) : minutes(m, own).size();
            loss += "Corner".equals(figure) ? m.getIntValue(opp + figure) : minutes(m, opp).size();
        }
        int size = Math.max(games.size(), 1);
        String[] keys = prefix.isEmpty() ? new String[]{"total", "gain", "loss"} : new String[]{"positionTotal", "positionGain", "positionLoss"};
        out.put(keys[0] + n, String.format(java.util.Locale.ROOT, "%.1f", (gain + loss) / size));
        out.put(keys[1] + n, String.format(java.util.Locale.ROOT, "%.1f", gain / size));
        out.put(keys[2] + n, String.format(java.util.Locale.ROOT, "%.1f", loss / size));
    }

    /** The team's results in two kinds of games (A and B): count, wins/draws/losses, points, rates. */
    private static JSONObject record(List<JSONObject> games, String team, Predicate<JSONObject> a, Predicate<JSONObject> b) {
        JSONObject out = new JSONObject();
        String[] parts = {"A", "B"};
        List<Predicate<JSONObject>> kinds = List.of(a, b);
        for (int i = 0; i < 2; i++) {
            int[] r = new int[4];
            games.stream().filter(kinds.get(i)).forEach(m -> r[result(m, team)]++);
            int total = r[3] + r[1] + r[0];
            out.fluentPut("total" + parts[i], total).fluentPut("win" + parts[i], r[3]).fluentPut("draw" + parts[i], r[1])
                    .fluentPut("loss" + parts[i], r[0]).fluentPut("points" + parts[i], r[3] * 3 + r[1])
                    .fluentPut("winRate" + parts[i], total == 0 ? "0%" : Math.round(r[3] * 100.0 / total) + "%")
                    .fluentPut("notLossRate" + parts[i], total == 0 ? "0%" : Math.round((r[3] + r[1]) * 100.0 / total) + "%");
        }
        return out;
    }

    /**
     * A cup's bracket this season (its matches of the last 60 days and ahead), one single-leg tie
     * per match, round by round to the final; rounds not drawn yet hold ties of 待定 teams that
     * the ties of the round before lead to. None for a league with a table.
     */
    private static JSONArray bracket(StubServer s, String sclass) {
        List<JSONObject> games = s.list("analysis_matches").stream().map(o -> (JSONObject) o)
                .filter(m -> sclass.equals(m.getString("sclassId")) && m.getIntValue("dayOffset") > -60)
                .sorted(Comparator.comparingInt(m -> m.getIntValue("roundId"))).collect(Collectors.toList());
        if (games.isEmpty() || !table(s, sclass, null).isEmpty()) {
            return new JSONArray();
        }
        Map<Integer, List<JSONObject>> rounds = games.stream().collect(Collectors.groupingBy(m -> m.getIntValue("roundId"),
                java.util.TreeMap::new, Collectors.toList()));
        JSONArray roundList = new JSONArray();
        JSONArray before = new JSONArray();
        int round = rounds.keySet().iterator().next();
        int size = rounds.get(round).size();
        while (size >= 1) {
            List<JSONObject> ties = rounds.getOrDefault(round, List.of());
            JSONArray lineup = new JSONArray();
            for (int i = 0; i < size; i++) {
                JSONObject tie = new JSONObject().fluentPut("order", i + 1).fluentPut("winnerTeamId", "0")
                        .fluentPut("matches", new JSONArray()).fluentPut("matchIds", new JSONArray());
                JSONArray children = new JSONArray();
                for (int k = 2 * i; k < Math.min(2 * i + 2, before.size()); k++) {
                    children.add(before.getJSONObject(k).get("id"));
                }
                tie.put("childrenIds", children);
                if (i < ties.size()) {
                    JSONObject m = dated(ties.get(i));
                    int diff = m.getIntValue("homeScore") * 100 + m.getIntValue("homePKScore")
                            - m.getIntValue("guestScore") * 100 - m.getIntValue("guestPKScore");
                    tie.fluentPut("id", m.get("scheduleId")).fluentPut("home", m.get("homeTeamName")).fluentPut("away", m.get("guestTeamName"))
                            .fluentPut("homeId", m.get("homeTeamId")).fluentPut("homeLogo", s.baseUrl() + "/img/logo.png")
                            .fluentPut("awayLogo", s.baseUrl() + "/img/logo.png");
                    if ("8".equals(m.getString("matchState")) && diff != 0) {
                        tie.put("winnerTeamId", m.get(diff > 0 ? "homeTeamId" : "guestTeamId"));
                    }
                    tie.getJSONArray("matchIds").add(m.get("scheduleId"));
                    tie.getJSONArray("matches").add(new JSONObject().fluentPut("homeId", m.get("homeTeamId"))
                            .fluentPut("homeScore", m.getIntValue("homeScore")).fluentPut("awayScore", m.getIntValue("guestScore"))
                            .fluentPut("homePKScore", m.getIntValue("homePKScore")).fluentPut("awayPKScore", m.getIntValue("guestPKScore"))
                            .fluentPut("matchState", m.get("matchState")).fluentPut("matchTimeStr", m.getString("matchTime")));
                } else {
                    tie.put("id", sclass + "-" + round + "-" + (i + 1));
                }
                lineup.add(tie);
            }
            roundList.add(new JSONObject().fluentPut("round", size == 1 ? "决赛" : size == 2 ? "半决赛" : "1/" + size + "决赛")
                    .fluentPut("lineup", lineup));
            before = lineup;
            round++;
            size = size == 1 ? 0 : (size + 1) / 2;
        }
        return JSONArray.of(new JSONObject().fluentPut("order", 1).fluentPut("bracket", "淘汰赛").fluentPut("roundList", roundList));
    }

    private static List<JSONObject> table(StubServer s, String sclass, String side) {
        return table(s, sclass, side, Integer.MAX_VALUE);
    }

    /**
     * The current season's table of a league after the given round (the last 60 days' results),
     * all games or only those the teams played at home (side "homeTeamId") or away.
     */
    private static List<JSONObject> table(StubServer s, String sclass, String side, int lastRound) {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        List<JSONObject> games = played(s).stream().filter(m -> sclass.equals(m.getString("sclassId")))
                .filter(m -> m.getIntValue("dayOffset") > -60 && m.getIntValue("roundId") <= lastRound)
                .sorted(Comparator.comparingInt(m -> m.getIntValue("dayOffset"))).collect(Collectors.toList());
        for (JSONObject m : games) {
            for (String key : new String[]{"homeTeamId", "guestTeamId"}) {
                String team = m.getString(key);
                JSONObject row = rows.computeIfAbsent(team, t -> new JSONObject().fluentPut("teamId", t)
                        .fluentPut("team", m.getString(key.replace("Id", "Name"))).fluentPut("teamLogo", s.baseUrl() + "/img/logo.png")
                        .fluentPut("recentPerformance", new JSONArray()));
                if (side != null && !side.equals(key)) {
                    continue;
                }
                int r = result(m, team);
                boolean home = "homeTeamId".equals(key);
                row.put("matches", row.getIntValue("matches") + 1);
                row.put(r == 3 ? "win" : r == 1 ? "draw" : "loss", row.getIntValue(r == 3 ? "win" : r == 1 ? "draw" : "loss") + 1);
                row.put("goals", row.getIntValue("goals") + m.getIntValue(home ? "homeScore" : "guestScore"));
                row.put("goalsAgainst", row.getIntValue("goalsAgainst") + m.getIntValue(home ? "guestScore" : "homeScore"));
                row.put("points", row.getIntValue("points") + r);
                row.getJSONArray("recentPerformance").add(0, r);
            }
        }
        List<JSONObject> table = new ArrayList<>(rows.values());
        table.sort(Comparator.comparingInt((JSONObject t) -> t.getIntValue("points"))
                .thenComparingInt(t -> t.getIntValue("goals") - t.getIntValue("goalsAgainst"))
                .thenComparingInt(t -> t.getIntValue("goals")).reversed());
        for (int i = 0; i < table.size(); i++) {
            JSONObject t = table.get(i);
            t.put("position", i + 1);
            for (String k : new String[]{"matches", "win", "draw", "loss", "goals", "goalsAgainst", "points"}) {
                t.putIfAbsent(k, 0);
            }
        }
        return table;
    }
}
