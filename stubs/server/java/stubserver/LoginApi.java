package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Login and account: image captcha, SMS codes (kept here, by phone, as if sent; tests read them
 * from the state "sms" as a user reads the message), code / password / one-click login that
 * registers unknown numbers, WeChat login, forgotten password, phone and password changes, real
 * name, account deletion and its cancelling, and the daily menu read after a login.
 */
final class LoginApi {
    private static final Random RANDOM = new Random();
    /** Segments a..g of each digit: x, y, width, height in a 16 x 30 cell. */
    private static final int[][] SEGMENTS = {
        {0, 0, 16, 3}, {13, 0, 3, 16}, {13, 14, 3, 16}, {0, 27, 16, 3}, {0, 14, 3, 16}, {0, 0, 3, 16}, {0, 13, 16, 3}};
    private static final String[] DIGITS = {
        "abcdef", "bc", "abged", "abgcd", "fgbc", "afgcd", "afgedc", "abc", "abcdefg", "abcdfg"};

    private LoginApi() {
    }

    static void register(StubServer s) {
        s.route("/userapi/msm/getGraphicalCode", req -> {
            String code = digits(4);
            s.obj("captcha").put(phone(req), code);
            return captchaPng(code);
        });
        s.route("/userapi/msm/verify/getGraphicalCode", req -> {
            String phone = phone(req);
            if (!String.valueOf(req.str("code")).equals(s.obj("captcha").remove(phone))) {
                throw new StubServer.ApiError(400, "图形验证码错误");
            }
            return null;
        });
        s.route("/userapi/msm/send", req -> {
            s.obj("sms").put(phone(req), digits(6));
            return new StubServer.Reply(null).msg("验证码已发送");
        });
        s.route("/userapi/msm/verify", req -> {
            checkCode(s, req.str("phone"), req.str("code"));
            return new StubServer.Reply(null).msg("验证成功");
        });
        s.route("/userapi/login/user/code", req -> {
            String phone = phone(req);
            checkCode(s, phone, req.str("code"));
            JSONObject user = s.find("users", "phone", phone);
            return login(s, user == null ? newUser(s, phone) : user);
        });
        s.route("/userapi/login/user/pwd", req -> {
            JSONObject user = s.find("users", "phone", req.str("phone"));
            String pwd = user == null ? "" : user.getString("pwd");
            if (pwd == null || pwd.isEmpty() || !pwd.equals(req.str("pwd"))) {
                throw new StubServer.ApiError(400, "账号或密码错误");
            }
            return login(s, user);
        });
        s.route("/userapi/login/user/oneClick/v2", req -> {
            // The one-click SDK's stand-in hands this machine's number as the token.
            String phone = String.valueOf(req.str("token"));
            if (!phone.matches("1\\d{10}")) {
                throw new StubServer.ApiError(400, "一键登录失败");
            }
            JSONObject user = s.find("users", "phone", phone);
            return login(s, user == null ? newUser(s, phone) : user);
        });
        s.route("/userapi/login/user/weChatAuth", req -> {
            // WeChat's exchange of the code is not rebuilt: the code stands for the WeChat account.
            String openId = req.str("code");
            JSONObject user = s.find("users", "openId", openId);
            if (user == null) {
                user = newUser(s, "");
                user.put("openId", openId);
            }
            return login(s, user);
        });
        s.route("/userapi/login/user/forget", req -> {
            String phone = phone(req);
            JSONObject user = s.find("users", "phone", phone);
            if (user == null) {
                throw new StubServer.ApiError(400, "该手机号未注册");
            }
            checkCode(s, phone, req.str("code"));
            user.put("pwd", password(req));
            return new StubServer.Reply(null).msg("密码已重置");
        });
        s.route("/userapi/login/user/cancelLogout", req -> {
            String userId = req.str("userId");
            if (s.obj("pendingCancel").remove(userId) == null) {
                throw new StubServer.ApiError(400, "请先登录");
            }
            JSONObject user = s.find("users", "userId", userId);
            user.remove("logoutTime");
            return login(s, user);
        });
        s.route("/userapi/base/update/phone", req -> {
            JSONObject user = req.user();
            String phone = phone(req);
            JSONObject owner = s.find("users", "phone", phone);
            if (owner != null && owner != user) {
                throw new StubServer.ApiError(400, "该手机号已被其他账号绑定");
            }
            checkCode(s, phone, req.str("code"));
            user.put("phone", phone);
            user.put("bindPhone", "1");
            return new StubServer.Reply(null).msg("绑定成功");
        });
        s.route("/userapi/base/update/pwd", req -> {
            JSONObject user = req.user();
            String old = user.getString("pwd");
            // A first password needs only the login; changing one needs the code sent to the phone.
            if (req.str("code") != null || (old != null && !old.isEmpty())) {
                checkCode(s, user.getString("phone"), req.str("code"));
            }
            user.put("pwd", password(req));
            return new StubServer.Reply(null).msg("密码设置成功");
        });
        s.route("/userapi/base/user/verify", req -> {
            JSONObject user = req.user();
            String name = String.valueOf(req.str("realName")).trim();
            String idCard = String.valueOf(req.str("idCard"));
            JSONObject owner = s.find("users", "idCard", idCard);
            if (name.isEmpty() || idCard.length() != 18 || (owner != null && owner != user)) {
                throw new StubServer.ApiError(400, "实名认证失败");
            }
            checkCode(s, user.getString("phone"), req.str("code"));
            user.put("realName", name);
            user.put("idCard", idCard);
            user.put("isVerify", true);
            return new StubServer.Reply(null).msg("实名认证成功");
        });
        s.route("/userapi/allocate/date", req -> {
            req.user();
            JSONObject data = new JSONObject();
            data.put("logoutLimit", "7");
            data.put("logoutDate", LocalDate.now().plusDays(7).toString());
            return data;
        });
        s.route("/userapi/base/user/cancel", req -> {
            JSONObject user = req.user();
            user.put("logoutTime", LocalDate.now().plusDays(7).toString());
            s.tokens.values().removeIf(user.getString("userId")::equals);
            return new StubServer.Reply(null).msg("注销申请已提交");
        });
    }

    /**
     * The login answer: a session, with bind (no phone bound yet) and an empty logoutTime; for an account
     * waiting for deletion only its userId and logoutTime, and no token until the deletion is
     * cancelled.
     */
    private static JSONObject login(StubServer s, JSONObject user) {
        String userId = user.getString("userId");
        String logoutTime = user.getString("logoutTime");
        JSONObject data;
        if (logoutTime != null && !logoutTime.isEmpty()) {
            s.obj("pendingCancel").put(userId, true);
            data = new JSONObject();
            data.put("userId", userId);
        } else {
            data = s.session(userId);
            data.put("bind", !"1".equals(user.getString("bindPhone")));
            logoutTime = "";
        }
        data.put("logoutTime", logoutTime);
        return data;
    }

    /** Registration by a first code or one-click login; a first WeChat login has no phone bound yet. */
    private static JSONObject newUser(StubServer s, String phone) {
        int id = 10000;
        // Above every user id the stand-in holds (users, experts, anchors...), so no one else's id is reused.
        for (Object list : s.store.values()) {
            for (Object o : list instanceof JSONArray ? (JSONArray) list : new JSONArray()) {
                id = Math.max(id, o instanceof JSONObject ? ExpertApi.num(((JSONObject) o).getString("userId")) : 0);
            }
        }
        JSONObject user = new JSONObject();
        user.put("userId", String.valueOf(id + 1));
        user.put("phone", phone);
        user.put("pwd", "");
        user.put("userName", phone.isEmpty() ? "微信用户" : "球迷" + phone.substring(7));
        user.put("userImage", s.baseUrl() + "/img/avatar.png");
        for (String zero : new String[] {"focus", "fans", "balance", "points", "coupon", "posts", "isAuthor", "adminLevel"}) {
            user.put(zero, "0");
        }
        user.put("level", "1");
        user.put("bindPhone", phone.isEmpty() ? "0" : "1");
        user.put("gender", "-1");
        user.put("createTime", LocalDate.now().toString());
        user.put("shield", new JSONArray());
        s.list("users").add(user);
        return user;
    }

    private static String phone(StubServer.Req req) {
        String phone = req.str("phone");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new StubServer.ApiError(400, "请输入正确的手机号");
        }
        return phone;
    }

    private static String password(StubServer.Req req) {
        String pwd = req.str("pwd");
        if (pwd == null || pwd.length() < 8) {
            throw new StubServer.ApiError(400, "密码不能少于8位");
        }
        return pwd;
    }

    /** The SMS code last sent to the phone; it is used up by a match. */
    private static void checkCode(StubServer s, String phone, String code) {
        String sent = s.obj("sms").getString(String.valueOf(phone));
        if (sent == null || !sent.equals(code)) {
            throw new StubServer.ApiError(400, "验证码错误");
        }
        s.obj("sms").remove(phone);
    }

    private static String digits(int n) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < n; i++) {
            code.append(RANDOM.nextInt(10));
        }
        return code.toString();
    }

    /** The code drawn as seven-segment digits, as a Base64 PNG. */
    private static String captchaPng(String code) throws IOException {
        BufferedImage image = new BufferedImage(24 * code.length() + 16, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xE8F0FE));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new Color(0x1A3A8F));
        for (int i = 0; i < code.length(); i++) {
            for (char segment : DIGITS[code.charAt(i) - '0'].toCharArray()) {
                int[] r = SEGMENTS[segment - 'a'];
                g.fillRect(10 + 24 * i + r[0], 5 + r[1], r[2], r[3]);
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }
}
