package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Voice comments on football matches (吼评): the matches that have them, a match's hot and newest
 * lists, plays, likes, collections (and the user's collected voices), the user's remaining comments on a match and their publishing
 * (pushed to the sockets of the match's voice rooms), and the user's own voices. Rows come from "voices"; their
 * audio from stubs/server/data/audio, served as files uploaded earlier under /oss/22/seed/.
 */
final class VoiceApi {
    /** Comments one user may publish on one match. */
    static final int PER_MATCH = 3;
    /** The most liked voices of a match pinned above its hot list. */
    static final int TOP = 2;

    private VoiceApi() {
    }

    static void register(StubServer s) {
        s.socket("/ws/foot/voice", (ws, text) -> { });
        s.route("/footapiv2/match/voice/matches", req -> {
            List<JSONObject> rows = new ArrayList<>();
            // The football matches of the lists and of the detail alone.
            for (Object o : Stream.concat(s.list("matches").stream(), s.list("detail_matches").stream()).toList()) {
                String id = ((JSONObject) o).getString("scheduleId");
                int count = ofMatch(s, id).size();
                // "0" (choosing a match to comment on) offers every match; "1" only those with voices.
                if (count > 0 || "0".equals(req.str("orderType"))) {
                    rows.add(matchRow(MatchDetailApi.head(s, id), count));
                }
            }
            if ("1".equals(req.str("orderType"))) {
                rows.sort(Comparator.comparingInt((JSONObject r) -> r.getIntValue("voiceNum")).reversed());
            }
            return new JSONArray(rows);
        });
        s.route("/userapi/match/voice/hot/top", req -> {
            JSONObject user = req.userOrNull();
            return new JSONArray(byLikes(s, req.str("matchId")).stream().limit(TOP)
                    .map(v -> shown(s, v, user).fluentPut("hot", true)).collect(Collectors.toList()));
        });
        s.route("/userapi/match/voice/hot/page", req -> {
            JSONObject user = req.userOrNull();
            List<JSONObject> rest = byLikes(s, req.str("matchId"));
            rest = rest.subList(Math.min(TOP, rest.size()), rest.size());
            return s.paged(rest.stream().map(v -> shown(s, v, user)).collect(Collectors.toList()), req);
        });
        s.route("/userapi/match/voice/new/page", req -> {
            JSONObject user = req.userOrNull();
            List<JSONObject> newest = ofMatch(s, req.str("matchId"));
            Collections.reverse(newest);
            StubServer.Reply page = s.paged(newest.stream().map(v -> shown(s, v, user)).collect(Collectors.toList()), req);
            // Each page reads top to bottom from older to newer.
            Collections.reverse((JSONArray) page.data);
            return page;
        });
        s.route("/userapi/match/voice/play", req -> {
            JSONObject voice = voice(s, req.str("voiceId"));
            voice.put("playNum", voice.getIntValue("playNum") + 1);
            return null;
        });
        s.route("/userapi/match/voice/like", req -> {
            JSONObject voice = voice(s, req.str("voiceId"));
            boolean liked = toggle(voice, "likers", req.user().getString("userId"));
            voice.put("likeNum", voice.getIntValue("likeNum") + (liked ? 1 : -1));
            return new StubServer.Reply(null).msg(liked ? "点赞成功" : "已取消点赞");
        });
        s.route("/userapi/match/voice/collect", req -> {
            JSONObject voice = voice(s, req.str("voiceId"));
            boolean collected = toggle(voice, "collectors", req.user().getString("userId"));
            return new StubServer.Reply(null).msg(collected ? "收藏成功" : "已取消收藏");
        });
        s.route("/userapi/match/voice/left/times", req -> {
            return new JSONObject().fluentPut("times", left(s, req.user(), req.str("matchId")));
        });
        s.route("/userapi/match/voice/publish", req -> {
            JSONObject user = req.user();
            String matchId = req.str("matchId");
            MatchDetailApi.match(s, matchId);
            JSONArray voices = req.params.getJSONArray("voices");
            if (voices == null || voices.isEmpty()) {
                throw new StubServer.ApiError(420, "请先录制语音");
            }
            if (voices.size() > left(s, user, matchId)) {
                throw new StubServer.ApiError(420, "本场比赛的吼评机会已用完");
            }
            JSONArray added = new JSONArray();
            for (Object o : voices) {
                JSONObject in = (JSONObject) o;
                JSONObject row = new JSONObject().fluentPut("voiceId", String.valueOf(nextId(s)))
                        .fluentPut("matchId", matchId).fluentPut("userId", user.getString("userId"))
                        .fluentPut("voiceUrl", in.getString("voiceUrl")).fluentPut("voiceWords", in.getString("voiceWords"))
                        .fluentPut("voiceSecond", in.getIntValue("voiceSecond")).fluentPut("likeNum", 0).fluentPut("playNum", 0);
                s.list("voices").add(row);
                added.add(shown(s, row, null));
            }
            JSONObject msg = new JSONObject().fluentPut("msgType", 14).fluentPut("content", added);
            String text = new JSONObject().fluentPut("msgs", new JSONArray().fluentAdd(new JSONObject().fluentPut("msg", msg))).toJSONString();
            // Only the rooms of this match hear of it.
            for (okhttp3.WebSocket ws : s.sockets("/ws/foot/voice")) {
                if (matchId.equals(s.socketUrl(ws).queryParameter("scheduleId"))) {
                    ws.send(text);
                }
            }
            return new StubServer.Reply(null).msg("发布成功");
        });
        // The voices the user collected, newest first.
        s.route("/userapi/match/voice/collect/page", req -> {
            JSONObject user = req.user();
            List<JSONObject> kept = all(s).stream().filter(v -> v.getJSONArray("collectors") != null
                    && v.getJSONArray("collectors").contains(user.getString("userId"))).collect(Collectors.toList());
            Collections.reverse(kept);
            return s.paged(kept.stream().map(v -> withMatch(s, shown(s, v, user))).collect(Collectors.toList()), req);
        });
        s.route("/userapi/match/voice/mine/page", req -> {
            JSONObject user = req.user();
            List<JSONObject> mine = all(s).stream().filter(v -> user.getString("userId").equals(v.getString("userId")))
                    .collect(Collectors.toList());
            Collections.reverse(mine);
            if ("1".equals(req.str("orderType"))) {
                mine.sort(Comparator.comparingInt((JSONObject v) -> v.getIntValue("likeNum")).reversed());
            }
            return s.paged(mine.stream().map(v -> withMatch(s, shown(s, v, user))).collect(Collectors.toList()), req);
        });
    }

    /** The match hall's row of a match. */
    private static JSONObject matchRow(JSONObject m, int count) {
        String state = m.getString("matchState");
        return new JSONObject().fluentPut("matchId", m.getString("scheduleId")).fluentPut("matchTimeStr", m.getString("matchTimeStr"))
                .fluentPut("league", m.getString("sclassName")).fluentPut("stage", m.getString("sclassName"))
                .fluentPut("home", m.getString("homeTeamName")).fluentPut("away", m.getString("guestTeamName"))
                .fluentPut("homeLogo", m.getString("homeLogo")).fluentPut("awayLogo", m.getString("guestLogo"))
                .fluentPut("homeScore", m.getString("homeScore")).fluentPut("awayScore", m.getString("guestScore"))
                // 1 not started, 3 finished, else playing (with its minute).
                .fluentPut("matchState", "1".equals(state) ? "1" : "8".equals(state) ? "3" : "2")
                .fluentPut("matchStateStr", m.getString("matchStateStr")).fluentPut("minuteStr", m.getString("residueMinuteShow"))
                .fluentPut("voiceNum", count).fluentPut("hot", count >= PER_MATCH);
    }

    private static List<JSONObject> all(StubServer s) {
        seedAudio(s);
        return s.list("voices").stream().map(o -> (JSONObject) o).collect(Collectors.toList());
    }

    /** A match's voices, oldest first. */
    private static List<JSONObject> ofMatch(StubServer s, String matchId) {
        return all(s).stream().filter(v -> v.getString("matchId").equals(matchId)).collect(Collectors.toList());
    }

    private static List<JSONObject> byLikes(StubServer s, String matchId) {
        List<JSONObject> rows = ofMatch(s, matchId);
        rows.sort(Comparator.comparingInt((JSONObject v) -> v.getIntValue("likeNum")).reversed());
        return rows;
    }

    private static JSONObject voice(StubServer s, String id) {
        JSONObject voice = s.find("voices", "voiceId", id);
        if (voice == null) {
            throw new StubServer.ApiError(420, "语音不存在");
        }
        return voice;
    }

    private static int nextId(StubServer s) {
        return all(s).stream().mapToInt(v -> v.getIntValue("voiceId")).max().orElse(500) + 1;
    }

    private static int left(StubServer s, JSONObject user, String matchId) {
        long used = ofMatch(s, matchId).stream().filter(v -> user.getString("userId").equals(v.getString("userId"))).count();
        return (int) Math.max(0, PER_MATCH - used);
    }

    /** Adds the user to the voice's list, or takes them off it; true when added. */
    private static boolean toggle(JSONObject voice, String list, String userId) {
        JSONArray users = voice.getJSONArray(list);
        if (users == null) {
            users = new JSONArray();
            voice.put(list, users);
        }
        if (users.remove(userId)) {
            return false;
        }
        users.add(userId);
        return true;
    }

    /** A voice as a user sees it: its speaker, and whether the user liked and collected it. */
    private static JSONObject shown(StubServer s, JSONObject v, JSONObject user) {
        JSONObject row = v.clone();
        row.remove("likers");
        row.remove("collectors");
        String me = user == null ? "" : user.getString("userId");
        JSONArray likers = v.getJSONArray("likers");
        JSONArray collectors = v.getJSONArray("collectors");
        row.put("like", likers != null && likers.contains(me));
        row.put("collect", collectors != null && collectors.contains(me));
        JSONObject speaker = s.find("users", "userId", v.getString("userId"));
        row.put("userName", speaker.getString("userName"));
        row.put("avatar", speaker.getString("userImage"));
        row.put("adviser", "1".equals(speaker.getString("isAuthor")));
        row.put("ipAdviser", speaker.getBooleanValue("ipAdviser"));
        row.put("showWord", 0);
        return row;
    }

    /** The match a voice was about, as "yyyy-MM-dd HH:mm league home VS away". */
    private static JSONObject withMatch(StubServer s, JSONObject row) {
        JSONObject m = MatchDetailApi.match(s, row.getString("matchId"));
        return row.fluentPut("matchInfo", m.getString("matchTimeStr") + " " + m.getString("sclassName") + " "
                + m.getString("homeTeamName") + " VS " + m.getString("guestTeamName"));
    }

    /** The seeded voices' audio, as if uploaded before: data/audio/x.wav is read at /oss/22/seed/x.wav. */
    private static void seedAudio(StubServer s) {
        try (var audio = Files.list(Paths.get(StubServer.DATA_DIR, "audio"))) {
            for (Path p : (Iterable<Path>) audio::iterator) {
                if (!s.files.containsKey("/oss/22/seed/" + p.getFileName())) {
                    s.files.put("/oss/22/seed/" + p.getFileName(), Files.readAllBytes(p));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the seeded audio", e);
        }
    }
}
