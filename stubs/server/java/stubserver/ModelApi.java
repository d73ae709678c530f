package stubserver;

import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The data models of tab 首页: the model grid, the ten paid models (header, list by date, detail),
 * their subscriptions bought with the coin balance, and the account balance the buy dialog shows.
 * Matches come from model_matches.json (keyed by scheduleId, dated by "dayOffset" from today), the
 * models' rows from model_rows.json (by modelId), the catalogue from models.json; subscriptions
 * are kept in "model_subs".
 */
final class ModelApi {
    private ModelApi() {
    }

    private static final String BASE = "/userapi/v3/model/foot/";
    /** modelId -> list path; the header is the path + "/header" (heat has its own), the detail + "/detail". */
    static final Map<String, String> LISTS = Map.of(
            "1", BASE + "team/grade/foot", "2", BASE + "poisson/att/foot", "3", BASE + "unexpected/forecast/foot",
            "4", BASE + "xg/basket", "5", BASE + "rebound/foot", "6", BASE + "lottery/heat/foot",
            "7", BASE + "team/kelly/foot", "8", BASE + "team/price/foot", "9", BASE + "divergence/foot",
            "10", BASE + "team/bdrd/foot");
    /** The recommendation of a row, sent only to subscribers or once the match is over. */
    private static final List<String> PICKS = List.of("options", "let", "total", "winLoss", "bfOptions",
            "bqcOptions", "jqsOptions");
    private static final String[] WEEK = {"", "周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final long HOUR = 3_600_000L;

    static void register(StubServer s) {
        s.route("/userapi/v3/model/homepage", req -> homepage(s, req.userOrNull()));
        s.route("/userapi/v3/model/subscribe/info", req -> info(s, req.userOrNull(), model(s, req.str("modelId"))));
        s.route("/userapi/v3/model/subscribe/model", req -> buy(s, req.user(), model(s, req.str("modelId")), req.str("subscribeType")));
        for (Map.Entry<String, String> e : LISTS.entrySet()) {
            String modelId = e.getKey();
            String path = e.getValue();
            s.route(path, req -> list(s, req, modelId));
            s.route("6".equals(modelId) ? BASE + "lottery/heat/header" : path + "/header", req -> header(s, modelId));
            s.route(path + "/detail", req -> detail(s, req, modelId));
        }
    }

    // ---- matches -------------------------------------------------------------------------

    static LocalDate date(JSONObject seed) {
        return LocalDate.now().plusDays(seed.getIntValue("dayOffset"));
    }

    static boolean finished(JSONObject seed) {
        String state = seed.getString("matchState");
        return "8".equals(state) || "10".equals(state);
    }

    /** A match as the app's rows read it: the seed plus matchId, date and the texts built from them. */
    static JSONObject match(StubServer s, String scheduleId) {
        JSONObject seed = s.find("model_matches", "scheduleId", scheduleId);
        return seed == null ? null : match(seed);
    }

    /** A seeded match (of any dayOffset-dated seed) as the rows read it. */
    static JSONObject match(JSONObject seed) {
        String scheduleId = seed.getString("scheduleId");
        JSONObject m = seed.clone();
        LocalDate day = date(seed);
        String week = WEEK[day.getDayOfWeek().getValue()];
        m.put("matchId", scheduleId);
        m.put("matchDate", day.toString());
        m.put("matchDateStr", day.format(DateTimeFormatter.ofPattern("MM-dd")));
        m.put("matchTimeStr", day.format(DateTimeFormatter.ofPattern("MM-dd ")) + seed.getString("time"));
        m.put("week", week);
        m.put("issueNum", week + seed.getString("issueNo"));
        return m;
    }

    /** Every match of the seed, in kick-off order. */
    static List<JSONObject> matches(StubServer s) {
        List<JSONObject> all = new ArrayList<>();
        for (Object o : s.list("model_matches")) {
            all.add(match(s, ((JSONObject) o).getString("scheduleId")));
        }
        all.sort(Comparator.comparing((JSONObject m) -> m.getString("matchDate")).thenComparing(m -> m.getString("time")));
        return all;
    }

    // ---- models and subscriptions ----------------------------------------------------------

    static JSONObject model(StubServer s, String modelId) {
        JSONObject model = s.find("models", "modelId", modelId);
        if (model == null) {
            throw new StubServer.ApiError(400, "模型不存在");
        }
        return model;
    }

    private static List<JSONObject> subs(StubServer s, JSONObject user, String modelId) {
        List<JSONObject> out = new ArrayList<>();
        if (user != null) {
            for (Object o : s.list("model_subs")) {
                JSONObject sub = (JSONObject) o;
                if (sub.getString("userId").equals(user.getString("userId")) && sub.getString("modelId").equals(modelId)) {
                    out.add(sub);
                }
            }
        }
        return out;
    }

    /** The subscription running now (trial or paid), the one ending last. */
    private static JSONObject active(List<JSONObject> subs) {
        long now = System.currentTimeMillis();
        return subs.stream().filter(x -> x.getLongValue("end") > now)
                .max(Comparator.comparingLong(x -> x.getLongValue("end"))).orElse(null);
    }

    /** Whether the user sees the model's recommendations: a free model, or a running subscription. */
    static boolean unlocked(StubServer s, JSONObject user, JSONObject model) {
        return !model.getBooleanValue("chargeState") || active(subs(s, user, model.getString("modelId"))) != null;
    }

    private static BigDecimal num(Object v) {
        return v == null || String.valueOf(v).isEmpty() ? BigDecimal.ZERO : new BigDecimal(String.valueOf(v));
    }

    private static String plain(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * The subscription state of a model for a user: canSubscribeType "0" may try it, "1" has tried
     * it, "2" may subscribe at the monthly price, "3" is subscribed and may renew.
     */
    static JSONObject info(StubServer s, JSONObject user, JSONObject model) {
        List<JSONObject> subs = subs(s, user, model.getString("modelId"));
        JSONObject active = active(subs);
        boolean paidEver = subs.stream().anyMatch(x -> x.getBooleanValue("paid"));
        boolean tried = subs.stream().anyMatch(x -> !x.getBooleanValue("paid"));
        String type = active != null && active.getBooleanValue("paid") ? "3" : !paidEver && !tried ? "0" : !paidEver ? "1" : "2";
        JSONObject info = new JSONObject();
        info.put("modelId", model.getString("modelId"));
        info.put("chargeState", model.getBooleanValue("chargeState"));
        info.put("subscribe", active != null);
        info.put("canSubscribeType", type);
        info.put("first", !paidEver);
        info.put("look", tried);
        info.put("leftTimes", active == null ? 0 : (active.getLongValue("end") - System.currentTimeMillis()) / HOUR);
        info.put("monthPrice", model.getString("monthPrice"));
        info.put("monthDisPrice", plain(price(model, "3".equals(type) ? "3" : paidEver ? "2" : "1")));
        info.put("discountStr", "3".equals(type) ? "续费" + model.getString("renewalDiscount") + "折"
                : paidEver ? "" : "首月" + model.getString("firstDiscount") + "折");
        info.put("tryPrice", model.getString("tryPrice"));
        info.put("tryDays", model.getString("tryDays"));
        return info;
    }

    /** The price of a subscribeType: 0 trial, 1 first month at the first discount, 2 a month, 3 renewal. */
    private static BigDecimal price(JSONObject model, String type) {
        switch (type) {
            case "0":
                return num(model.getString("tryPrice"));
            case "1":
                return num(model.getString("monthPrice")).multiply(num(model.getString("firstDiscount"))).divide(BigDecimal.TEN);
            case "3":
                return num(model.getString("renewalPrice"));
            default:
                return num(model.getString("monthPrice"));
        }
    }

    /** Buys a subscription: checks what the user may buy, debits the balance and starts or extends it. */
    static Object buy(StubServer s, JSONObject user, JSONObject model, String type) {
        if (!model.getBooleanValue("chargeState")) {
            throw new StubServer.ApiError(400, "该模型免费");
        }
        JSONObject info = info(s, user, model);
        String can = info.getString("canSubscribeType");
        boolean allowed = "0".equals(type) ? "0".equals(can)
                : "1".equals(type) ? info.getBooleanValue("first")
                : "3".equals(type) ? "3".equals(can) : "2".equals(type);
        if (!allowed) {
            throw new StubServer.ApiError(400, "当前不可购买该套餐");
        }
        BigDecimal price = price(model, type);
        BigDecimal balance = num(user.getString("balance"));
        if (balance.compareTo(price) < 0) {
            throw new StubServer.ApiError(400, "余额不足，请先充值");
        }
        user.put("balance", plain(balance.subtract(price)));
        long now = System.currentTimeMillis();
        JSONObject active = active(subs(s, user, model.getString("modelId")));
        long start = active != null && "3".equals(type) ? active.getLongValue("end") : now;
        long days = "0".equals(type) ? model.getLongValue("tryDays") : 30;
        JSONObject sub = new JSONObject();
        sub.put("userId", user.getString("userId"));
        sub.put("modelId", model.getString("modelId"));
        sub.put("subscribeType", type);
        sub.put("paid", !"0".equals(type));
        sub.put("price", plain(price));
        sub.put("start", now);
        sub.put("end", start + days * 24 * HOUR);
        s.list("model_subs").add(sub);
        return info(s, user, model);
    }

    // ---- lists -----------------------------------------------------------------------------

    private static boolean hit(JSONObject row) {
        Object hit = row.get("hit");
        return hit instanceof Boolean ? (Boolean) hit : num(hit).signum() > 0;
    }

    /** The rows of a model joined with their matches, in kick-off order, ended ones last (the lists show 以下为已结束比赛 above the first of them). */
    private static List<JSONObject> rows(StubServer s, String modelId) {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray seeded = s.obj("model_rows").getJSONArray(modelId);
        for (Object o : seeded == null ? new JSONArray() : seeded) {
            JSONObject row = (JSONObject) o;
            JSONObject m = match(s, row.getString("scheduleId"));
            if (m != null) {
                m.putAll(row);
                rows.add(m);
            }
        }
        rows.sort(Comparator.comparing(ModelApi::finished).thenComparing(m -> m.getString("matchDate")).thenComparing(m -> m.getString("time")));
        return rows;
    }

    private static boolean inMode(JSONObject row, int mode) {
        JSONArray lottery = row.getJSONArray("lottery");
        switch (mode) {
            case 1:
                return row.getBooleanValue("important");
            case 2:
                return lottery != null && lottery.contains("jz");
            case 3:
                return lottery != null && lottery.contains("bd");
            default:
                return true;
        }
    }

    private static Object list(StubServer s, StubServer.Req req, String modelId) {
        JSONObject model = model(s, modelId);
        boolean unlocked = unlocked(s, req.userOrNull(), model);
        String date = req.str("date");
        int mode = req.integer("mode", 0);
        JSONArray list = new JSONArray();
        int total = 0;
        int hits = 0;
        for (JSONObject row : rows(s, modelId)) {
            if ((date != null && !date.equals(row.getString("matchDate"))) || !inMode(row, mode)) {
                continue;
            }
            row.remove("detail");
            if (!unlocked && !finished(row)) {
                PICKS.forEach(row::remove);
            }
            if (finished(row)) {
                total++;
                hits += hit(row) ? 1 : 0;
            }
            list.add(row);
        }
        JSONObject data = new JSONObject();
        data.put("6".equals(modelId) ? "heats" : "list", list);
        data.put("total", total);
        data.put("hit", hits);
        data.put("hitRate", total == 0 ? 0 : hits * 100 / total);
        return data;
    }

    /** The payout of a finished row per unit staked: the odds of its winning option, or 0. */
    private static BigDecimal payout(JSONObject row) {
        JSONArray options = row.getJSONArray("options");
        for (Object o : options == null ? new JSONArray() : options) {
            if (((JSONObject) o).getBooleanValue("hit")) {
                return num(((JSONObject) o).getString("odds"));
            }
        }
        return BigDecimal.ZERO;
    }

    /** The model's record: matches of the last 30 days and today, hit rate, longest run of hits, return. */
    static JSONObject stats(StubServer s, String modelId) {
        int num = 0;
        int hits = 0;
        int run = 0;
        int maxRun = 0;
        int today = 0;
        int week = 0;
        BigDecimal paid = BigDecimal.ZERO;
        BigDecimal paidWeek = BigDecimal.ZERO;
        LocalDate now = LocalDate.now();
        for (JSONObject row : rows(s, modelId)) {
            LocalDate day = LocalDate.parse(row.getString("matchDate"));
            today += day.equals(now) ? 1 : 0;
            if (!finished(row) || day.isBefore(now.minusDays(30))) {
                continue;
            }
            num++;
            boolean hit = hit(row);
            hits += hit ? 1 : 0;
            run = hit ? run + 1 : 0;
            maxRun = Math.max(maxRun, run);
            paid = paid.add(payout(row));
            if (!day.isBefore(now.minusDays(7))) {
                week++;
                paidWeek = paidWeek.add(payout(row));
            }
        }
        JSONObject h = new JSONObject();
        String rate = String.valueOf(num == 0 ? 0 : hits * 100 / num);
        h.put("last30Num", num);
        h.put("last30HitRate", rate);
        h.put("toDateNum", today);
        h.put("hisMaxHit", maxRun);
        h.put("hisHitMax", maxRun);
        h.put("hitTag", model(s, modelId).getString("hitTag"));
        h.put("totalReturnRate", (num == 0 ? "0" : plain(paid.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(num), 0, RoundingMode.HALF_UP))) + "%");
        h.put("last7ReturnRate", (week == 0 ? "0" : plain(paidWeek.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(week), 0, RoundingMode.HALF_UP))) + "%");
        // 竞足热度 names the same figures its own way
        h.put("recentHitRate", rate);
        h.put("totalHitRate", rate);
        h.put("totalMatchNum", num);
        h.put("todayMatchNum", today);
        h.put("leagueTags", model(s, modelId).getString("hitTag"));
        return h;
    }

    private static Object header(StubServer s, String modelId) {
        JSONObject h = stats(s, modelId);
        if ("6".equals(modelId)) {
            h.put("spf", h.clone());
            h.put("rspf", h.clone());
        }
        JSONObject data = new JSONObject();
        data.put("header", h);
        return data;
    }

    private static Object detail(StubServer s, StubServer.Req req, String modelId) {
        String matchId = req.str("matchId");
        JSONObject row = rows(s, modelId).stream().filter(r -> r.getString("scheduleId").equals(matchId))
                .findFirst().orElseThrow(() -> new StubServer.ApiError(400, "暂无数据"));
        if (!finished(row) && !unlocked(s, req.userOrNull(), model(s, modelId))) {
            throw new StubServer.ApiError(400, "订阅后查看");
        }
        JSONObject detail = row.clone();
        JSONObject extra = row.getJSONObject("detail");
        if (extra != null) {
            detail.putAll(extra);
        }
        detail.remove("detail");
        JSONObject data = new JSONObject();
        data.put("detail", detail);
        return data;
    }

    // ---- the model grid ---------------------------------------------------------------------

    /**
     * The models of the grid with what each card shows: today's matches, recent rate and the
     * subscription offer (showSubscribeType -1 free, 0 trial, 1 first month, 3 renewal, 2 monthly).
     */
    private static Object homepage(StubServer s, JSONObject user) {
        JSONArray out = new JSONArray();
        for (Object o : s.list("models")) {
            JSONObject model = (JSONObject) o;
            JSONObject card = new JSONObject();
            card.put("modelId", model.getString("modelId"));
            card.put("modelName", model.getString("modelName"));
            card.put("modelIntro", model.getString("modelIntro"));
            if (!model.getBooleanValue("chargeState")) {
                card.put("showSubscribeType", "-1");
                out.add(card);
                continue;
            }
            JSONObject stats = stats(s, model.getString("modelId"));
            JSONObject info = info(s, user, model);
            String type = info.getString("canSubscribeType");
            card.put("matches", stats.getString("toDateNum"));
            card.put("recentRate", stats.getString("last30HitRate") + "%");
            card.put("showSubscribeType", "1".equals(type) && info.getBooleanValue("first") ? "1" : type);
            card.put("firstState", info.getBooleanValue("first"));
            card.put("leftTimes", info.getLongValue("leftTimes"));
            card.put("chargePrice", model.getString("monthPrice"));
            card.put("firstPrice", plain(price(model, "1")));
            card.put("firstDiscount", model.getString("firstDiscount"));
            card.put("renewalPrice", model.getString("renewalPrice"));
            card.put("renewalDiscount", model.getString("renewalDiscount"));
            card.put("tryPrice", model.getString("tryPrice"));
            card.put("tryDays", model.getString("tryDays"));
            out.add(card);
        }
        return out;
    }
}
