/*
 * Robolectric tests for the invitation screens: the invite code and share dialog, the earnings and
 * withdrawal pages, and the invited-user list. `invitee` seeds `server.state` with users invited
 * by the signed-in user, and optionally an earning from each in cents. Tests then open a screen,
 * locate views or a hosted fragment, click and idle, and compare the shown amounts with those
 * seeded cents. Withdrawals are checked both on screen and in the user's stored withdrawal list.
 */
package com.prinenia.videoline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prinenia.videoline.ui.DrawingFragment;
import com.prinenia.videoline.ui.ExtensionInfoActvity;
import com.prinenia.videoline.ui.InviteActivityNew;
import com.prinenia.videoline.ui.InviteDetailedActivity;
import com.prinenia.videoline.ui.InviteWithdrawFragment;
import com.prinenia.videoline.ui.ZdDetailActivity;
import com.prinenia.videoline.ui.dialog.InviteShareDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import server.State;

public class InviteTest extends AppTestBase {
    /**
     * Creates a user invited by `me`; only a positive `cents` also records an earning from them,
     * so 0 gives an invited user who has earned nothing.
     */
    private State.User invitee(State.User me, String phone, int sex, int cents) {
        synchronized (server.state) {
            State.User u = server.state.addUser(phone, sex, "2000-01-01");
            u.invitedBy = me.id;
            if (cents > 0) {
                me.inviteEarnings.add(new State.InviteMoney(u.id, cents));
            }
            return u;
        }
    }

    private void click(View view) {
        view.performClick();
        idle();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int items(View root, int id) {
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Returns the first fragment of the given class the activity currently holds, failing the test
     * if there is none.
     */
    private <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    @Test
    public void showsCodeAndSharesItAsCardOrLink() {
        State.User me = signIn("13800000002", 1);
        InviteActivityNew activity = Robolectric.buildActivity(InviteActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteActivityNew.class)).setup().get();
        idle();
        String code;
        synchronized (server.state) {
            code = me.inviteCode;
        }
        // The generated code is six characters and is shown as-is on the invite screen.
        assertEquals(6, code.length());
        assertEquals(code, text(activity.getWindow().getDecorView(), R.id.invite_code_tv));

        activity.findViewById(R.id.invite_share).performClick();
        InviteShareDialog dialog = (InviteShareDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The share card's first child shows the same code, and the banner pager offers two pages.
        ViewGroup card = dialog.findViewById(R.id.share_view);
        assertEquals(code, ((TextView) card.getChildAt(0)).getText().toString());
        ViewGroup banner = dialog.findViewById(R.id.mSharePagerView);
        assertEquals(2, ((ViewPager) banner.getChildAt(0)).getAdapter().getCount());

        // The right choice shows the link panel with a URL containing the code and hides the
        // banner; the left choice hides the link and shows the card again.
        click(dialog.findViewById(R.id.click_r));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.share_url).getVisibility());
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.url_content).contains(code));
        click(dialog.findViewById(R.id.click_l));
        assertEquals(View.GONE, dialog.findViewById(R.id.share_url).getVisibility());
        assertEquals(View.VISIBLE, card.getVisibility());
    }

    @Test
    public void rowsOpenEarningsAndInvitedUsers() {
        signIn("13800000003", 1);
        InviteActivityNew activity = Robolectric.buildActivity(InviteActivityNew.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteActivityNew.class)).setup().get();
        idle();
        activity.findViewById(R.id.invite_detailed).performClick();
        // Each row opens its own screen; the back button closes the invite screen.
        assertEquals(InviteDetailedActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.invite_users).performClick();
        assertEquals(ExtensionInfoActvity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.invite_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void earningsAreListedAndWithdrawn() {
        State.User me = signIn("13800000004", 1);
        // Earnings of 1250 and 300 cents give 1550 cents, shown as "withdrawable: 15.50 yuan".
        invitee(me, "13900000001", 1, 1250);
        invitee(me, "13900000002", 2, 300);
        InviteDetailedActivity activity = Robolectric.buildActivity(InviteDetailedActivity.class).setup().get();
        idle();
        View page = fragment(activity, DrawingFragment.class).getView();
        assertEquals(2, items(page, R.id.wealth_invite_rv));
        assertEquals("可提现：15.50元", text(page, R.id.hint_top));

        click(page.findViewById(R.id.to_drawing));
        // An empty amount gives "please enter the withdrawal amount".
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.edit)).setText("5");
        // Withdrawing 5 yuan leaves 15.50 - 5.00 = 10.50, shows 5.00 as withdrawn and stores 500
        // cents.
        click(page.findViewById(R.id.to_drawing));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("可提现：10.50元", text(page, R.id.hint_top));
        assertEquals("已提现：5.00元", text(page, R.id.hint_b));
        synchronized (server.state) {
            assertEquals(500, me.inviteWithdrawals.get(0).cents);
        }

        // The history button opens the wallet records screen.
        click(page.findViewById(R.id.his));
        assertEquals(ZdDetailActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withdrawToAccountNeedsAccountAndBalance() {
        State.User me = signIn("13800000005", 2);
        // One earning of 800 cents makes 8.00 yuan withdrawable.
        invitee(me, "13900000003", 1, 800);
        InviteDetailedActivity activity = Robolectric.buildActivity(InviteDetailedActivity.class).setup().get();
        idle();
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        // The second tab, "withdraw to account", moves the pager to page 1.
        assertEquals("提现到账户", ((TextView) tabs.getChildAt(1)).getText().toString());
        tabs.getChildAt(1).performClick();
        idle();
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp)).getCurrentItem());
        View page = fragment(activity, InviteWithdrawFragment.class).getView();

        ((EditText) page.findViewById(R.id.invite_money_et)).setText("9");
        // The account check comes before the amount check: 9 with no account asks for the account
        // first.
        click(page.findViewById(R.id.to_drawing));
        assertEquals("请输入收款账号", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.edit)).setText("acct-1");
        click(page.findViewById(R.id.to_drawing));
        // With an account, 9 yuan is more than the 8.00 available and is refused.
        assertEquals("可提现金额不足", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.invite_money_et)).setText("8");
        // Exactly 8 yuan is accepted and leaves 0.00; the stored withdrawal records the account
        // typed in.
        click(page.findViewById(R.id.to_drawing));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("可提现：0.00元", text(page, R.id.hint_top));
        synchronized (server.state) {
            assertEquals("acct-1", me.inviteWithdrawals.get(0).who);
        }
        click(page.findViewById(R.id.his));
        // The history intent started by this page yields a withdrawal total of 800.
        assertEquals("800", withdrawalTotal(shadowOf(activity).getNextStartedActivity()));
    }

    @Test
    public void invitedUsersByTabWithTotalsAndRefresh() throws Exception {
        State.User me = signIn("13800000006", 1);
        // Invitees are seeded with 1, 1 and 2 as their second argument and earnings of 100, 0 and
        // 250 cents; the extra user below is not invited and is left out.
        invitee(me, "13900000004", 1, 100);
        invitee(me, "13900000005", 1, 0);
        invitee(me, "13900000006", 2, 250);
        synchronized (server.state) {
            server.state.addUser("13900000007", 2, "2000-01-01");
        }
        ExtensionInfoActvity activity = Robolectric.buildActivity(ExtensionInfoActvity.class).setup().get();
        idle();
        View root = activity.getWindow().getDecorView();
        // Earnings total 100 + 0 + 250 = 350 cents, shown as "3.50"; the counts 2 and 1 match the
        // invitees seeded with 1 and with 2, and the first tab lists those 2.
        assertEquals("3.50", text(root, R.id.center));
        assertEquals("2", text(root, R.id.left_top));
        assertEquals("1", text(root, R.id.right_top));
        assertEquals(2, items(root, R.id.recy));

        // The second tab lists the single invitee seeded with 2.
        click(activity.findViewById(R.id.tab2));
        assertEquals(1, items(root, R.id.recy));
        invitee(me, "13900000008", 2, 0);
        // The refresh listener is a private field of `SwipeRefreshLayout`, so it is read by
        // reflection and called directly instead of simulating a swipe.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swip))).onRefresh();
        idle();
        // After the refresh the new invitee appears: the list and the right count both become 2,
        // and the spinner is off.
        assertEquals(2, items(root, R.id.recy));
        assertEquals("2", text(root, R.id.right_top));
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.swip)).isRefreshing());

        click(activity.findViewById(R.id.title_back));
        assertTrue(activity.isFinishing());
    }
}
