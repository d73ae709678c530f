package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Comments (viewmodel/intel/CommentRequest), kept in "comments": {id, type, targetId, userId,
 * comment, time, replyId, quoteId, likers}. type "1" comments a community post, "0" a news
 * article. replyId "0" is a comment on the target itself; otherwise it answers comment replyId,
 * and quoteId (when not "0") names the answer it quotes. Liked by ten users or more is hot.
 */
final class CommentApi {
    private CommentApi() {
    }

    static void register(StubServer s) {
        s.route("/userapi/information/hot/list", req -> {
            List<JSONObject> hot = CommunityApi.filter(s.list("comments"), c -> top(c, req.str("type"), req.str("newsId"))
                    && c.getJSONArray("likers").size() + c.getIntValue("likes") >= 10);
            hot.sort(Comparator.comparingInt((JSONObject c) -> c.getJSONArray("likers").size() + c.getIntValue("likes")).reversed());
            JSONObject me = req.userOrNull();
            hot.replaceAll(c -> view(s, c, me));
            return hot.subList(0, Math.min(3, hot.size()));
        });
        // order "0" newest first, "1" oldest first; ten a page
        s.route("/userapi/information/comment/page", req -> {
            List<JSONObject> rows = CommunityApi.filter(s.list("comments"), c -> top(c, req.str("type"), req.str("newsId")));
            Comparator<JSONObject> byId = Comparator.comparingInt(c -> c.getIntValue("id"));
            rows.sort("1".equals(req.str("order")) ? byId : byId.reversed());
            JSONObject me = req.userOrNull();
            rows.replaceAll(c -> view(s, c, me));
            return WalletApi.paged(new ArrayList<>(rows), req, 10);
        });
        s.route("/userapi/information/comment/detail", req -> {
            JSONObject c = s.find("comments", "id", req.str("id"));
            return c == null ? new JSONArray() : JSONArray.of(view(s, c, req.userOrNull()));
        });
        s.route("/userapi/information/comment", req -> {
            JSONObject me = req.user();
            JSONObject c = new JSONObject();
            c.put("id", String.valueOf(1 + s.list("comments").stream().mapToInt(o -> ((JSONObject) o).getIntValue("id")).max().orElse(0)));
            c.put("type", req.str("type"));
            c.put("targetId", req.str("targetId"));
            c.put("userId", me.getString("userId"));
            c.put("comment", req.str("content"));
            c.put("replyId", req.str("replyId"));
            c.put("quoteId", req.str("quoteId"));
            c.put("time", new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
            c.put("likers", new JSONArray());
            s.list("comments").add(c);
            return null;
        });
        // The app sends the liked comment as quoteId (replyId stands in when it quotes none).
        s.route("/userapi/information/comment/like", req -> {
            String me = req.user().getString("userId");
            JSONArray likers = s.find("comments", "id", req.str("quoteId")).getJSONArray("likers");
            boolean like = !likers.contains(me);
            if (like) {
                likers.add(me);
            } else {
                likers.remove(me);
            }
            return like;
        });
    }

    /** Comments on the target itself, not answers to comments. */
    static int count(StubServer s, String type, String targetId) {
        return CommunityApi.filter(s.list("comments"), c -> top(c, type, targetId)).size();
    }

    private static boolean top(JSONObject c, String type, String targetId) {
        return c.getString("type").equals(type) && c.getString("targetId").equals(targetId) && "0".equals(c.getString("replyId"));
    }

    /** A comment as the app reads it; a comment on the target carries its answers as children. */
    private static JSONObject view(StubServer s, JSONObject c, JSONObject me) {
        JSONObject v = new JSONObject(c);
        v.remove("likers");
        JSONObject user = s.find("users", "userId", c.getString("userId"));
        v.put("name", user.get("userName"));
        v.put("userImage", user.get("userImage"));
        v.put("likeNum", c.getJSONArray("likers").size() + c.getIntValue("likes"));
        v.put("isLike", me != null && c.getJSONArray("likers").contains(me.getString("userId")));
        JSONObject quote = "0".equals(c.getString("quoteId")) ? null : s.find("comments", "id", c.getString("quoteId"));
        if (quote != null) {
            v.put("quoteUserName", s.find("users", "userId", quote.getString("userId")).get("userName"));
            v.put("quoteComment", quote.get("comment"));
        }
        if ("0".equals(c.getString("replyId"))) {
            List<JSONObject> children = CommunityApi.filter(s.list("comments"), o -> c.getString("id").equals(o.getString("replyId")));
            children.replaceAll(o -> view(s, o, me));
            v.put("children", children);
        }
        return v;
    }
}
