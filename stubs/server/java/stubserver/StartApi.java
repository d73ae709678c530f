package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

/**
 * What the app's start reads: the platform config, adverts and banners by position and the
 * version (the unread-message count and the daily task menu are the messages and tasks areas').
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
            String adviceType = req.str("adviceType");
            if (banner instanceof JSONArray && adviceType != null) {
                // Banners of a list position are by sport.
                return ((JSONArray) banner).stream().filter(b -> adviceType.equals(((JSONObject) b).getString("adviceType")))
                        .collect(java.util.stream.Collectors.toCollection(JSONArray::new));
            }
            return banner == null ? new JSONObject() : banner;
        });
        s.route("/userapi/allocate/version", req -> s.obj("version"));
    }
}
