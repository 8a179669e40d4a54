// Stand-in for the app's server: the wallet's calls (recharge packages, pay methods, level, charm
// ranking, withdrawal account and withdrawal, VIP packages, guard plans and ranking), each answer
// computed from State and the price lists below. Paying itself is the billing stand-in's (stubs/billing).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WealthHandlers {
    static final int[][] RECHARGE = {{1, 6, 60, 0}, {2, 30, 300, 30}, {3, 98, 980, 120}};
    static final String[] PAY_WAYS = {"支付宝", "微信"};
    static final int[] LEVELS = {0, 100, 500, 2000, 5000, 10000};
    static final int[][] CASH = {{1, 10, 1000}, {2, 50, 5000}, {3, 100, 10000}};
    static final int[][] VIP = {{1, 30, 30}, {2, 90, 80}, {3, 365, 298}};
    static final String[] VIP_NAMES = {"一个月", "三个月", "一年"};
    static final int[][] GUARD = {{1, 7, 100}, {2, 30, 300}};
    static final String[] GUARD_NAMES = {"一周", "一个月"};

    private WealthHandlers() {
    }

    static void register(ApiServer server) {
        final State st = server.state;

        server.handle("getRechargeList", req -> {
            st.auth(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int[] r : RECHARGE) {
                list.add(item("id", r[0], "money", r[1], "coin", r[2], "give", r[3]));
            }
            return Reply.ok("").with("list", list);
        });

        server.handle("getPayList", req -> {
            st.auth(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < PAY_WAYS.length; i++) {
                list.add(item("id", i + 1, "name", PAY_WAYS[i]));
            }
            return Reply.ok("").with("list", list);
        });

        server.handle("getLevelInfo", req -> {
            State.User u = st.auth(req);
            int level = 1;
            while (level < LEVELS.length && u.score >= LEVELS[level]) {
                level++;
            }
            u.level = level;
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < LEVELS.length; i++) {
                list.add(item("level", i + 1, "score", LEVELS[i]));
            }
            int next = Math.min(level + 1, LEVELS.length);
            Map<String, Object> data = item("score", u.score, "level", level, "level_score", LEVELS[level - 1],
                    "next_level", next, "next_score", LEVELS[next - 1]);
            data.put("list", list);
            return Reply.ok("").with("data", data);
        });

        server.handle("getCharmRanking", req -> {
            st.auth(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.User o : st.users.values()) {
                int charm = 0;
                for (State.Income in : o.incomes) {
                    charm += in.aidou;
                }
                if (charm > 0) {
                    Map<String, Object> m = userItem(o);
                    m.put("charm", charm);
                    list.add(m);
                }
            }
            list.sort((a, b) -> (Integer) b.get("charm") - (Integer) a.get("charm"));
            return Reply.ok("").with("list", list);
        });

        server.handle("getBindInfo", req -> {
            State.User u = st.auth(req);
            return Reply.ok("").with("data", item("type", u.payType, "account", u.payAccount, "name", u.payName,
                    "bank_name", u.bankName, "bank_local", u.bankLocal));
        });

        server.handle("bindAccount", req -> {
            State.User u = st.auth(req);
            int type = Integer.parseInt("0" + req.param("type").replaceAll("\\D", ""));
            if (type < 1 || type > 3) {
                return Reply.fail("请选择账号类型");
            }
            if (req.param("account").trim().isEmpty() || req.param("name").trim().isEmpty()
                    || (type == 3 && req.param("bank_name").trim().isEmpty())) {
                return Reply.fail("请填写完整的账号信息");
            }
            u.payType = type;
            u.payAccount = req.param("account").trim();
            u.payName = req.param("name").trim();
            u.bankName = type == 3 ? req.param("bank_name").trim() : "";
            u.bankLocal = type == 3 ? req.param("bank_local").trim() : "";
            return Reply.ok("绑定成功");
        });

        server.handle("getCashList", req -> {
            State.User u = st.auth(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int[] c : CASH) {
                list.add(item("id", c[0], "money", c[1], "score", c[2]));
            }
            return Reply.ok("").with("list", list).with("income", u.score);
        });

        server.handle("doCashMoney", req -> {
            State.User u = st.auth(req);
            int[] c = find(CASH, req.param("id"));
            if (c == null) {
                return Reply.fail("请选择提现金额");
            }
            if (u.payType == 0) {
                return Reply.fail("请先绑定提现账号");
            }
            if (u.score < c[2]) {
                return Reply.fail("收益不足");
            }
            u.score -= c[2];
            st.records.add(new State.Record(u.id, 2, System.currentTimeMillis() / 1000, c[2], "提现"));
            return Reply.ok("提现申请已提交").with("income", u.score);
        });

        server.handle("getVipList", req -> {
            State.User u = st.auth(req);
            return Reply.ok("").with("list", plans(VIP, VIP_NAMES)).with("vip_end", u.vipEnd)
                    .with("user_nickname", u.nickname).with("avatar", u.avatar);
        });

        server.handle("getGuardList", req -> {
            State.User u = st.auth(req);
            State.User anchor = st.users.get(req.param("anchor_id"));
            if (anchor == null) {
                return Reply.fail("用户不存在");
            }
            Long end = anchor.guardEnd.get(u.id);
            return Reply.ok("").with("list", plans(GUARD, GUARD_NAMES)).with("anchor_name", anchor.nickname)
                    .with("balance", u.coin).with("guard_end", end == null ? 0 : end);
        });

        server.handle("getGuardRank", req -> {
            State.User u = st.auth(req);
            State.User anchor = st.users.get(req.param("anchor_id"));
            if (anchor == null) {
                return Reply.fail("用户不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, Integer> e : anchor.guardGxz.entrySet()) {
                State.User g = st.users.get(e.getKey());
                if (g != null) {
                    Map<String, Object> m = userItem(g);
                    m.put("gxz", e.getValue());
                    list.add(m);
                }
            }
            list.sort((a, b) -> (Integer) b.get("gxz") - (Integer) a.get("gxz"));
            Integer mine = anchor.guardGxz.get(u.id);
            return Reply.ok("").with("list", list).with("gxz", mine == null ? 0 : mine)
                    .with("user_nickname", u.nickname).with("avatar", u.avatar);
        });
    }

    private static Map<String, Object> item(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    private static Map<String, Object> userItem(State.User u) {
        return item("id", u.id, "user_nickname", u.nickname, "avatar", u.avatar, "sex", u.sex, "level", u.level,
                "province", u.province);
    }

    private static List<Map<String, Object>> plans(int[][] rows, String[] names) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            list.add(item("id", rows[i][0], "name", names[i], "days", rows[i][1], "money", rows[i][2]));
        }
        return list;
    }

    private static int[] find(int[][] rows, String id) {
        for (int[] r : rows) {
            if (String.valueOf(r[0]).equals(id)) {
                return r;
            }
        }
        return null;
    }
}
