package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

/**
 * What the app's start reads: the platform config, adverts and banners by position, the version,
 * and for a signed-in user the unread-message count and the daily task menu (the messages and
 * tasks areas answer those two in full; here only what the main screen reads).
 */
final class StartApi {
    private StartApi() {
    }

    static void register(StubServer s) {
        s.route("/userapi/allocate/platformConfig", req -> {
            JSONObject config = s.obj("platform").clone();
            // Gifts, emojis and their timestamp are sent again only when the app's copy is older.
            config.put("update", !config.getString("timestamp").equals(req.str("timestamp")));
            return config;
        });
        s.route("/userapi/allocate/banner", req -> {
            Object banner = s.obj("banners").get(req.str("position"));
            String customId = req.str("customId");
            if (banner instanceof JSONArray && customId != null) {
                JSONArray list = (JSONArray) banner;
                return list.stream().filter(b -> customId.equals(((JSONObject) b).getString("customId")))
                        .findFirst().orElse(new JSONObject());
            }
            return banner == null ? new JSONObject() : banner;
        });
        s.route("/userapi/allocate/version", req -> s.obj("version"));
        // Unread messages of the user by type: rows of "messages" {userId, type, readState}.
        s.route("/userapi/inner/message/hint", req -> {
            String userId = req.user().getString("userId");
            JSONArray counts = new JSONArray();
            for (String type : new String[]{"1", "2", "3", "4", "5"}) {
                long n = s.list("messages").stream().map(m -> (JSONObject) m)
                        .filter(m -> userId.equals(m.getString("userId")) && type.equals(m.getString("type"))
                                && !"1".equals(m.getString("readState")))
                        .count();
                counts.add(new JSONObject().fluentPut("type", type).fluentPut("msgNum", n));
            }
            return counts;
        });
        // The daily tasks ("tasks".daily) with the user's progress ("tasks".progress.<userId>.<taskType>).
        s.route("/userapi/active/menu", req -> {
            String userId = req.user().getString("userId");
            JSONObject tasks = s.obj("tasks");
            JSONObject progress = tasks.getJSONObject("progress");
            JSONObject mine = progress == null ? null : progress.getJSONObject(userId);
            JSONArray daily = new JSONArray();
            JSONArray seeded = tasks.getJSONArray("daily");
            for (Object o : seeded == null ? new JSONArray() : seeded) {
                JSONObject task = ((JSONObject) o).clone();
                task.put("currentNum", String.valueOf(mine == null ? 0 : mine.getIntValue(task.getString("taskType"))));
                daily.add(task);
            }
            return new JSONObject().fluentPut("dailyMenu", daily);
        });
    }
}
