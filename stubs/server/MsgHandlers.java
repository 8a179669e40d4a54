// Stand-in for the app's server: the message tab's notices, computed from State. System notices
// tell the user's verification status; follow notices list who follows the user.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MsgHandlers {
    private MsgHandlers() {
    }

    static void register(ApiServer server) {
        final State st = server.state;

        server.handle("getSystemMsgList", req -> {
            State.User u = st.auth(req);
            List<Map<String, Object>> list = new ArrayList<>();
            addStatus(list, "实名认证", u.idStatus);
            addStatus(list, "视频认证", u.videoStatus);
            return Reply.ok("").with("list", list);
        });

        server.handle("getSubscribeMsgList", req -> {
            State.User u = st.auth(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Follow f : st.follows) {
                State.User from = st.users.get(f.from);
                if (f.to.equals(u.id) && from != null) {
                    list.add(0, notice(from.nickname, "关注了你"));
                }
            }
            return Reply.ok("").with("list", list);
        });
    }

    private static void addStatus(List<Map<String, Object>> list, String title, int status) {
        String[] texts = {"资料已提交，正在审核", "审核已通过", "审核未通过，请重新提交"};
        if (status >= 0 && status < texts.length) {
            list.add(notice(title, texts[status]));
        }
    }

    private static Map<String, Object> notice(String title, String content) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", title);
        m.put("content", content);
        return m;
    }
}
