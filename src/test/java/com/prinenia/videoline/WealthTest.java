/*
 * Robolectric tests for the money screens: level rules, account binding, recharge, withdrawal,
 * charm ranking, VIP and guard purchase. Pages are started either through their static starters,
 * from the bare activity made by caller(), or from a built intent. sent() picks up the intent that
 * was launched. rows() lays out a RecyclerView so its rows can be read and tapped. Every payment
 * path is expected to post one EWxPayResultCodeComplete event yet leave balances unchanged.
 */
package com.prinenia.videoline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.prinenia.videoline.event.EWxPayResultCodeComplete;
import com.prinenia.videoline.fony.WebViewCommonAct;
import com.prinenia.videoline.ui.RechargeVipActivity;
import com.prinenia.videoline.ui.UserGuardBuyActivity;
import com.prinenia.videoline.ui.UserGuardRankActivity;
import com.prinenia.videoline.ui.WealthActivity;
import com.prinenia.videoline.ui.WealthDetailedActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;

public class WealthTest extends AppTestBase {
    /**
     * Counts EWxPayResultCodeComplete events posted on the default EventBus. It is registered
     * before and unregistered after each test, so count starts at 0 in every test.
     */
    public static class PayResults {
        int count;

        @Subscribe
        public void on(EWxPayResultCodeComplete event) {
            count++;
        }
    }

    private final PayResults payResults = new PayResults();

    @Before
    public void listen() {
        EventBus.getDefault().register(payResults);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(payResults);
    }

    private Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A plain activity for the static start methods to launch from.
     */
    private Activity caller() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Reads the next intent recorded for the application, so starts made from any activity are
     * caught. The assertion fails if nothing was started.
     */
    private Intent sent() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * A RecyclerView binds view holders only for children it has laid out. Measuring and laying it
     * out at exactly 1080 by 3000 pixels is what lets findViewHolderForAdapterPosition return
     * rows.
     */
    private static RecyclerView rows(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 3000);
        return rv;
    }

    /**
     * The position must fall inside the laid-out 3000-pixel area, otherwise no holder exists for
     * it.
     */
    private static String rowName(RecyclerView rv, int position) {
        return text(rv.findViewHolderForAdapterPosition(position).itemView, R.id.wealth_row_name);
    }

    private static void tapRow(RecyclerView rv, int position) {
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * The pay dialog must be showing and offer exactly two ways to pay. Tapping the first way must
     * close it.
     */
    private void payInDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        idle();
        RecyclerView ways = rows(dialog.getWindow().getDecorView(), R.id.pay_way_rv);
        assertEquals(2, ways.getAdapter().getItemCount());
        tapRow(ways, 0);
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void levelPageFromManPageShowsProgressAndRules() {
        State.User u = signIn("13800000001", 1);
        synchronized (server.state) {
            u.score = 600;
        }
        // Type 9 opens the level page.
        WealthDetailedActivity.start(caller(), 9);
        Activity page = open(WealthDetailedActivity.class, sent());
        assertEquals("等级说明", text(page, R.id.title_tv));
        // A score of 600 is LV3, and the hint says 1400 more reaches LV4, so LV4 starts at 600 +
        // 1400 = 2000 points.
        assertEquals("积分：600", text(page, R.id.je));
        assertEquals("当前等级：LV3", text(page, R.id.top_level));
        assertEquals("还差1400积分升到LV4", text(page, R.id.hint_level));
        RecyclerView rules = rows(page.getWindow().getDecorView(), R.id.list);
        assertEquals(6, rules.getAdapter().getItemCount());
        assertEquals("LV2", rowName(rules, 1));
        synchronized (server.state) {
            assertEquals(3, u.level);
        }
    }

    @Test
    public void bindFromIncomePageRefusesEmptyThenBindsBankCard() {
        State.User u = signIn("13800000002", 2);
        Activity web = open(WebViewCommonAct.class, new Intent(app(), WebViewCommonAct.class)
                .putExtra("title", "我的收益").putExtra("url", "about:blank"));
        click(web, R.id.tv_right);
        Intent intent = sent();
        // The income page's right button opens WealthDetailedActivity with type 7, the binding
        // form; the withdraw test below expects the same.
        assertEquals(7, intent.getIntExtra("type", 0));
        Activity page = open(WealthDetailedActivity.class, intent);
        assertEquals(View.VISIBLE, page.findViewById(R.id.zfb1).getVisibility());

        click(page, R.id.to_drawing);
        assertEquals("请填写完整的账号信息", ShadowToast.getTextOfLatestToast());

        // Choosing the bank option swaps the form from zfb1 to bank_card. A bank binding is then
        // stored on the server as payType 3 with the card number and bank name.
        page.findViewById(R.id.ck_bank).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.zfb1).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.bank_card).getVisibility());
        ((EditText) page.findViewById(R.id.name)).setText("王芳");
        ((EditText) page.findViewById(R.id.bank_cardno)).setText("6222020000000001");
        ((EditText) page.findViewById(R.id.bank_name)).setText("工商银行");
        click(page, R.id.to_drawing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        synchronized (server.state) {
            assertEquals(3, u.payType);
            assertEquals("6222020000000001", u.payAccount);
            assertEquals("工商银行", u.bankName);
        }
    }

    @Test
    public void rechargeNeedsAPackageAndEndsUnpaid() {
        State.User u = signIn("13800000003", 1);
        synchronized (server.state) {
            u.coin = 50;
        }
        WealthActivity.startWealthActivity(caller());
        Activity wallet = open(WealthActivity.class, sent());
        RecyclerView packages = rows(wallet.getWindow().getDecorView(), R.id.recharge_list);
        assertEquals(3, packages.getAdapter().getItemCount());
        assertEquals("300钻石", rowName(packages, 1));

        click(wallet, R.id.to_pay);
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        assertEquals(0, payResults.count);

        // Selecting package 1, labelled "300钻石", must show 30 in zs_coin. Paying then posts one
        // result event, but the coin balance stays at 50.
        tapRow(packages, 1);
        assertEquals("30", text(wallet, R.id.zs_coin));
        click(wallet, R.id.to_pay);
        assertEquals(1, payResults.count);
        synchronized (server.state) {
            assertEquals(50, u.coin);
        }
    }

    @Test
    public void withdrawNeedsAnAmountAndOpensBindWhenUnbound() {
        State.User u = signIn("13800000004", 2);
        synchronized (server.state) {
            u.score = 3000;
        }
        Activity wallet = open(WealthActivity.class, new Intent(app(), WealthActivity.class));
        click(wallet, R.id.wealth_tab_drawing);
        click(wallet, R.id.to_drawing);
        assertEquals("请选择提现金额", ShadowToast.getTextOfLatestToast());

        // Picking an amount with no bound account must send the user to the type 7 binding page,
        // and the score must stay at 3000.
        tapRow(rows(wallet.getWindow().getDecorView(), R.id.recharge_list), 0);
        click(wallet, R.id.to_drawing);
        Intent intent = sent();
        assertEquals(WealthDetailedActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("type", 0));
        synchronized (server.state) {
            assertEquals(3000, u.score);
        }
    }

    @Test
    public void withdrawTakesFromIncomeUntilItIsShort() {
        State.User u = signIn("13800000005", 2);
        synchronized (server.state) {
            u.score = 1500;
            // A bound account with payType 1 lets the withdrawal go through.
            u.payType = 1;
            u.payAccount = "fang@example.com";
            u.payName = "王芳";
        }
        Activity page = open(WealthDetailedActivity.class, new Intent(app(), WealthDetailedActivity.class)
                .putExtra("type", WealthDetailedActivity.TYPE_DRAWING));
        // Option 0 takes 1000: the first request leaves 1500 - 1000 = 500. The second is refused
        // as "收益不足" because 500 is below 1000.
        tapRow(rows(page.getWindow().getDecorView(), R.id.recharge_list), 0);
        click(page, R.id.to_drawing);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        click(page, R.id.to_drawing);
        assertEquals("收益不足", ShadowToast.getTextOfLatestToast());
        synchronized (server.state) {
            assertEquals(500, u.score);
        }
        click(page, R.id.title_right);
        assertEquals("1000", withdrawalTotal(sent()));
    }

    @Test
    public void charmRankingPutsTopThreeInTheHeader() {
        signIn("13800000007", 1);
        synchronized (server.state) {
            // The charms 30, 50, 10, 40 and 20 rank as 50, 40, 30, 20, 10. The top three go to the
            // header, and the two remaining rows show ranks 4 and 5, so row 1 is "5  主播10".
            int[] charms = {30, 50, 10, 40, 20};
            for (int i = 0; i < charms.length; i++) {
                State.User o = server.state.addUser("1390000000" + i, 2, "1998-01-01");
                o.nickname = "主播" + charms[i];
                // Each income is stamped with the current time in seconds, so it falls inside the
                // current ranking period.
                o.incomes.add(new State.Income(System.currentTimeMillis() / 1000, charms[i], 0));
            }
        }
        Activity page = open(WealthDetailedActivity.class, new Intent(app(), WealthDetailedActivity.class)
                .putExtra("type", WealthDetailedActivity.TYPE_CHARM));
        assertEquals("主播50", text(page, R.id.rk_name1));
        assertEquals("主播40", text(page, R.id.rk_name2));
        assertEquals("50魅力", text(page, R.id.rk_coin1));
        RecyclerView others = rows(page.getWindow().getDecorView(), R.id.rv_content_list);
        assertEquals(2, others.getAdapter().getItemCount());
        assertEquals("5  主播10", rowName(others, 1));
    }

    @Test
    public void vipPaymentEndsUnpaid() {
        State.User u = signIn("13800000008", 1);
        Activity vip = open(RechargeVipActivity.class, new Intent(app(), RechargeVipActivity.class));
        assertEquals("未开通VIP", text(vip, R.id.vip_state));
        RecyclerView packages = rows(vip.getWindow().getDecorView(), R.id.rechange_Vip_rv);
        assertEquals(3, packages.getAdapter().getItemCount());
        // Choosing VIP package 2 and paying posts a result event, but the page still reads
        // "未开通VIP" and vipEnd stays 0.
        tapRow(packages, 2);
        payInDialog();
        assertEquals(1, payResults.count);
        assertEquals("未开通VIP", text(vip, R.id.vip_state));
        synchronized (server.state) {
            assertEquals(0, u.vipEnd);
        }
    }

    @Test
    public void guardRankLeadsToBuyingWhichEndsUnpaid() {
        State.User me = signIn("13800000009", 1);
        State.User anchor;
        synchronized (server.state) {
            anchor = server.state.addUser("13900000100", 2, "1998-01-01");
            State.User a = server.state.addUser("13900000101", 1, "1990-01-01");
            State.User b = server.state.addUser("13900000102", 1, "1990-01-01");
            // Guard b contributes 120 and a contributes 80, so b ranks first. The signed-in user
            // has contributed nothing, which shows as "贡献值：0".
            anchor.guardGxz.put(a.id, 80);
            anchor.guardGxz.put(b.id, 120);
            me.coin = 70;
        }
        Activity rank = open(UserGuardRankActivity.class, new Intent(app(), UserGuardRankActivity.class)
                .putExtra("anchor_id", anchor.id));
        assertEquals("贡献值：0", text(rank, R.id.guard_gxz));
        RecyclerView guards = rows(rank.getWindow().getDecorView(), R.id.rv_content_list);
        assertEquals(2, guards.getAdapter().getItemCount());
        assertEquals("1  用户0102", rowName(guards, 0));

        click(rank, R.id.guard_buy);
        Intent intent = sent();
        assertEquals(anchor.id, intent.getStringExtra("anchor_id"));
        Activity buy = open(UserGuardBuyActivity.class, intent);
        assertEquals("70钻石", text(buy, R.id.balance_tv));
        assertEquals("未开通", text(buy, R.id.remaining_time_tv));
        // Paying with no plan chosen is refused with a toast.
        click(buy, R.id.pay_now_tv);
        assertEquals("请选择守护套餐", ShadowToast.getTextOfLatestToast());

        RecyclerView plans = rows(buy.getWindow().getDecorView(), R.id.guard_list_rv);
        assertEquals(2, plans.getAdapter().getItemCount());
        // Plan 1 costs ¥300. After payment the amount field is cleared, but no guard period starts
        // and the 70-coin balance is untouched.
        tapRow(plans, 1);
        assertEquals("¥300", text(buy, R.id.payment_amount_tv));
        click(buy, R.id.pay_now_tv);
        payInDialog();
        assertEquals(1, payResults.count);
        assertEquals("", text(buy, R.id.payment_amount_tv));
        assertEquals("未开通", text(buy, R.id.remaining_time_tv));
        synchronized (server.state) {
            assertTrue(anchor.guardEnd.isEmpty());
            assertEquals(70, me.coin);
        }
    }
}
