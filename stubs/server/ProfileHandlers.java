// Stand-in for the app's server: the calls of the profile, settings and list screens (follows and
// fans, contact and price settings, custom messages, profile edit, posts, photos, videos, gifts,
// guilds), each answer computed from State.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProfileHandlers {
    static final int[] RATIO_MAX = {200, 100, 50, 100, 50};
    static final String[] RATIO_KEYS = {"video", "gift", "msg", "short_video", "img"};

    private ProfileHandlers() {
    }

    private static Map<String, Object> userRow(State.User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("user_nickname", u.nickname);
        m.put("avatar", u.avatar);
        return m;
    }

    private static List<Map<String, Object>> rows(String key, List<?> values) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object v : values) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put(key, v);
            list.add(m);
        }
        return list;
    }

    static void register(ApiServer server) {
        final State st = server.state;

        server.handle("getFollowList", req -> {
            State.User me = st.auth(req);
            boolean fans = "1".equals(req.param("type"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = st.follows.size() - 1; i >= 0; i--) {
                State.Follow f = st.follows.get(i);
                String other = fans ? (f.to.equals(me.id) ? f.from : null) : (f.from.equals(me.id) ? f.to : null);
                if (other != null && st.users.containsKey(other)) {
                    list.add(userRow(st.users.get(other)));
                }
            }
            return Reply.ok("").with("list", list);
        });

        server.handle("getPairList", req -> {
            State.User me = st.auth(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.User u : st.users.values()) {
                if (st.isFollowing(me.id, u.id) && st.isFollowing(u.id, me.id)) {
                    list.add(userRow(u));
                }
            }
            return Reply.ok("").with("list", list);
        });

        server.handle("saveContactInfo", req -> {
            State.User u = st.auth(req);
            Map<String, String> contact = new LinkedHashMap<>();
            for (String key : new String[]{"wechat", "qq", "phone"}) {
                String value = req.param(key).trim();
                String price = req.param(key + "_price").trim();
                if (!value.isEmpty() && !price.matches("\\d+")) {
                    return Reply.fail("请填写查看价格");
                }
                contact.put(key, value);
                contact.put(key + "_price", value.isEmpty() ? "" : price);
            }
            u.contact.clear();
            u.contact.putAll(contact);
            return Reply.ok("保存成功");
        });

        server.handle("getUserRatio", req -> {
            State.User u = st.auth(req);
            int[] values = {u.videoDeduction, u.giftRatio, u.msgPrice, u.shortVideoPrice, u.imgPrice};
            Reply reply = Reply.ok("");
            for (int i = 0; i < RATIO_KEYS.length; i++) {
                reply.with(RATIO_KEYS[i], values[i]).with(RATIO_KEYS[i] + "_max", RATIO_MAX[i]);
            }
            return reply;
        });

        server.handle("changeUserRatio", req -> {
            State.User u = st.auth(req);
            if (u.sex != 2 || u.idStatus != 1) {
                return Reply.fail("认证主播才能设置");
            }
            int[] values = new int[RATIO_KEYS.length];
            for (int i = 0; i < RATIO_KEYS.length; i++) {
                String v = req.param(RATIO_KEYS[i]).trim();
                if (!v.matches("\\d{1,9}") || Integer.parseInt(v) > RATIO_MAX[i]) {
                    return Reply.fail("设置的数值不能超过" + RATIO_MAX[i]);
                }
                values[i] = Integer.parseInt(v);
            }
            u.videoDeduction = values[0];
            u.giftRatio = values[1];
            u.msgPrice = values[2];
            u.shortVideoPrice = values[3];
            u.imgPrice = values[4];
            return Reply.ok("设置成功");
        });

        server.handle("addCustomMsg", req -> {
            State.User u = st.auth(req);
            String msg = req.param("msg").trim();
            if (msg.isEmpty()) {
                return Reply.fail("请输入内容");
            }
            u.customMsgs.add(msg);
            return Reply.ok("添加成功");
        });

        server.handle("saveCustomMsg", req -> {
            State.User u = st.auth(req);
            List<String> keep = new ArrayList<>();
            for (String s : req.param("ids").split(",")) {
                if (s.trim().matches("\\d+") && Integer.parseInt(s.trim()) < u.customMsgs.size()) {
                    keep.add(u.customMsgs.get(Integer.parseInt(s.trim())));
                }
            }
            u.customMsgs.clear();
            u.customMsgs.addAll(keep);
            return Reply.ok("保存成功");
        });

        server.handle("saveUserInfo", req -> {
            State.User u = st.auth(req);
            String nickname = req.param("user_nickname").trim();
            if (nickname.isEmpty()) {
                return Reply.fail("请输入昵称");
            }
            List<Integer> ids = new ArrayList<>();
            for (String s : req.param("labels").split(",")) {
                if (s.trim().isEmpty()) {
                    continue;
                }
                int id = Integer.parseInt("0" + s.trim().replaceAll("\\D", ""));
                if (id < 1 || id > st.labels.size()) {
                    return Reply.fail("标签不存在");
                }
                ids.add(id);
            }
            u.nickname = nickname;
            u.signature = req.param("signature");
            u.province = req.param("province");
            u.occupation = req.param("occupation");
            if (!ids.isEmpty()) {
                u.labelIds = ids;
            }
            return Reply.ok("保存成功");
        });

        server.handle("pushDynamic", req -> {
            State.User u = st.auth(req);
            String content = req.param("content").trim();
            if (content.isEmpty()) {
                return Reply.fail("请输入动态内容");
            }
            u.posts.add(content);
            return Reply.ok("发布成功");
        });

        server.handle("getDynamicList", req -> {
            st.auth(req);
            State.User u = st.users.get(req.param("to_user_id"));
            if (u == null) {
                return Reply.fail("用户不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = u.posts.size() - 1; i >= 0; i--) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", i);
                m.put("content", u.posts.get(i));
                list.add(m);
            }
            return Reply.ok("").with("list", list);
        });

        server.handle("getPrivatePhotoList", req -> Reply.ok("").with("list", rows("img", st.auth(req).privatePhotos)));

        server.handle("getVideoList", req -> {
            st.auth(req);
            String to = req.param("to_user_id");
            if (!to.isEmpty() && !st.users.containsKey(to)) {
                return Reply.fail("用户不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.User u : st.users.values()) {
                if (to.isEmpty() || to.equals(u.id)) {
                    for (String video : u.videos) {
                        Map<String, Object> m = new LinkedHashMap<>();
                        m.put("user_id", u.id);
                        m.put("video_url", video);
                        list.add(m);
                    }
                }
            }
            return Reply.ok("").with("list", list);
        });

        server.handle("getGiftCabinet", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, Integer> e : st.auth(req).gifts.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("name", e.getKey());
                m.put("count", e.getValue());
                list.add(m);
            }
            return Reply.ok("").with("list", list);
        });

        server.handle("getGuildList", req -> {
            st.auth(req);
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < st.guilds.size(); i++) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("id", i + 1);
                m.put("name", st.guilds.get(i));
                list.add(m);
            }
            return Reply.ok("").with("list", list);
        });
    }
}
