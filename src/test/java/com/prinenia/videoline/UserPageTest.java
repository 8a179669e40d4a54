/*
 * Robolectric tests for the user detail page and the report page. seed signs in "me" and creates a
 * second user "her" with a filled profile, a video and two images. open starts UserDetailActivity
 * for a user id passed in the "str" extra. The tests then check profile fields, follow toggling,
 * the block and report menu, refresh handling, header collapse and video playback. Each touch of
 * server.state happens inside a synchronized block on that object.
 */
package com.prinenia.videoline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.prinenia.videoline.event.MyRefreshEvent;
import com.prinenia.videoline.ui.CuckooSmallVideoPlayerActivity;
import com.prinenia.videoline.ui.EditActivity;
import com.prinenia.videoline.ui.ReportActivity;
import com.prinenia.videoline.ui.UserDetailActivity;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.State;

public class UserPageTest extends AppTestBase {
    private State.User me;
    private State.User her;

    /**
     * Image slots 0 and 2 are filled and slot 1 is left as it was, and a video URL is set. The
     * tests expect three banner pages from this data.
     */
    private void seed() {
        me = signIn("13900000001", 1);
        synchronized (server.state) {
            her = server.state.addUser("13900000002", 2, "1996-08-01");
            server.state.signIn(her);
            her.signature = "你好";
            her.height = "165";
            her.labelIds = new ArrayList<>(Arrays.asList(1, 2));
            her.newVideo = "http://web.app.example/v.mp4";
            her.imgs[0] = "http://web.app.example/1.jpg";
            her.imgs[2] = "http://web.app.example/3.jpg";
        }
    }

    private UserDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("str", id);
        UserDetailActivity a = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        idle();
        return a;
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private ViewPager bannerPager(UserDetailActivity a) {
        // The pager is read as the first child of the XBanner.
        return (ViewPager) ((XBanner) a.findViewById(R.id.banner)).getChildAt(0);
    }

    @Test
    public void showsAnotherUsersProfileAndFollowsAndUnfollows() {
        seed();
        // Follow is clicked on a first activity while the test holds the server.state lock, and
        // that activity is destroyed before the lock is released. This exercises a request left
        // behind by a destroyed page. The fresh activity opened next must still show and toggle
        // follow state correctly.
        synchronized (server.state) {
            ActivityController<UserDetailActivity> early = Robolectric.buildActivity(UserDetailActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), UserDetailActivity.class).putExtra("str", her.id)).setup();
            early.get().findViewById(R.id.userinfo_bar_loveme).performClick();
            early.pause().stop().destroy();
        }
        UserDetailActivity a = open(her.id);
        assertEquals(her.nickname, text(a.getWindow().getDecorView(), R.id.name));
        assertEquals("30钻石/分钟", text(a.getWindow().getDecorView(), R.id.tv_video_money_minute));
        assertEquals("20钻石/分钟", text(a.getWindow().getDecorView(), R.id.tv_voice_money_minute));
        assertEquals("在线", text(a.getWindow().getDecorView(), R.id.isOnline));
        assertEquals(3, bannerPager(a).getAdapter().getCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_videoing).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.chat_ll).getVisibility());
        // The detail fields are searched from the root view of the signature field rather than
        // from the activity window.
        View detail = a.findViewById(R.id.signature).getRootView();
        assertEquals("你好", text(detail, R.id.signature));
        assertEquals("165cm", text(detail, R.id.height));
        // The second label slot bq2 is compared with server.state.labels at index 1, which matches
        // her label ids 1 and 2.
        assertEquals(server.state.labels.get(1), text(detail, R.id.bq2));
        assertEquals("未认证", text(detail, R.id.is_sprz));

        // Follow is a toggle: the first click must make me follow her and change the word to
        // "已关注", and the second click must undo it.
        a.findViewById(R.id.userinfo_bar_loveme).performClick();
        idle();
        synchronized (server.state) {
            assertTrue(server.state.isFollowing(me.id, her.id));
        }
        assertEquals("已关注", text(a.getWindow().getDecorView(), R.id.loveme_word));
        a.findViewById(R.id.userinfo_bar_loveme).performClick();
        idle();
        synchronized (server.state) {
            assertFalse(server.state.isFollowing(me.id, her.id));
        }
    }

    /**
     * Returns after idle(). The list is filled only if onSuccess has run by then; on an error it
     * stays empty.
     */
    private List<String> imBlockList() {
        final List<String> out = new ArrayList<>();
        TIMManager.getInstance().getBlackList(new TIMValueCallBack<List<String>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<String> list) {
                out.addAll(list);
            }
        });
        idle();
        return out;
    }

    /**
     * Each call taps the menu button again and returns whatever dialog is now the latest, so every
     * call yields a new dialog.
     */
    private Dialog menu(UserDetailActivity a) {
        a.findViewById(R.id.float_meun).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void menuBlocksUnblocksAndReports() {
        seed();
        UserDetailActivity a = open(her.id);
        menu(a).findViewById(R.id.join_black_list).performClick();
        idle();
        assertEquals(a.getString(R.string.action_success), ShadowToast.getTextOfLatestToast());
        synchronized (server.state) {
            assertTrue(server.state.blocksOf(me.id).contains(her.id));
        }
        assertEquals(Arrays.asList(her.id), imBlockList());

        Dialog second = menu(a);
        // Once she is blocked, the same menu entry must read relieve_black, and clicking it
        // unblocks her on both the server and the IM side.
        assertEquals(a.getString(R.string.relieve_black), text(second.getWindow().getDecorView(), R.id.join_black_list));
        second.findViewById(R.id.join_black_list).performClick();
        idle();
        synchronized (server.state) {
            assertFalse(server.state.blocksOf(me.id).contains(her.id));
        }
        assertTrue(imBlockList().isEmpty());

        // No idle() is needed here, because the report screen's intent is checked straight after
        // the click.
        menu(a).findViewById(R.id.report_this_user).performClick();
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(her.id, report.getStringExtra("REPORT_USER_ID"));
        Dialog last = menu(a);
        last.findViewById(R.id.dialog_dis).performClick();
        assertFalse(last.isShowing());
    }

    @Test
    public void ownPageOffersEditInsteadOfFollow() {
        seed();
        UserDetailActivity a = open(me.id);
        // On the user's own page, the follow controls and the block menu are gone and the menu
        // button reads "编辑". Both float_rank and the edit_mine menu entry lead to EditActivity.
        assertEquals(View.GONE, a.findViewById(R.id.userinfo_bar_loveme).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.loveme_word).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.float_meun).getVisibility());
        assertEquals("编辑", text(a.getWindow().getDecorView(), R.id.float_word));
        a.findViewById(R.id.float_rank).performClick();
        idle();
        assertEquals(EditActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.float_meun1).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, menu.findViewById(R.id.join_black_list).getVisibility());
        menu.findViewById(R.id.edit_mine).performClick();
        assertEquals(EditActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(menu.isShowing());
    }

    @Test
    public void refreshEventReloadsWithoutStackingTheBanner() {
        seed();
        UserDetailActivity a = open(her.id);
        synchronized (server.state) {
            her.nickname = "新名字";
            her.signature = "新签名";
        }
        // After the event, the new name and signature must show. The banner must still have 3
        // pages, not 6, so a reload has to replace the banner items rather than append to them.
        EventBus.getDefault().post(new MyRefreshEvent());
        idle();
        assertEquals("新名字", text(a.getWindow().getDecorView(), R.id.name1));
        assertEquals("新签名", text(a.findViewById(R.id.signature).getRootView(), R.id.signature));
        assertEquals(3, bannerPager(a).getAdapter().getCount());
    }

    @Test
    public void collapsingTheHeaderSwapsTheBars() {
        seed();
        UserDetailActivity a = open(her.id);
        AppBarLayout appb = a.findViewById(R.id.appb);
        // Collapsing without animation and then requesting layout makes the bars swap: ll_frag is
        // shown when collapsed and ll_frag1 when expanded.
        appb.setExpanded(false, false);
        appb.requestLayout();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_frag).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_frag1).getVisibility());
        appb.setExpanded(true, false);
        appb.requestLayout();
        idle();
        assertEquals(View.GONE, a.findViewById(R.id.ll_frag).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_frag1).getVisibility());
    }

    @Test
    public void bannersVideoOpensThePlayerWhichCloses() {
        seed();
        UserDetailActivity a = open(her.id);
        ViewPager pager = bannerPager(a);
        pager.getChildAt(0).performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(CuckooSmallVideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(her.newVideo, play.getStringExtra("VIDEO_URL"));
        // The cover extra is the video URL with a fixed frame suffix appended.
        assertEquals(her.newVideo + "?vframe/jpg/offset/0", play.getStringExtra("COVER_URL"));

        CuckooSmallVideoPlayerActivity p = Robolectric.buildActivity(CuckooSmallVideoPlayerActivity.class, play).setup().get();
        VideoView video = p.findViewById(R.id.video_view);
        // The player must load the same URL, start playing at once and finish when closed.
        assertEquals(her.newVideo, shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());
        p.findViewById(R.id.video_play_close).performClick();
        assertTrue(p.isFinishing());
    }

    @Test
    public void reportRefusesAnEmptyReasonAndSendsOne() {
        seed();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtra("REPORT_USER_ID", her.id);
        ReportActivity a = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        a.findViewById(R.id.report_submit).performClick();
        idle();
        assertEquals("请填写举报原因", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        ((TextView) a.findViewById(R.id.report_reason)).setText("骚扰");
        a.findViewById(R.id.report_submit).performClick();
        idle();
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        synchronized (server.state) {
            // Exactly one report is stored, so the empty attempt must not have reached the server.
            assertEquals(1, server.state.reports.size());
            assertEquals("骚扰", server.state.reports.get(0).get("content"));
            assertEquals(her.id, server.state.reports.get(0).get("to_user_id"));
        }
    }
}
