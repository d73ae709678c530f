package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.stream.Collectors;

/**
 * VIP intel ("蜥蜴谍报"): the header counts, the intel by match (locked unless free or the user
 * subscribes), the subscription's state and price list, and subscribing from the balance.
 */
public final class IntelApi {
    private IntelApi() {
    }

    static void register(StubServer s) {
        s.route("/userapi/v2/intel/homepage/header", req -> {
            JSONArray rows = s.list("intel");
            int extras = 0;
            int free = 0;
            for (Object o : rows) {
                JSONObject r = (JSONObject) o;
                int n = r.getJSONArray("extras").size();
                extras += n;
                free += r.getBooleanValue("free") ? n : 0;
            }
            return new JSONObject().fluentPut("show", extras > 0).fluentPut("extraTotal", extras).fluentPut("freeNumber", free)
                    .fluentPut("extraNumber", extras - free).fluentPut("matchNumber", rows.size())
                    .fluentPut("leagueNumber", rows.stream().map(o -> ((JSONObject) o).getString("league")).distinct().count());
        });
        // gameType 0 all, 1 football, 2 basketball; matchState 1 not finished, 0 finished.
        s.route("/userapi/v2/intel/homepage/page", req -> {
            String gameType = req.str("gameType") == null ? "0" : req.str("gameType");
            boolean unfinished = "1".equals(req.str("matchState"));
            boolean vip = subscribed(s, req.userOrNull());
            List<Object> rows = s.list("intel").stream().map(o -> (JSONObject) o)
                    .filter(r -> "0".equals(gameType) || ("1".equals(gameType) ? "0" : "1").equals(r.getString("matchType")))
                    .filter(r -> unfinished == "1".equals(r.getString("matchState")))
                    .map(r -> {
                        JSONObject row = r.clone();
                        LocalDateTime at = LocalDate.now().plusDays(r.getIntValue("dayOffset")).atTime(r.getIntValue("hour"), 0);
                        row.put("matchTimeStr", at.format(java.time.format.DateTimeFormatter.ofPattern("MM-dd HH:mm")));
                        row.put("matchStateStr", unfinished ? "未开赛" : "完场");
                        row.put("intelCount", r.getJSONArray("extras").size());
                        boolean show = vip || r.getBooleanValue("free");
                        row.put("show", show);
                        if (!show) {
                            row.remove("extras");
                        }
                        return row;
                    }).collect(Collectors.toList());
            return WalletApi.paged(rows, req, req.integer("pageSize", 8));
        });
        s.route("/userapi/v2/intel/subscribe/info", req -> {
            JSONObject user = req.userOrNull();
            JSONObject sub = user == null ? null : s.find("intel_subs", "userId", user.getString("userId"));
            JSONObject data = new JSONObject().fluentPut("config", s.list("intel_vip_config").get(0))
                    .fluentPut("first", user != null && sub == null).fluentPut("subscribe", subscribed(s, user));
            if (sub != null) {
                data.put("subEndTimeStr", sub.getString("endDate"));
            }
            if (user != null) {
                data.fluentPut("userName", user.getString("userName")).fluentPut("avatar", user.getString("userImage"))
                        .put("couponIdList", s.list("coupons").stream().map(o -> (JSONObject) o)
                                .filter(c -> user.getString("userId").equals(c.getString("userId")) && freeCoupon(c))
                                .map(c -> c.getString("id")).collect(Collectors.toList()));
            }
            return data;
        });
        s.route("/userapi/v2/intel/subscribe/config", req -> s.list("intel_vip_config"));
        s.route("/userapi/v2/intel/subscribe", req -> {
            JSONObject user = req.user();
            JSONObject config = s.find("intel_vip_config", "configId", req.str("configId"));
            if (config == null) {
                throw new StubServer.ApiError(400, "订阅规格不存在");
            }
            JSONObject sub = s.find("intel_subs", "userId", user.getString("userId"));
            BigDecimal price = new BigDecimal(config.getString(sub == null ? "firstPrice" : "price"));
            BigDecimal balance = new BigDecimal(user.getString("balance"));
            if (balance.compareTo(price) < 0) {
                throw new StubServer.ApiError(400, "余额不足");
            }
            user.put("balance", balance.subtract(price).toPlainString());
            if (sub == null) {
                sub = new JSONObject().fluentPut("userId", user.getString("userId")).fluentPut("endDate", LocalDate.now().format(WalletApi.DAY));
                s.list("intel_subs").add(sub);
            }
            LocalDate from = LocalDate.parse(sub.getString("endDate"));
            from = from.isBefore(LocalDate.now()) ? LocalDate.now() : from;
            sub.put("endDate", from.plusDays(config.getIntValue("days")).format(WalletApi.DAY));
            s.list("intel_records").add(new JSONObject().fluentPut("userId", user.getString("userId")).fluentPut("vipType", "2")
                    .fluentPut("title", "蜥蜴谍报" + config.getString("continueMonthStr")).fluentPut("money", price.toPlainString())
                    .fluentPut("payTime", LocalDateTime.now().format(WalletApi.TIME))
                    .fluentPut("startDate", from.format(WalletApi.DAY)).fluentPut("endDate", sub.getString("endDate")));
            s.list("ledger").add(new JSONObject().fluentPut("userId", user.getString("userId")).fluentPut("title", "情报订阅")
                    .fluentPut("context", config.getString("continueMonthStr")).fluentPut("chargeType", "1")
                    .fluentPut("chargeMoney", price.toPlainString()).fluentPut("transType", "5")
                    .fluentPut("targetId", "").fluentPut("createTime", LocalDateTime.now().format(WalletApi.TIME)));
            return null;
        });
        records(s);
    }

    /** The user's subscriptions of one VIP kind (vipType "2" intel), newest first; a running one tells its days left. */
    private static void records(StubServer s) {
        s.route("/userapi/acct/vip", req -> {
            String userId = req.user().getString("userId");
            LocalDate today = LocalDate.now();
            List<Object> rows = s.list("intel_records").stream().map(o -> (JSONObject) o)
                    .filter(r -> userId.equals(r.getString("userId")) && r.getString("vipType").equals(req.str("vipType")))
                    .sorted((a, b) -> b.getString("payTime").compareTo(a.getString("payTime")))
                    .map(r -> {
                        JSONObject row = r.clone();
                        LocalDate start = LocalDate.parse(r.getString("startDate"));
                        LocalDate end = LocalDate.parse(r.getString("endDate"));
                        boolean active = !today.isBefore(start) && today.isBefore(end);
                        row.put("isActive", active ? "1" : "0");
                        row.put("leftDay", "剩余" + java.time.temporal.ChronoUnit.DAYS.between(today, end) + "天");
                        row.put("endTime", end.format(WalletApi.DAY) + "到期");
                        return row;
                    }).collect(Collectors.toList());
            return StubServer.page(rows, req);
        });
    }

    /** A free-intel coupon (免单券 for intel) that is neither used nor expired. */
    static boolean freeCoupon(JSONObject coupon) {
        JSONObject c = WalletApi.coupon(coupon);
        return "0".equals(c.getString("status")) && "2".equals(c.getString("useType")) && "2".equals(c.getString("couponType"));
    }

    /** Whether the user's intel subscription runs today. */
    static boolean subscribed(StubServer s, JSONObject user) {
        JSONObject sub = user == null ? null : s.find("intel_subs", "userId", user.getString("userId"));
        return sub != null && !LocalDate.parse(sub.getString("endDate")).isBefore(LocalDate.now());
    }
}
