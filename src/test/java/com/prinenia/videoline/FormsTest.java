/*
 * Robolectric tests for several form screens: identity and video verification, automatic
 * greetings, the guide page and the wallet records. Each test signs in, seeds the matching fields
 * on `server.state` under its lock, opens the screen through the shared `start` helper and then
 * drives it with `click` and `pick`. It then checks toasts, view text and the server fields the
 * screen changed. `pick` answers a screen's file request with a temporary file, so uploads run
 * without a real picker.
 */
package com.prinenia.videoline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Switch;
import android.widget.TextView;

import com.prinenia.videoline.ui.AddUpdateDataActivity;
import com.prinenia.videoline.ui.AutoHelloActivity;
import com.prinenia.videoline.ui.JWActivity;
import com.prinenia.videoline.ui.Verified2Activity;
import com.prinenia.videoline.ui.VerifiedActivity;
import com.prinenia.videoline.ui.WealthDetailFragment;
import com.prinenia.videoline.ui.ZdDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;

import server.State;

public class FormsTest extends AppTestBase {
    /**
     * Holds the files `pick` creates; JUnit deletes the folder after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Clicks, then drains queued work so toasts and server replies are visible to the next
     * assertion.
     */
    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Clicks the view, takes the intent the screen started for a result, and answers it with
     * `RESULT_OK` and a temporary file whose content is its own name. `newFile` throws if the same
     * name is picked twice in one test.
     */
    private void pick(Activity a, int id, String name) throws Exception {
        a.findViewById(id).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        File f = tmp.newFile(name);
        Files.write(f.toPath(), name.getBytes("UTF-8"));
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        idle();
    }

    @Test
    public void videoVerificationNeedsAVideoThenUploadsAndSubmits() throws Exception {
        State.User me = signIn("13700000001", 2);
        AddUpdateDataActivity a = start(AddUpdateDataActivity.class);
        // Blanking the token while the front photo is picked makes that upload go out without it;
        // the token is restored for the other picks.
        String token = me.token;
        synchronized (server.state) {
            me.token = "";
        }
        pick(a, R.id.zhengmian, "front.jpg");
        synchronized (server.state) {
            me.token = token;
        }
        pick(a, R.id.fanmian, "back.jpg");
        pick(a, R.id.zipai, "selfie.jpg");
        // Submitting with no video gives "please select a video", closes the progress dialog and
        // keeps the screen open.
        click(a, R.id.add_data);
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());

        pick(a, R.id.shipin, "me.mp4");
        // With a video but the earlier front upload failed, the submit reports "upload failed" and
        // the screen stays open.
        click(a, R.id.add_data);
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());

        // Picking the front photo again with the token restored lets the submit succeed with
        // "verification info submitted" and close the screen.
        pick(a, R.id.zhengmian, "front2.jpg");
        click(a, R.id.add_data);
        assertEquals("提交认证信息成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        synchronized (server.state) {
            // After the submit the video status is 0, five uploads are stored, and each of the
            // four submitted fields points at an uploads path.
            assertEquals(0, me.videoStatus);
            assertEquals(5, server.state.uploads.size());
            for (String key : new String[]{"front", "back", "selfie", "video"}) {
                assertTrue(key, me.videoSubmission.get(key).contains("/uploads/"));
            }
        }
    }

    @Test
    public void greetingsSwitchListAddAndDelete() {
        State.User me = signIn("13700000002", 2);
        synchronized (server.state) {
            // Seeds the greeting switch as on and two greetings, so the screen's initial state can
            // be checked.
            me.autoSay = 1;
            for (String text : new String[]{"你好", "在吗"}) {
                State.Greeting g = new State.Greeting();
                g.id = server.state.nextId();
                g.content = text;
                me.greetings.add(g);
            }
        }
        // This screen gets the uid and token from its intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AutoHelloActivity.class)
                .putExtra("uid", me.id).putExtra("token", me.token);
        AutoHelloActivity a = start(AutoHelloActivity.class, intent);
        assertTrue(((Switch) a.findViewById(R.id.add_sw)).isChecked());
        RecyclerView rec = a.findViewById(R.id.rec);
        assertEquals(2, rec.getAdapter().getItemCount());

        click(a, R.id.add_auto);
        // An empty entry gives "content cannot be empty".
        assertEquals("输入的内容不能为空", ShadowToast.getTextOfLatestToast());
        ((TextView) a.findViewById(R.id.add_et)).setText("晚上好");
        click(a, R.id.add_auto);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // A successful add clears the box and adds a row.
        assertEquals("", text(a, R.id.add_et));
        assertEquals(3, rec.getAdapter().getItemCount());

        // Laid out at 1080x1920 so row views exist; row 0 is "你好", the first seeded greeting.
        rec.measure(0, 0);
        rec.layout(0, 0, 1080, 1920);
        rec.getChildAt(0).findViewById(R.id.del).performClick();
        idle();
        assertEquals(2, rec.getAdapter().getItemCount());
        synchronized (server.state) {
            // Deleting row 0 leaves "在吗" first on the server.
            assertEquals("在吗", me.greetings.get(0).content);
        }

        // Clicking the checked switch turns greetings off: the toast says so and `autoSay` becomes
        // 0.
        click(a, R.id.add_sw);
        assertEquals("自动打招呼已关闭", ShadowToast.getTextOfLatestToast());
        synchronized (server.state) {
            assertEquals(0, me.autoSay);
        }
    }

    @Test
    public void verificationHubShowsStatusesAndOpensTheForms() {
        State.User me = signIn("13700000003", 2);
        synchronized (server.state) {
            // A video status of 0 shows as "under review", while the untouched identity status
            // shows "not verified".
            me.videoStatus = 0;
        }
        VerifiedActivity a = start(VerifiedActivity.class);
        assertEquals("未认证", text(a, R.id.sm_status));
        assertEquals("审核中", text(a, R.id.sp_status));
        click(a, R.id.sp);
        // Tapping the video row while it is under review only repeats the status and opens
        // nothing.
        assertEquals("审核中", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        click(a, R.id.sm);
        Intent form = shadowOf(a).getNextStartedActivity();
        assertEquals(Verified2Activity.class.getName(), form.getComponent().getClassName());

        Verified2Activity v = start(Verified2Activity.class, form);
        ((TextView) v.findViewById(R.id.phone)).setText("13700000003");
        click(v, R.id.immediate_certification);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) v.findViewById(R.id.name)).setText("张三");
        ((TextView) v.findViewById(R.id.id_card)).setText("110101199001011234");
        click(v, R.id.immediate_certification);
        // With name and ID number filled the submit says "submitted", closes the form and sets the
        // identity status to 0 with the name stored.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(v.isFinishing());
        synchronized (server.state) {
            assertEquals(0, me.idStatus);
            assertEquals("张三", me.idSubmission.get("name"));
        }
    }

    @Test
    public void guidePageTitleFollowsItsType() {
        signIn("13700000004", 1);
        // The title comes from the "type" extra: "jw" gives "police notice" and "fp" gives
        // "anti-fraud guide".
        Intent jw = new Intent(RuntimeEnvironment.getApplication(), JWActivity.class).putExtra("type", "jw");
        JWActivity a = start(JWActivity.class, jw);
        assertEquals("警务提示", text(a, R.id.title));
        Intent other = new Intent(RuntimeEnvironment.getApplication(), JWActivity.class).putExtra("type", "fp");
        JWActivity b = start(JWActivity.class, other);
        assertEquals("防骗指南", text(b, R.id.title));
        click(b, R.id.iv_back);
        assertTrue(b.isFinishing());
    }

    /**
     * Converts a date to epoch seconds at midday in the default zone, so each record sits well
     * inside its day.
     */
    private static long time(LocalDate day) {
        return day.atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    @Test
    public void walletRecordsByTypeAndMonth() {
        State.User me = signIn("13700000005", 2);
        // Records fall on the first of this month and the first of last month, so the month picker
        // has a month to switch to.
        LocalDate thisMonth = LocalDate.now().withDayOfMonth(1);
        LocalDate lastMonth = thisMonth.minusMonths(1);
        synchronized (server.state) {
            // Three kind-0 records (10 and 20 this month, 5 last month) and one kind-1 record of 7
            // are seeded.
            server.state.records.add(new State.Record(me.id, 0, time(thisMonth), 10, "礼物"));
            server.state.records.add(new State.Record(me.id, 0, time(thisMonth), 20, "视频通话"));
            server.state.records.add(new State.Record(me.id, 0, time(lastMonth), 5, "礼物"));
            server.state.records.add(new State.Record(me.id, 1, time(thisMonth), 7, "私信"));
        }
        ZdDetailActivity a = start(ZdDetailActivity.class);
        TabLayout tab = a.findViewById(R.id.tab);
        assertEquals(4, tab.getTabCount());
        assertEquals("提现", tab.getTabAt(0).getText().toString());
        // The first of the four tabs is "withdrawal"; tab 1 is selected to show the income page.
        tab.getTabAt(1).select();
        idle();
        ViewPager vp = a.findViewById(R.id.vp);
        assertEquals(1, vp.getCurrentItem());
        // The page's fragment is taken from the pager's adapter at the selected index.
        WealthDetailFragment income = (WealthDetailFragment) ((android.support.v4.app.FragmentPagerAdapter) vp.getAdapter()).getItem(1);
        android.view.View v = income.getView();
        assertEquals("收入", ((TextView) v.findViewById(R.id.type)).getText().toString());
        // Income this month is 10 + 20 = 30 over two rows; the kind-1 record and last month's
        // record are left out.
        assertEquals("30", ((TextView) v.findViewById(R.id.all_coin)).getText().toString());
        assertEquals(2, ((RecyclerView) v.findViewById(R.id.rv_content_list)).getAdapter().getItemCount());

        v.findViewById(R.id.sel_date).performClick();
        idle();
        // Item 1 of the month dialog is last month, which shows that month's label, a total of 5
        // and one row.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        assertEquals(lastMonth.getMonthValue() + "月", ((TextView) v.findViewById(R.id.month_num)).getText().toString());
        assertEquals("5", ((TextView) v.findViewById(R.id.all_coin)).getText().toString());
        assertEquals(1, ((RecyclerView) v.findViewById(R.id.rv_content_list)).getAdapter().getItemCount());

        // The toolbar's left button closes the screen.
        click(a, R.id.toolbar_left_btn);
        assertTrue(a.isFinishing());
    }
}
