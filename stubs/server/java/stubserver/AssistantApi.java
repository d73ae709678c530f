package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The AI assistant's service on port 8800 (SportIdeaActivity): a chat session per signed-in user,
 * and the answer to a prompt streamed as server-sent events, each {choices:[{delta:{...}}]}, ended
 * by {error:{retcode:100}} (a retcode above 100 is a failure). The answer is written from the
 * prompt and the matches the stand-in holds; each exchange is kept in "chat_messages".
 */
final class AssistantApi {
    private AssistantApi() {
    }

    private static final String[] SPF = {"主胜", "平局", "客胜"};

    static void register(StubServer s) {
        s.route("/api/chat/getSID", req -> {
            String sid = UUID.randomUUID().toString();
            s.obj("chat_sessions").put(sid, req.user().getString("userId"));
            JSONObject data = new JSONObject();
            data.put("chat_session_id", sid);
            return data;
        });
        s.route("/sses/completion", req -> {
            StubServer.Sse sse = new StubServer.Sse();
            String sid = String.valueOf(req.str("chat_session_id"));
            String prompt = String.valueOf(req.str("prompt")).trim();
            if (!s.obj("chat_sessions").containsKey(sid)) {
                return sse.add(error(101, "会话已失效，请重新进入"));
            }
            if (prompt.isEmpty()) {
                return sse.add(error(102, "请输入问题"));
            }
            List<JSONObject> found = new ArrayList<>();
            List<JSONObject> upcoming = new ArrayList<>();
            for (JSONObject m : ModelApi.matches(s)) {
                if (prompt.contains(m.getString("home")) || prompt.contains(m.getString("away"))
                        || prompt.contains(m.getString("league"))) {
                    found.add(m);
                } else if (!ModelApi.finished(m)) {
                    upcoming.add(m);
                }
            }
            List<JSONObject> about = found.isEmpty() ? upcoming : found;
            sse.add(delta("reasoning_content", "用户的问题是：“" + prompt + "”。"));
            sse.add(delta("reasoning_content", found.isEmpty()
                    ? "问题中没有提到具体球队，先看近期未开赛的" + about.size() + "场比赛。"
                    : "找到" + found.size() + "场相关比赛，结合赔率与赛果分析。"));
            StringBuilder answer = new StringBuilder();
            List<String> parts = new ArrayList<>();
            parts.add("### " + (found.isEmpty() ? "近期赛事参考" : "相关赛事分析") + "\n\n");
            for (JSONObject m : about) {
                parts.add(paragraph(m));
            }
            parts.add("> 以上内容仅供参考，理性看待比赛结果。");
            for (String part : parts) {
                answer.append(part);
                sse.add(delta("content", part));
            }
            JSONObject kept = new JSONObject();
            kept.put("chat_session_id", sid);
            kept.put("userId", s.obj("chat_sessions").getString(sid));
            kept.put("prompt", prompt);
            kept.put("answer", answer.toString());
            s.list("chat_messages").add(kept);
            return sse.add(error(100, "完成"));
        });
    }

    /** One match in Markdown: teams, league and time, its odds and result or the favourite. */
    private static String paragraph(JSONObject m) {
        StringBuilder p = new StringBuilder();
        p.append("**").append(m.getString("home")).append(" vs ").append(m.getString("away")).append("**（")
                .append(m.getString("league")).append(" ").append(m.getString("matchTimeStr")).append("）\n\n");
        JSONArray sp = m.getJSONArray("sp");
        if (sp != null) {
            p.append("- 胜平负赔率：").append(String.join(" / ", sp.toList(String.class))).append("\n");
            int fav = 0;
            for (int i = 1; i < sp.size(); i++) {
                if (Double.parseDouble(sp.getString(i)) < Double.parseDouble(sp.getString(fav))) {
                    fav = i;
                }
            }
            p.append("- 赔率倾向：").append(SPF[fav]).append("\n");
        }
        if (ModelApi.finished(m)) {
            p.append("- 赛果：").append(m.getString("homeScore")).append("-").append(m.getString("awayScore")).append("\n");
        } else {
            p.append("- 状态：未开赛\n");
        }
        return p.append("\n").toString();
    }

    private static JSONObject delta(String key, String text) {
        JSONObject delta = new JSONObject();
        delta.put(key, text);
        JSONObject choice = new JSONObject();
        choice.put("delta", delta);
        JSONObject event = new JSONObject();
        event.put("choices", new JSONArray(List.of(choice)));
        return event;
    }

    private static JSONObject error(int retcode, String message) {
        JSONObject error = new JSONObject();
        error.put("retcode", retcode);
        error.put("message", message);
        JSONObject event = new JSONObject();
        event.put("error", error);
        return event;
    }
}
