package stubserver;

import com.alibaba.fastjson2.JSONObject;

import java.util.UUID;

/**
 * Signed upload addresses (DataRequest.getOssUrl): "url" takes the file by PUT into the stand-in's
 * own storage under /oss/, and "preview" is where it is read back.
 */
final class FileApi {
    private FileApi() {
    }

    static void register(StubServer s) {
        s.route("/userapi/file/access", req -> {
            req.user();
            String url = s.baseUrl() + "/oss/" + req.str("code") + "/" + UUID.randomUUID() + "-" + req.str("fileName");
            JSONObject data = new JSONObject();
            data.put("url", url);
            data.put("preview", url);
            return data;
        });
    }
}
