/*
 * Robolectric tests that fill lists, pagers and a web view from server.state and check what each
 * screen shows. Each test signs a user in, seeds follows, gifts, guilds, photos or videos while
 * holding the state's monitor, then starts a screen and reads item counts or row text through
 * ProfileTest's rowText and click helpers. Fragments are checked by putting each one in its own
 * FragmentActivity through host.
 */
package com.prinenia.videoline;

import static com.prinenia.videoline.ProfileTest.click;
import static com.prinenia.videoline.ProfileTest.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prinenia.videoline.fragment.CuckooHomePageImageFragment;
import com.prinenia.videoline.fragment.CuckooHomePageUserInfoFragment;
import com.prinenia.videoline.fragment.CuckooHomePageVideoFragment;
import com.prinenia.videoline.ui.CuckooGiftCabinetGiftListActivity;
import com.prinenia.videoline.ui.CuckooGuildListActivity;
import com.prinenia.videoline.ui.CuckooVideoTouchPlayerActivity;
import com.prinenia.videoline.ui.FriendEditActivity;
import com.prinenia.videoline.ui.PairingActivity;
import com.prinenia.videoline.ui.RechargeVipActivity;
import com.prinenia.videoline.ui.XWebViewActivity;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.State;

public class ProfileListTest extends AppTestBase {
    /**
     * Reads the RecyclerView with the given id from an already started activity.
     */
    private static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Each call adds a separate user with sex argument 2 and a fixed birth date, so the phone must
     * differ for each user in a test.
     */
    private State.User user(String phone) {
        synchronized (server.state) {
            return server.state.addUser(phone, 2, "1990-01-01");
        }
    }

    /**
     * Each call starts a new FragmentActivity, so the fragments in one test never share a host or
     * a fragment manager.
     */
    private RecyclerView host(Fragment fragment) {
        FragmentActivity activity = start(FragmentActivity.class);
        // commitNow attaches the fragment at once, so getView below is already inflated instead of
        // waiting for a queued transaction.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment.getView().findViewById(R.id.rv_content_list);
    }

    /**
     * Only two-way follows count. me and a, and me and b, follow each other, but c never follows
     * back, so the expected count is 2 and not 3.
     */
    @Test
    public void pairingListsMutualFollowsOnly() {
        State.User me = signIn("13800000001", 1);
        State.User a = user("13800000002");
        State.User b = user("13800000003");
        State.User c = user("13800000004");
        synchronized (server.state) {
            for (State.User u : new State.User[]{a, b}) {
                // Each pair is toggled once in each direction, so both follows exist when the
                // screen loads.
                server.state.toggleFollow(me.id, u.id);
                server.state.toggleFollow(u.id, me.id);
            }
            server.state.toggleFollow(me.id, c.id);
        }
        RecyclerView rv = list(start(PairingActivity.class), R.id.pair_rv);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The first row is a, the first mutual follow added.
        assertEquals(a.nickname, rowText(rv, 0));
    }

    /**
     * The cabinet has one row per entry in me.gifts. The row text is the gift name, a space and
     * ×count, so a count of 3 gives "玫瑰 ×3".
     */
    @Test
    public void giftCabinetShowsEachGiftWithItsCount() {
        State.User me = signIn("13800000001", 2);
        synchronized (server.state) {
            me.gifts.put("玫瑰", 3);
            me.gifts.put("跑车", 1);
        }
        RecyclerView rv = list(start(CuckooGiftCabinetGiftListActivity.class), R.id.rv_content_list);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("玫瑰 ×3", rowText(rv, 0));
    }

    @Test
    public void guildListAndBack() {
        signIn("13800000001", 2);
        synchronized (server.state) {
            server.state.guilds.add("星光公会");
            server.state.guilds.add("月亮公会");
        }
        CuckooGuildListActivity a = start(CuckooGuildListActivity.class);
        // Index 1 is the second guild added, which checks that the rows keep the order of the
        // list.
        assertEquals("月亮公会", rowText(list(a, R.id.rv_content_list), 1));
        click(a, R.id.title_back);
        assertTrue(a.isFinishing());
    }

    /**
     * Slots 0 and 2 of me.imgs are filled and slot 1 is left empty. The adapter must show 2 items,
     * so the empty slot is skipped and does not become an empty cell.
     */
    @Test
    public void friendCardShowsMyPhotosAndCancelCloses() {
        State.User me = signIn("13800000001", 2);
        synchronized (server.state) {
            me.imgs[0] = "http://127.0.0.1:18080/api/uploads/a.png";
            me.imgs[2] = "http://127.0.0.1:18080/api/uploads/b.png";
        }
        FriendEditActivity a = start(FriendEditActivity.class);
        assertEquals(2, list(a, R.id.friend_add_image_rv).getAdapter().getItemCount());
        click(a, R.id.bast_top_bar_cancel);
        assertTrue(a.isFinishing());
    }

    /**
     * The pager holds the videos of every user and not only the signed-in one. One video from me
     * and one from a give a count of 2, and page 1 must be reachable.
     */
    @Test
    public void videoPlayerPagesThroughEveryonesVideos() {
        State.User me = signIn("13800000001", 1);
        State.User a = user("13800000002");
        synchronized (server.state) {
            me.videos.add("http://127.0.0.1:18080/api/uploads/v1.mp4");
            a.videos.add("http://127.0.0.1:18080/api/uploads/v2.mp4");
        }
        VerticalViewPager pager = start(CuckooVideoTouchPlayerActivity.class).findViewById(R.id.vertical_view_page);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void webViewLoadsTheUrlExtra() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XWebViewActivity.class)
                .putExtra("url", "http://127.0.0.1:18080/page.html");
        // The WebView is read as child 0 of view_group, so the screen must put it there as the
        // first child.
        ViewGroup group = start(XWebViewActivity.class, intent).findViewById(R.id.view_group);
        assertEquals("http://127.0.0.1:18080/page.html", shadowOf((WebView) group.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void homePageTabsListTheUsersPhotosInfoAndVideos() {
        signIn("13800000001", 1);
        State.User a = user("13800000002");
        synchronized (server.state) {
            a.imgs[0] = "http://127.0.0.1:18080/api/uploads/a.png";
            a.imgs[1] = "http://127.0.0.1:18080/api/uploads/b.png";
            a.videos.add("http://127.0.0.1:18080/api/uploads/v1.mp4");
            a.videos.add("http://127.0.0.1:18080/api/uploads/v2.mp4");
            a.occupation = "教育";
        }
        // a has two photos and two videos, so each of the first two tabs must report 2 items.
        assertEquals(2, host(CuckooHomePageImageFragment.newInstance(a.id)).getAdapter().getItemCount());
        assertEquals(2, host(CuckooHomePageVideoFragment.newInstance(a.id)).getAdapter().getItemCount());
        RecyclerView info = host(CuckooHomePageUserInfoFragment.newInstance(a.id));
        // Info rows are a label joined to a value. Row 0 is the nickname and row 3 is the
        // occupation set above.
        assertEquals("昵称：" + a.nickname, rowText(info, 0));
        assertEquals("职业：教育", rowText(info, 3));
    }

    /**
     * Checks only that the title bar's back button finishes the screen, using the VIP recharge
     * screen as the example.
     */
    @Test
    public void titleBarBackClosesItsScreen() {
        signIn("13800000001", 1);
        RechargeVipActivity a = start(RechargeVipActivity.class);
        click(a, R.id.title_back);
        assertTrue(a.isFinishing());
    }
}
