package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Tasks, the daily sign-in, points and invites. The sign-in runs in a seven-day cycle: each day
 * signs the next day of the cycle once, a missed day starts the cycle again, and the seventh day
 * gives a draw of extra rewards. Users keep "signDays" (days signed in this cycle) and
 * "signDate" (the last day signed; seeds give "signDaysAgo").
 */
final class TaskApi {
    private TaskApi() {
    }

    static void register(StubServer s) {
        s.route("/userapi/active/menu", req -> {
            JSONObject user = req.user();
            int done = signedInCycle(user);
            boolean today = LocalDate.now().toString().equals(signDate(user));
            JSONArray signMenu = new JSONArray();
            for (Object o : s.list("sign_menu")) {
                JSONObject day = ((JSONObject) o).clone();
                int n = day.getIntValue("signNum");
                day.put("isFinish", n <= done ? "1" : "0");
                day.put("enable", !today && n == done + 1);
                day.put("signMsg", "+" + day.getString("points") + "弹珠");
                signMenu.add(day);
            }
            JSONObject tasks = s.obj("tasks");
            return new JSONObject().fluentPut("level", level(s, user)).fluentPut("signMenu", signMenu)
                    .fluentPut("dailyMenu", progress(s, user, tasks.getJSONArray("daily")))
                    .fluentPut("newUserMenu", progress(s, user, tasks.getJSONArray("newUser")));
        });
        s.route("/userapi/active/sign", req -> {
            JSONObject user = req.user();
            if (LocalDate.now().toString().equals(signDate(user))) {
                throw new StubServer.ApiError(400, "今日已签到");
            }
            int next = signedInCycle(user) + 1;
            JSONObject day = s.find("sign_menu", "signNum", next);
            if (day == null || !day.getString("id").equals(req.str("signId"))) {
                throw new StubServer.ApiError(400, "签到失败");
            }
            user.put("signDays", next);
            user.put("signDate", LocalDate.now().toString());
            user.remove("signDaysAgo");
            addPoints(s, user, day.getIntValue("points"), "每日签到");
            // The seventh day's answer names the draw of its extra rewards.
            if (next == 7) {
                String drawId = user.getString("userId") + "-" + LocalDate.now();
                s.list("sign_draws").add(new JSONObject().fluentPut("id", drawId).fluentPut("userId", user.getString("userId")));
                return drawId;
            }
            return null;
        });
        s.route("/userapi/active/sign/draw", req -> {
            JSONObject user = req.user();
            JSONObject draw = s.find("sign_draws", "id", req.str("signId"));
            if (draw == null || !user.getString("userId").equals(draw.getString("userId")) || draw.getBooleanValue("drawn")) {
                throw new StubServer.ApiError(400, "奖励已领取");
            }
            draw.put("drawn", true);
            JSONArray gifts = new JSONArray();
            for (Object o : s.obj("tasks").getJSONArray("signGifts")) {
                JSONObject gift = (JSONObject) o;
                if (gift.containsKey("coupon")) {
                    JSONObject coupon = gift.getJSONObject("coupon").clone();
                    coupon.put("id", String.valueOf(9000 + s.list("coupons").size()));
                    coupon.put("userId", user.getString("userId"));
                    s.list("coupons").add(coupon);
                } else {
                    addPoints(s, user, gift.getIntValue("points"), "连续签到奖励");
                }
                gifts.add(new JSONObject().fluentPut("giftName", gift.getString("giftName")));
            }
            return gifts;
        });
        // The real-name task: "0" while the user is not verified, else the task is done.
        s.route("/userapi/active/authentic", req -> {
            JSONObject user = req.user();
            return user.getBooleanValue("isVerify") ? new StubServer.Reply("1").msg("已完成实名认证") : "0";
        });
        s.route("/userapi/points/detail", req -> {
            String userId = req.user().getString("userId");
            List<Object> rows = s.list("points_log").stream().filter(WalletApi.mine(userId)).map(WalletApi::dated)
                    .collect(Collectors.toList());
            return WalletApi.page(rows, req, 10);
        });
        s.route("/userapi/active/invite", req -> invite(s, req.user(), "/h5/invite"));
        s.route("/userapi/active/invite/ip", req -> invite(s, req.user(), "/h5/ipInvite"));
        s.route("/ipapi/personal/invite/info", req -> {
            String userId = req.user().getString("userId");
            String from = req.str("startTime");
            String to = req.str("endTime");
            List<Object> rows = s.list("invitees").stream().filter(o -> userId.equals(((JSONObject) o).getString("inviterId")))
                    .map(o -> {
                        JSONObject row = ((JSONObject) o).clone();
                        row.put("inviteTimeStr", LocalDateTime.now().minusDays(row.getIntValue("daysAgo")).withNano(0)
                                .format(WalletApi.TIME));
                        return row;
                    })
                    .filter(o -> {
                        String t = o.getString("inviteTimeStr");
                        return (from == null || t.compareTo(from) >= 0) && (to == null || t.compareTo(to) <= 0);
                    }).collect(Collectors.toList());
            return WalletApi.paged(rows, req, 10);
        });
    }

    private static JSONObject invite(StubServer s, JSONObject user, String page) {
        String code = "YQ" + user.getString("userId");
        return new JSONObject().fluentPut("url", s.baseUrl() + page).fluentPut("code", code);
    }

    /** The day last signed, as yyyy-MM-dd; seeds give it as days ago. */
    static String signDate(JSONObject user) {
        if (user.containsKey("signDaysAgo")) {
            return LocalDate.now().minusDays(user.getIntValue("signDaysAgo")).toString();
        }
        return user.getString("signDate");
    }

    /** Days signed in the running cycle: none once a day was missed or the cycle was completed before today. */
    private static int signedInCycle(JSONObject user) {
        String last = signDate(user);
        int days = user.getIntValue("signDays");
        if (last == null) {
            return 0;
        }
        if (last.equals(LocalDate.now().toString())) {
            return days;
        }
        return last.equals(LocalDate.now().minusDays(1).toString()) && days < 7 ? days : 0;
    }

    private static void addPoints(StubServer s, JSONObject user, int points, String desc) {
        user.put("points", String.valueOf(user.getIntValue("points") + points));
        user.put("exp", user.getIntValue("exp") + points);
        s.list("points_log").add(0, new JSONObject().fluentPut("userId", user.getString("userId")).fluentPut("activeDesc", desc)
                .fluentPut("changePoints", String.valueOf(points)).fluentPut("changeType", "0")
                .fluentPut("createTime", LocalDateTime.now().withNano(0).format(WalletApi.TIME)));
    }

    /** The user's level from the experience bounds of the seeded levels. */
    private static JSONObject level(StubServer s, JSONObject user) {
        int exp = user.getIntValue("exp");
        JSONObject level = null;
        for (Object o : s.obj("tasks").getJSONArray("levels")) {
            JSONObject l = (JSONObject) o;
            if (level == null || exp >= l.getIntValue("expLower")) {
                level = l;
            }
        }
        user.put("level", level.getString("level"));
        return level.clone().fluentPut("currentExp", String.valueOf(exp)).fluentPut("currentPoints", user.getString("points"));
    }

    /** The tasks with this user's progress (seeded per user in "progress"). */
    private static JSONArray progress(StubServer s, JSONObject user, JSONArray tasks) {
        JSONObject progress = s.obj("tasks").getJSONObject("progress").getJSONObject(user.getString("userId"));
        JSONArray rows = new JSONArray();
        for (Object o : tasks) {
            JSONObject task = ((JSONObject) o).clone();
            int current = progress == null ? 0 : progress.getIntValue(task.getString("taskType"));
            int total = task.getIntValue("taskNum");
            task.put("currentNum", String.valueOf(current));
            task.put("isFinish", total > 0 && current >= total ? "1" : "0");
            rows.add(task);
        }
        return rows;
    }
}
