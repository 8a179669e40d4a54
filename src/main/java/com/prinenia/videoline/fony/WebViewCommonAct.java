/*
 * Shows a web page in a WebView under a toolbar, with the page's title and address taken from the
 * "title" and "url" intent extras. initView reads both extras, sets up the WebView and loads the
 * address. After that, each link the page follows goes through the client installed in
 * initWebView. Links on another scheme either stay in the WebView or go to a system viewer,
 * depending on their host. Links on the "myapp" scheme are turned into native screens, EventBus
 * posts, or a nested copy of this activity. The back key walks back through the WebView history
 * before it leaves the screen.
 */
package com.prinenia.videoline.fony;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.event.LocalEvent;
import com.prinenia.videoline.ui.AddUpdateDataActivity;
import com.prinenia.videoline.ui.EditActivity;
import com.prinenia.videoline.ui.PushDynamicActivity;
import com.prinenia.videoline.ui.Verified2Activity;
import com.prinenia.videoline.ui.WealthDetailedActivity;
import com.prinenia.videoline.ui.ZdDetailActivity;
import com.prinenia.videoline.utils.JavaScriptInterface;
import com.prinenia.videoline.webview.config.ImageClickInterface;

import org.greenrobot.eventbus.EventBus;

/*公共的webview界面*/
public class WebViewCommonAct extends BaseActivity {


    /**
     * Filled by findViewById in initView; the title text and page load go through these two
     * fields.
     */
    private TextView toolbar_title;
    private WebView webView;

    /**
     * Butter Knife binds this field to the same view id as webView once bind runs in onCreate.
     */
    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_left_btn)
    ImageView toolbarLeftBtn;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * The address the activity was opened with; it stays fixed and is the host reference for
     * leaveSite even after the user navigates away.
     */
    String url;
    String title;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.common_webview_layout;
    }

    @Override
    protected void initView() {
        // Looks the views up directly, so the title can be set and the page loaded without relying
        // on Butter Knife's fields.
        webView = findViewById(R.id.webview);

        toolbar_title = findViewById(R.id.toolbar_title);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");

        // The right-hand toolbar button appears only for this one title; for every other page it
        // keeps its layout visibility.
        if (title.equals("我的收益")) {
            tvRight.setVisibility(View.VISIBLE);
        }

        toolbar_title.setText(title);

        initWebView();
        webView.loadUrl(url);
    }


    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Populates the @BindView fields and wires the @OnClick handler after the base class has
        // created the activity.
        ButterKnife.bind(this);


    }

    //点击控件监听
    @Override
    @OnClick({R.id.toolbar_left_btn, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_btn://返回
                finish();
                break;
            case R.id.tv_right:
                // The bind screen opens only while the button's text equals this literal.
                if (tvRight.getText().toString().equals("绑定")){
                    WealthDetailedActivity.start(this, WealthDetailedActivity.TYPE_BIND);
                }
                break;
        }



    }


    //点击按钮返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the previous web page while there is one; only when the history is empty
        // does the activity handle the key itself.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private String[] strings;

    private void initWebView() {

        WebSettings ws = webView.getSettings();
        // A plain client here; it is replaced by the one installed below, which is the one that
        // handles link clicks.
        webView.setWebViewClient(new WebViewClient());
        //自适应屏幕
        ws.setLoadWithOverviewMode(true);
        ws.setSaveFormData(true);

        //设置支持缩放
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        ws.setAppCacheEnabled(false);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setUseWideViewPort(true);
        ws.setJavaScriptEnabled(true);

        ws.setBlockNetworkImage(false);//解决图片不显示
        ws.setDomStorageEnabled(true);
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setSupportMultipleWindows(true);



        //JavaScriptInterface
        webView.addJavascriptInterface(new JavaScriptInterface(), "JavaScriptInterface");

        // setMixedContentMode exists only from API 21, so older devices keep their default
        // handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        // A fixed 100 percent keeps page text from scaling with the system font size.
        ws.setTextZoom(100);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtils.e("zzzzzzzzzzzzzzzzzz:" + url);
                String scheme = Uri.parse(url).getScheme();
                // For any scheme other than myapp, the choice between loading in place and opening
                // outside is left to leaveSite.
                if (!TextUtils.equals("myapp", scheme)) {
                    return leaveSite(WebViewCommonAct.this, WebViewCommonAct.this.url, url);
                }
                String[] split = url.split("\\?");
                // With a query, only the value after the first "=" selects the action.
                if (split.length > 1) {


                    strings = split[1].split("=");
                    if (strings[1].equals("improve_information")) {
                        startActivity(new Intent(WebViewCommonAct.this, EditActivity.class));
                    } else if (strings[1].equals("msg_to_stranger")) {
                        EventBus.getDefault().post(new LocalEvent());
                        finish();

                    } else if (strings[1].equals("gz_user")) {
                        EventBus.getDefault().post(new LocalEvent());
                        finish();
                    } else if (strings[1].equals("vedio_real")) {//视频实名
                        startActivity(new Intent(WebViewCommonAct.this, AddUpdateDataActivity.class));
                    } else if (strings[1].equals("card_real")) {
                        startActivity(new Intent(WebViewCommonAct.this, Verified2Activity.class));
                    } else if (strings[1].equals("send_trends")) {//发布动态
                        startActivity(new Intent(WebViewCommonAct.this, PushDynamicActivity.class));
                    } else if (!strings[1].equals("perfect_image_label")) {//完善头像和标签
                        if (strings[1].equals("set_chat_price")) {
                            // Opens another copy of this screen on the chat-price page, appending
                            // the inherited uId and uToken as query parameters.
                            goJump("设置聊价", UrlConfig.mychat + "?uid=" + uId + "&token=" + uToken);
                        } else if (strings[1].equals("syjl")) {

                            startActivity( new Intent( WebViewCommonAct.this, ZdDetailActivity.class ) );
                        }
                    }
                } else {
                    // A myapp link with no query string closes the page and shows a success toast.
                    finish();
                    ToastUtils.showLong("提交成功");
                }

                // Returning true stops the WebView from trying to load the myapp address itself.
                return true;
            }
        });
        // A second bridge, visible to page scripts as "injectedObject".
        webView.addJavascriptInterface(new ImageClickInterface(this), "injectedObject");
    }

    // Another site's page opens outside, away from the bridges.
    static boolean leaveSite(Context context, String page, String url) {
        // When the hosts match, including when both are null, false lets the WebView load the link
        // itself; otherwise the link goes to whatever app handles ACTION_VIEW.
        if (TextUtils.equals(Uri.parse(page).getHost(), Uri.parse(url).getHost())) {
            return false;
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }

    /**
     * Starts a new instance of this activity with the given title and address, which its initView
     * will read back.
     */
    private void goJump(String title, String url) {

        Intent intent = new Intent();
        intent.setClass(this, WebViewCommonAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        System.out.println(" ----------------------->> title=" + title);
        startActivity(intent);
    }
}
