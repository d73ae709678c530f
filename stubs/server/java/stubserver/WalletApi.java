package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The wallet: recharge menu, balance, recharge orders (they stay unpaid: billing is not rebuilt),
 * the account ledger, purchase records and coupons. Only a test's own call to {@link #credit}
 * adds to a balance.
 */
public final class WalletApi {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private WalletApi() {
    }

    static void register(StubServer s) {
        s.route("/userapi/pay/menu", req -> new JSONObject().fluentPut("payList", s.list("pay_menu")));
        s.route("/userapi/base/user/acct", req -> new JSONObject().fluentPut("balance", req.user().getString("balance"))
                .fluentPut("curPoints", req.user().getString("points")));
        s.route("/userapi/pay/create", req -> {
            JSONObject user = req.user();
            String bankId = req.str("bankId");
            if (!"1".equals(bankId) && !"2".equals(bankId)) {
                throw new StubServer.ApiError(400, "请选择支付方式");
            }
            String money;
            if (req.str("payConfigId") != null) {
                JSONObject item = s.find("pay_menu", "id", req.str("payConfigId"));
                if (item == null) {
                    throw new StubServer.ApiError(400, "充值规格不存在");
                }
                money = item.getString("money");
            } else {
                money = req.str("payMoney");
                if (money == null || !money.matches("[1-9][0-9]{0,4}")) {
                    throw new StubServer.ApiError(400, "请输入正确的充值金额");
                }
            }
            String payId = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
            s.list("pay_orders").add(new JSONObject().fluentPut("payId", payId).fluentPut("userId", user.getString("userId"))
                    .fluentPut("bankId", bankId).fluentPut("money", money).fluentPut("state", "0")
                    .fluentPut("createTime", LocalDateTime.now().format(TIME)));
            return payId;
        });
        s.route("/userapi/pay", req -> {
            JSONObject user = req.user();
            JSONObject order = s.find("pay_orders", "payId", req.str("payId"));
            if (order == null || !order.getString("userId").equals(user.getString("userId"))) {
                throw new StubServer.ApiError(400, "订单不存在");
            }
            String nonce = UUID.randomUUID().toString().replace("-", "");
            if ("1".equals(order.getString("bankId"))) {
                // The signed fields the WeChat SDK takes; WeChat cannot open here.
                return new JSONObject().fluentPut("appid", "wx-stub").fluentPut("partnerId", "stub")
                        .fluentPut("prepayId", order.getString("payId")).fluentPut("packageVal", "Sign=WXPay")
                        .fluentPut("nonceStr", nonce).fluentPut("timestamp", String.valueOf(System.currentTimeMillis() / 1000))
                        .fluentPut("sign", nonce.toUpperCase());
            }
            // The order string the Alipay SDK takes.
            return "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + order.getString("payId")
                    + "&total_amount=" + order.getString("money") + "&subject=" + "充值";
        });
        s.route("/userapi/acct/detail", req -> {
            String userId = req.user().getString("userId");
            List<Object> rows = s.list("ledger").stream().filter(mine(userId)).map(WalletApi::dated).collect(Collectors.toList());
            return page(rows, req, 10);
        });
        // Purchase records: expert cards, plans by sport, model subscriptions.
        s.route("/userapi/equity/subscribe/record", req -> {
            String userId = req.user().getString("userId");
            List<Object> rows = s.list("card_records").stream().filter(mine(userId)).map(o -> {
                JSONObject row = ((JSONObject) o).clone();
                LocalDate end = LocalDate.now().plusDays(row.getIntValue("days"));
                row.put("endTime", end.format(DAY));
                row.put("leftDays", String.valueOf(Math.max(0, row.getIntValue("days"))));
                return row;
            }).collect(Collectors.toList());
            return paged(rows, req, 10);
        });
        s.route("/referralapi/advice/buyAdviceList", req -> {
            String userId = req.user().getString("userId");
            String type = req.str("adviceType");
            // A plan's "userId" is its author; "buyerId" the user who bought it.
            List<Object> rows = s.list("advice_records").stream()
                    .filter(o -> userId.equals(((JSONObject) o).getString("buyerId")))
                    .filter(o -> ((JSONObject) o).getString("adviceType").equals(type)).collect(Collectors.toList());
            return paged(rows, req, 10);
        });
        s.route("/userapi/model/subscribe/record", req -> {
            String userId = req.user().getString("userId");
            List<Object> rows = s.list("model_records").stream().filter(mine(userId)).map(o -> {
                JSONObject row = ((JSONObject) o).clone();
                LocalDate end = LocalDate.now().plusDays(row.getIntValue("days"));
                row.put("buyTimeStr", end.minusDays(30).format(DAY));
                row.put("endTimeStr", end.format(DAY));
                row.put("effect", row.getIntValue("days") >= 0);
                row.put("lastDays", String.valueOf(Math.max(0, row.getIntValue("days"))));
                row.put("lastTimeStr", row.getIntValue("days") >= 0 ? "生效中" : "已过期");
                return row;
            }).collect(Collectors.toList());
            return paged(rows, req, 10);
        });
        // Coupons by status: 0 unused, 1 used, 2 expired (unused past its end).
        s.route("/userapi/base/coupon", req -> {
            String userId = req.user().getString("userId");
            String status = req.str("status");
            List<Object> rows = s.list("coupons").stream().filter(mine(userId)).map(WalletApi::coupon)
                    .filter(c -> c.getString("status").equals(status)).collect(Collectors.toList());
            return new JSONObject().fluentPut("coupons", page(rows, req, 10));
        });
        // The price a coupon must reach is that of the plan (adviceId) or column article (articleId) on sale.
        s.route("/referralapi/advice/couponList", req -> usable(s, req, "1", req.str("adviceId") != null
                ? ExpertApi.plan(s, req.str("adviceId")).getString("salePrice") : ColumnApi.article(s, req.str("articleId")).getString("articlePrice")));
        s.route("/userapi/information/couponList", req -> usable(s, req, "2", NewsApi.news(s, req.str("newsId")).getString("salePrice")));
    }

    /** Test hook only: adds money to a user's balance as a paid recharge would, with its ledger row. */
    public static void credit(StubServer s, String userId, String amount) {
        synchronized (s) {
            JSONObject user = s.find("users", "userId", userId);
            user.put("balance", new BigDecimal(user.getString("balance")).add(new BigDecimal(amount)).toPlainString());
            s.list("ledger").add(new JSONObject().fluentPut("userId", userId).fluentPut("title", "充值")
                    .fluentPut("context", "子弹币充值").fluentPut("chargeType", "0").fluentPut("chargeMoney", amount)
                    .fluentPut("createTime", LocalDateTime.now().format(TIME)));
        }
    }

    /** The coupons a purchase at this price can take: the user's unused ones for this kind of content (1 plans, 2 intel). */
    private static JSONArray usable(StubServer s, StubServer.Req req, String useType, String price) {
        String userId = req.user().getString("userId");
        JSONArray rows = new JSONArray();
        for (Object o : s.list("coupons")) {
            JSONObject c = coupon(o);
            if (c.getString("userId").equals(userId) && "0".equals(c.getString("status"))
                    && useType.equals(c.getString("useType")) && reaches(c, price)) {
                rows.add(c);
            }
        }
        return rows;
    }

    /** Whether a price reaches the coupon's minimum spend (limitPrice); below it the coupon is neither offered nor taken. */
    static boolean reaches(JSONObject coupon, String price) {
        return new BigDecimal(price).compareTo(new BigDecimal(coupon.getString("limitPrice"))) >= 0;
    }

    /** A coupon as the app reads it: its end date from "days" (from today) and its status. */
    static JSONObject coupon(Object o) {
        JSONObject c = ((JSONObject) o).clone();
        LocalDateTime end = LocalDate.now().plusDays(c.getIntValue("days")).atTime(23, 59, 59);
        c.put("endTime", end.format(TIME));
        c.put("endTimeStr", end.format(DAY));
        boolean used = c.getBooleanValue("used");
        c.put("status", used ? "1" : end.isBefore(LocalDateTime.now()) ? "2" : "0");
        return c;
    }

    static Predicate<Object> mine(String userId) {
        return o -> userId.equals(((JSONObject) o).getString("userId"));
    }

    /** A seeded row with "daysAgo" gets its createTime from today. */
    static JSONObject dated(Object o) {
        JSONObject row = ((JSONObject) o).clone();
        if (row.containsKey("daysAgo")) {
            row.put("createTime", LocalDateTime.now().minusDays(row.getIntValue("daysAgo")).withNano(0).format(TIME));
        }
        return row;
    }

    /** One page of rows as {list, pages, pageNum, total}, by the request's pageNo. */
    static JSONObject page(List<Object> rows, StubServer.Req req, int size) {
        int pageNo = req.integer("pageNo", 1);
        int from = Math.min(rows.size(), (pageNo - 1) * size);
        return new JSONObject().fluentPut("list", new JSONArray(rows.subList(from, Math.min(rows.size(), from + size))))
                .fluentPut("pages", (rows.size() + size - 1) / size).fluentPut("pageNum", pageNo)
                .fluentPut("total", rows.size());
    }

    /** One page of rows as the list itself in "data" and its "page" beside it. */
    static StubServer.Reply paged(List<Object> rows, StubServer.Req req, int size) {
        return StubServer.page(rows, req, size);
    }
}
