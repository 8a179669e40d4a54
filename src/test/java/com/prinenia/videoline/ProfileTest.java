/*
 * Robolectric tests for the profile screens: follow and fan lists, settings, contact and price
 * editing, custom messages, profile editing, labels, private photos and posted dynamics. They
 * drive the views directly and read toasts, started intents and finishing flags from Robolectric
 * shadows, then check that saved values reached server.state. Screens opened for a result are
 * started by hand with the recorded intent, and their answer is passed back with receiveResult,
 * because no real activity stack runs. The row, rowText and click helpers are package-level so
 * that ProfileListTest can use them too.
 */
package com.prinenia.videoline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinenia.videoline.event.MyRefreshEvent;
import com.prinenia.videoline.fragment.DynamicMyFragment;
import com.prinenia.videoline.msg.ui.AboutFansActivity;
import com.prinenia.videoline.ui.ContactSettingActivity;
import com.prinenia.videoline.ui.CuckooAddCustomMsgActivity;
import com.prinenia.videoline.ui.CuckooAuthUserNicknameActivity;
import com.prinenia.videoline.ui.CuckooChangeUserRatioActivity;
import com.prinenia.videoline.ui.CuckooCustomMsgActivity;
import com.prinenia.videoline.ui.CuckooSelectLabelActivity;
import com.prinenia.videoline.ui.EditActivity;
import com.prinenia.videoline.ui.PrivatePhotoActivity;
import com.prinenia.videoline.ui.PushDynamicActivity;
import com.prinenia.videoline.ui.SettingActivity;
import com.prinenia.videoline.ui.UserDetailActivity;
import com.prinenia.videoline.utils.OptionsPickerUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

public class ProfileTest extends AppTestBase {
    /**
     * A RecyclerView builds no view holders until it is measured and laid out, so the list gets an
     * exact 1080x1920 layout first. A position that does not fit in that area has no holder, and
     * itemView then fails with a NullPointerException.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String rowText(RecyclerView list, int position) {
        // Each row layout used with this helper must contain a TextView with id row_text.
        return ((TextView) row(list, position).findViewById(R.id.row_text)).getText().toString();
    }

    /**
     * Holds the state's monitor while adding, like every other access to server.state in these
     * tests.
     */
    private State.User user(String phone, int sex) {
        synchronized (server.state) {
            return server.state.addUser(phone, sex, "1990-01-01");
        }
    }

    /**
     * After the click the main looper is run until idle, so handlers and runnables posted by the
     * click have run before the caller asserts.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * me follows a and b, and only b follows back. The follow list therefore has 2 rows, with b
     * first and a at row 1, and the fan list has only b. The title extra alone picks which list
     * the screen shows.
     */
    @Test
    public void followListOpensTheUserAndFansListShowsFans() {
        State.User me = signIn("13800000001", 1);
        State.User a = user("13800000002", 2);
        State.User b = user("13800000003", 2);
        synchronized (server.state) {
            server.state.toggleFollow(me.id, a.id);
            server.state.toggleFollow(me.id, b.id);
            server.state.toggleFollow(b.id, me.id);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutFansActivity.class)
                .putExtra("title", RuntimeEnvironment.getApplication().getString(R.string.follow));
        AboutFansActivity follows = start(AboutFansActivity.class, intent);
        RecyclerView list = follows.findViewById(R.id.rv_content_list);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(b.nickname, rowText(list, 0));
        // Tapping a row opens that user's page with the user id in the "str" extra.
        row(list, 1).performClick();
        Intent next = shadowOf(follows).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(a.id, next.getStringExtra("str"));

        // The same intent is reused with the fans title, so only the title extra changes between
        // the two screens.
        intent.putExtra("title", RuntimeEnvironment.getApplication().getString(R.string.fans));
        RecyclerView fans = start(AboutFansActivity.class, intent).findViewById(R.id.rv_content_list);
        assertEquals(1, fans.getAdapter().getItemCount());
        assertEquals(b.nickname, rowText(fans, 0));
    }

    @Test
    public void settingsShowPricesOnlyToAnAnchorAndLogOut() {
        signIn("13800000001", 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)
                .putExtra("state", "1").putExtra("sex", 2);
        SettingActivity anchor = start(SettingActivity.class, intent);
        assertEquals(View.VISIBLE, anchor.findViewById(R.id.setting_ratio).getVisibility());
        click(anchor, R.id.setting_ratio);
        assertEquals(CuckooChangeUserRatioActivity.class.getName(),
                shadowOf(anchor).getNextStartedActivity().getComponent().getClassName());
        click(anchor, R.id.setting_contact);
        assertEquals(ContactSettingActivity.class.getName(),
                shadowOf(anchor).getNextStartedActivity().getComponent().getClassName());

        SettingActivity unverified = start(SettingActivity.class, intent.putExtra("state", "0"));
        assertEquals(View.GONE, unverified.findViewById(R.id.setting_ratio).getVisibility());
        click(unverified, R.id.setting_logout);
        assertTrue(unverified.isFinishing());
    }

    @Test
    public void contactSettingNeedsAContactThenSavesIt() {
        State.User me = signIn("13800000001", 2);
        ContactSettingActivity a = start(ContactSettingActivity.class);
        click(a, R.id.contact_upload_contact_info_btn);
        assertEquals("请至少填写一种联系方式", ShadowToast.getTextOfLatestToast());

        type(a, R.id.contact_wechat_num_et, "wx123");
        click(a, R.id.contact_upload_contact_info_btn);
        idle();
        assertEquals("请填写查看价格", ShadowToast.getTextOfLatestToast());
        type(a, R.id.contact_wechat_num_price_et, "20");
        click(a, R.id.contact_upload_contact_info_btn);
        idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.state) {
            assertEquals("wx123", me.contact.get("wechat"));
            assertEquals("20", me.contact.get("wechat_price"));
        }
    }

    @Test
    public void anchorPricesShowTheirMaximaAndRefuseMore() {
        State.User me = signIn("13800000001", 2);
        synchronized (server.state) {
            me.idStatus = 1;
        }
        CuckooChangeUserRatioActivity a = start(CuckooChangeUserRatioActivity.class);
        assertEquals("30", ((EditText) a.findViewById(R.id.et_video)).getText().toString());
        assertEquals("最高200", ((TextView) a.findViewById(R.id.tv_videoline_max)).getText().toString());

        type(a, R.id.et_img, "");
        click(a, R.id.btn_submit);
        assertEquals("请填写完整", ShadowToast.getTextOfLatestToast());
        // 51 is one over the image limit of 50 named in the toast, so it must be refused. 40 is
        // under that limit and 60 is under the video limit of 200, so that pair saves.
        type(a, R.id.et_img, "51");
        click(a, R.id.btn_submit);
        idle();
        assertEquals("设置的数值不能超过50", ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_img, "40");
        type(a, R.id.et_video, "60");
        click(a, R.id.btn_submit);
        idle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.state) {
            assertEquals(60, me.videoDeduction);
            assertEquals(40, me.imgPrice);
        }
    }

    @Test
    public void customMessagesAddRemoveAndSave() {
        State.User me = signIn("13800000001", 2);
        synchronized (server.state) {
            me.customMsgs.add("你好");
            me.customMsgs.add("在吗");
        }
        CuckooCustomMsgActivity list = start(CuckooCustomMsgActivity.class);
        RecyclerView rv = list.findViewById(R.id.rv_content_list);
        assertEquals(2, rv.getAdapter().getItemCount());
        row(rv, 0).performClick();
        click(list, R.id.btn_save);
        idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.state) {
            assertEquals("[在吗]", me.customMsgs.toString());
        }

        click(list, R.id.btn_add);
        // btn_add starts the add screen for a result, so the intent is read back from the list's
        // shadow and used to start that screen by hand.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        CuckooAddCustomMsgActivity a = start(CuckooAddCustomMsgActivity.class, add);
        click(a, R.id.top_bar_save_tv);
        assertEquals("请输入常用语", ShadowToast.getTextOfLatestToast());
        type(a, R.id.add_custom_msg_et, "晚安");
        // The counter shows the typed length over the limit: "晚安" is 2 characters, so "2/50".
        assertEquals("2/50", ((TextView) a.findViewById(R.id.add_custom_msg_et_max)).getText().toString());
        click(a, R.id.top_bar_save_tv);
        idle();
        assertTrue(a.isFinishing());
        // Passing RESULT_OK back to the list makes it reload. The new message is then row 1, after
        // the one left from the earlier save.
        shadowOf(list).receiveResult(add, Activity.RESULT_OK, null);
        idle();
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("晚安", rowText(rv, 1));
    }

    /**
     * EventBus subscriber that counts each MyRefreshEvent it receives. Its subscriber method has
     * to be public for EventBus to find it.
     */
    public static class RefreshCounter {
        int count;

        @Subscribe
        public void onEvent(MyRefreshEvent event) {
            count++;
        }
    }

    @Test
    public void editedProfileShowsOnTheUserPage() {
        State.User me = signIn("13800000001", 1);
        EditActivity edit = start(EditActivity.class);
        assertEquals(me.nickname, ((TextView) edit.findViewById(R.id.edit_nickname)).getText().toString());

        click(edit, R.id.edit_nickname);
        Intent nickIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        CuckooAuthUserNicknameActivity nick = start(CuckooAuthUserNicknameActivity.class, nickIntent);
        type(nick, R.id.et_input, "");
        click(nick, R.id.btn_submit);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        type(nick, R.id.et_input, "小明");
        click(nick, R.id.btn_submit);
        // The nickname screen's result intent is handed to the editor, because no real activity
        // stack passes it back.
        shadowOf(edit).receiveResult(nickIntent, Activity.RESULT_OK, shadowOf(nick).getResultIntent());

        type(edit, R.id.edit_signature, "今天天气好");
        click(edit, R.id.edit_job);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tv_finish).performClick();
        assertEquals(new OptionsPickerUtils(edit).getJob().get(0),
                ((TextView) edit.findViewById(R.id.edit_job)).getText().toString());
        click(edit, R.id.edit_province);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals("广东省", ((TextView) edit.findViewById(R.id.edit_province)).getText().toString());

        // The counter is registered only for the save, so it counts just the events that the save
        // posts.
        RefreshCounter counter = new RefreshCounter();
        EventBus.getDefault().register(counter);
        click(edit, R.id.edit_save);
        idle();
        EventBus.getDefault().unregister(counter);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, counter.count);
        assertTrue(edit.isFinishing());

        // The user page is started fresh, so the name and signature it shows were read back after
        // the save and not taken from the editor.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("str", me.id);
        UserDetailActivity detail = start(UserDetailActivity.class, page);
        assertEquals("小明", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals("今天天气好", ((TextView) detail.findViewById(R.id.signature)).getText().toString());
    }

    @Test
    public void labelsArePickedAndSaved() {
        State.User me = signIn("13800000001", 1);
        EditActivity edit = start(EditActivity.class);
        click(edit, R.id.edit_labels);
        Intent labelIntent = shadowOf(edit).getNextStartedActivityForResult().intent;
        CuckooSelectLabelActivity labels = start(CuckooSelectLabelActivity.class, labelIntent);
        click(labels, R.id.btn_submit);
        assertEquals("请至少选择一个标签", ShadowToast.getTextOfLatestToast());
        TagFlowLayout flow = labels.findViewById(R.id.tab_flow);
        flow.getChildAt(1).performClick();
        flow.getChildAt(2).performClick();
        click(labels, R.id.btn_submit);
        Intent result = shadowOf(labels).getResultIntent();
        assertEquals("2,3", result.getStringExtra("labels"));
        shadowOf(edit).receiveResult(labelIntent, Activity.RESULT_OK, result);
        click(edit, R.id.edit_save);
        idle();
        synchronized (server.state) {
            assertEquals("[2, 3]", me.labelIds.toString());
        }
    }

    @Test
    public void privatePhotosListFromTheEditor() {
        State.User me = signIn("13800000001", 2);
        synchronized (server.state) {
            me.privatePhotos.add("http://127.0.0.1:18080/api/uploads/p1.png");
            me.privatePhotos.add("http://127.0.0.1:18080/api/uploads/p2.png");
        }
        EditActivity edit = start(EditActivity.class);
        click(edit, R.id.edit_private_photo);
        // The editor opens the photo screen with a plain start and not for a result, so
        // getNextStartedActivity holds its intent.
        PrivatePhotoActivity photos = start(PrivatePhotoActivity.class, shadowOf(edit).getNextStartedActivity());
        assertEquals(2, ((RecyclerView) photos.findViewById(R.id.rv_content_list)).getAdapter().getItemCount());
    }

    @Test
    public void postedDynamicShowsInThePostsTab() {
        State.User me = signIn("13800000001", 2);
        synchronized (server.state) {
            me.posts.add("第一条");
        }
        PushDynamicActivity push = start(PushDynamicActivity.class);
        click(push, R.id.push_dynamic_btn);
        assertEquals("请输入动态内容", ShadowToast.getTextOfLatestToast());
        type(push, R.id.push_dynamic_et, "第二条");
        click(push, R.id.push_dynamic_btn);
        idle();
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(push.isFinishing());

        Intent page = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("str", me.id);
        UserDetailActivity detail = start(UserDetailActivity.class, page);
        RecyclerView rv = null;
        // The posts list is found by looking through the user page's fragments for the
        // DynamicMyFragment.
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof DynamicMyFragment) {
                rv = f.getView().findViewById(R.id.rv_content_list);
            }
        }
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("第二条", rowText(rv, 0));
    }
}
