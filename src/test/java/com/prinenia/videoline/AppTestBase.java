package com.prinenia.videoline;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.prinenia.videoline.manage.SaveData;
import com.prinenia.videoline.modle.UserModel;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

import server.ApiServer;
import server.State;

/**
 * Base of the app's tests: a fresh server stand-in on the port of {@code api_url} and a fresh IM
 * service for every test, nobody signed in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start(18080);
        TIMManager.reset();
        SaveData.getInstance().clearData();
    }

    @After
    public void stopServer() {
        server.stop();
        TIMManager.reset();
    }

    /** A user known to the server, signed in on this device as the app's sign-in leaves it. */
    protected State.User signIn(String phone, int sex) {
        State.User u;
        synchronized (server.state) {
            u = server.state.addUser(phone, sex, "1995-05-20");
            server.state.signIn(u);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("token", u.token);
        m.put("user_sig", u.userSig);
        m.put("sex", u.sex);
        m.put("user_nickname", u.nickname);
        Gson gson = new Gson();
        SaveData.getInstance().saveData(gson.fromJson(gson.toJson(m), UserModel.class));
        TIMManager.getInstance().login(u.id, u.userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
        idle();
        return u;
    }

    /** Waits for the server's replies and runs what they post to the main thread. */
    protected void idle() {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
