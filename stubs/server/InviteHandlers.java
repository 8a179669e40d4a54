// Stand-in for the app's server: the invite calls (invite code, invited users, invite earnings and
// their withdrawal), each answer computed from State. Money is kept in cents and sent as yuan.
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class InviteHandlers {
    private InviteHandlers() {
    }

    static void register(ApiServer server) {
        final State st = server.state;

        server.handle("getInviteCode", req -> {
            State.User u = st.auth(req);
            while (u.inviteCode == null || codeTaken(st, u)) {
                u.inviteCode = UUID.randomUUID().toString().substring(0, 6).toUpperCase(Locale.ROOT);
            }
            return Reply.ok("").with("invite_code", u.inviteCode);
        });

        server.handle("getInviteUserList", req -> {
            State.User u = st.auth(req);
            int[] counts = new int[3];
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.User v : st.users.values()) {
                if (!u.id.equals(v.invitedBy)) {
                    continue;
                }
                counts[v.sex == 2 ? 2 : 1]++;
                if (String.valueOf(v.sex).equals(req.param("sex"))) {
                    int cents = 0;
                    for (State.InviteMoney m : u.inviteEarnings) {
                        if (v.id.equals(m.who)) {
                            cents += m.cents;
                        }
                    }
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", v.id);
                    item.put("user_nickname", v.nickname);
                    item.put("money", yuan(cents));
                    list.add(item);
                }
            }
            return Reply.ok("").with("list", list).with("boy_count", counts[1]).with("girl_count", counts[2])
                    .with("total_money", yuan(sum(u.inviteEarnings)));
        });

        server.handle("getInviteIncome", req -> {
            State.User u = st.auth(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.InviteMoney m : u.inviteEarnings) {
                State.User from = st.users.get(m.who);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("user_nickname", from == null ? m.who : from.nickname);
                item.put("money", yuan(m.cents));
                list.add(item);
            }
            return Reply.ok("").with("list", list).with("balance", yuan(balance(u)))
                    .with("withdrawn", yuan(sum(u.inviteWithdrawals)));
        });

        server.handle("inviteCash", req -> {
            State.User u = st.auth(req);
            long cents;
            try {
                cents = new BigDecimal(req.param("money").trim()).movePointRight(2).longValue();
            } catch (NumberFormatException e) {
                return Reply.fail("请输入正确的金额");
            }
            if (cents <= 0) {
                return Reply.fail("请输入正确的金额");
            }
            if (cents > balance(u)) {
                return Reply.fail("可提现金额不足");
            }
            u.inviteWithdrawals.add(new State.InviteMoney(req.param("account").trim(), (int) cents));
            st.records.add(new State.Record(u.id, 2, System.currentTimeMillis() / 1000, (int) cents, "邀请提现"));
            return Reply.ok("提现申请已提交").with("balance", yuan(balance(u)));
        });
    }

    private static boolean codeTaken(State st, State.User u) {
        for (State.User v : st.users.values()) {
            if (v != u && u.inviteCode.equals(v.inviteCode)) {
                return true;
            }
        }
        return false;
    }

    private static int sum(List<State.InviteMoney> list) {
        int cents = 0;
        for (State.InviteMoney m : list) {
            cents += m.cents;
        }
        return cents;
    }

    private static int balance(State.User u) {
        return sum(u.inviteEarnings) - sum(u.inviteWithdrawals);
    }

    private static String yuan(int cents) {
        return String.format(Locale.ROOT, "%.2f", cents / 100.0);
    }
}
