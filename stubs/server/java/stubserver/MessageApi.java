package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The message centre (unread counts by type, lists, read, delete), announcements, feedback and its
 * replies, and the signed upload addresses (files are PUT to /oss/... on this stand-in).
 * Message types: 1 system, 2 subscriptions, 3 likes, 4 comments, 5 pushes.
 */
final class MessageApi {
    private MessageApi() {
    }

    static void register(StubServer s) {
        // Without a login there is nothing unread (the start screens ask before anyone logs in).
        s.route("/userapi/inner/message/hint", req -> {
            JSONObject user = req.userOrNull();
            JSONArray counts = new JSONArray();
            for (String type : new String[]{"1", "2", "3", "4", "5"}) {
                long n = user == null ? 0 : mine(s, user, type).stream()
                        .filter(m -> !"1".equals(((JSONObject) m).getString("readState"))).count();
                counts.add(new JSONObject().fluentPut("type", type).fluentPut("msgNum", n));
            }
            return counts;
        });
        s.route("/userapi/inner/message/pull", req -> {
            List<Object> rows = mine(s, req.user(), req.str("type")).stream().map(WalletApi::dated).map(row -> {
                row.put("msgDate", row.getString("createTime"));
                return row;
            }).collect(Collectors.toList());
            return WalletApi.paged(rows, req, 10);
        });
        s.route("/userapi/inner/message/read", req -> {
            mine(s, req.user(), req.str("type")).forEach(m -> ((JSONObject) m).put("readState", "1"));
            return null;
        });
        s.route("/userapi/inner/message/delete", req -> {
            String userId = req.user().getString("userId");
            List<String> ids = Arrays.asList(String.valueOf(req.str("ids")).split(","));
            s.list("messages").removeIf(m -> userId.equals(((JSONObject) m).getString("userId"))
                    && ids.contains(((JSONObject) m).getString("id")));
            return null;
        });
        s.route("/userapi/inner/message/announcement", req -> {
            JSONObject notice = s.find("announcements", "id", req.str("msgId"));
            if (notice == null) {
                throw new StubServer.ApiError(400, "公告不存在");
            }
            JSONObject row = WalletApi.dated(notice);
            return row.fluentPut("creatTime", row.getString("createTime"));
        });
        s.route("/userapi/contact/submit", req -> {
            JSONObject user = req.user();
            String content = req.str("content");
            if (content == null || content.isBlank()) {
                throw new StubServer.ApiError(400, "请输入补充说明");
            }
            JSONArray images = req.params.getJSONArray("contentImages");
            s.list("feedback").add(new JSONObject().fluentPut("id", String.valueOf(100 + s.list("feedback").size()))
                    .fluentPut("userId", user.getString("userId")).fluentPut("type", req.str("type"))
                    .fluentPut("contentType", req.str("contentType")).fluentPut("contactWay", req.str("contactWay"))
                    .fluentPut("targetId", req.str("targetId")).fluentPut("content", content)
                    .fluentPut("contentImage", images == null ? "" : String.join(";", images.toJavaList(String.class)))
                    .fluentPut("replyContent", "").fluentPut("createTime", LocalDateTime.now().withNano(0).format(WalletApi.TIME)));
            return new StubServer.Reply(null).msg("0".equals(req.str("type")) ? "反馈成功，感谢您的建议" : "举报成功");
        });
        s.route("/userapi/contact/info", req -> {
            JSONObject feedback = s.find("feedback", "id", req.str("id"));
            if (feedback == null || !feedback.getString("userId").equals(req.user().getString("userId"))) {
                throw new StubServer.ApiError(400, "反馈不存在");
            }
            return feedback;
        });
    }

    private static List<Object> mine(StubServer s, JSONObject user, String type) {
        String userId = user.getString("userId");
        return s.list("messages").stream().filter(m -> userId.equals(((JSONObject) m).getString("userId"))
                && ((JSONObject) m).getString("type").equals(type)).collect(Collectors.toList());
    }
}
