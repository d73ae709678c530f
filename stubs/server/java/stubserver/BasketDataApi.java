/*
 * Answers the basketball league data routes from the seeded "basket_seasons" and "basket_players"
 * lists, after register has been called on the StubServer. season finds a league's season by id.
 * tally walks a season's results once per team, and records turns those counts into rows sorted by
 * win rate, with games behind measured from the top row. knockout and the fight-detail route both
 * read each tie's games through games, which clones every game and adds a matchTime of its date
 * plus " 10:00". A tie's winner is whichever side has reached winsNeeded, and "0" while neither
 * has. The best route ranks teams by points scored and let in, and hands player rankings to
 * BasketApi.best.
 */
package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Basketball league data pages: a season's knockout (its ties, "knockout" in basket_seasons.json,
 * each tie's series score and winner counted from its games), the teams' records (won/lost, against
 * the spread, over/under the total line, odd/even totals) and the team and player rankings, all
 * computed from the season's results and the players' seasons.
 */
final class BasketDataApi {
    private BasketDataApi() {
    }

    static void register(StubServer s) {
        s.route("/basketapi/league/rank/fight/detail", req -> {
            for (Object l : s.list("basket_seasons")) {
                for (Object o : ((JSONObject) l).getJSONArray("seasons")) {
                    JSONObject ko = ((JSONObject) o).getJSONObject("knockout");
                    for (Object r : ko == null ? new JSONArray() : ko.getJSONArray("rounds")) {
                        for (Object f : ((JSONObject) r).getJSONArray("fights")) {
                            if (((JSONObject) f).getString("id").equals(req.str("lineUpId"))) {
                                return games((JSONObject) f);
                            }
                        }
                    }
                }
            }
            return new JSONArray();
        });
        s.route("/basketapi/league/match/list", req -> BasketApi.teamMatches(s, null, req.str("seasonId")));
        s.route("/basketapi/league/data/list", req -> {
            JSONObject season = season(s, req.str("leagueId"), req.str("seasonId"));
            JSONObject out = new JSONObject();
            if (season != null && !season.getJSONArray("results").isEmpty()) {
                for (String kind : new String[]{"win", "let", "total", "even"}) {
                    out.put(kind, records(s, season, kind));
                }
            }
            return out;
        });
        s.route("/basketapi/league/best", req -> {
            JSONObject season = season(s, req.str("leagueId"), req.str("seasonId"));
            List<JSONObject> players = new ArrayList<>();
            JSONArray teams = new JSONArray();
            if (season != null) {
                for (JSONObject t : records(s, season, "win")) {
                    teams.add(t);
                    for (Object p : s.list("basket_players")) {
                        if (t.getString("teamId").equals(((JSONObject) p).getString("teamId"))) {
                            players.add((JSONObject) p);
                        }
                    }
                }
            }
            JSONArray items = new JSONArray();
            for (String[] item : new String[][]{{"pointsAvg", "得分"}, {"pointsAgainstAvg", "失分"}}) {
                List<JSONObject> rows = new ArrayList<>();
                for (Object o : teams) {
                    JSONObject t = (JSONObject) o;
                    rows.add(new JSONObject().fluentPut("teamId", t.get("teamId")).fluentPut("teamName", t.get("teamName"))
                            .fluentPut("teamLogo", t.get("teamLogo")).fluentPut("itemScore", t.get(item[0])));
                }
                // Fewest points let in is the best.
                rows.sort(Comparator.comparingDouble((JSONObject r) -> ("失分".equals(item[1]) ? 1 : -1) * r.getDoubleValue("itemScore")));
                items.add(new JSONObject().fluentPut("itemName", item[1]).fluentPut("itemDetailList", new JSONArray(rows)));
            }
            JSONObject team = teams.isEmpty() ? new JSONObject().fluentPut("scopeList", new JSONArray())
                    : scopes(new JSONObject().fluentPut("name", "常规赛").fluentPut("itemList", items));
            JSONObject player = players.isEmpty() ? new JSONObject().fluentPut("scopeList", new JSONArray())
                    : BasketApi.best(s, players, req.str("seasonId")).getJSONObject("player");
            return new JSONObject().fluentPut("team", team).fluentPut("player", player);
        });
    }

    private static JSONObject scopes(JSONObject scope) {
        return new JSONObject().fluentPut("scopeList", new JSONArray().fluentAdd(scope));
    }

    /** A league's season by id, or null. */
    static JSONObject season(StubServer s, String leagueId, String seasonId) {
        JSONObject league = s.find("basket_seasons", "leagueId", leagueId);
        for (Object o : league == null ? new JSONArray() : league.getJSONArray("seasons")) {
            if (((JSONObject) o).getString("id").equals(seasonId)) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** A team's name as any season's group lists it. */
    static String name(StubServer s, String teamId) {
        for (Object l : s.list("basket_seasons")) {
            for (Object o : ((JSONObject) l).getJSONArray("seasons")) {
                for (Object g : ((JSONObject) o).getJSONArray("groups")) {
                    for (Object t : ((JSONObject) g).getJSONArray("teams")) {
                        if (teamId.equals(((JSONObject) t).getString("teamId"))) {
                            return ((JSONObject) t).getString("teamName");
                        }
                    }
                }
            }
        }
        return "";
    }

    /**
     * A season's knockout as the table's first race: per round its ties with the teams, the games
     * each won and the winner once one has won enough; a tie fed by others names them (childrenIds).
     */
    static JSONArray knockout(StubServer s, JSONObject season) {
        JSONObject ko = season.getJSONObject("knockout");
        if (ko == null) {
            return new JSONArray();
        }
        String logo = s.baseUrl() + "/img/logo.png";
        JSONArray rounds = new JSONArray();
        for (Object r : ko.getJSONArray("rounds")) {
            JSONArray fights = new JSONArray();
            int number = 1;
            for (Object f : ((JSONObject) r).getJSONArray("fights")) {
                JSONObject fight = (JSONObject) f;
                String home = fight.getString("homeId");
                String away = fight.getString("awayId");
                int homeWins = 0;
                int awayWins = 0;
                JSONArray ids = new JSONArray();
                for (Object g : games(fight)) {
                    JSONObject game = (JSONObject) g;
                    boolean homeWon = (game.getIntValue("homeScore") > game.getIntValue("awayScore")) == home.equals(game.getString("homeId"));
                    homeWins += homeWon ? 1 : 0;
                    awayWins += homeWon ? 0 : 1;
                    ids.add(game.get("matchId"));
                }
                int need = ko.getIntValue("winsNeeded");
                String winner = homeWins >= need ? home : awayWins >= need ? away : "0";
                fights.add(new JSONObject().fluentPut("id", fight.get("id")).fluentPut("number", number++)
                        .fluentPut("homeTeamId", home).fluentPut("awayTeamId", away)
                        .fluentPut("homeName", name(s, home)).fluentPut("awayName", name(s, away))
                        .fluentPut("homeLogo", logo).fluentPut("awayLogo", logo)
                        .fluentPut("homeScore", homeWins).fluentPut("awayScore", awayWins).fluentPut("winnerTeamId", winner)
                        .fluentPut("matchIds", ids).fluentPut("childrenIds", fight.getJSONArray("from") == null ? new JSONArray() : fight.get("from")));
            }
            rounds.add(new JSONObject().fluentPut("roundName", ((JSONObject) r).get("roundName")).fluentPut("fightList", fights));
        }
        return new JSONArray().fluentAdd(new JSONObject().fluentPut("name", ko.get("name")).fluentPut("roundList", rounds));
    }

    /** The games of a tie, oldest first. */
    static JSONArray games(JSONObject fight) {
        JSONArray out = new JSONArray();
        for (Object g : fight.getJSONArray("games")) {
            JSONObject game = (JSONObject) g;
            out.add(game.clone().fluentPut("matchTime", game.getString("date") + " 10:00"));
        }
        return out;
    }

    /**
     * A team's season as {counted, not counted, current streak (positive counted, negative not),
     * points scored, points let in}; kind as in {@link #records}.
     */
    static int[] tally(JSONObject season, String id, String kind) {
        int won = 0;
        int lost = 0;
        int streak = 0;
        int scored = 0;
        int against = 0;
        for (Object r : season.getJSONArray("results")) {
            JSONObject res = (JSONObject) r;
            boolean home = id.equals(res.getString("homeId"));
            if (!home && !id.equals(res.getString("awayId"))) {
                continue;
            }
            int mine = res.getIntValue(home ? "homeScore" : "awayScore");
            int theirs = res.getIntValue(home ? "awayScore" : "homeScore");
            scored += mine;
            against += theirs;
            double spread = res.getDoubleValue("letGoal") * (home ? 1 : -1);
            boolean yes = switch (kind) {
                case "let" -> mine + spread > theirs;
                case "total" -> mine + theirs > res.getDoubleValue("totalScore");
                case "even" -> (mine + theirs) % 2 == 1;
                default -> mine > theirs;
            };
            won += yes ? 1 : 0;
            lost += yes ? 0 : 1;
            streak = yes ? Math.max(streak, 0) + 1 : Math.min(streak, 0) - 1;
        }
        return new int[]{won, lost, streak, scored, against};
    }

    /**
     * Each team's record of the season, best first: "win" counts wins (with games behind, current
     * streak and points per game), "let" games won against the spread, "total" games over the
     * total line, "even" games with an odd total; the rates are fractions.
     */
    private static List<JSONObject> records(StubServer s, JSONObject season, String kind) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object g : season.getJSONArray("groups")) {
            for (Object t : ((JSONObject) g).getJSONArray("teams")) {
                String id = ((JSONObject) t).getString("teamId");
                int[] rec = tally(season, id, kind);
                int won = rec[0];
                int lost = rec[1];
                int games = Math.max(1, won + lost);
                rows.add(new JSONObject().fluentPut("teamId", id).fluentPut("teamName", ((JSONObject) t).get("teamName"))
                        .fluentPut("teamLogo", s.baseUrl() + "/img/logo.png").fluentPut("total", won + lost)
                        .fluentPut("won", won).fluentPut("lost", lost)
                        .fluentPut("wonRate", String.format("%.3f", won * 1.0 / games))
                        .fluentPut("lostRate", String.format("%.3f", lost * 1.0 / games))
                        .fluentPut("streaks", rec[2])
                        .fluentPut("pointsAvg", String.format("%.1f", rec[3] * 1.0 / games))
                        .fluentPut("pointsAgainstAvg", String.format("%.1f", rec[4] * 1.0 / games)));
            }
        }
        rows.sort(Comparator.comparingDouble((JSONObject r) -> -r.getDoubleValue("wonRate")));
        for (JSONObject r : rows) {
            double back = ((rows.get(0).getIntValue("won") - r.getIntValue("won")) + (r.getIntValue("lost") - rows.get(0).getIntValue("lost"))) / 2.0;
            r.put("gameBack", back == 0 ? "-" : String.valueOf(back));
        }
        return rows;
    }
}
