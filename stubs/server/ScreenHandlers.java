// Stand-in for the app's server: the calls of the user, wallet-record and report screens.
package server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ScreenHandlers {
    private ScreenHandlers() {
    }

    static void register(ApiServer server) {
        final State st = server.state;

        server.handle("getWealthRecords", req -> {
            State.User u = st.auth(req);
            int type = Integer.parseInt("0" + req.param("type").replaceAll("\\D", ""));
            int year = Integer.parseInt("0" + req.param("year").replaceAll("\\D", ""));
            int month = Integer.parseInt("0" + req.param("month").replaceAll("\\D", ""));
            List<Map<String, Object>> list = new ArrayList<>();
            int total = 0;
            for (int i = st.records.size() - 1; i >= 0; i--) {
                State.Record r = st.records.get(i);
                LocalDate d = Instant.ofEpochSecond(r.time).atZone(ZoneId.systemDefault()).toLocalDate();
                if (r.uid.equals(u.id) && r.type == type && d.getYear() == year && d.getMonthValue() == month) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("note", r.note);
                    m.put("coin", r.coin);
                    m.put("time", r.time);
                    list.add(m);
                    total += r.coin;
                }
            }
            return Reply.ok("").with("list", list).with("total", total);
        });

        server.handle("report", req -> {
            State.User u = st.auth(req);
            String to = req.param("to_user_id");
            if (!st.users.containsKey(to) || to.equals(u.id)) {
                return Reply.fail("不能举报该用户");
            }
            if (req.param("content").trim().isEmpty()) {
                return Reply.fail("请填写举报原因");
            }
            Map<String, String> rep = new LinkedHashMap<>();
            rep.put("uid", u.id);
            rep.put("to_user_id", to);
            rep.put("content", req.param("content"));
            st.reports.add(rep);
            return Reply.ok("举报成功");
        });
    }
}
