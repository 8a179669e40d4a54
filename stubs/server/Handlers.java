// Stand-in for the app's server: one handler per Api call, each answer computed from State.
package server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Handlers {
    private Handlers() {
    }

    static void register(ApiServer server) {
        final State st = server.state;

        server.handle("login", req -> {
            String phone = req.param("phone").trim();
            if (phone.isEmpty()) {
                return Reply.fail("请输入手机号");
            }
            State.User u = st.userByPhone(phone);
            boolean isNew = u == null;
            if (isNew) {
                int sex = Integer.parseInt("0" + req.param("sex").replaceAll("\\D", ""));
                if (sex != 1 && sex != 2) {
                    return Reply.fail("请选择性别");
                }
                u = st.addUser(phone, sex, req.param("birthday"));
            }
            st.signIn(u);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", u.id);
            data.put("token", u.token);
            data.put("user_sig", u.userSig);
            data.put("sex", u.sex);
            data.put("user_nickname", u.nickname);
            data.put("avatar", u.avatar);
            data.put("level", u.level);
            data.put("is_open_do_not_disturb", u.doNotDisturb);
            return Reply.ok("登录成功").with("is_new", isNew ? 1 : 0).with("data", data);
        });

        server.handle("getCustomMsgList", req -> {
            State.User u = st.auth(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < u.customMsgs.size(); i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", i);
                m.put("msg", u.customMsgs.get(i));
                list.add(m);
            }
            return Reply.ok("").with("list", list);
        });

        server.handle("getUserDataByMe", req -> {
            State.User u = st.auth(req);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("sex", u.sex);
            data.put("user_auth_status", u.idStatus == 1 ? "1" : "0");
            data.put("avatar", u.avatar);
            data.put("user_nickname", u.nickname);
            data.put("level", u.level);
            data.put("attention_all", String.valueOf(st.followingCount(u.id)));
            data.put("attention_fans", String.valueOf(st.fansCount(u.id)));
            data.put("is_open_do_not_disturb", u.doNotDisturb);
            return Reply.ok("").with("data", data);
        });

        server.handle("getJifen", req -> {
            State.User u = st.auth(req);
            LocalDate today = LocalDate.now();
            int[] sums = new int[6];
            for (State.Income in : u.incomes) {
                LocalDate d = Instant.ofEpochSecond(in.time).atZone(ZoneId.systemDefault()).toLocalDate();
                if (d.equals(today)) {
                    sums[0] += in.aidou;
                    sums[1] += in.jifen;
                }
                if (d.equals(today.minusDays(1))) {
                    sums[2] += in.aidou;
                    sums[3] += in.jifen;
                }
                if (d.getYear() == today.getYear() && d.getMonth() == today.getMonth()) {
                    sums[4] += in.aidou;
                    sums[5] += in.jifen;
                }
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("score", u.score);
            info.put("coin", u.coin);
            info.put("aidou", u.aidou);
            info.put("today_aidou", sums[0]);
            info.put("today_jifen", sums[1]);
            info.put("yesterday_aidou", sums[2]);
            info.put("yesterday_jifen", sums[3]);
            info.put("month_aidou", sums[4]);
            info.put("month_jifen", sums[5]);
            info.put("auto_say", u.autoSay);
            return Reply.ok("").with("info", info);
        });

        server.handle("doRequestGetIsAuth", req -> {
            State.User u = st.auth(req);
            return Reply.ok("").with("is_auth", u.idStatus == 1 ? 1 : 0);
        });

        server.handle("getLablesList", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < st.labels.size(); i++) {
                Map<String, Object> label = new LinkedHashMap<>();
                label.put("id", i + 1);
                label.put("label_name", st.labels.get(i));
                label.put("create_time", st.labelsTime);
                label.put("orderno", i + 1);
                label.put("type", 1);
                list.add(label);
            }
            return Reply.ok("").with("list", list);
        });

        server.handle("commitLables", req -> {
            State.User u = st.users.get(req.param("uid"));
            if (u == null) {
                return Reply.fail("用户不存在");
            }
            List<Integer> ids = new ArrayList<>();
            for (String s : req.param("labels").split(",")) {
                int id = Integer.parseInt("0" + s.trim().replaceAll("\\D", ""));
                if (id < 1 || id > st.labels.size()) {
                    return Reply.fail("标签不存在");
                }
                ids.add(id);
            }
            u.labelIds = ids;
            if (!req.param("birthday").isEmpty()) {
                u.birthday = req.param("birthday");
            }
            return Reply.ok("提交成功");
        });

        server.handle("shangchuan", req -> {
            State.User u = st.auth(req);
            Req.FilePart part = req.file("file");
            if (part == null) {
                return Reply.fail("没有文件");
            }
            String ext = part.fileName.contains(".") ? part.fileName.substring(part.fileName.lastIndexOf('.')) : "";
            State.Upload up = new State.Upload();
            up.owner = u.id;
            up.fileName = part.fileName;
            up.bytes = part.bytes;
            String name = "u" + st.nextId() + ext;
            st.uploads.put(name, up);
            return Reply.ok("上传成功").with("url", req.base + "/uploads/" + name);
        });

        server.handle("submitInfo", req -> {
            State.User u = st.auth(req);
            if (req.param("video").isEmpty()) {
                return Reply.fail("请上传视频");
            }
            if (u.videoStatus == 0 || u.videoStatus == 1) {
                return Reply.fail(u.videoStatus == 0 ? "审核中" : "已认证");
            }
            Map<String, String> sub = new LinkedHashMap<>();
            for (String key : new String[]{"front", "back", "selfie", "video"}) {
                sub.put(key, req.param(key));
            }
            u.videoSubmission = sub;
            u.videoStatus = 0;
            return Reply.ok("提交成功");
        });

        server.handle("autoHelloList", req -> {
            State.User u = st.auth(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Greeting g : u.greetings) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", g.id);
                item.put("content", g.content);
                list.add(item);
            }
            return Reply.ok("").with("list", list);
        });

        server.handle("greet_del", req -> {
            State.User u = st.auth(req);
            for (State.Greeting g : u.greetings) {
                if (String.valueOf(g.id).equals(req.param("id"))) {
                    u.greetings.remove(g);
                    return Reply.ok("删除成功");
                }
            }
            return Reply.fail("招呼语不存在");
        });

        server.handle("setAutoHello", req -> {
            State.User u = st.auth(req);
            u.autoSay = u.autoSay == 0 ? 1 : 0;
            return Reply.ok(u.autoSay == 1 ? "自动打招呼已开启" : "自动打招呼已关闭").with("auto_say", u.autoSay);
        });

        server.handle("addAutoHello", req -> {
            State.User u = st.auth(req);
            if (req.param("content").isEmpty()) {
                return Reply.fail("输入的内容不能为空");
            }
            State.Greeting g = new State.Greeting();
            g.id = st.nextId();
            g.content = req.param("content");
            u.greetings.add(g);
            return Reply.ok("添加成功");
        });

        server.handle("getVerifiedStatus", req -> Reply.ok("").with("status", st.auth(req).idStatus));

        server.handle("getVideoStatus", req -> Reply.ok("").with("status", st.auth(req).videoStatus));

        server.handle("getVerified", req -> {
            State.User u = st.auth(req);
            if (u.idStatus == 0 || u.idStatus == 1) {
                return Reply.fail(u.idStatus == 0 ? "审核中" : "已认证");
            }
            Map<String, String> sub = new LinkedHashMap<>();
            for (String key : new String[]{"phone", "name", "id_card"}) {
                if (req.param(key).trim().isEmpty()) {
                    return Reply.fail("请填写完整信息");
                }
                sub.put(key, req.param(key));
            }
            u.idSubmission = sub;
            u.idStatus = 0;
            return Reply.ok("提交成功");
        });

        server.handle("getUserHomePageInfo", req -> {
            State.User me = st.auth(req);
            State.User target = st.users.get(req.param("to_user_id"));
            if (target == null) {
                return Reply.fail("用户不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("attention", st.isFollowing(me.id, target.id) ? "1" : "0");
            data.put("is_black", st.blocksOf(me.id).contains(target.id) ? 1 : 0);
            return Reply.ok("").with("data", data);
        });

        server.handle("doRequestBlackUser", req -> {
            State.User me = st.auth(req);
            String to = req.param("to_user_id");
            if (!st.users.containsKey(to) || to.equals(me.id)) {
                return Reply.fail("不能拉黑该用户");
            }
            Set<String> mine = st.blocksOf(me.id);
            boolean blocked = !mine.remove(to);
            if (blocked) {
                mine.add(to);
            }
            return Reply.ok(blocked ? "已拉黑" : "已解除拉黑").with("is_black", blocked ? 1 : 0);
        });

        server.handle("getStringUserHomePageInfo", req -> {
            st.auth(req);
            State.User u = st.users.get(req.param("to_user_id"));
            if (u == null) {
                return Reply.fail("用户不存在");
            }
            List<Map<String, Object>> labels = new ArrayList<>();
            for (int id : u.labelIds) {
                Map<String, Object> l = new LinkedHashMap<>();
                l.put("label_name", st.labels.get(id - 1));
                labels.add(l);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", u.id);
            data.put("is_id_auth", u.idStatus == 1 ? 1 : 0);
            data.put("signature", u.signature);
            data.put("constellation", u.constellation());
            data.put("label", labels);
            data.put("occupation", u.occupation);
            data.put("province", u.province);
            data.put("weight", u.weight);
            data.put("height", u.height);
            data.put("sex", u.sex);
            data.put("user_nickname", u.nickname);
            data.put("guan_count", st.fansCount(u.id));
            data.put("age", u.age());
            data.put("km", u.km);
            data.put("video_deduction", u.videoDeduction);
            data.put("voice_deduction", u.voiceDeduction);
            data.put("is_online", u.token != null ? 1 : 0);
            data.put("new_video", u.newVideo);
            for (int i = 0; i < 5; i++) {
                data.put("img" + (i + 1), u.imgs[i]);
            }
            data.put("avatar", u.avatar);
            return Reply.ok("").with("data", data);
        });

        server.handle("doLoveTheUser", req -> {
            State.User me = st.auth(req);
            String to = req.param("to_user_id");
            if (!st.users.containsKey(to) || to.equals(me.id)) {
                return Reply.fail("不能关注该用户");
            }
            boolean follow = st.toggleFollow(me.id, to);
            return Reply.ok(follow ? "关注成功" : "已取消关注").with("follow", follow ? 1 : 0);
        });
    }
}
