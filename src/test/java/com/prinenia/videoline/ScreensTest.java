/*
 * Robolectric tests for the profile tab, the web-page screens and the home page. They check the
 * figures shown, where each entry leads and how links in a page are routed. Fragments are placed
 * in a fresh MainActivity by host, which also keeps that activity in the field so that click can
 * read the next intent it starts. Web pages are opened by web, and their link handling is tested
 * by calling the page's WebViewClient directly through follow.
 */
package com.prinenia.videoline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.prinenia.videoline.fony.ManPageFragment;
import com.prinenia.videoline.fony.NewMainFrt;
import com.prinenia.videoline.fony.WebViewCommonAct;
import com.prinenia.videoline.fony.ZdWebViewActivity;
import com.prinenia.videoline.msg.ui.AboutFansActivity;
import com.prinenia.videoline.ui.AddUpdateDataActivity;
import com.prinenia.videoline.ui.AutoHelloActivity;
import com.prinenia.videoline.ui.InviteActivityNew;
import com.prinenia.videoline.ui.JWActivity;
import com.prinenia.videoline.ui.MainActivity;
import com.prinenia.videoline.ui.SettingActivity;
import com.prinenia.videoline.ui.UserDetailActivity;
import com.prinenia.videoline.ui.VerifiedActivity;
import com.prinenia.videoline.ui.WealthDetailedActivity;
import com.prinenia.videoline.ui.ZdDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import server.State;

public class ScreensTest extends AppTestBase {
    /**
     * The activity created by the latest host call. click reads started intents from it, so click
     * only works on fragments placed through host.
     */
    private MainActivity host;

    private <T extends Fragment> T host(T fragment) {
        // setup runs the activity through create, start and resume, so the fragment below is added
        // to a visible, running activity.
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view and checks that it started the given screen. It returns the intent so that
     * callers can check the extras.
     */
    private Intent click(View root, int id, Class<?> screen) {
        root.findViewById(id).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void manPageShowsAMansFiguresAndReachesEachPage() {
        State.User me = signIn("13800000001", 1);
        synchronized (server.state) {
            me.score = 120;
            me.coin = 50;
            me.incomes.add(new State.Income(System.currentTimeMillis() / 1000, 3, 5));
            State.User fan = server.state.addUser("13800000002", 2, "1998-01-01");
            server.state.toggleFollow(fan.id, me.id);
        }
        ManPageFragment f = host(new ManPageFragment());
        View v = f.getView();
        assertEquals(me.nickname, text(f, R.id.userpage_nickname));
        assertEquals("50", text(f, R.id.m_zuanshi));
        assertEquals("120", text(f, R.id.m_jifen));
        assertEquals("5积分", text(f, R.id.j_jifen));
        assertEquals("1", text(f, R.id.fans_number));
        assertEquals(View.VISIBLE, v.findViewById(R.id.man_ll).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.grid_ll).getVisibility());

        assertEquals(host.getString(R.string.follow), click(v, R.id.love_number, AboutFansActivity.class).getStringExtra("title"));
        assertEquals(host.getString(R.string.fans), click(v, R.id.fans_number, AboutFansActivity.class).getStringExtra("title"));
        Intent wallet = click(v, R.id.wallet_lay, ZdWebViewActivity.class);
        // The wallet link carries the user's id and token as the uid and token query parameters at
        // the end of the URL.
        assertTrue(wallet.getStringExtra("url").endsWith("?uid=" + me.id + "&token=" + me.token));
        // sex goes to the wallet as the string "1" but to settings as the int 1.
        assertEquals("1", wallet.getStringExtra("sex"));
        assertEquals("获取钻石", click(v, R.id.hqjf_lay, WebViewCommonAct.class).getStringExtra("title"));
        click(v, R.id.smrz_lay, VerifiedActivity.class);
        assertEquals("帮助咨询", click(v, R.id.help_lay, WebViewCommonAct.class).getStringExtra("title"));
        assertEquals(1, click(v, R.id.setting_lay, SettingActivity.class).getIntExtra("sex", 0));
        click(v, R.id.yqyl_lay, InviteActivityNew.class);
        assertEquals(me.id, click(v, R.id.userpage_myuserpage, UserDetailActivity.class).getStringExtra("str"));
    }

    @Test
    public void manPageShowsAWomansEntries() {
        State.User me = signIn("13800000003", 2);
        ManPageFragment f = host(new ManPageFragment());
        View v = f.getView();
        assertEquals(View.VISIBLE, v.findViewById(R.id.grid_ll).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.man_ll).getVisibility());
        assertEquals("2", click(v, R.id.vqb_lay, ZdWebViewActivity.class).getStringExtra("sex"));
        assertEquals("设置聊价", click(v, R.id.liaojia_lay, WebViewCommonAct.class).getStringExtra("title"));
        assertEquals(9, click(v, R.id.vdengji_lay, WealthDetailedActivity.class).getIntExtra("type", 0));
        assertEquals("我的收益", click(v, R.id.shouyi_lay, WebViewCommonAct.class).getStringExtra("title"));
        assertEquals(me.id, click(v, R.id.zddzh_lay, AutoHelloActivity.class).getStringExtra("uid"));
    }

    /**
     * The title extra picks how the page behaves, for example whether the tv_right button shows.
     */
    private WebViewCommonAct web(String title) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), WebViewCommonAct.class)
                .putExtra("title", title).putExtra("url", "http://web.app.example/withdrawal.html");
        WebViewCommonAct a = Robolectric.buildActivity(WebViewCommonAct.class, intent).setup().get();
        idle();
        return a;
    }

    /**
     * Calls the page's WebViewClient as the WebView would for a link. true means the app handled
     * the link itself, and false means the WebView loads it. The activity argument is not used.
     */
    private boolean follow(Activity a, WebView webView, String url) {
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }

    @Test
    public void webPageFollowsAppLinks() {
        signIn("13800000005", 2);
        WebViewCommonAct a = web("我的钱包");
        WebView wv = a.findViewById(R.id.webview);
        assertEquals("http://web.app.example/withdrawal.html", shadowOf(wv).getLastLoadedUrl());
        assertEquals(View.GONE, a.findViewById(R.id.tv_right).getVisibility());
        assertFalse(follow(a, wv, "http://web.app.example/other.html"));
        assertTrue(follow(a, wv, "https://other.example/a.html"));
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
        assertTrue(follow(a, wv, "myapp://go?to=vedio_real"));
        assertEquals(AddUpdateDataActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(follow(a, wv, "myapp://go?to=syjl"));
        assertEquals(ZdDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        follow(a, wv, "myapp://go?to=set_chat_price");
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals("设置聊价", chat.getStringExtra("title"));
        // The chat-price link opens a new web page whose URL starts with https:, not the http: of
        // the current page.
        assertTrue(chat.getStringExtra("url").startsWith("https:"));
        assertFalse(a.isFinishing());
        follow(a, wv, "myapp://done");
        idle();
        assertTrue(a.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void taskLinkClosesThePageAndShowsTheHomeTab() {
        signIn("13800000009", 1);
        MainActivity main = start(MainActivity.class);
        ((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(2).performClick();
        idle();
        View home = main.findViewById(R.id.webview);
        assertFalse(home.isShown());
        WebViewCommonAct a = web("获取钻石");
        assertTrue(follow(a, (WebView) a.findViewById(R.id.webview), "myapp://go?to=gz_user"));
        idle();
        assertTrue(a.isFinishing());
        assertTrue(home.isShown());
    }

    @Test
    public void webPageBackKeyWalksHistoryAndBindButtonOpensBinding() {
        signIn("13800000006", 2);
        WebViewCommonAct a = web("我的收益");
        WebView wv = a.findViewById(R.id.webview);
        ShadowWebView sw = shadowOf(wv);
        // With history marked as available, Back must go back one page (one goBack call) and
        // consume the key instead of closing the screen.
        sw.setCanGoBack(true);
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, sw.getGoBackInvocations());
        assertFalse(a.isFinishing());

        // For the "我的收益" page tv_right is visible and opens the binding screen with type 7.
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_right).getVisibility());
        a.findViewById(R.id.tv_right).performClick();
        Intent bind = shadowOf(a).getNextStartedActivity();
        assertEquals(WealthDetailedActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals(7, bind.getIntExtra("type", 0));
    }

    @Test
    public void webPageBridgesCopyTextAndOpenImages() throws Exception {
        signIn("13800000007", 1);
        WebViewCommonAct a = web("帮助咨询");
        ShadowWebView sw = shadowOf((WebView) a.findViewById(R.id.webview));
        Object copy = sw.getJavascriptInterface("JavaScriptInterface");
        copy.getClass().getMethod("copyText", String.class).invoke(copy, "INV123");
        idle();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INV123", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        Object images = sw.getJavascriptInterface("injectedObject");
        images.getClass().getMethod("openImage", String.class).invoke(images, "http://web.app.example/a.png");
        // The image intent is read from the application's shadow, not from the activity's.
        Intent view = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://web.app.example/a.png", view.getDataString());
    }

    @Test
    public void homePageLinksOpenUserPagesAndTheGuide() {
        State.User me = signIn("13800000008", 1);
        NewMainFrt f = host(new NewMainFrt());
        WebView wv = f.getView().findViewById(R.id.webview);
        assertTrue(shadowOf(wv).getLastLoadedUrl().endsWith("?uid=" + me.id + "&token=" + me.token));
        assertTrue(shadowOf(wv).getLastLoadedUrl().startsWith("https:"));
        assertTrue(follow(host, wv, "myapp://user?uid=100077"));
        Intent user = shadowOf(host).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("100077", user.getStringExtra("str"));
        assertTrue(follow(host, wv, "myapp://guide?type=jw"));
        Intent guide = shadowOf(host).getNextStartedActivity();
        assertEquals(JWActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("jw", guide.getStringExtra("type"));
    }
}
