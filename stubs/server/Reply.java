// Stand-in for the app's server: one JSON reply, {code, msg, ...fields}.
package server;

import java.util.LinkedHashMap;

public class Reply extends LinkedHashMap<String, Object> {
    public Reply(int code, String msg) {
        put("code", code);
        put("msg", msg);
    }

    public static Reply ok(String msg) {
        return new Reply(1, msg);
    }

    public static Reply fail(String msg) {
        return new Reply(0, msg);
    }

    public Reply with(String key, Object value) {
        put(key, value);
        return this;
    }
}
