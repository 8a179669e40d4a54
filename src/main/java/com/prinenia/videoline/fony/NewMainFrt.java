/*
 * Hosts a WebView that loads a fixed start page with the user's uid and token appended as query
 * parameters, and routes the links the page opens. Links with the myapp scheme are split into a
 * key and a value and turned into a native jump, either to a user profile or to JWActivity. Any
 * other link is passed to WebViewCommonAct.leaveSite along with the start page, which decides
 * whether the WebView follows it. initView configures the WebView before calling loadUrl, so the
 * first page load already has JavaScript, the bridges and the link handler in place.
 */
package com.prinenia.videoline.fony;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseFragment;
import com.prinenia.videoline.ui.JWActivity;
import com.prinenia.videoline.ui.UserDetailActivity;
import com.prinenia.videoline.utils.JavaScriptInterface;
import com.prinenia.videoline.webview.config.ImageClickInterface;

public class NewMainFrt extends BaseFragment {


    /**
     * The start page, also passed to leaveSite as the reference address for outside links.
     */
    private static String url = "https://web.app.example/index.html";

    private WebView webView;

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void initWebView() {

        WebSettings ws = webView.getSettings();


        ws.setLoadWithOverviewMode(false);
        // 保存表单数据
        ws.setSaveFormData(true);
        // 支持缩放
        ws.setSupportZoom(true);
        ws.setBuiltInZoomControls(true);
        ws.setDisplayZoomControls(false);
        ws.setAppCacheEnabled(false);

        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setUseWideViewPort(true);
        ws.setJavaScriptEnabled(true);
        ws.setBlockNetworkImage(false);
        ws.setDomStorageEnabled(true);

        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        ws.setSupportMultipleWindows(true);
        // The page's scripts reach the two bridge objects by the names given here,
        // "JavaScriptInterface" and "injectedObject".
        webView.addJavascriptInterface(new JavaScriptInterface(), "JavaScriptInterface");
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed content mode exists only from API 21; this lets an https page load http
            // resources.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // A fixed text zoom of 100 stops the system font size from rescaling page text.
        ws.setTextZoom(100);
        webView.addJavascriptInterface(new ImageClickInterface(getActivity()), "injectedObject");
        if(Build.VERSION.SDK_INT>=21){
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView,true);
        }
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri selectUrl = Uri.parse(url);
                String scheme = selectUrl.getScheme();
                if (TextUtils.equals("myapp", scheme)) {//跳转的自定义的应用名uri
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    String[] s = url.split("\\?");
                    String[] strings = s[1].split("=");
                    intent.putExtra("str", strings[1]);
                    if (strings[0].equals("uid")){
                        jumpUserPage(getContext(),strings[1]);
                    }else if (strings[0].equals("type")){//type
                        startActivity(new Intent(getContext(), JWActivity.class).putExtra("type",strings[1]));
                    }
                    // Returning true stops the WebView from loading the myapp link itself; keys
                    // other than uid and type are consumed and nothing happens.
                    return true;
                } else {
                    // For every non-myapp link, the return value from leaveSite decides whether
                    // the WebView loads it.
                    return WebViewCommonAct.leaveSite(getContext(), NewMainFrt.url, url);
                }
            }
        });
    }


    public class JavaScriptObject {
        // 构造函数可以传入Activity,可以传入Context
        public JavaScriptObject(Activity activity) {

        }

        @JavascriptInterface
        public void setToken(String goodsid){
        }

        @JavascriptInterface
        public void definedShare(String ShareJson){

        }


    }


    /**
     * Static and takes a Context, so the link handler can call it; the profile uid goes in the
     * "str" extra.
     */
    public static void jumpUserPage(Context context, String uid) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("str", uid);
        context.startActivity(intent);
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.newmainfrg_layout, container, false);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void initView(View view) {
        webView = view.findViewById(R.id.webview);
        initWebView();
        // The uid and token go in the query string, for example index.html?uid=42&token=abc.
        webView.loadUrl(url+ "?uid=" + uId + "&token=" + uToken);




    }

    @Override
    protected void initDate(View view) {

    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initDisplayData(View view) {

    }
}
