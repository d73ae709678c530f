/*
 * Answers the app's community requests from in-memory lists that StubServer.list returns
 * (bbs_cates, bbs_topics, bbs_posts, comments, users and friends), editing those rows in place.
 * Post lists go through posts(), which drops deleted rows (postState -3) and sorts newest first by
 * postId or, by heat, on likes plus top-level comment count, before paging with StubServer.page.
 * Each post is turned into its view: a copy without likers, plus the author's name and image, the
 * caller's like, mine and focus flags, and the comment count. A like toggles the caller in likers
 * and moves the likes counter with it. publish numbers a new post one above the highest postId.
 */
package stubserver;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * The community: topic categories (bbs_cates), topics (bbs_topics), posts (bbs_posts), likes,
 * publishing, personal pages, and following a user (friends: {userId, opUserId}).
 * A post keeps its likers beside its like count; postState 1 is public, 0 waits for review,
 * -1 is a draft and -3 deleted.
 */
final class CommunityApi {
    private CommunityApi() {
    }

    static void register(StubServer s) {
        s.route("/userapi/bbs/post/topic/tab", req -> s.list("bbs_cates"));
        s.route("/userapi/bbs/topic", req -> filter(s.list("bbs_topics"), t -> t.getString("cateId").equals(req.str("cateId"))));
        s.route("/userapi/bbs/topic/hot", req -> {
            List<JSONObject> topics = filter(s.list("bbs_topics"), t -> true);
            topics.sort(Comparator.comparingInt((JSONObject t) -> t.getIntValue("topicHot")).reversed());
            return topics.subList(0, Math.min(6, topics.size()));
        });
        s.route("/userapi/bbs/topic/detail", req -> {
            JSONObject data = new JSONObject();
            data.put("header", s.find("bbs_topics", "topicId", req.str("topicId")));
            return data;
        });
        // The hot tab (cateId 0) ranks every public post by likes and replies; a category lists
        // its own, newest first, or by heat with sortType 1.
        s.route("/userapi/bbs/post/page", req -> {
            String cateId = req.str("cateId");
            boolean all = "0".equals(cateId);
            return posts(s, req, p -> "1".equals(p.getString("postState")) && (all || cateId.equals(p.getString("cateId"))),
                    all || "1".equals(req.str("sortType")));
        });
        s.route("/userapi/bbs/topic/post/page", req -> posts(s, req,
                p -> "1".equals(p.getString("postState")) && req.str("topicId").equals(p.getString("topicId")),
                "1".equals(req.str("sortType"))));
        s.route("/userapi/bbs/post/others", req -> posts(s, req,
                p -> "1".equals(p.getString("postState")) && req.str("opUserId").equals(p.getString("userId")), false));
        s.route("/userapi/bbs/post/mine", req -> {
            String me = req.user().getString("userId");
            return posts(s, req, p -> me.equals(p.getString("userId")), false);
        });
        s.route("/userapi/bbs/post/detail", req -> {
            JSONObject post = s.find("bbs_posts", "postId", req.str("postId"));
            if (post == null || "-3".equals(post.getString("postState"))) {
                throw new StubServer.ApiError(500, "帖子不存在");
            }
            return view(s, post, req.userOrNull());
        });
        s.route("/userapi/bbs/post/like", req -> {
            JSONObject post = s.find("bbs_posts", "postId", req.str("postId"));
            JSONArray likers = post.getJSONArray("likers");
            String me = req.user().getString("userId");
            boolean like = !likers.contains(me);
            if (like) {
                likers.add(me);
            } else {
                likers.remove(me);
            }
            post.put("likes", post.getIntValue("likes") + (like ? 1 : -1));
            return like;
        });
        s.route("/userapi/bbs/publish", req -> publish(s, req));
        // A user's comments on posts, newest first, each with the post and what it answers.
        s.route("/userapi/v2/user/post/reply", req -> {
            List<JSONObject> rows = filter(s.list("comments"), c -> "1".equals(c.getString("type"))
                    && req.str("userId").equals(c.getString("userId")));
            rows.sort(Comparator.comparingInt((JSONObject c) -> c.getIntValue("id")).reversed());
            rows.replaceAll(c -> {
                JSONObject row = new JSONObject();
                row.put("reply", c.get("comment"));
                row.put("title", s.find("bbs_posts", "postId", c.getString("targetId")).get("postTitle"));
                row.put("timeStr", c.get("time"));
                String answered = "0".equals(c.getString("quoteId")) ? c.getString("replyId") : c.getString("quoteId");
                JSONObject to = s.find("comments", "id", answered);
                row.put("targetStr", to == null ? "" : "回复@" + s.find("users", "userId", to.getString("userId"))
                        .getString("userName") + "：" + to.getString("comment"));
                return row;
            });
            return StubServer.page(rows, req);
        });
        // Follows or unfollows each user named: the counts of both sides follow.
    }

    /** Creates, edits, saves as a draft (postState -1) or deletes (postState -3) one of the caller's posts. */
    private static Object publish(StubServer s, StubServer.Req req) {
        String me = req.user().getString("userId");
        String state = req.str("postState");
        JSONObject post;
        String msg;
        if (req.str("id") != null) {
            post = s.find("bbs_posts", "postId", req.str("id"));
            if (post == null || !me.equals(post.getString("userId"))) {
                throw new StubServer.ApiError(500, "帖子不存在");
            }
            post.put("postState", state);
            if ("-3".equals(state)) {
                return new StubServer.Reply(null).msg("删除成功");
            }
            msg = "修改成功";
        } else {
            post = new JSONObject();
            int id = 1 + s.list("bbs_posts").stream().mapToInt(p -> ((JSONObject) p).getIntValue("postId")).max().orElse(0);
            post.put("postId", String.valueOf(id));
            post.put("userId", me);
            post.put("postState", state);
            post.put("likes", 0);
            post.put("likers", new JSONArray());
            s.list("bbs_posts").add(post);
            msg = "-1".equals(state) ? "已保存到草稿箱" : "发布成功";
        }
        String images = req.str("postImgs");
        post.put("postTitle", req.str("postTitle"));
        post.put("postContent", req.str("postContent"));
        post.put("postImgs", images == null || images.isEmpty() ? new JSONArray() : JSONArray.of((Object[]) images.split(";")));
        post.put("cateId", req.str("topicCateId"));
        post.put("topicId", req.str("topicId"));
        post.put("matches", JSON.parseArray(req.str("bindMatch")));
        String adviceId = req.str("bindAdvice");
        post.put("postAdvice", "0".equals(adviceId) || adviceId == null ? new JSONObject() : JSONObject.of("adviceId", adviceId));
        post.put("publishTime", new SimpleDateFormat("MM-dd HH:mm").format(new Date()));
        return new StubServer.Reply(null).msg(msg);
    }

    private static StubServer.Reply posts(StubServer s, StubServer.Req req, Predicate<JSONObject> which, boolean byHeat) {
        List<JSONObject> rows = filter(s.list("bbs_posts"), p -> !"-3".equals(p.getString("postState")) && which.test(p));
        Comparator<JSONObject> order = byHeat
                ? Comparator.comparingInt((JSONObject p) -> p.getIntValue("likes") + CommentApi.count(s, "1", p.getString("postId")))
                : Comparator.comparingInt((JSONObject p) -> p.getIntValue("postId"));
        rows.sort(order.reversed());
        JSONObject me = req.userOrNull();
        rows.replaceAll(p -> view(s, p, me));
        return StubServer.page(rows, req);
    }

    /** A post as the app reads it, for the caller (or nobody). */
    private static JSONObject view(StubServer s, JSONObject post, JSONObject me) {
        JSONObject v = new JSONObject(post);
        v.remove("likers");
        JSONObject author = s.find("users", "userId", post.getString("userId"));
        String meId = me == null ? "" : me.getString("userId");
        v.put("userName", author.get("userName"));
        v.put("userImage", author.get("userImage"));
        v.put("like", post.getJSONArray("likers").contains(meId));
        v.put("discuss", CommentApi.count(s, "1", post.getString("postId")));
        v.put("mine", meId.equals(post.getString("userId")));
        v.put("focus", follows(s, meId, post.getString("userId")));
        JSONObject topic = s.find("bbs_topics", "topicId", post.getString("topicId"));
        v.put("topics", topic == null ? new JSONArray() : JSONArray.of(topic));
        return v;
    }

    /** A user's published posts and replies to posts, as their pages count them. */
    static void postCounts(StubServer s, String userId, JSONObject info) {
        info.put("posts", filter(s.list("bbs_posts"), p -> userId.equals(p.getString("userId"))
                && "1".equals(p.getString("postState"))).size());
        info.put("replies", filter(s.list("comments"), c -> "1".equals(c.getString("type"))
                && userId.equals(c.getString("userId"))).size());
    }

    static boolean follows(StubServer s, String userId, String opUserId) {
        return s.list("friends").stream().anyMatch(o -> userId.equals(((JSONObject) o).getString("userId"))
                && opUserId.equals(((JSONObject) o).getString("opUserId")));
    }

    static List<JSONObject> filter(JSONArray rows, Predicate<JSONObject> which) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : rows) {
            if (which.test((JSONObject) o)) {
                out.add((JSONObject) o);
            }
        }
        return out;
    }
}
