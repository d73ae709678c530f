package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.time.LocalDate;

/**
 * Basketball match detail (header, live state, text and statistics) and the basketball data
 * pages. A match is its row in basket_matches.json joined with its detail in basket_detail.json
 * (by scheduleId): section, stateInfos, live texts by period, players' box scores and injuries;
 * the teams' statistics and the highest of each are computed from the players.
 */
final class BasketApi {
    private BasketApi() {
    }

    private static final String[] MAX_KEYS = {"points", "totalRebounds", "assists", "steals", "blocks",
            "playingTime", "turnovers", "personalFouls"};

    static void register(StubServer s) {
        // The header is asked on one path for both sports: basketball ids here, the rest to the
        // football detail registered before.
        StubServer.Handler football = s.handler("/footapi/schedule/getScheduleById");
        s.route("/footapi/schedule/getScheduleById", req -> "1".equals(req.str("matchType")) || football == null
                ? MatchDetailApi.counted(s, match(s, req, req.str("scheduleId")), "1") : football.handle(req));
        // The chat room of a basketball match; its gifts are bought on the match gift path.
        MatchDetailApi.chat(s, "/ws/basket/chat");
        analysis(s);
        s.route("/basketapi/league/header", req -> league(s, req.str("leagueId")));
        s.route("/basketapi/league/rank", req -> table(s, req.str("leagueId"), req.str("seasonId")));
        s.route("/basketapi/schedule/selectScheduleStateInfo", req -> {
            JSONObject m = match(s, req, req.str("scheduleId"));
            JSONObject state = new JSONObject();
            for (String key : new String[]{"section", "peiodCount", "stateInfos"}) {
                state.put(key, m.get(key));
            }
            // The quarters, overtime and the total.
            return state.fluentPut("homeScores", m.get("homeScores") + "," + m.get("homeScore"))
                    .fluentPut("guestScores", m.get("guestScores") + "," + m.get("guestScore"));
        });
        // The live text of one period, in the order it happened.
        s.route("/basketapi/schedule/selectScheduleLiveInfo", req -> {
            JSONArray texts = match(s, req, req.str("scheduleId")).getJSONArray("texts");
            JSONArray out = new JSONArray();
            for (Object o : texts == null ? new JSONArray() : texts) {
                if (String.valueOf(req.str("period")).equals(((JSONObject) o).getString("period"))) {
                    out.add(o);
                }
            }
            return out;
        });
        s.route("/basketapi/schedule/selectStatistics", req -> {
            JSONObject m = match(s, req, req.str("scheduleId"));
            JSONObject players = m.getJSONObject("players");
            if (players == null) {
                return new JSONObject();
            }
            JSONArray home = players.getJSONArray("home");
            JSONArray away = players.getJSONArray("away");
            JSONObject injuries = m.getJSONObject("injuries");
            return new JSONObject().fluentPut("homeTeamPlayers", home).fluentPut("awayTeamPlayers", away)
                    .fluentPut("homeTeamStats", teamStats(home)).fluentPut("awayTeamStats", teamStats(away))
                    .fluentPut("homeMaxStats", maxStats(home)).fluentPut("guestMaxStats", maxStats(away))
                    .fluentPut("homeJury", injuries == null ? null : injuries.get("home"))
                    .fluentPut("guestJury", injuries == null ? null : injuries.get("away"));
        });
        // The odds of a match by kind, with the companies' average of the win/lose odds: "1" shows
        // the pre-match odds as the current ones, "0" (and no choice) the live ones.
        StubServer.Handler footballOdds = s.handler("/footapi/schedule/getIndexByScheduleId");
        s.route("/footapi/schedule/getIndexByScheduleId", req -> {
            if (!"1".equals(req.str("matchType")) && footballOdds != null) {
                return footballOdds.handle(req);
            }
            JSONObject m = match(s, req, req.str("scheduleId"));
            JSONObject odds = m.getJSONObject("odds") == null ? new JSONObject() : m.getJSONObject("odds").clone();
            String indexType = "1".equals(req.str("indexType")) ? "1" : "0";
            if ("1".equals(indexType)) {
                for (String kind : new String[]{"letGoal", "stand", "totalScore"}) {
                    JSONArray rows = new JSONArray();
                    for (Object o : odds.getJSONArray(kind) == null ? new JSONArray() : odds.getJSONArray(kind)) {
                        JSONObject r = ((JSONObject) o).clone();
                        for (String k : new String[]{"UpOdds", "Goal", "DownOdds"}) {
                            r.put(Character.toLowerCase(k.charAt(0)) + k.substring(1), r.get("first" + k));
                        }
                        rows.add(r.fluentPut("upOddsType", "0").fluentPut("goalType", "0").fluentPut("downOddsType", "0").fluentPut("isStopLive", "0"));
                    }
                    odds.put(kind, rows);
                }
            }
            JSONArray stand = odds.getJSONArray("stand") == null ? new JSONArray() : odds.getJSONArray("stand");
            // The highest, lowest and average win/lose odds of the companies.
            JSONArray avg = new JSONArray();
            for (int i = 0; i < 3 && !stand.isEmpty(); i++) {
                JSONObject row = new JSONObject().fluentPut("isStopLive", "0");
                for (String k : new String[]{"firstUpOdds", "firstDownOdds", "upOdds", "downOdds"}) {
                    java.util.DoubleSummaryStatistics st = stand.stream().mapToDouble(o -> ((JSONObject) o).getDoubleValue(k)).summaryStatistics();
                    row.put(k, String.format("%.2f", i == 0 ? st.getMax() : i == 1 ? st.getMin() : st.getAverage()));
                }
                avg.add(row);
            }
            return odds.fluentPut("standAvg", avg).fluentPut("indexType", indexType).fluentPut("matchState", m.get("matchState"))
                    .fluentPut("typeNameStart", "初盘").fluentPut("typeName", "1".equals(indexType) ? "赛前" : "即时");
        });
        // One match's odds history per company and kind, newest first: the current price, then the
        // opening one. A row is [line or home win, home/over, away/under, time, minute, their moves
        // (5-7), return rate, -, closed "1", pre-match "1"]; the pre-match row is the current one
        // before the start and the opening one after it.
        StubServer.Handler footballDetail = s.handler("/footapi/schedule/indexDetail");
        s.route("/footapi/schedule/indexDetail", req -> {
            if (!"1".equals(req.str("matchType"))) {
                return footballDetail == null ? new JSONObject() : footballDetail.handle(req);
            }
            JSONObject m = match(s, req, req.str("scheduleId"));
            JSONObject odds = m.getJSONObject("odds") == null ? new JSONObject() : m.getJSONObject("odds");
            boolean started = m.getIntValue("matchState") > 1;
            String opened = m.getString("matchTimeStr").substring(0, 10) + " 10:00:00";
            String now = java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
            JSONObject out = new JSONObject();
            String[][] kinds = {{"letGoal", "letGoalDetail"}, {"stand", "standardDetail"}, {"totalScore", "totalScoreDetail"}};
            for (String[] kind : kinds) {
                JSONArray companies = new JSONArray();
                for (Object o : odds.getJSONArray(kind[0]) == null ? new JSONArray() : odds.getJSONArray(kind[0])) {
                    JSONObject r = (JSONObject) o;
                    JSONArray rows = new JSONArray();
                    for (String pre : new String[]{"", "first"}) {
                        boolean first = !pre.isEmpty();
                        String up = r.getString(first ? "firstUpOdds" : "upOdds");
                        String down = r.getString(first ? "firstDownOdds" : "downOdds");
                        String goal = r.getString(first ? "firstGoal" : "goal");
                        String rate = String.format("%.2f%%", 100 / (1 / Double.parseDouble(up) + 1 / Double.parseDouble(down)));
                        boolean stand = "stand".equals(kind[0]);
                        rows.add(new JSONArray(java.util.Arrays.asList(stand ? up : goal, stand ? "" : up, down,
                                first ? opened : now, "", first ? "0" : r.getString(stand ? "upOddsType" : "goalType"),
                                first || stand ? "0" : r.getString("upOddsType"), first ? "0" : r.getString("downOddsType"),
                                stand ? rate : "", "", first ? "0" : r.getString("isStopLive"), first == started ? "1" : "0")));
                    }
                    companies.add(new JSONObject().fluentPut("id", r.getString("companyId"))
                            .fluentPut("name", r.get("companyName")).fluentPut("list", rows));
                }
                out.put(kind[1], companies);
            }
            return out;
        });
        // The XG basketball model (modelId 4) of a match ("xg" in its detail): its figures only for a
        // subscriber, a free model or a finished match; else the offer the user's subscriptions allow
        // (modelTryState: the model has a trial, which type 0 offers and type 1 shows as ended).
        StubServer.Handler footballModel = s.handler("/userapi/v3/model/match");
        s.route("/userapi/v3/model/match", req -> {
            if (!"1".equals(req.str("matchType"))) {
                return footballModel == null ? new JSONArray() : footballModel.handle(req);
            }
            JSONObject m = match(s, req, req.str("matchId"));
            JSONObject model = ModelApi.model(s, "4");
            JSONObject info = ModelApi.info(s, req.userOrNull(), model);
            JSONObject xg = m.getJSONObject("xg");
            String type = info.getString("canSubscribeType");
            JSONObject row = new JSONObject().fluentPut("show", true).fluentPut("applyModel", xg != null)
                    .fluentPut("subscribe", info.get("subscribe")).fluentPut("modelChargeState", info.get("chargeState"))
                    .fluentPut("modelIntro", model.get("modelIntro")).fluentPut("recentRate", ModelApi.stats(s, "4").getString("last30HitRate") + "%")
                    .fluentPut("showSubscribeType", "3".equals(type) ? "2" : type).fluentPut("modelPrice", info.get("monthPrice"))
                    .fluentPut("modelFirstPrice", info.get("monthDisPrice")).fluentPut("modelFirstState", info.get("first"))
                    .fluentPut("modelFirstDiscount", info.get("discountStr")).fluentPut("modelTryState", model.containsKey("tryPrice"))
                    .fluentPut("modelTryPrice", info.get("tryPrice")).fluentPut("modelTryDays", info.get("tryDays"))
                    .fluentPut("leftTimes", info.get("leftTimes"));
            if (xg != null && (info.getBooleanValue("subscribe") || !model.getBooleanValue("chargeState") || "10".equals(m.getString("matchState")))) {
                row.putAll(xg);
            }
            return new JSONArray().fluentAdd(row);
        });
        s.route("/basketapi/team/header", req -> teamHeader(s, req.str("teamId")));
        s.route("/basketapi/team/info", req -> {
            JSONObject team = team(s, req.str("teamId"));
            JSONArray lineup = new JSONArray();
            for (JSONObject p : players(s, team.getString("teamId"))) {
                lineup.add(new JSONObject().fluentPut("playerId", p.get("playerId")).fluentPut("photo", p.get("photo")));
            }
            return new JSONObject().fluentPut("info", team.get("info")).fluentPut("coach", team.get("coach"))
                    .fluentPut("honor", team.get("honor")).fluentPut("lineup", lineup);
        });
        // The squad page: the coach and each player with his shirt, body, age, years since his draft and pay.
        s.route("/basketapi/team/data/lineup", req -> {
            JSONObject team = team(s, req.str("teamId"));
            JSONArray lineup = new JSONArray();
            for (JSONObject p : players(s, team.getString("teamId"))) {
                String drafted = p.getString("drafted");
                lineup.add(new JSONObject().fluentPut("playerId", p.get("playerId")).fluentPut("playerName", p.get("nameZh"))
                        .fluentPut("shirtNo", p.get("shirt")).fluentPut("photo", p.get("photo")).fluentPut("position", p.get("position"))
                        .fluentPut("height", p.get("height")).fluentPut("weight", p.get("weight")).fluentPut("age", p.get("age"))
                        .fluentPut("leagueCareerAge", drafted == null ? 0 : LocalDate.now().getYear() - Integer.parseInt(drafted.substring(0, 4)))
                        .fluentPut("salary", p.get("salary")));
            }
            JSONObject coach = team.getJSONObject("coach").clone().fluentPut("playerName", team.getJSONObject("info").get("coachName"));
            return new JSONObject().fluentPut("coach", coach).fluentPut("lineup", lineup);
        });
        s.route("/basketapi/team/match", req -> teamMatches(s, req.str("teamId"), req.str("seasonIds")));
        s.route("/basketapi/team/best", req -> best(s, players(s, req.str("teamId")), req.str("seasonId")));
        s.route("/basketapi/player/header", req -> {
            JSONObject p = s.find("basket_players", "playerId", req.str("playerId"));
            if (p == null) {
                throw new StubServer.ApiError(420, "球员不存在");
            }
            JSONObject team = team(s, p.getString("teamId"));
            JSONObject player = p.clone();
            player.remove("his");
            player.remove("honors");
            player.put("teamName", team.get("nameZh"));
            player.put("teamLogo", team.get("teamLogo"));
            // The radar shows the averages of the player's latest regular season.
            JSONObject last = latest(p);
            JSONObject ability = last == null ? new JSONObject() : new JSONObject().fluentPut("pointsAvg", last.get("points"))
                    .fluentPut("reboundsAvg", last.get("rebounds")).fluentPut("blocksAvg", last.get("blocks"))
                    .fluentPut("stealsAvg", last.get("steals")).fluentPut("assistsAvg", last.get("assists"));
            return new JSONObject().fluentPut("player", player).fluentPut("ability", ability).fluentPut("honors", p.get("honors"));
        });
        s.route("/basketapi/player/data/his", req -> {
            JSONObject p = s.find("basket_players", "playerId", req.str("playerId"));
            return new JSONObject().fluentPut("his", p == null ? new JSONArray() : p.get("his"));
        });
    }

    /**
     * A team's seed, else one made from what the tables and the games hold: its name in a season's
     * group (or a game), its group as the zone where the season has more than one, the country of
     * its games; no coach or honours (its squad is its players in basket_players, as for a seed).
     */
    static JSONObject team(StubServer s, String teamId) {
        JSONObject team = s.find("basket_teams", "teamId", teamId);
        if (team != null) {
            return team;
        }
        String name = BasketDataApi.name(s, teamId);
        JSONObject info = new JSONObject();
        for (Object l : s.list("basket_seasons")) {
            for (Object o : ((JSONObject) l).getJSONArray("seasons")) {
                JSONObject group = groupOf((JSONObject) o, teamId);
                if (group != null && ((JSONObject) o).getJSONArray("groups").size() > 1) {
                    info.putIfAbsent("area", group.get("groupName"));
                }
            }
        }
        for (Object o : s.list("basket_matches")) {
            JSONObject m = (JSONObject) o;
            for (String side : new String[]{"home", "guest"}) {
                if (teamId.equals(m.getString(side + "TeamId"))) {
                    name = name.isEmpty() ? m.getString(side + "TeamName") : name;
                    info.put("country", m.get("countryName"));
                }
            }
        }
        if (name.isEmpty()) {
            throw new StubServer.ApiError(420, "球队不存在");
        }
        return new JSONObject().fluentPut("teamId", teamId).fluentPut("nameZh", name).fluentPut("teamLogo", s.baseUrl() + "/img/logo.png")
                .fluentPut("hasNews", "0").fluentPut("info", info).fluentPut("coach", new JSONObject()).fluentPut("honor", new JSONArray());
    }

    private static java.util.List<JSONObject> players(StubServer s, String teamId) {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (Object o : s.list("basket_players")) {
            if (teamId.equals(((JSONObject) o).getString("teamId"))) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }

    /**
     * The analysis tab of a match: the two teams compared (their season record computed from the
     * results, the rest from "compare" in the match's detail; "show" only when the detail has it),
     * their recent and coming games, their injuries; and the games behind the records ("dynamic":
     * his=0 the two teams' meetings, else each team's own games; home=1 the team on its side of
     * this match, league=1 this league only; limit games, newest first).
     */
    private static void analysis(StubServer s) {
        s.route("/basketapi/match/static", req -> {
            JSONObject m = match(s, req, req.str("matchId"));
            JSONObject compare = m.getJSONObject("compare") == null ? new JSONObject() : m.getJSONObject("compare");
            JSONObject injuries = m.getJSONObject("injuries") == null ? new JSONObject() : m.getJSONObject("injuries");
            JSONObject out = new JSONObject().fluentPut("compare", new JSONObject()).fluentPut("recent", new JSONObject())
                    .fluentPut("injuries", new JSONObject());
            for (String side : new String[]{"home", "away"}) {
                String teamId = m.getString("home".equals(side) ? "homeTeamId" : "guestTeamId");
                JSONObject seed = compare.getJSONObject(side);
                JSONObject team = record(s, m, teamId, seed == null ? new JSONObject() : seed.clone())
                        .fluentPut("show", seed != null).fluentPut("teamId", teamId)
                        .fluentPut("name", m.get("home".equals(side) ? "homeTeamName" : "guestTeamName"))
                        .fluentPut("teamLogo", m.get("home".equals(side) ? "homeLogo" : "guestLogo"));
                out.getJSONObject("compare").put(side, team);
                out.getJSONObject("recent").put(side + "Recent", new JSONObject().fluentPut("list", course(s, req, m, teamId)));
                JSONArray hurt = injuries.getJSONArray(side) == null ? new JSONArray() : injuries.getJSONArray(side);
                out.getJSONObject("injuries").put(side + "Injury", new JSONObject().fluentPut("list", hurt));
            }
            return out;
        });
        s.route("/basketapi/match/dynamic", req -> {
            JSONObject m = match(s, req, req.str("matchId"));
            String homeId = m.getString("homeTeamId");
            String awayId = m.getString("guestTeamId");
            boolean meetings = "0".equals(req.str("his"));
            JSONObject res = new JSONObject();
            boolean league = "1".equals(req.str("league"));
            boolean side = "1".equals(req.str("home"));
            int limit = req.integer("limit", 10);
            res.put("homeHis", new JSONObject().fluentPut("list", games(s, m, homeId, meetings ? awayId : null, true, league, side, limit)));
            res.put("awayHis", new JSONObject().fluentPut("list", meetings ? new JSONArray() : games(s, m, awayId, null, false, league, side, limit)));
            return new JSONObject().fluentPut("res", res);
        });
    }

    /** The finished games of a team in this season's results, newest first, as record rows. */
    private static java.util.List<JSONObject> games(StubServer s, JSONObject m, String teamId, String opponentId,
                                                    boolean atHome, boolean sameLeague, boolean sameSide, int limit) {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        for (Object l : s.list("basket_seasons")) {
            JSONObject league = (JSONObject) l;
            if (sameLeague && !league.getString("leagueId").equals(m.getString("sclassId"))) {
                continue;
            }
            for (Object o : league.getJSONArray("seasons")) {
                JSONObject season = (JSONObject) o;
                JSONArray results = season.getJSONArray("results");
                for (int i = 0; i < results.size(); i++) {
                    JSONObject r = results.getJSONObject(i);
                    String home = r.getString("homeId");
                    String away = r.getString("awayId");
                    boolean plays = teamId.equals(home) || teamId.equals(away);
                    boolean against = opponentId == null || opponentId.equals(home) || opponentId.equals(away);
                    boolean side = !sameSide || teamId.equals(atHome ? home : away);
                    if (plays && against && side) {
                        out.add(lines(r, teamId).fluentPut("matchState", "10")
                                .fluentPut("matchTime", LocalDate.now().plusDays(r.getIntValue("dayOffset")).toString())
                                .fluentPut("league", league.get("leagueName"))
                                .fluentPut("homeName", teamName(season, home)).fluentPut("awayName", teamName(season, away)));
                    }
                }
            }
        }
        out.sort((a, b) -> b.getString("matchTime").compareTo(a.getString("matchTime")));
        return new java.util.ArrayList<>(out.subList(0, Math.min(out.size(), limit)));
    }

    /** The team's season record (won, lost, rate, streak, last 10, home, away, points) added to its seed. */
    private static JSONObject record(StubServer s, JSONObject m, String teamId, JSONObject team) {
        int won = 0, lost = 0, streak = 0, points = 0, last10won = 0;
        boolean lastWon = false;
        int[] home = new int[2], away = new int[2];
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (Object l : s.list("basket_seasons")) {
            JSONObject league = (JSONObject) l;
            for (Object o : league.getJSONArray("seasons")) {
                JSONObject season = (JSONObject) o;
                if (league.getString("leagueId").equals(m.getString("sclassId")) && "1".equals(season.getString("isCurrent"))) {
                    for (Object r : season.getJSONArray("results")) {
                        JSONObject res = (JSONObject) r;
                        if (teamId.equals(res.getString("homeId")) || teamId.equals(res.getString("awayId"))) {
                            list.add(res);
                        }
                    }
                }
            }
        }
        list.sort((a, b) -> b.getIntValue("dayOffset") - a.getIntValue("dayOffset"));
        for (int i = 0; i < list.size(); i++) {
            JSONObject r = list.get(i);
            boolean atHome = teamId.equals(r.getString("homeId"));
            int mine = r.getIntValue(atHome ? "homeScore" : "awayScore");
            boolean win = mine > r.getIntValue(atHome ? "awayScore" : "homeScore");
            won += win ? 1 : 0;
            lost += win ? 0 : 1;
            last10won += win && i < 10 ? 1 : 0;
            points += mine;
            (atHome ? home : away)[win ? 0 : 1]++;
            lastWon = i == 0 ? win : lastWon;
            streak += i == streak && win == lastWon ? 1 : 0;
        }
        int games = won + lost;
        return team.fluentPut("won", String.valueOf(won)).fluentPut("lost", String.valueOf(lost))
                .fluentPut("wonRate", games == 0 ? "" : String.format("%.3f", won / (double) games))
                .fluentPut("streaks", String.valueOf(lastWon ? streak : -streak))
                .fluentPut("last10", last10won + "-" + (Math.min(games, 10) - last10won))
                .fluentPut("home", home[0] + "-" + home[1]).fluentPut("away", away[0] + "-" + away[1])
                .fluentPut("pointsAvg", games == 0 ? "" : String.format("%.1f", points / (double) games));
    }

    /** The team's games around this one for 近期赛程: this season's results, then the coming list rows. */
    private static JSONArray course(StubServer s, StubServer.Req req, JSONObject m, String teamId) {
        JSONArray out = new JSONArray();
        java.util.List<JSONObject> past = games(s, m, teamId, null, true, true, false, 5);
        java.util.Collections.reverse(past);
        out.addAll(past);
        for (Object o : s.list("basket_matches")) {
            JSONObject row = (JSONObject) o;
            if (teamId.equals(row.getString("homeTeamId")) || teamId.equals(row.getString("guestTeamId"))) {
                JSONObject g = match(s, req, row.getString("scheduleId"));
                out.add(new JSONObject().fluentPut("matchId", g.get("scheduleId")).fluentPut("matchTime", g.get("matchTimeStr"))
                        .fluentPut("league", g.get("sclassName")).fluentPut("matchState", g.get("matchState"))
                        .fluentPut("homeName", g.get("homeTeamName")).fluentPut("awayName", g.get("guestTeamName"))
                        .fluentPut("homeScore", g.get("homeScore")).fluentPut("awayScore", g.get("guestScore"))
                        .fluentPut("isFocus", g.get("isFocus")));
            }
        }
        for (Object o : out) {
            JSONObject g = (JSONObject) o;
            long days = java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(m.getString("matchTimeStr").substring(0, 10)),
                    LocalDate.parse(g.getString("matchTime").substring(0, 10)));
            g.putIfAbsent("isFocus", "0");
            g.put("dayGap", g.get("matchId").equals(m.get("scheduleId")) ? "本场" : Math.abs(days) + "天");
        }
        return out;
    }

    /** The first (latest) row of a player's regular season history, or null. */
    private static JSONObject latest(JSONObject player) {
        JSONArray his = player.getJSONArray("his");
        JSONArray rows = his == null || his.isEmpty() ? null : his.getJSONObject(0).getJSONArray("list");
        return rows == null || rows.isEmpty() ? null : rows.getJSONObject(0);
    }

    /** A team's name and the seasons it played in ("pull", latest first), each with its league. */
    private static JSONObject teamHeader(StubServer s, String teamId) {
        JSONObject team = team(s, teamId).clone();
        JSONArray pull = new JSONArray();
        for (Object l : s.list("basket_seasons")) {
            JSONObject league = (JSONObject) l;
            for (Object o : league.getJSONArray("seasons")) {
                JSONObject season = (JSONObject) o;
                if (groupOf(season, teamId) == null) {
                    continue;
                }
                boolean stats = false;
                for (JSONObject p : players(s, teamId)) {
                    JSONObject last = latest(p);
                    stats |= last != null && season.getString("id").equals(last.getString("seasonId"));
                }
                JSONObject info = new JSONObject().fluentPut("seasonId", season.get("id")).fluentPut("leagueId", league.get("leagueId"))
                        .fluentPut("sclassName", league.get("leagueName")).fluentPut("hasTable", "1")
                        .fluentPut("hasPlayerStats", stats ? "1" : "0");
                pull.add(new JSONObject().fluentPut("season_year", season.get("seasonYear"))
                        .fluentPut("sclassInfos", new JSONArray().fluentAdd(info)));
            }
        }
        JSONObject header = new JSONObject();
        for (String key : new String[]{"nameZh", "nameEn", "teamLogo", "hasNews"}) {
            header.put(key, team.get(key));
        }
        return new JSONObject().fluentPut("header", header).fluentPut("pull", pull);
    }

    /** The group of a season the team plays in, or null. */
    private static JSONObject groupOf(JSONObject season, String teamId) {
        for (Object g : season.getJSONArray("groups")) {
            for (Object t : ((JSONObject) g).getJSONArray("teams")) {
                if (teamId.equals(((JSONObject) t).getString("teamId"))) {
                    return (JSONObject) g;
                }
            }
        }
        return null;
    }

    /** A season's team name by id. */
    private static String teamName(JSONObject season, String teamId) {
        JSONObject g = groupOf(season, teamId);
        for (Object t : g == null ? new JSONArray() : g.getJSONArray("teams")) {
            if (teamId.equals(((JSONObject) t).getString("teamId"))) {
                return ((JSONObject) t).getString("teamName");
            }
        }
        return "";
    }

    /**
     * The team's (a null team: every) finished games of the season, oldest first: the regular season
     * as one round, then each knockout round with the games of its ties; "pull" names the rounds that
     * have games.
     */
    static JSONObject teamMatches(StubServer s, String teamId, String seasonId) {
        JSONArray rounds = new JSONArray();
        for (Object l : s.list("basket_seasons")) {
            JSONObject league = (JSONObject) l;
            for (Object o : league.getJSONArray("seasons")) {
                JSONObject season = (JSONObject) o;
                if (!season.getString("id").equals(seasonId)) {
                    continue;
                }
                JSONArray list = new JSONArray();
                for (Object r : season.getJSONArray("results")) {
                    JSONObject res = (JSONObject) r;
                    list.add(res.clone().fluentPut("matchTime", LocalDate.now().plusDays(res.getIntValue("dayOffset")) + " 10:00"));
                }
                rounds.add(round(s, league, "1", "常规赛", list, teamId));
                JSONObject ko = season.getJSONObject("knockout");
                for (Object r : ko == null ? new JSONArray() : ko.getJSONArray("rounds")) {
                    JSONArray games = new JSONArray();
                    for (Object f : ((JSONObject) r).getJSONArray("fights")) {
                        JSONObject fight = (JSONObject) f;
                        for (Object g : BasketDataApi.games(fight)) {
                            JSONObject game = (JSONObject) g;
                            String home = game.getString("homeId");
                            games.add(game.fluentPut("awayId", home.equals(fight.getString("homeId")) ? fight.get("awayId") : fight.get("homeId")));
                        }
                    }
                    games.sort(java.util.Comparator.comparing(g -> ((JSONObject) g).getString("matchTime")));
                    rounds.add(round(s, league, String.valueOf(rounds.size() + 1), ((JSONObject) r).getString("roundName"), games, teamId));
                }
            }
        }
        JSONArray pull = new JSONArray();
        for (Object r : rounds) {
            if (!((JSONObject) r).getJSONArray("matchList").isEmpty()) {
                pull.add(new JSONObject().fluentPut("id", ((JSONObject) r).get("id")).fluentPut("name", ((JSONObject) r).get("name")));
            }
        }
        return new JSONObject().fluentPut("pull", pull).fluentPut("matches", rounds);
    }

    /** A round of finished games as the match list shows them, the team's (a null team: every) only. */
    private static JSONObject round(StubServer s, JSONObject league, String id, String name, JSONArray games, String teamId) {
        JSONArray list = new JSONArray();
        for (Object g : games) {
            JSONObject game = (JSONObject) g;
            if (teamId != null && !teamId.equals(game.getString("homeId")) && !teamId.equals(game.getString("awayId"))) {
                continue;
            }
            list.add(lines(game, teamId).fluentPut("matchState", "10").fluentPut("league", league.get("leagueName")).fluentPut("kindStr", name)
                    .fluentPut("homeName", BasketDataApi.name(s, game.getString("homeId")))
                    .fluentPut("awayName", BasketDataApi.name(s, game.getString("awayId"))));
        }
        return new JSONObject().fluentPut("id", id).fluentPut("name", name).fluentPut("matchList", list);
    }

    /**
     * A game with the results of its lines for the team (a null team: the home side): letGoalType
     * 3 covered, 1 push, 0 not; totalScoreType 3 over, 1 push, 0 under.
     */
    private static JSONObject lines(JSONObject game, String teamId) {
        JSONObject row = game.clone();
        if (game.containsKey("letGoal")) {
            int home = game.getIntValue("homeScore");
            int away = game.getIntValue("awayScore");
            double let = (home - away + game.getDoubleValue("letGoal")) * (teamId == null || teamId.equals(game.getString("homeId")) ? 1 : -1);
            double over = home + away - game.getDoubleValue("totalScore");
            row.fluentPut("letGoalType", let > 0 ? "3" : let < 0 ? "0" : "1").fluentPut("totalScoreType", over > 0 ? "3" : over < 0 ? "0" : "1");
        }
        return row;
    }

    /** The players' averages of the season, ranked by each, best first. */
    static JSONObject best(StubServer s, java.util.List<JSONObject> players, String seasonId) {
        String[][] items = {{"points", "得分"}, {"rebounds", "篮板"}, {"assists", "助攻"}, {"steals", "抢断"}, {"blocks", "盖帽"}};
        JSONArray itemList = new JSONArray();
        for (String[] item : items) {
            java.util.List<JSONObject> rows = new java.util.ArrayList<>();
            for (JSONObject p : players) {
                JSONObject last = latest(p);
                if (last != null && seasonId.equals(last.getString("seasonId"))) {
                    rows.add(new JSONObject().fluentPut("playerId", p.get("playerId")).fluentPut("teamId", p.get("teamId"))
                            .fluentPut("teamLogo", team(s, p.getString("teamId")).get("teamLogo"))
                            .fluentPut("playerName", p.get("nameZh")).fluentPut("playerLogo", p.get("photo"))
                            .fluentPut("itemScore", last.getString(item[0])));
                }
            }
            rows.sort(java.util.Comparator.comparingDouble((JSONObject r) -> -r.getDoubleValue("itemScore")));
            itemList.add(new JSONObject().fluentPut("itemName", item[1]).fluentPut("itemDetailList", new JSONArray(rows)));
        }
        JSONObject scope = new JSONObject().fluentPut("name", "常规赛").fluentPut("itemList", itemList);
        return new JSONObject().fluentPut("player", new JSONObject().fluentPut("scopeList", new JSONArray().fluentAdd(scope)));
    }

    /** A league and its seasons, with what each season has to show. */
    private static JSONObject league(StubServer s, String leagueId) {
        JSONObject league = s.find("basket_seasons", "leagueId", leagueId);
        if (league == null) {
            return new JSONObject();
        }
        JSONObject header = league.clone();
        header.remove("seasons");
        JSONArray seasons = new JSONArray();
        for (Object o : league.getJSONArray("seasons")) {
            JSONObject season = (JSONObject) o;
            String played = season.getJSONArray("results").isEmpty() && !season.containsKey("knockout") ? "0" : "1";
            boolean stats = false;
            for (Object p : s.list("basket_players")) {
                JSONObject last = latest((JSONObject) p);
                stats |= last != null && season.getString("id").equals(last.getString("seasonId"));
            }
            seasons.add(new JSONObject().fluentPut("id", season.get("id")).fluentPut("seasonYear", season.get("seasonYear"))
                    .fluentPut("isCurrent", season.get("isCurrent")).fluentPut("hasTable", played)
                    .fluentPut("hasMatch", played).fluentPut("hasTeamStats", played).fluentPut("hasPlayerStats", stats ? "1" : "0")
                    .fluentPut("hasNews", season.get("hasNews")));
        }
        return header.fluentPut("competitionSeason", seasons);
    }

    /**
     * The table of a season: per group its teams with wins, losses, rate, points for and against
     * per game and current streak (positive wins, negative losses), best rate first, and games
     * behind the leader.
     */
    private static JSONObject table(StubServer s, String leagueId, String seasonId) {
        JSONObject league = s.find("basket_seasons", "leagueId", leagueId);
        JSONObject season = null;
        for (Object o : league == null ? new JSONArray() : league.getJSONArray("seasons")) {
            if (((JSONObject) o).getString("id").equals(seasonId)) {
                season = (JSONObject) o;
            }
        }
        JSONArray groups = new JSONArray();
        if (season == null) {
            return new JSONObject().fluentPut("groupRaces", new JSONArray());
        }
        for (Object g : season.getJSONArray("groups")) {
            JSONObject group = (JSONObject) g;
            java.util.List<JSONObject> rows = new java.util.ArrayList<>();
            for (Object t : group.getJSONArray("teams")) {
                JSONObject team = (JSONObject) t;
                String id = team.getString("teamId");
                int[] rec = BasketDataApi.tally(season, id, "win");
                int won = rec[0];
                int lost = rec[1];
                int games = Math.max(1, won + lost);
                rows.add(team.clone().fluentPut("teamLogo", s.baseUrl() + "/img/logo.png")
                        .fluentPut("won", won).fluentPut("lost", lost).fluentPut("points", 2 * won + lost)
                        .fluentPut("wonRate", String.format("%.1f", won * 100.0 / games))
                        .fluentPut("pointsAvg", String.format("%.1f", rec[3] * 1.0 / games))
                        .fluentPut("pointsAgainstAvg", String.format("%.1f", rec[4] * 1.0 / games))
                        .fluentPut("streaks", rec[2]));
            }
            rows.sort(java.util.Comparator.comparingDouble((JSONObject r) -> -r.getDoubleValue("wonRate")));
            JSONObject leader = rows.isEmpty() ? null : rows.get(0);
            for (int i = 0; i < rows.size(); i++) {
                JSONObject r = rows.get(i);
                double back = ((leader.getIntValue("won") - r.getIntValue("won")) + (r.getIntValue("lost") - leader.getIntValue("lost"))) / 2.0;
                r.put("position", i + 1);
                r.put("gameBack", back == 0 ? "-" : String.valueOf(back));
            }
            groups.add(new JSONObject().fluentPut("groupName", group.get("groupName")).fluentPut("type", group.get("type"))
                    .fluentPut("teamList", new JSONArray(rows)));
        }
        // Type 1 offers the 联盟/分区 switch: only a season with a second zone (group type 1) has one.
        String zones = groups.stream().anyMatch(g -> "1".equals(((JSONObject) g).getString("type"))) ? "1" : "0";
        JSONObject race = new JSONObject().fluentPut("name", "常规赛").fluentPut("type", zones).fluentPut("groupList", groups);
        return new JSONObject().fluentPut("groupRaces", groups.isEmpty() ? new JSONArray() : new JSONArray().fluentAdd(race))
                .fluentPut("koutRaces", BasketDataApi.knockout(s, season)).fluentPut("compSys", "");
    }

    /** Every column of a side's box score summed from its players, with its shooting rates (%). */
    private static JSONObject teamStats(JSONArray players) {
        String[] keys = {"points", "totalRebounds", "assists", "steals", "blocks", "turnovers", "personalFouls",
                "offensiveRebounds", "defensiveRebounds", "plusMinus"};
        int[] sums = new int[keys.length];
        int[][] shots = new int[3][2];
        String[] shotKeys = {"fieldGoals", "threePointGoals", "freeThrows"};
        for (Object o : players) {
            JSONObject p = (JSONObject) o;
            for (int i = 0; i < keys.length; i++) {
                sums[i] += p.getIntValue(keys[i]);
            }
            for (int i = 0; i < 3; i++) {
                String[] made = String.valueOf(p.getString(shotKeys[i])).split("-");
                if (made.length == 2) {
                    shots[i][0] += Integer.parseInt(made[0]);
                    shots[i][1] += Integer.parseInt(made[1]);
                }
            }
        }
        JSONObject stats = new JSONObject();
        for (int i = 0; i < keys.length; i++) {
            stats.put(keys[i], ("plusMinus".equals(keys[i]) && sums[i] > 0 ? "+" : "") + sums[i]);
        }
        String[] rateKeys = {"fieldPoints", "threePoints", "freePoints"};
        for (int i = 0; i < 3; i++) {
            stats.put(shotKeys[i], shots[i][0] + "-" + shots[i][1]);
            stats.put(rateKeys[i], shots[i][1] == 0 ? "0" : String.valueOf(shots[i][0] * 100 / shots[i][1]));
        }
        return stats;
    }

    /** For each statistic, the side's player with the highest value. */
    private static JSONObject maxStats(JSONArray players) {
        JSONObject max = new JSONObject();
        for (String key : MAX_KEYS) {
            JSONObject best = null;
            for (Object o : players) {
                JSONObject p = (JSONObject) o;
                if (best == null || p.getIntValue(key) > best.getIntValue(key)) {
                    best = p;
                }
            }
            if (best != null) {
                max.put("totalRebounds".equals(key) ? "rebounds" : key, new JSONObject().fluentPut("value", best.getString(key))
                        .fluentPut("playerName", best.get("chineseName")).fluentPut("playerLogo", best.get("playerLogo")));
            }
        }
        return max;
    }

    /**
     * The list row of a match (or a finished game of a season) with its detail; matchTimeStr is
     * today plus dayOffset if the row has none.
     */
    static JSONObject match(StubServer s, StubServer.Req req, String scheduleId) {
        JSONObject row = s.find("basket_matches", "scheduleId", scheduleId);
        if (row == null) {
            row = seasonGame(s, scheduleId);
        }
        if (row == null) {
            throw new StubServer.ApiError(420, "比赛不存在");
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

    /** A season's finished game by id as a list row, or null. */
    private static JSONObject seasonGame(StubServer s, String id) {
        for (Object l : s.list("basket_seasons")) {
            JSONObject league = (JSONObject) l;
            for (Object o : league.getJSONArray("seasons")) {
                for (Object r : teamMatches(s, null, ((JSONObject) o).getString("id")).getJSONArray("matches")) {
                    for (Object g : ((JSONObject) r).getJSONArray("matchList")) {
                        JSONObject game = (JSONObject) g;
                        if (id.equals(game.getString("matchId"))) {
                            String logo = s.baseUrl() + "/img/logo.png";
                            return new JSONObject().fluentPut("scheduleId", id).fluentPut("sclassId", league.get("leagueId"))
                                    .fluentPut("sclassName", league.get("leagueName")).fluentPut("matchTimeStr", game.get("matchTime"))
                                    .fluentPut("matchState", "10").fluentPut("matchStateName", "完")
                                    .fluentPut("homeTeamId", game.get("homeId")).fluentPut("guestTeamId", game.get("awayId"))
                                    .fluentPut("homeTeamName", game.get("homeName")).fluentPut("guestTeamName", game.get("awayName"))
                                    .fluentPut("homeLogo", logo).fluentPut("guestLogo", logo)
                                    .fluentPut("homeScores", "-,-,-,-,-").fluentPut("guestScores", "-,-,-,-,-")
                                    .fluentPut("homeScore", game.get("homeScore")).fluentPut("guestScore", game.get("awayScore"))
                                    .fluentPut("homeHalfScore", game.get("homeHalfScore")).fluentPut("guestHalfScore", game.get("awayHalfScore"));
                        }
                    }
                }
            }
        }
        return null;
    }
}
