/*
 * Robolectric tests drive the sign-in flow and the main screen of the app. signInAs fills and
 * submits the login form. labelsOfNewUser carries a new user on to the label chooser.
 * assertStarted checks where an intent leads and that it clears the task. tab and texts switch and
 * read MainActivity pages. Each read or change of server.state is wrapped in a synchronized block
 * on that object, and the tests in this file follow that convention throughout.
 */
package com.prinenia.videoline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.donkingliang.labels.LabelsView;
import com.prinenia.videoline.fony.ChooseLabelsAct;
import com.prinenia.videoline.manage.SaveData;
import com.prinenia.videoline.ui.LoginActivity;
import com.prinenia.videoline.ui.MainActivity;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import server.State;

public class StartTest extends AppTestBase {
    /**
     * Returns the LoginActivity, so callers can inspect the next activity it started and whether
     * it is finishing. A sexId of 0 leaves both sex radio buttons untouched, which the known-user
     * test relies on.
     */
    private LoginActivity signInAs(String phone, int sexId, String birthday) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        if (sexId != 0) {
            ((RadioButton) login.findViewById(sexId)).setChecked(true);
        }
        ((EditText) login.findViewById(R.id.et_birthday)).setText(birthday);
        login.findViewById(R.id.btn_login).performClick();
        idle();
        return login;
    }

    private ChooseLabelsAct labelsOfNewUser(String phone) {
        // The rb_female choice must arrive as the string extra "2", and the birthday must be
        // passed through unchanged to the label screen.
        Intent intent = shadowOf(signInAs(phone, R.id.rb_female, "1996-03-08")).getNextStartedActivity();
        assertEquals(ChooseLabelsAct.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("sex"));
        assertEquals("1996-03-08", intent.getStringExtra("birthday"));
        ChooseLabelsAct labels = Robolectric.buildActivity(ChooseLabelsAct.class, intent).setup().get();
        idle();
        return labels;
    }

    private static void assertStarted(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Masking the flags with FLAG_ACTIVITY_CLEAR_TASK and requiring a nonzero result checks
        // that the new screen replaces the whole back stack, not just sits on top of it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    private MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private void tab(MainActivity main, int position) {
        ((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(position).performClick();
        idle();
    }

    /**
     * Walks the tree depth-first and appends the text of every shown TextView followed by '\n'.
     * Two labels in one row therefore come out as "a\nb", which is the form the tests search for.
     * isShown also drops views whose ancestors are hidden.
     */
    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    @Test
    public void newUserPicksTwoLabelsAndLandsOnMainShowingTheirId() {
        ChooseLabelsAct labels = labelsOfNewUser("13800000001");
        LabelsView labelsView = labels.findViewById(R.id.labels);
        // Tapping children 0 and 2 must be stored as label ids 1 and 3, as the check below
        // expects.
        labelsView.getChildAt(0).performClick();
        labelsView.getChildAt(2).performClick();
        labels.findViewById(R.id.btn_submit).performClick();
        idle();

        State.User u;
        synchronized (server.state) {
            u = server.state.userByPhone("13800000001");
            assertEquals(Arrays.asList(1, 3), u.labelIds);
        }
        Intent intent = shadowOf(labels).getNextStartedActivity();
        assertStarted(MainActivity.class, intent);
        // The id the server assigned is expected both as the locally saved id and as the IM login
        // user.
        assertEquals(u.id, SaveData.getInstance().getId());
        assertEquals(u.id, TIMManager.getInstance().getLoginUser());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        // In this test, tab index 2 is the page that shows tv_user_page_id.
        tab(main, 2);
        TextView id = main.findViewById(R.id.tv_user_page_id);
        assertTrue(id.isShown());
        assertEquals("ID: " + u.id, id.getText().toString());
    }

    @Test
    public void submittingNoLabelIsRefused() {
        ChooseLabelsAct labels = labelsOfNewUser("13800000002");
        labels.findViewById(R.id.btn_submit).performClick();
        idle();
        // The toast text is compared verbatim, and refusal also means no activity starts and the
        // server keeps an empty label list.
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(labels).getNextStartedActivity());
        synchronized (server.state) {
            assertTrue(server.state.userByPhone("13800000002").labelIds.isEmpty());
        }
    }

    @Test
    public void knownUserSkipsTheLabels() {
        State.User u;
        synchronized (server.state) {
            u = server.state.addUser("13900000003", 1, "1990-01-01");
        }
        // An existing user is sent on without a sex or birthday: sexId 0 skips the radio buttons
        // and the birthday is empty.
        LoginActivity login = signInAs("13900000003", 0, "");
        assertStarted(MainActivity.class, shadowOf(login).getNextStartedActivity());
        assertTrue(login.isFinishing());
        synchronized (server.state) {
            assertEquals(u.token, SaveData.getInstance().getToken());
        }
        assertEquals(u.id, TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void emptyPhoneIsRefused() {
        // A phone made only of a space is refused the same way as an empty one, and no user
        // reaches the server.
        LoginActivity login = signInAs(" ", R.id.rb_male, "");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        synchronized (server.state) {
            assertTrue(server.state.users.isEmpty());
        }
    }

    @Test
    public void savedUserGoesStraightOn() {
        // signIn from the base class leaves a saved login, so a freshly built LoginActivity should
        // finish at once and forward to MainActivity.
        signIn("13900000004", 1);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        assertTrue(login.isFinishing());
        assertStarted(MainActivity.class, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void mainAndMessageTabsSwitchPagesWithTwoNotices() {
        State.User me = signIn("13900000005", 2);
        MainActivity main = startMain();
        // A new fan following me and an idStatus of 1 produce the two notices checked below: the
        // identity-check notice and the follow notice.
        synchronized (server.state) {
            State.User fan = server.state.addUser("13900000006", 1, "1990-01-01");
            server.state.toggleFollow(fan.id, me.id);
            me.idStatus = 1;
        }
        View home = main.findViewById(R.id.webview);
        assertTrue(home.isShown());

        tab(main, 1);
        assertTrue(!home.isShown());
        ViewPager vp = main.findViewById(R.id.vp);
        assertTrue(vp.isShown());
        // The right button must move the pager to item 2 and the left one back to item 0.
        main.findViewById(R.id.right).performClick();
        idle();
        assertEquals(2, vp.getCurrentItem());
        main.findViewById(R.id.left).performClick();
        idle();
        assertEquals(0, vp.getCurrentItem());
        String shown = texts(vp);
        assertTrue(shown, shown.contains("实名认证\n审核已通过"));
        assertTrue(shown, shown.contains("用户0006\n关注了你"));
        assertEquals("1", ((TextView) main.findViewById(R.id.system_msg_count_tv)).getText().toString());
        assertEquals("1", ((TextView) main.findViewById(R.id.subscribe_msg_count_tv)).getText().toString());

        tab(main, 0);
        assertTrue(home.isShown());
        assertTrue(!vp.isShown());
        // A second follower is added while the home tab is showing. Returning to tab 1 must raise
        // the follow count from 1 to 2, so the message page has to reload on each visit.
        synchronized (server.state) {
            server.state.toggleFollow(server.state.addUser("13900000016", 1, "1990-01-01").id, me.id);
        }
        tab(main, 1);
        assertEquals("2", ((TextView) main.findViewById(R.id.subscribe_msg_count_tv)).getText().toString());
    }

    @Test
    public void chatMessagesMarkUnreadUntilTheChatIsOpened() {
        signIn("13900000007", 1);
        MainActivity main = startMain();
        tab(main, 1);
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText("你好");
        msg.addElement(elem);
        // deliver returning true means the message from "100077" was accepted.
        assertTrue(TIMManager.deliver("100077", msg));
        idle();
        // momo_rlayout must switch the pager to item 1, where the unread badge shows 1.
        main.findViewById(R.id.momo_rlayout).performClick();
        idle();
        ViewPager vp = main.findViewById(R.id.vp);
        assertEquals(1, vp.getCurrentItem());
        TextView moRed = main.findViewById(R.id.mo_red);
        assertEquals("1", moRed.getText().toString());
        assertTrue(moRed.isShown());
        assertTrue(texts(vp).contains("ID: 100077\n你好"));

        // findText returns the row that holds the sender's name, and clicking that row opens the
        // chat. After that, both red badges must be hidden.
        findText(vp, "ID: 100077").performClick();
        idle();
        assertTrue(!moRed.isShown());
        assertTrue(!main.findViewById(R.id.frend_red).isShown());
    }

    /**
     * Returns the parent of the first TextView whose text matches, in depth-first order, or null
     * when nothing matches. contentEquals lets a String be compared with the TextView's
     * CharSequence.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void signedInElsewhereLogsOutToTheSignInScreen() {
        State.User u = signIn("13900000008", 1);
        // A second server-side sign-in for the same user stands for a sign-in elsewhere. Tapping
        // wallet_lay then raises a dialog whose positive button must log out.
        synchronized (server.state) {
            server.state.signIn(u);
        }
        MainActivity main = startMain();
        tab(main, 2);
        main.findViewById(R.id.wallet_lay).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idle();
        // The cast picks the Activity overload of shadowOf.
        assertStarted(LoginActivity.class, shadowOf((Activity) main).getNextStartedActivity());
        assertNull(SaveData.getInstance().getUserInfo());
        assertNull(TIMManager.getInstance().getLoginUser());
    }
}
