package stubserver;

import com.alibaba.fastjson2.JSONObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * The expert's side: the application to become one, the plans an expert publishes (drafts, in
 * review, published) and their management in the expert HQ.
 */
final class ReleaseApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private ReleaseApi() {
    }

    static void register(StubServer s) {
        // An application's state: 9 in review, 1 accepted, 2 refused (auditDesc the reason), 3 none yet.
        s.route("/userapi/expert/state", req -> {
            JSONObject apply = s.find("expert_applies", "userId", req.user().getString("userId"));
            JSONObject data = new JSONObject();
            data.put("state", apply == null ? "3" : apply.getString("state"));
            data.put("auditDesc", apply == null ? "" : apply.getString("auditDesc"));
            return data;
        });
        s.route("/userapi/expert/apply", req -> {
            JSONObject user = req.user();
            JSONObject apply = s.find("expert_applies", "userId", user.getString("userId"));
            if (!user.getBooleanValue("isVerify")) {
                throw new StubServer.ApiError(400, "请先完成实名认证");
            }
            if (apply != null && !"2".equals(apply.getString("state"))) {
                throw new StubServer.ApiError(400, "请勿重复申请");
            }
            for (String key : new String[]{"userImage", "userName", "summary", "idCardImageA", "idCardImageB"}) {
                if (req.str(key) == null || req.str(key).trim().isEmpty()) {
                    throw new StubServer.ApiError(400, "请完善申请资料");
                }
            }
            if (apply == null) {
                apply = new JSONObject();
                s.list("expert_applies").add(apply);
            }
            for (String key : new String[]{"userImage", "userName", "summary", "platform", "platformImage", "idCardImageA", "idCardImageB"}) {
                apply.put(key, req.str(key));
            }
            apply.put("userId", user.getString("userId"));
            apply.put("state", "9");
            apply.put("auditDesc", "");
            return new StubServer.Reply(null).msg("提交成功，请等待审核");
        });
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
