package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

/**
 * The "my" page: the signed-in user's profile and its edits, signed upload addresses (the files are
 * PUT to this stand-in under /oss/), the blacklist and the push-notice settings.
 */
final class MineApi {
    private MineApi() {
    }

    static void register(StubServer s) {
        s.route("/userapi/v2/user/mine/info", req -> {
            JSONObject user = req.user();
            JSONObject info = new JSONObject();
            for (String key : new String[] {"userId", "userName", "userImage", "level", "balance", "points", "fans", "focus",
                "posts", "userTag", "backImage", "gender", "birthday", "adminLevel", "intelVip", "modelVip",
                "ipAdviser", "coupon"}) {
                info.put(key, user.get(key));
            }
            String phone = user.getString("phone");
            String pwd = user.getString("pwd");
            info.put("avatar", user.get("userImage"));
            info.put("intro", user.get("summary"));
            info.put("phoneNumber", phone);
            info.put("phone", phone != null && !phone.isEmpty());
            info.put("password", pwd != null && !pwd.isEmpty());
            info.put("verify", user.getBooleanValue("isVerify"));
            info.put("author", "1".equals(user.getString("isAuthor")));
            // Signed in today, by the task center's sign-in.
            info.put("doTask", LocalDate.now().toString().equals(TaskApi.signDate(user)));
            info.put("joins", joins(user));
            return info;
        });
        StubServer.Handler edit = req -> {
            JSONObject user = req.user();
            for (String key : new String[] {"userName", "gender", "birthday", "summary", "userImage", "backImage"}) {
                String value = req.str(key);
                if (value == null) {
                    continue;
                }
                if (key.equals("userName") && (value.trim().length() < 2 || value.length() > 10)) {
                    throw new StubServer.ApiError(400, "昵称必须在2-10个字");
                }
                String old = user.getString(key);
                // Gender and birthday are set once.
                if ((key.equals("gender") || key.equals("birthday")) && old != null && !old.isEmpty() && !old.equals("-1")) {
                    throw new StubServer.ApiError(400, "不可修改");
                }
                user.put(key, value);
            }
            return new StubServer.Reply(null).msg("修改成功");
        };
        s.route("/userapi/base/update/info", edit);
        s.route("/userapi/expert/update/info", edit);
        s.route("/userapi/file/access", req -> {
            JSONObject user = req.user();
            String name = String.valueOf(req.str("fileName"));
            String path = "/oss/" + req.str("code") + "/" + user.getString("userId") + "/" + UUID.randomUUID()
                + name.substring(Math.max(0, name.lastIndexOf('.')));
            JSONObject data = new JSONObject();
            data.put("url", s.baseUrl() + path);
            data.put("preview", s.baseUrl() + path);
            return data;
        });
        s.route("/userapi/base/shield", req -> {
            JSONArray list = new JSONArray();
            for (Object id : shield(req.user())) {
                JSONObject other = s.find("users", "userId", id);
                JSONObject row = new JSONObject();
                row.put("userId", id);
                row.put("userName", other == null ? "" : other.get("userName"));
                row.put("userImage", other == null ? "" : other.get("userImage"));
                list.add(row);
            }
            return list;
        });
        s.route("/userapi/base/update/shield", req -> {
            JSONArray shield = shield(req.user());
            String id = req.str("opUserId");
            if (s.find("users", "userId", id) == null) {
                throw new StubServer.ApiError(400, "用户不存在");
            }
            if (!shield.remove(id)) {
                shield.add(id);
            }
            return null;
        });
        s.route("/userapi/notify/getInformList", req -> {
            JSONObject closed = closedInforms(req.user());
            String matchType = String.valueOf(req.str("matchType"));
            JSONArray list = new JSONArray();
            for (Object o : s.list("informs")) {
                JSONObject row = ((JSONObject) o).clone();
                if (!matchType.equals(row.getString("matchType"))) {
                    continue;
                }
                row.put("isOpen", closed.containsKey(matchType + ":" + row.getString("informType")) ? "0" : "1");
                list.add(row);
            }
            return list;
        });
        s.route("/userapi/notify/setInform", req -> {
            JSONObject closed = closedInforms(req.user());
            String key = req.str("matchType") + ":" + req.str("informType");
            if ("1".equals(req.str("focusType"))) {
                closed.remove(key);
            } else {
                closed.put(key, true);
            }
            return null;
        });
    }

    /** Days since the user's createTime, the day of joining counted as one. */
    static long joins(JSONObject user) {
        return ChronoUnit.DAYS.between(LocalDate.parse(user.getString("createTime")), LocalDate.now()) + 1;
    }

    private static JSONArray shield(JSONObject user) {
        JSONArray shield = user.getJSONArray("shield");
        if (shield == null) {
            shield = new JSONArray();
            user.put("shield", shield);
        }
        return shield;
    }

    /** The notices a user switched off, as "matchType:informType". */
    private static JSONObject closedInforms(JSONObject user) {
        JSONObject closed = user.getJSONObject("closedInforms");
        if (closed == null) {
            closed = new JSONObject();
            user.put("closedInforms", closed);
        }
        return closed;
    }
}
