package stubserver;

import com.alibaba.fastjson2.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The expert's side: the plans an expert publishes (drafts, in review, published) and their
 * management in the expert HQ.
 */
final class ReleaseApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private ReleaseApi() {
    }

    static void register(StubServer s) {
        // auditState asked: "0" drafts, "1" published (and taken down), "2" in review (and refused).
        s.route("/referralapi/publishAdmin/appAdviceList", req -> {
            String userId = req.user().getString("userId");
            String asked = String.valueOf(req.str("auditState"));
            List<Object> rows = new ArrayList<>();
            for (Object o : s.list("advices")) {
                JSONObject row = (JSONObject) o;
                String state = row.getString("auditState");
                boolean shown = asked.equals("0") ? state.equals("0")
                    : asked.equals("1") ? state.equals("1") || state.equals("-1") : state.equals("9") || state.equals("-2");
                if (shown && userId.equals(row.getString("userId")) && row.getString("adviceType").equals(req.str("adviceType"))) {
                    rows.add(0, shown(row));
                }
            }
            return WalletApi.paged(rows, req, 10);
        });
        s.route("/referralapi/publishAdmin/deleteAdvice", req -> {
            JSONObject plan = own(s, req);
            if (!"0".equals(plan.getString("auditState")) && !"-2".equals(plan.getString("auditState"))) {
                throw new StubServer.ApiError(400, "该方案不可删除");
            }
            s.list("advices").remove(plan);
            return new StubServer.Reply(null).msg("删除成功");
        });
    }

    /** The signed-in expert's plan named by the request's adviceId. */
    static JSONObject own(StubServer s, StubServer.Req req) {
        JSONObject plan = s.find("advices", "adviceId", req.str("adviceId"));
        if (plan == null || !plan.getString("userId").equals(req.user().getString("userId"))) {
            throw new StubServer.ApiError(400, "方案不存在");
        }
        return plan;
    }

    /** A plan row with its showTime ("daysAgo" in seeds counts back from now). */
    private static JSONObject shown(JSONObject plan) {
        if (plan.containsKey("daysAgo")) {
            plan.put("createTime", LocalDateTime.now().minusDays(plan.getIntValue("daysAgo")).withNano(0).format(TIME));
            plan.remove("daysAgo");
        }
        JSONObject row = plan.clone();
        row.put("showTime", plan.getString("createTime"));
        return row;
    }
}
