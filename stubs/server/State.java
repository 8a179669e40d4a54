// Stand-in for the app's server: everything it knows, in memory. Fields are public so tests can
// seed and inspect them (hold the lock of the State object while the server runs).
package server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class State {
    public static class Denied extends RuntimeException {
    }

    public static class User {
        public String id;
        public String phone;
        public String token;
        public String userSig;
        public int sex;
        public String birthday = "";
        public String nickname;
        public String avatar = "";
        public int level = 1;
        public int doNotDisturb;
        public String signature = "";
        public String occupation = "";
        public String province = "";
        public String weight = "";
        public String height = "";
        public String km = "";
        public String newVideo = "";
        public String[] imgs = {"", "", "", "", ""};
        public int videoDeduction = 30;
        public int voiceDeduction = 20;
        public int coin;
        public int score;
        public int aidou;
        public final List<Income> incomes = new ArrayList<>();
        public List<Integer> labelIds = new ArrayList<>();
        public int autoSay;
        public final List<Greeting> greetings = new ArrayList<>();
        public int idStatus = -1;
        public Map<String, String> idSubmission;
        public int videoStatus = -1;
        public final List<String> customMsgs = new ArrayList<>();
        public Map<String, String> videoSubmission;
        public String inviteCode;
        public String invitedBy;
        public final List<InviteMoney> inviteEarnings = new ArrayList<>();
        public final List<InviteMoney> inviteWithdrawals = new ArrayList<>();
        public int payType;
        public String payAccount = "";
        public String payName = "";
        public String bankName = "";
        public String bankLocal = "";
        public long vipEnd;
        public final Map<String, Integer> guardGxz = new LinkedHashMap<>();
        public final Map<String, Long> guardEnd = new LinkedHashMap<>();
        public final List<String> posts = new ArrayList<>();
        public final List<String> videos = new ArrayList<>();
        public final List<String> privatePhotos = new ArrayList<>();
        public final Map<String, Integer> gifts = new LinkedHashMap<>();
        public final Map<String, String> contact = new LinkedHashMap<>();
        public int giftRatio = 50;
        public int msgPrice;
        public int shortVideoPrice;
        public int imgPrice;

        public int age() {
            try {
                return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
            } catch (DateTimeParseException e) {
                return 0;
            }
        }

        public String constellation() {
            LocalDate d;
            try {
                d = LocalDate.parse(birthday);
            } catch (DateTimeParseException e) {
                return "";
            }
            String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座",
                    "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
            int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
            int md = d.getMonthValue() * 100 + d.getDayOfMonth();
            int i = 0;
            while (i < starts.length && md >= starts[i]) {
                i++;
            }
            return names[i];
        }
    }

    public static class Income {
        public long time;
        public int aidou;
        public int jifen;

        public Income(long time, int aidou, int jifen) {
            this.time = time;
            this.aidou = aidou;
            this.jifen = jifen;
        }
    }

    public static class Greeting {
        public int id;
        public String content;
    }

    public static class Follow {
        public String from;
        public String to;
        public long time;
    }

    public static class Upload {
        public String owner;
        public String fileName;
        public byte[] bytes;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<String> labels = new ArrayList<>();
    public final long labelsTime = System.currentTimeMillis() / 1000;
    public final List<Follow> follows = new ArrayList<>();
    public final Map<String, Set<String>> blocks = new LinkedHashMap<>();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    private int nextUserId = 100001;
    private int nextId = 1;

    public State() {
        Path file = Paths.get(System.getProperty("server.labels", "stubs/server/labels.txt"));
        try {
            for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty()) {
                    labels.add(line.trim());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read labels from " + file.toAbsolutePath(), e);
        }
    }

    public int nextId() {
        return nextId++;
    }

    public User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public User addUser(String phone, int sex, String birthday) {
        User u = new User();
        u.id = String.valueOf(nextUserId++);
        u.phone = phone;
        u.sex = sex;
        u.birthday = birthday;
        u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        users.put(u.id, u);
        return u;
    }

    public void signIn(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        u.userSig = UUID.randomUUID().toString().replace("-", "");
    }

    public User auth(Req req) {
        User u = users.get(req.param("uid"));
        if (u == null || u.token == null || !u.token.equals(req.param("token"))) {
            throw new Denied();
        }
        return u;
    }

    public boolean isFollowing(String from, String to) {
        for (Follow f : follows) {
            if (f.from.equals(from) && f.to.equals(to)) {
                return true;
            }
        }
        return false;
    }

    public boolean toggleFollow(String from, String to) {
        for (Follow f : follows) {
            if (f.from.equals(from) && f.to.equals(to)) {
                follows.remove(f);
                return false;
            }
        }
        Follow f = new Follow();
        f.from = from;
        f.to = to;
        f.time = System.currentTimeMillis() / 1000;
        follows.add(f);
        return true;
    }

    public int followingCount(String id) {
        int n = 0;
        for (Follow f : follows) {
            if (f.from.equals(id)) {
                n++;
            }
        }
        return n;
    }

    public int fansCount(String id) {
        int n = 0;
        for (Follow f : follows) {
            if (f.to.equals(id)) {
                n++;
            }
        }
        return n;
    }

    public Set<String> blocksOf(String id) {
        Set<String> set = blocks.get(id);
        if (set == null) {
            set = new HashSet<>();
            blocks.put(id, set);
        }
        return set;
    }

    public static class InviteMoney {
        public String who;
        public int cents;

        public InviteMoney(String who, int cents) {
            this.who = who;
            this.cents = cents;
        }
    }
    public static class Record {
        public String uid;
        public int type;
        public long time;
        public int coin;
        public String note;

        public Record(String uid, int type, long time, int coin, String note) {
            this.uid = uid;
            this.type = type;
            this.time = time;
            this.coin = coin;
            this.note = note;
        }
    }

    public final List<Record> records = new ArrayList<>();
    public final List<Map<String, String>> reports = new ArrayList<>();
    public final List<String> guilds = new ArrayList<>();
}
