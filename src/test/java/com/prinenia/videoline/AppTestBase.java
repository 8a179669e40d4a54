/*
 * Gives Robolectric tests a running backend and a clean session. Before each test it forces the
 * click-debounce flag back on, starts an ApiServer on port 18080, and clears the IM manager and
 * the saved user. After each test it destroys every activity launched through start, then stops
 * the server and resets the IM manager again. signIn creates a user in the server state and copies
 * it into SaveData and an IM login, so screens see a logged-in user. idle drains the main looper
 * repeatedly, so replies posted from other threads are handled before assertions run.
 */
package com.prinenia.videoline;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prinenia.videoline.manage.SaveData;
import com.prinenia.videoline.modle.UserModel;
import com.prinenia.videoline.ui.ZdDetailActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import android.app.Activity;
import android.content.Intent;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.ApiServer;
import server.State;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected ApiServer server;

    /**
     * Controllers created by start, in launch order; stopServer drives each through pause, stop
     * and destroy.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Sets the static enabled field to true, so a click debounced at the end of the previous
        // test does not swallow the first click of this one.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server = ApiServer.start(18080);
        TIMManager.reset();
        SaveData.getInstance().clearData();
    }

    @After
    public void stopServer() {
        // Activities are destroyed before the server stops, so their teardown still runs against a
        // live server.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        server.stop();
        TIMManager.reset();
    }

    protected State.User signIn(String phone, int sex) {
        State.User u;
        // The user is added and signed in under the state's lock, as one step with respect to any
        // other code that synchronizes on it.
        synchronized (server.state) {
            u = server.state.addUser(phone, sex, "1995-05-20");
            server.state.signIn(u);
        }
        // The map goes through a Gson round trip, so these keys must match the JSON names
        // UserModel reads.
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("token", u.token);
        m.put("user_sig", u.userSig);
        m.put("sex", u.sex);
        m.put("user_nickname", u.nickname);
        Gson gson = new Gson();
        SaveData.getInstance().saveData(gson.fromJson(gson.toJson(m), UserModel.class));
        // The login result is ignored; the idle below only gives its callbacks time to run.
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

    /**
     * Runs 50 rounds of draining the main looper with a 20 ms sleep between them, about one second
     * in all, and then one final drain. An interrupt ends the wait early without failing.
     */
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

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs the activity through create, start, resume and visible before the looper is
        // drained.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        started.add(controller);
        idle();
        return controller.get();
    }

    /**
     * Opens ZdDetailActivity with the given intent and reads the all_coin text from the first
     * pager page. This relies on that page's fragment view already existing after start's idle.
     */
    protected String withdrawalTotal(Intent records) {
        ViewPager vp = start(ZdDetailActivity.class, records).findViewById(R.id.vp);
        TextView total = ((FragmentPagerAdapter) vp.getAdapter()).getItem(0).getView().findViewById(R.id.all_coin);
        return total.getText().toString();
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }
}
