// Stand-in for the app's server: paid video and voice calls. A call starts when the caller has
// coins for its first minute (the callee's video or voice price) and ends once; the caller then
// pays the price for every minute begun, as far as the coins reach. Ended calls form the caller's
// call list.
package server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CallHandlers {
    static class Call {
        String id;
        String from;
        String to;
        int type;
        int price;
        long start;
        long end;
        int cost;
    }

    private CallHandlers() {
    }

    static void register(ApiServer server) {
        final State st = server.state;
        final List<Call> calls = new ArrayList<>();

        server.handle("doVideoCall", req -> {
            State.User me = st.auth(req);
            State.User to = st.users.get(req.param("to_user_id"));
            if (to == null || to.id.equals(me.id)) {
                return Reply.fail("不能呼叫该用户");
            }
            int type = "1".equals(req.param("type")) ? 1 : 0;
            int price = type == 1 ? to.voiceDeduction : to.videoDeduction;
            if (me.coin < price) {
                return Reply.fail("钻石不足，通话需要" + price + "钻石/分钟，请先充值");
            }
            Call c = new Call();
            c.id = String.valueOf(st.nextId());
            c.from = me.id;
            c.to = to.id;
            c.type = type;
            c.price = price;
            c.start = System.currentTimeMillis() / 1000;
            calls.add(c);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("call_id", c.id);
            data.put("to_user_id", to.id);
            data.put("user_nickname", to.nickname);
            data.put("avatar", to.avatar);
            data.put("type", type);
            data.put("price", price);
            return Reply.ok("").with("data", data);
        });

        server.handle("doEndVideoCall", req -> {
            State.User me = st.auth(req);
            Call c = find(calls, req.param("call_id"), me.id);
            if (c == null) {
                return Reply.fail("通话不存在");
            }
            if (c.end == 0) {
                c.end = System.currentTimeMillis() / 1000;
                State.User caller = st.users.get(c.from);
                long minutes = Math.max(1, (c.end - c.start + 59) / 60);
                c.cost = (int) Math.min(caller.coin, c.price * minutes);
                caller.coin -= c.cost;
            }
            return Reply.ok("通话结束").with("cost", c.cost).with("duration", c.end - c.start);
        });

        server.handle("doGetVideoEndInfo", req -> {
            State.User me = st.auth(req);
            Call c = find(calls, req.param("call_id"), me.id);
            if (c == null) {
                return Reply.fail("通话不存在");
            }
            Set<String> callers = new HashSet<>();
            for (Call o : calls) {
                if (o.to.equals(c.to) && o.end != 0) {
                    callers.add(o.from);
                }
            }
            String other = me.id.equals(c.from) ? c.to : c.from;
            return Reply.ok("")
                    .with("is_follow", st.isFollowing(me.id, other) ? "1" : "0")
                    .with("video_count", String.valueOf(callers.size()))
                    .with("gift_count", "0")
                    .with("total_count", String.valueOf(callers.size()));
        });

        server.handle("getVideoCallList", req -> {
            State.User me = st.auth(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Call c : calls) {
                if (c.from.equals(me.id) && c.end != 0) {
                    State.User to = st.users.get(c.to);
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("call_id", c.id);
                    m.put("to_user_id", c.to);
                    m.put("user_nickname", to.nickname);
                    m.put("type", c.type);
                    m.put("duration", c.end - c.start);
                    m.put("cost", c.cost);
                    m.put("create_time", c.start);
                    list.add(0, m);
                }
            }
            return Reply.ok("").with("list", list);
        });
    }

    private static Call find(List<Call> calls, String id, String user) {
        for (Call c : calls) {
            if (c.id.equals(id) && (c.from.equals(user) || c.to.equals(user))) {
                return c;
            }
        }
        return null;
    }
}
