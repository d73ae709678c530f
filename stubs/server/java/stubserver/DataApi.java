/*
 * Answers football and basketball database requests from seeded in-memory lists, deriving what is
 * not stored. A league table is rebuilt on each call from the season's schedules, counting only
 * rows with matchState 8 and giving 3, 1 or 0 points. A knockout stage groups its legs into ties
 * keyed by round and team pair, and links each tie to the next round. Match times are today plus
 * dayOffset at the row's time, so they move with the current date. season() throws ApiError 400
 * for an unknown id, which ends any route that calls it. Searches take a trimmed, lower-cased
 * keyword and match it against a row's Chinese or English name.
 */
package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The football database: countries and their leagues, hot leagues, league pages (seasons,
 * overview, table computed from the results, rounds and matches, knockout ties, rankings), team
 * and player pages, transfers, search and the news lists of leagues and teams. Seeds: countries,
 * leagues, seasons, teams, players, transfers, news and schedules (this area's own match rows,
 * keyed by scheduleId; "dayOffset" days from today and "time" give each match its date).
 */
final class DataApi {
    private DataApi() {
    }

    private static final String[] PENTAGRAM = {"进攻", "技术", "防守", "速度", "力量"};
    private static final String[][] PLAYER_RANKS = {{"进球", "goal"}, {"助攻", "assists"}, {"出场", "comeOut"}};
    private static final String[][] TEAM_RANKS = {{"积分", "points"}, {"进球", "goals"}, {"失球", "goalsAgainst"}};

    static void register(StubServer s) {
        s.route("/footapi/sclass/hotSclass", req -> hot(s, "leagues"));
        s.route("/footapi/sclass/getCountrySclassAll", req -> continents(s, "leagues"));
        // The basketball database home: the same lists, of leagues keyed by leagueId.
        s.route("/basketapi/data/hot", req -> hot(s, "basket_leagues"));
        s.route("/basketapi/data/home", req -> continents(s, "basket_leagues"));
        s.route("/footapi/sclass/getSclass", req -> {
            JSONObject league = s.find("leagues", "sclassId", req.str("sclassId"));
            if (league == null) {
                return new JSONObject();
            }
            List<JSONObject> seasons = rows(s, "seasons", "sclassId", league.get("sclassId"));
            JSONObject current = seasons.stream().filter(x -> "1".equals(x.getString("is_current"))).findFirst()
                    .orElse(seasons.get(0));
            JSONObject base = new JSONObject().fluentPut("sclassName", league.get("name"))
                    .fluentPut("sclassNameEn", league.get("sclassNameEn")).fluentPut("logo", league.get("logo"))
                    .fluentPut("color", league.get("color"))
                    .fluentPut("curStageId", current.getJSONArray("stages").getJSONObject(0).getString("stageId"));
            JSONArray list = new JSONArray();
            boolean news = !news(s, "1", league.getString("sclassId")).isEmpty();
            for (JSONObject season : seasons) {
                List<JSONObject> matches = matches(s, season.get("id"));
                String played = matches.isEmpty() ? "0" : "1";
                boolean stats = s.list("players").stream().anyMatch(p -> stats((JSONObject) p, season) != null);
                list.add(new JSONObject().fluentPut("id", season.get("id")).fluentPut("season_year", season.get("season_year"))
                        .fluentPut("is_current", season.get("is_current")).fluentPut("has_table", played)
                        .fluentPut("has_match", played).fluentPut("has_team_stats", played)
                        .fluentPut("has_player_stats", stats ? "1" : "0").fluentPut("hasNews", news ? "1" : "0"));
            }
            return new JSONObject().fluentPut("baseInfo", base).fluentPut("competitionSeason", list);
        });
        s.route("/footapi/sclass/detail/overview", req -> overview(s, req.str("sclassId"), season(s, req.str("seasonId"))));
        s.route("/footapi/sclass/detail/points", req -> points(s, season(s, req.str("seasonId"))));
        s.route("/footapi/sclass/seasonMode", req -> {
            JSONObject season = season(s, req.str("seasonId"));
            JSONArray stages = new JSONArray();
            for (JSONObject stage : stages(season)) {
                JSONArray rounds = matches(s, season.get("id")).stream().filter(m -> same(m, stage, "stageId"))
                        .map(m -> m.getIntValue("roundId")).distinct().sorted()
                        .map(r -> new JSONObject().fluentPut("roundId", r)).collect(Collectors.toCollection(JSONArray::new));
                stages.add(new JSONObject().fluentPut("stageId", stage.get("stageId")).fluentPut("name", stage.get("stageName"))
                        .fluentPut("list", rounds));
            }
            return stages;
        });
        s.route("/footapi/sclass/getScheduleByCondition", req -> {
            JSONObject season = season(s, req.str("seasonId"));
            JSONArray stages = new JSONArray();
            for (JSONObject stage : stages(season)) {
                Map<Integer, JSONArray> rounds = new java.util.TreeMap<>();
                for (JSONObject m : matches(s, season.get("id"))) {
                    if (same(m, stage, "stageId")) {
                        rounds.computeIfAbsent(m.getIntValue("roundId"), k -> new JSONArray()).add(match(s, m));
                    }
                }
                JSONArray list = new JSONArray();
                rounds.forEach((r, ms) -> list.add(new JSONObject().fluentPut("roundId", r).fluentPut("match", ms)));
                stages.add(new JSONObject().fluentPut("stageId", stage.get("stageId"))
                        .fluentPut("stageName", stage.get("stageName")).fluentPut("matches", list));
            }
            return stages;
        });
        s.route("/footapi/sclass/teamList", req -> {
            JSONObject season = season(s, req.str("seasonId"));
            List<JSONObject> table = table(s, season, null);
            JSONArray groups = new JSONArray();
            for (String[] rank : TEAM_RANKS) {
                Comparator<JSONObject> order = Comparator.comparingInt(t -> t.getIntValue(rank[1]));
                table.sort("goalsAgainst".equals(rank[1]) ? order : order.reversed());
                groups.add(new JSONObject().fluentPut("label", rank[0]).fluentPut("column", rank[1])
                        .fluentPut("data", table.stream().map(t -> new JSONObject().fluentPut("teamId", t.get("teamId"))
                                .fluentPut("teamName", t.get("teamName")).fluentPut("teamLogo", t.get("teamLogo"))
                                .fluentPut(rank[1], t.get(rank[1]))).collect(Collectors.toList())));
            }
            return groups;
        });
        s.route("/footapi/sclass/playerList", req -> playerRanks(s, season(s, req.str("seasonId")), null));
        s.route("/footapi/team/tableInfo", req -> playerRanks(s, season(s, req.str("seasonId")), req.str("teamId")));
        s.route("/userapi/information/page", req -> {
            List<JSONObject> all = new ArrayList<>();
            for (String type : req.str("type").split(",")) {
                for (String id : req.str("ids").split(",")) {
                    news(s, type, id).stream().filter(n -> !all.contains(n)).forEach(all::add);
                }
            }
            List<JSONObject> rows = all.stream().map(WalletApi::dated)
                    .sorted(Comparator.comparing((JSONObject n) -> n.getString("createTime")).reversed()).collect(Collectors.toList());
            int page = req.integer("pageNo", 1);
            return rows.stream().skip((page - 1) * 10L).limit(10).map(n -> {
                JSONArray sclass = n.getJSONArray("bindSclass");
                n.put("id", n.getString("newsId"));
                n.put("sclassName", sclass.isEmpty() ? "" : sclass.getJSONObject(0).getString("sclassName"));
                n.remove("newsContent");
                return n;
            }).collect(Collectors.toCollection(JSONArray::new));
        });
        s.route("/footapi/team/matchHeaderInfo", req -> {
            JSONObject team = s.find("teams", "teamId", req.str("teamId"));
            if (team == null) {
                return new JSONObject();
            }
            JSONObject header = new JSONObject().fluentPut("teamName", team.get("teamName"))
                    .fluentPut("teamNameEn", team.get("teamNameEn")).fluentPut("teamLogo", team.get("teamLogo"))
                    .fluentPut("isNational", team.get("isNational"))
                    .fluentPut("hasNews", news(s, "2", team.getString("teamId")).isEmpty() ? "0" : "1");
            Map<String, JSONArray> years = new java.util.TreeMap<>(Comparator.reverseOrder());
            for (Object o : s.list("seasons")) {
                JSONObject season = (JSONObject) o;
                if (matches(s, season.get("id")).stream().anyMatch(m -> plays(m, team.get("teamId")))) {
                    JSONObject league = s.find("leagues", "sclassId", season.get("sclassId"));
                    boolean table = stages(season).stream().anyMatch(x -> !x.getBooleanValue("knockout"));
                    boolean stats = s.list("players").stream().anyMatch(p -> same((JSONObject) p, team, "teamId")
                            && stats((JSONObject) p, season) != null);
                    years.computeIfAbsent(season.getString("season_year"), k -> new JSONArray())
                            .add(new JSONObject().fluentPut("sclassId", league.get("sclassId"))
                                    .fluentPut("sclassName", league.get("name")).fluentPut("seasonId", season.get("id"))
                                    .fluentPut("hasTable", table ? "1" : "0").fluentPut("hasPlayerStats", stats ? "1" : "0"));
                }
            }
            if (years.isEmpty()) {
                // A team that plays in no season on record still has its page: this year's, with no competition.
                years.put(String.valueOf(LocalDate.now().getYear()), new JSONArray());
            }
            JSONArray pull = new JSONArray();
            years.forEach((year, infos) -> pull.add(new JSONObject().fluentPut("season_year", year).fluentPut("sclassInfos", infos)));
            return new JSONObject().fluentPut("header", header).fluentPut("pull", pull);
        });
        s.route("/footapi/team/teamInfo", req -> {
            JSONObject team = s.find("teams", "teamId", req.str("teamId"));
            if (team == null) {
                return new JSONObject();
            }
            List<JSONObject> squad = rows(s, "players", "teamId", team.get("teamId"));
            JSONObject base = new JSONObject().fluentPut("isNational", team.get("isNational"))
                    .fluentPut("foundDate", team.get("foundDate")).fluentPut("countryName", team.get("countryName"))
                    .fluentPut("coachName", team.get("coachName")).fluentPut("venueName", team.get("venueName"))
                    .fluentPut("capacity", team.get("capacity")).fluentPut("totalPlayers", squad.size())
                    .fluentPut("foreignPlayers", squad.stream().filter(p -> !p.getString("nationality")
                            .equals(team.getString("countryName"))).count())
                    .fluentPut("marketValue", value(squad.stream().mapToInt(p -> p.getIntValue("value")).sum()));
            JSONArray lineups = new JSONArray();
            lineups.add(new JSONObject().fluentPut("introduce", "主教练").fluentPut("playerBaseInfos", JSONArray.of(
                    new JSONObject().fluentPut("playerName", team.get("coachName")).fluentPut("hasShirtNumber", "0")
                            .fluentPut("photo", s.baseUrl() + "/img/avatar.png"))));
            for (String position : new String[]{"F", "M", "D", "G"}) {
                JSONArray infos = squad.stream().filter(p -> position.equals(p.getString("position")))
                        .map(p -> new JSONObject().fluentPut("playerId", p.get("playerId")).fluentPut("teamId", p.get("teamId"))
                                .fluentPut("playerName", p.get("nameZh")).fluentPut("shirtNumber", p.get("shirtNumber"))
                                .fluentPut("photo", photo(s)).fluentPut("marketValue", value(p.getIntValue("value"))))
                        .collect(Collectors.toCollection(JSONArray::new));
                if (!infos.isEmpty()) {
                    lineups.add(new JSONObject().fluentPut("introduce", position).fluentPut("playerBaseInfos", infos));
                }
            }
            JSONObject transfer = transfers(s, team.getString("teamId"));
            return new JSONObject().fluentPut("teamBaseInfo", base).fluentPut("teamLineups", lineups)
                    .fluentPut("transferInfo", transfer.getJSONArray("transferFromList").isEmpty()
                            && transfer.getJSONArray("transferToList").isEmpty() ? new JSONObject() : transfer)
                    .fluentPut("teamHonors", team.getJSONArray("honors") == null ? new JSONArray() : team.getJSONArray("honors"));
        });
        s.route("/footapi/team/transferInfo", req -> transfers(s, req.str("teamId")));
        s.route("/footapi/team/matchInfo", req -> {
            List<String> seasons = Arrays.asList(req.str("seasonIds").split(","));
            return s.list("schedules").stream().map(o -> (JSONObject) o)
                    .filter(m -> seasons.contains(m.getString("seasonId")) && plays(m, req.str("teamId")))
                    .sorted(Comparator.comparing(DataApi::time).reversed()).map(m -> match(s, m))
                    .collect(Collectors.toCollection(JSONArray::new));
        });
        s.route("/footapi/player/header", req -> {
            JSONObject p = s.find("players", "playerId", req.str("playerId"));
            return p == null ? new JSONObject() : new JSONObject().fluentPut("nameZh", p.get("nameZh"))
                    .fluentPut("nameEn", p.get("nameEn")).fluentPut("photo", photo(s));
        });
        s.route("/footapi/player/baseInfo", req -> {
            JSONObject p = s.find("players", "playerId", req.str("playerId"));
            if (p == null) {
                return new JSONObject();
            }
            JSONObject team = s.find("teams", "teamId", p.get("teamId"));
            JSONObject country = s.find("countries", "name", p.get("nationality"));
            JSONObject info = new JSONObject().fluentPut("teamName", team.get("teamName")).fluentPut("teamLogo", team.get("teamLogo"))
                    .fluentPut("nationality", p.get("nationality"))
                    .fluentPut("nationalityLogo", country == null ? "" : country.get("logo"))
                    .fluentPut("contractUntil", p.get("contractUntil")).fluentPut("marketValue", value(p.getIntValue("value")))
                    .fluentPut("age", age(p))
                    .fluentPut("birthday", p.get("birthday")).fluentPut("height", p.get("height"))
                    .fluentPut("weight", p.get("weight")).fluentPut("preferredFoot", p.get("preferredFoot"))
                    .fluentPut("introduce", p.get("position")).fluentPut("shirtNumber", p.get("shirtNumber"));
            JSONArray pentagram = new JSONArray();
            JSONArray scores = p.getJSONArray("pentagram");
            for (int i = 0; scores != null && i < scores.size(); i++) {
                pentagram.add(new JSONObject().fluentPut("typeName", PENTAGRAM[i]).fluentPut("score", scores.get(i)));
            }
            JSONArray history = s.list("transfers").stream().map(o -> (JSONObject) o)
                    .filter(t -> same(t, p, "playerId")).sorted(Comparator.comparing((JSONObject t) -> t.getString("transferTime")).reversed())
                    .map(t -> {
                        JSONObject to = s.find("teams", "teamId", t.get("toTeamId"));
                        return new JSONObject().fluentPut("toTeamId", to.get("teamId")).fluentPut("toTeamName", to.get("teamName"))
                                .fluentPut("toTeamLogo", to.get("teamLogo")).fluentPut("transferTime", t.get("transferTime"))
                                .fluentPut("transferFee", t.get("transferFee"));
                    }).collect(Collectors.toCollection(JSONArray::new));
            return new JSONObject().fluentPut("playerInfo", info).fluentPut("playerPentagram", pentagram)
                    .fluentPut("playerTransferHis", history)
                    .fluentPut("playerHonorInfos", p.getJSONArray("honors") == null ? new JSONArray() : p.getJSONArray("honors"));
        });
        s.route("/footapi/player/technical", req -> {
            JSONObject p = s.find("players", "playerId", req.str("playerId"));
            Map<Object, JSONObject> groups = new LinkedHashMap<>();
            JSONObject stats = p == null || p.getJSONObject("stats") == null ? new JSONObject() : p.getJSONObject("stats");
            List<JSONObject> seasons = stats.keySet().stream().map(id -> season(s, id))
                    .sorted(Comparator.comparing((JSONObject x) -> lastPlayed(s, x)).reversed()).collect(Collectors.toList());
            for (JSONObject season : seasons) {
                JSONObject league = s.find("leagues", "sclassId", season.get("sclassId"));
                groups.computeIfAbsent(league.get("sclassId"), k -> new JSONObject().fluentPut("name", league.get("name"))
                        .fluentPut("recently", groups.isEmpty() ? "1" : "0").fluentPut("list", new JSONArray()))
                        .getJSONArray("list").add(new JSONObject().fluentPut("seasonId", season.get("id"))
                                .fluentPut("season_year", season.get("season_year")).fluentPut("logo", league.get("logo")));
            }
            return new JSONObject().fluentPut("matchList", new JSONArray(groups.values()));
        });
        s.route("/footapi/player/detailed", req -> {
            JSONObject p = s.find("players", "playerId", req.str("playerId"));
            JSONObject st = p == null ? null : stats(p, season(s, req.str("seasonId")));
            return st == null ? new JSONObject() : detailed(p, st);
        });
        s.route("/footapi/player/playerMatch", req -> {
            JSONObject p = s.find("players", "playerId", req.str("playerId"));
            JSONArray groups = new JSONArray();
            if (p == null) {
                return groups;
            }
            JSONObject ratings = p.getJSONObject("ratings") == null ? new JSONObject() : p.getJSONObject("ratings");
            Map<Object, JSONObject> bySeason = new LinkedHashMap<>();
            s.list("schedules").stream().map(o -> (JSONObject) o)
                    .filter(m -> plays(m, p.get("teamId")) && m.getIntValue("matchState") != 1)
                    .sorted(Comparator.comparing(DataApi::time).reversed()).forEach(m -> {
                        JSONObject league = s.find("leagues", "sclassId", season(s, m.getString("seasonId")).get("sclassId"));
                        bySeason.computeIfAbsent(m.get("seasonId"), k -> {
                            JSONObject g = new JSONObject().fluentPut("sclassName", league.get("name"))
                                    .fluentPut("sclassLogo", league.get("logo")).fluentPut("list", new JSONArray());
                            groups.add(g);
                            return g;
                        }).getJSONArray("list").add(match(s, m).fluentPut("rating", ratings.getString(m.getString("scheduleId"))));
                    });
            return groups;
        });
        s.route("/footapiv2/tool/search", req -> {
            String key = req.str("keyWord") == null ? "" : req.str("keyWord").trim().toLowerCase();
            JSONObject data = new JSONObject();
            data.put("leagues", search(s, "leagues", key, "name", "sclassNameEn", l -> new JSONObject()
                    .fluentPut("leagueId", l.get("sclassId")).fluentPut("league", l.get("name")).fluentPut("logo", l.get("logo"))));
            data.put("teams", search(s, "teams", key, "teamName", "teamNameEn", t -> new JSONObject()
                    .fluentPut("teamId", t.get("teamId")).fluentPut("team", t.get("teamName")).fluentPut("logo", t.get("teamLogo"))
                    .fluentPut("coach", t.get("coachName")).fluentPut("foundDate", t.get("foundDate")).fluentPut("venue", t.get("venueName"))));
            data.put("players", search(s, "players", key, "nameZh", "nameEn", p -> new JSONObject()
                    .fluentPut("playerId", p.get("playerId")).fluentPut("player", p.get("nameZh")).fluentPut("logo", photo(s))
                    .fluentPut("team", s.find("teams", "teamId", p.get("teamId")).get("teamName"))
                    .fluentPut("shirtNum", p.get("shirtNumber")).fluentPut("position", position(p.getString("position")))
                    .fluentPut("age", age(p)).fluentPut("height", p.get("height")).fluentPut("weight", p.get("weight"))));
            return data;
        });
        s.route("/footapiv2/tool/search/recent", req -> {
            Map<Object, Integer> today = new LinkedHashMap<>();
            for (Object o : s.list("schedules")) {
                JSONObject m = (JSONObject) o;
                if (time(m).toLocalDate().equals(LocalDate.now())) {
                    today.merge(season(s, m.getString("seasonId")).get("sclassId"), 1, Integer::sum);
                }
            }
            JSONArray recent = new JSONArray();
            today.forEach((id, n) -> recent.add(new JSONObject().fluentPut("leagueId", id)
                    .fluentPut("league", s.find("leagues", "sclassId", id).get("name")).fluentPut("num", n)));
            return new JSONObject().fluentPut("recent", recent);
        });
        // The basketball search: leagues, teams and players of the basketball database.
        s.route("/basketapiv2/tool/search", req -> {
            String key = req.str("keyWord") == null ? "" : req.str("keyWord").trim().toLowerCase();
            JSONObject data = new JSONObject();
            data.put("leagues", search(s, "basket_leagues", key, "name", "name", l -> new JSONObject()
                    .fluentPut("leagueId", l.get("leagueId")).fluentPut("league", l.get("name")).fluentPut("logo", l.get("logo"))));
            // Its teams: the seeded ones and every other that the tables and the games name, each once.
            Stream<Object> tables = s.list("basket_seasons").stream().flatMap(l -> ((JSONObject) l).getJSONArray("seasons").stream())
                    .flatMap(o -> ((JSONObject) o).getJSONArray("groups").stream()).flatMap(g -> ((JSONObject) g).getJSONArray("teams").stream());
            Stream<String> games = s.list("basket_matches").stream().map(m -> (JSONObject) m)
                    .flatMap(m -> Stream.of(m.getString("homeTeamId"), m.getString("guestTeamId")));
            Stream<String> ids = Stream.concat(Stream.concat(s.list("basket_teams").stream(), tables).map(t -> ((JSONObject) t).getString("teamId")), games);
            data.put("teams", search(ids.distinct().map(id -> BasketApi.team(s, id)), key, "nameZh", "nameEn", t -> new JSONObject()
                    .fluentPut("teamId", t.get("teamId")).fluentPut("team", t.get("nameZh")).fluentPut("logo", t.get("teamLogo"))
                    .fluentPut("coach", t.getJSONObject("info").get("coachName")).fluentPut("foundDate", t.getJSONObject("info").get("foundationTime"))
                    .fluentPut("venue", t.getJSONObject("info").get("playGround"))));
            data.put("players", search(s, "basket_players", key, "nameZh", "nameEn", p -> new JSONObject()
                    .fluentPut("playerId", p.get("playerId")).fluentPut("player", p.get("nameZh")).fluentPut("logo", p.get("photo"))
                    .fluentPut("team", BasketApi.team(s, p.getString("teamId")).get("nameZh"))
                    .fluentPut("shirtNum", p.get("shirt")).fluentPut("position", p.get("position"))
                    .fluentPut("age", p.get("age")).fluentPut("height", p.get("height")).fluentPut("weight", p.get("weight"))));
            return data;
        });
        // Today's basketball matches, counted by league.
        s.route("/basketapiv2/tool/search/recent", req -> {
            Map<Object, JSONObject> today = new LinkedHashMap<>();
            for (Object o : s.list("basket_matches")) {
                JSONObject m = (JSONObject) o;
                if (m.getIntValue("dayOffset") == 0) {
                    today.computeIfAbsent(m.get("sclassId"), id -> new JSONObject().fluentPut("leagueId", id)
                            .fluentPut("league", m.get("sclassName")).fluentPut("num", 0)).merge("num", 1, (a, b) -> (int) a + (int) b);
                }
            }
            return new JSONObject().fluentPut("recent", new JSONArray(today.values()));
        });
        // The matches of the hot leagues that have not ended, the nearest first.
        s.route("/footapi/schedule/recommendSchedule", req -> s.list("schedules").stream().map(o -> (JSONObject) o)
                .filter(m -> m.getIntValue("matchState") != 8 && s.find("leagues", "sclassId",
                        season(s, m.getString("seasonId")).get("sclassId")).getIntValue("hot") > 0)
                .sorted(Comparator.comparing(DataApi::time)).map(m -> match(s, m)).collect(Collectors.toCollection(JSONArray::new)));
    }

    /** The hot leagues of a list, in their "hot" order. */
    private static JSONArray hot(StubServer s, String leagues) {
        return s.list(leagues).stream().map(o -> (JSONObject) o).filter(l -> l.getIntValue("hot") > 0)
                .sorted(Comparator.comparingInt(l -> l.getIntValue("hot"))).map(DataApi::leagueItem)
                .collect(Collectors.toCollection(JSONArray::new));
    }

    /** Continents, their countries and the countries' leagues (countries without one left out). */
    private static JSONArray continents(StubServer s, String leagues) {
        Map<String, JSONArray> continents = new LinkedHashMap<>();
        for (Object o : s.list("countries")) {
            JSONObject c = (JSONObject) o;
            JSONArray list = rows(s, leagues, "countryId", c.get("countryId")).stream()
                    .map(DataApi::leagueItem).collect(Collectors.toCollection(JSONArray::new));
            if (!list.isEmpty()) {
                continents.computeIfAbsent(c.getString("continent"), k -> new JSONArray())
                        .add(new JSONObject().fluentPut("name", c.get("name")).fluentPut("logo", c.get("logo")).fluentPut("list", list));
            }
        }
        JSONArray data = new JSONArray();
        continents.forEach((name, list) -> data.add(new JSONObject().fluentPut("name", name).fluentPut("list", list)));
        return data;
    }

    private static JSONObject leagueItem(JSONObject l) {
        String id = l.containsKey("leagueId") ? "leagueId" : "sclassId";
        return new JSONObject().fluentPut(id, l.get(id)).fluentPut("name", l.get("name"))
                .fluentPut("nameLang", l.get("name")).fluentPut("logo", l.get("logo"));
    }

    private static List<JSONObject> rows(StubServer s, String name, String field, Object value) {
        return s.list(name).stream().map(o -> (JSONObject) o)
                .filter(r -> String.valueOf(r.get(field)).equals(String.valueOf(value))).collect(Collectors.toList());
    }

    private static boolean same(JSONObject a, JSONObject b, String field) {
        return String.valueOf(a.get(field)).equals(String.valueOf(b.get(field)));
    }

    private static boolean plays(JSONObject match, Object teamId) {
        return String.valueOf(teamId).equals(match.getString("homeTeamId")) || String.valueOf(teamId).equals(match.getString("guestTeamId"));
    }

    private static JSONObject season(StubServer s, String id) {
        JSONObject season = s.find("seasons", "id", id);
        if (season == null) {
            throw new StubServer.ApiError(400, "赛季不存在");
        }
        return season;
    }

    private static List<JSONObject> stages(JSONObject season) {
        return season.getJSONArray("stages").stream().map(o -> (JSONObject) o).collect(Collectors.toList());
    }

    private static List<JSONObject> matches(StubServer s, Object seasonId) {
        return rows(s, "schedules", "seasonId", seasonId);
    }

    private static LocalDateTime time(JSONObject match) {
        return LocalDate.now().plusDays(match.getIntValue("dayOffset")).atTime(LocalTime.parse(match.getString("time")));
    }

    private static LocalDateTime lastPlayed(StubServer s, JSONObject season) {
        return matches(s, season.get("id")).stream().map(DataApi::time).max(Comparator.naturalOrder()).orElse(LocalDateTime.MIN);
    }

    private static int age(JSONObject player) {
        return Period.between(LocalDate.parse(player.getString("birthday")), LocalDate.now()).getYears();
    }

    private static String photo(StubServer s) {
        return s.baseUrl() + "/img/avatar.png";
    }

    /** A market value in 万欧 as the app shows it. */
    private static String value(int wan) {
        return wan >= 10000 ? String.format("%.2f亿欧", wan / 10000.0) : wan + "万欧";
    }

    private static String position(String p) {
        return switch (p) {
            case "G" -> "守门员";
            case "D" -> "后卫";
            case "M" -> "中场";
            default -> "前锋";
        };
    }

    /** A match row with the names, logos, league and state the lists show. */
    private static JSONObject match(StubServer s, JSONObject m) {
        JSONObject home = s.find("teams", "teamId", m.get("homeTeamId"));
        JSONObject guest = s.find("teams", "teamId", m.get("guestTeamId"));
        JSONObject season = season(s, m.getString("seasonId"));
        JSONObject league = s.find("leagues", "sclassId", season.get("sclassId"));
        JSONObject stage = stages(season).stream().filter(x -> same(x, m, "stageId")).findFirst().orElse(new JSONObject());
        boolean played = m.getIntValue("matchState") != 1;
        LocalDateTime time = time(m);
        JSONObject row = m.clone();
        row.remove("dayOffset");
        row.remove("time");
        return row.fluentPut("sclassId", league.get("sclassId")).fluentPut("sclassName", league.get("name"))
                .fluentPut("leagueColor", league.get("color")).fluentPut("stageName", stage.get("stageName"))
                .fluentPut("homeTeamName", home.get("teamName")).fluentPut("guestTeamName", guest.get("teamName"))
                .fluentPut("homeLogo", home.get("teamLogo")).fluentPut("guestLogo", guest.get("teamLogo"))
                .fluentPut("homeScore", played ? m.getString("homeScore") : "")
                .fluentPut("guestScore", played ? m.getString("guestScore") : "")
                .fluentPut("matchStateName", played ? "完" : "未")
                .fluentPut("matchTime", time.format(DateTimeFormatter.ofPattern("yy-MM-dd")))
                .fluentPut("matchTimeName", time.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))
                .fluentPut("matchTimeShow", time.format(DateTimeFormatter.ofPattern("MM-dd HH:mm")));
    }

    /** The table of a league stage, computed from its finished matches, in order of points. */
    private static List<JSONObject> table(StubServer s, JSONObject season, JSONObject stage) {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (JSONObject m : matches(s, season.get("id"))) {
            if (stage != null && !same(m, stage, "stageId")) {
                continue;
            }
            for (String side : new String[]{"home", "guest"}) {
                String id = m.getString(side + "TeamId");
                JSONObject team = s.find("teams", "teamId", id);
                JSONObject row = rows.computeIfAbsent(id, k -> new JSONObject().fluentPut("teamId", team.get("teamId"))
                        .fluentPut("teamName", team.get("teamName")).fluentPut("teamLogo", team.get("teamLogo"))
                        .fluentPut("total", 0).fluentPut("won", 0).fluentPut("draw", 0).fluentPut("loss", 0)
                        .fluentPut("goals", 0).fluentPut("goalsAgainst", 0).fluentPut("points", 0));
                if (m.getIntValue("matchState") != 8) {
                    continue;
                }
                int own = m.getIntValue(side + "Score");
                int other = m.getIntValue(("home".equals(side) ? "guest" : "home") + "Score");
                row.put("total", row.getIntValue("total") + 1);
                row.put("goals", row.getIntValue("goals") + own);
                row.put("goalsAgainst", row.getIntValue("goalsAgainst") + other);
                String result = own > other ? "won" : own == other ? "draw" : "loss";
                row.put(result, row.getIntValue(result) + 1);
                row.put("points", row.getIntValue("points") + (own > other ? 3 : own == other ? 1 : 0));
            }
        }
        List<JSONObject> table = new ArrayList<>(rows.values());
        table.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("points"))
                .thenComparingInt(r -> r.getIntValue("goals") - r.getIntValue("goalsAgainst"))
                .thenComparingInt(r -> r.getIntValue("goals")).reversed());
        for (int i = 0; i < table.size(); i++) {
            table.get(i).put("position", i + 1);
        }
        return table;
    }

    private static JSONObject points(StubServer s, JSONObject season) {
        JSONArray pointRaces = new JSONArray();
        JSONArray knockout = new JSONArray();
        for (JSONObject stage : stages(season)) {
            if (stage.getBooleanValue("knockout")) {
                knockout.add(new JSONObject().fluentPut("stageId", stage.get("stageId"))
                        .fluentPut("stageName", stage.get("stageName")).fluentPut("teamPerformance", ties(s, season, stage)));
            } else if (matches(s, season.get("id")).stream().anyMatch(m -> same(m, stage, "stageId"))) {
                pointRaces.add(new JSONObject().fluentPut("stageId", stage.get("stageId")).fluentPut("stageName", stage.get("stageName"))
                        .fluentPut("teamConference", JSONArray.of(new JSONObject().fluentPut("conference", "")
                                .fluentPut("teamPoints", table(s, season, stage)))));
            }
        }
        JSONObject league = s.find("leagues", "sclassId", season.get("sclassId"));
        return new JSONObject().fluentPut("pointRaces", pointRaces).fluentPut("groupRaces", new JSONArray())
                .fluentPut("knockoutMatch", knockout).fluentPut("sclassSystemInfo", league.getString("system"));
    }

    /**
     * The ties of a knockout stage, round by round: the legs of each pair of teams, the winner once
     * every leg has ended (aggregate, then penalties), and the ties of the next round they lead to.
     */
    private static JSONArray ties(StubServer s, JSONObject season, JSONObject stage) {
        Map<String, JSONObject> ties = new LinkedHashMap<>();
        List<JSONObject> legs = matches(s, season.get("id")).stream().filter(m -> same(m, stage, "stageId"))
                .sorted(Comparator.comparingInt((JSONObject m) -> m.getIntValue("roundId")).thenComparing(DataApi::time))
                .collect(Collectors.toList());
        for (JSONObject m : legs) {
            String a = m.getString("homeTeamId");
            String b = m.getString("guestTeamId");
            String key = m.getString("roundId") + ":" + (a.compareTo(b) < 0 ? a + "-" + b : b + "-" + a);
            JSONObject tie = ties.computeIfAbsent(key, k -> {
                JSONObject home = s.find("teams", "teamId", a);
                JSONObject away = s.find("teams", "teamId", b);
                return new JSONObject().fluentPut("id", m.get("scheduleId")).fluentPut("roundId", m.get("roundId"))
                        .fluentPut("homeTeamId", a).fluentPut("homeTeamName", home.get("teamName"))
                        .fluentPut("homeTeamLogo", home.get("teamLogo")).fluentPut("awayTeamId", b)
                        .fluentPut("awayTeamName", away.get("teamName")).fluentPut("awayTeamLogo", away.get("teamLogo"))
                        .fluentPut("matchIds", new JSONArray()).fluentPut("knockoutMatchInfo", new JSONArray())
                        .fluentPut("parentIds", new JSONArray()).fluentPut("childrenIds", new JSONArray());
            });
            tie.getJSONArray("matchIds").add(m.getString("scheduleId"));
            JSONObject leg = new JSONObject().fluentPut("homeTeamId", m.getString("homeTeamId"))
                    .fluentPut("matchState", m.get("matchState"))
                    .fluentPut("matchTime", time(m).format(DateTimeFormatter.ofPattern("MM-dd HH:mm")));
            for (String f : new String[]{"homeScore", "guestScore", "homeOverTimeScore", "guestOverTimeScore",
                    "homePenaltyKickScore", "guestPenaltyKickScore"}) {
                leg.put(f, m.getIntValue(f));
            }
            tie.getJSONArray("knockoutMatchInfo").add(leg);
        }
        for (JSONObject tie : ties.values()) {
            int home = 0;
            int away = 0;
            boolean ended = true;
            for (Object o : tie.getJSONArray("knockoutMatchInfo")) {
                JSONObject leg = (JSONObject) o;
                ended &= leg.getIntValue("matchState") == 8;
                boolean homeFirst = leg.getString("homeTeamId").equals(tie.getString("homeTeamId"));
                int h = leg.getIntValue("homeScore") * 100 + leg.getIntValue("homePenaltyKickScore");
                int g = leg.getIntValue("guestScore") * 100 + leg.getIntValue("guestPenaltyKickScore");
                home += homeFirst ? h : g;
                away += homeFirst ? g : h;
            }
            tie.put("winnerTeamId", !ended || home == away ? "0" : home > away ? tie.get("homeTeamId") : tie.get("awayTeamId"));
        }
        // A tie leads to the tie of the next round that its winner (or either team) plays in.
        for (JSONObject tie : ties.values()) {
            for (JSONObject next : ties.values()) {
                List<String> teams = List.of(next.getString("homeTeamId"), next.getString("awayTeamId"));
                if (next.getIntValue("roundId") == tie.getIntValue("roundId") + 1
                        && (teams.contains(tie.getString("homeTeamId")) || teams.contains(tie.getString("awayTeamId")))) {
                    tie.getJSONArray("parentIds").add(next.get("id"));
                    next.getJSONArray("childrenIds").add(tie.get("id"));
                }
            }
        }
        return new JSONArray(ties.values());
    }

    private static JSONObject overview(StubServer s, String sclassId, JSONObject season) {
        List<JSONObject> matches = matches(s, season.get("id"));
        List<JSONObject> teams = table(s, season, null);
        JSONObject league = s.find("leagues", "sclassId", sclassId);
        JSONObject country = s.find("countries", "countryId", league.get("countryId"));
        List<JSONObject> players = s.list("players").stream().map(o -> (JSONObject) o)
                .filter(p -> teams.stream().anyMatch(t -> same(t, p, "teamId"))).collect(Collectors.toList());
        boolean cup = stages(season).stream().allMatch(x -> x.getBooleanValue("knockout"));
        JSONObject stat = new JSONObject()
                .fluentPut("round", cup ? -1 : matches.stream().filter(m -> m.getIntValue("matchState") == 8)
                        .mapToInt(m -> m.getIntValue("roundId")).max().orElse(0))
                .fluentPut("teamNum", teams.size()).fluentPut("playerNum", players.size())
                .fluentPut("nonLocalNum", players.stream().filter(p -> !p.getString("nationality").equals(country.get("name"))).count())
                .fluentPut("totalMarketValue", value(players.stream().mapToInt(p -> p.getIntValue("value")).sum()));
        for (String key : new String[]{"defend", "champion"}) {
            JSONObject honour = season.getJSONObject(key);
            JSONObject team = honour == null ? null : s.find("teams", "teamId", honour.get("teamId"));
            stat.put(key, team == null ? new JSONObject() : new JSONObject().fluentPut("teamId", team.get("teamId"))
                    .fluentPut("teamName", team.get("teamName")).fluentPut("teamLogo", team.get("teamLogo"))
                    .fluentPut("isNational", team.get("isNational")).fluentPut("times", honour.get("times")));
        }
        JSONObject low = league.get("lowSclassId") == null ? null : s.find("leagues", "sclassId", league.get("lowSclassId"));
        return new JSONObject().fluentPut("sclassStat", stat).fluentPut("bestTeams", new JSONArray())
                .fluentPut("teamUpList", new JSONArray())
                .fluentPut("lowSclass", low == null ? new JSONObject() : new JSONObject().fluentPut("sclassId", low.get("sclassId"))
                        .fluentPut("nameZh", low.get("name")).fluentPut("logo", low.get("logo")));
    }

    private static JSONObject stats(JSONObject player, JSONObject season) {
        JSONObject stats = player.getJSONObject("stats");
        return stats == null ? null : stats.getJSONObject(season.getString("id"));
    }

    /** Player rankings of a season (of one team's players when teamId is given), by goals, assists and games. */
    private static JSONArray playerRanks(StubServer s, JSONObject season, String teamId) {
        List<JSONObject> players = s.list("players").stream().map(o -> (JSONObject) o)
                .filter(p -> stats(p, season) != null && (teamId == null || teamId.equals(p.getString("teamId"))))
                .collect(Collectors.toList());
        JSONArray groups = new JSONArray();
        for (String[] rank : PLAYER_RANKS) {
            groups.add(new JSONObject().fluentPut("label", rank[0]).fluentPut("column", rank[1]).fluentPut("data", players.stream()
                    .sorted(Comparator.comparingInt((JSONObject p) -> stats(p, season).getIntValue(rank[1])).reversed())
                    .map(p -> new JSONObject().fluentPut("playerId", p.get("playerId")).fluentPut("teamId", p.get("teamId"))
                            .fluentPut("playerName", p.get("nameZh")).fluentPut("playerLogo", photo(s))
                            .fluentPut("teamLogo", s.find("teams", "teamId", p.get("teamId")).get("teamLogo"))
                            .fluentPut(rank[1], stats(p, season).getIntValue(rank[1])))
                    .collect(Collectors.toList())));
        }
        return groups;
    }

    /** A player's statistics of one season, grouped and averaged per game as the statistics page lists them. */
    private static JSONObject detailed(JSONObject p, JSONObject st) {
        int games = Math.max(1, st.getIntValue("comeOut"));
        Function<String, String> avg = k -> String.format("%.1f", st.getIntValue(k) / (double) games);
        int goals = st.getIntValue("goal");
        JSONObject data = new JSONObject();
        data.put("base", new JSONObject().fluentPut("comeOut", st.getIntValue("comeOut"))
                .fluentPut("firstRound", st.getIntValue("firstRound")).fluentPut("fieldAverageTime", st.getIntValue("minutes") / games));
        data.put("attack", new JSONObject().fluentPut("goal", goals).fluentPut("fieldAverageGoal", avg.apply("goal"))
                .fluentPut("timePerShot", goals == 0 ? "-" : st.getIntValue("minutes") / goals + "分钟")
                .fluentPut("shots", avg.apply("shots")).fluentPut("shotsOnTarget", avg.apply("shotsOnTarget")));
        if ("G".equals(p.getString("position"))) {
            data.put("goalkeeper", new JSONObject().fluentPut("savesAvg", avg.apply("saves")).fluentPut("punchesAvg", avg.apply("punches"))
                    .fluentPut("runsOutAvg", avg.apply("runsOut")).fluentPut("runsOutSuccAvg", avg.apply("runsOutSucc"))
                    .fluentPut("goodHighClaimAvg", avg.apply("highClaims")));
        }
        data.put("passes", new JSONObject().fluentPut("assists", st.getIntValue("assists")).fluentPut("assistsAvg", avg.apply("assists"))
                .fluentPut("keyPasses", avg.apply("keyPasses")).fluentPut("passesAccuracy", avg.apply("passes"))
                .fluentPut("longBallsAccuracy", avg.apply("longBalls")).fluentPut("crossesAccuracy", avg.apply("crosses")));
        data.put("defense", new JSONObject().fluentPut("fieldAverageTackles", avg.apply("tackles"))
                .fluentPut("fieldAverageInterceptions", avg.apply("interceptions"))
                .fluentPut("fieldAverageClearances", avg.apply("clearances"))
                .fluentPut("fieldAverageBlockedShots", avg.apply("blockedShots")));
        data.put("discipline", new JSONObject().fluentPut("disciplineObjAvg", avg.apply("dribbles"))
                .fluentPut("duelsWonAvg", avg.apply("duelsWon")).fluentPut("dispossessedAvg", avg.apply("dispossessed"))
                .fluentPut("foulsAvg", avg.apply("fouls")).fluentPut("wasFouledAvg", avg.apply("wasFouled"))
                .fluentPut("yellowCards", st.getIntValue("yellowCards")).fluentPut("redCards", st.getIntValue("redCards")));
        return data;
    }

    /** A team's transfers: in (to the team) and out, newest first, each with the other club. */
    private static JSONObject transfers(StubServer s, String teamId) {
        JSONArray in = new JSONArray();
        JSONArray out = new JSONArray();
        s.list("transfers").stream().map(o -> (JSONObject) o)
                .sorted(Comparator.comparing((JSONObject t) -> t.getString("transferTime")).reversed()).forEach(t -> {
                    boolean into = teamId.equals(t.getString("toTeamId"));
                    if (!into && !teamId.equals(t.getString("fromTeamId"))) {
                        return;
                    }
                    JSONObject p = s.find("players", "playerId", t.get("playerId"));
                    JSONObject other = s.find("teams", "teamId", into ? t.get("fromTeamId") : t.get("toTeamId"));
                    (into ? in : out).add(new JSONObject().fluentPut("playerId", p.get("playerId")).fluentPut("playerName", p.get("nameZh"))
                            .fluentPut("photo", photo(s)).fluentPut("teamId", t.get("toTeamId")).fluentPut("teamName", other.get("teamName"))
                            .fluentPut("transferTime", t.get("transferTime")).fluentPut("transferType", t.get("transferType"))
                            .fluentPut("transferFee", t.get("transferFee")));
                });
        return new JSONObject().fluentPut("transferFromList", in).fluentPut("transferToList", out);
    }

    /** The articles (news_articles) bound to a league (type 1) or a team (type 2). */
    private static List<JSONObject> news(StubServer s, String type, String id) {
        String[] bound = "1".equals(type) ? new String[]{"bindSclass", "sclassId"}
                : "2".equals(type) ? new String[]{"bindTeam", "teamId"} : null;
        return s.list("news_articles").stream().map(o -> (JSONObject) o).filter(n -> bound != null
                && n.getJSONArray(bound[0]).stream().anyMatch(b -> id.equals(((JSONObject) b).getString(bound[1]))))
                .collect(Collectors.toList());
    }

    /** Rows whose Chinese or English name holds the keyword; an empty keyword finds nothing. */
    private static JSONArray search(StubServer s, String name, String key, String zh, String en, Function<JSONObject, JSONObject> item) {
        return search(s.list(name).stream().map(o -> (JSONObject) o), key, zh, en, item);
    }

    /** The same among any rows; a row without an English name is matched on its Chinese one alone. */
    private static JSONArray search(Stream<JSONObject> rows, String key, String zh, String en, Function<JSONObject, JSONObject> item) {
        return rows.filter(r -> !key.isEmpty() && (r.getString(zh).toLowerCase().contains(key)
                || String.valueOf(r.getOrDefault(en, "")).toLowerCase().contains(key)))
                .map(item).collect(Collectors.toCollection(JSONArray::new));
    }
}
