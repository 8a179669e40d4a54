/*
 * Shows the page given by the "url" intent extra in a WebView that is created in code and added to
 * fill mWebviewGroup.
 */
package com.prinenia.videoline.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import butterknife.ButterKnife;
import com.prinenia.videoline.R;

public class XWebViewActivity extends AppCompatActivity {
    ViewGroup mWebviewGroup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_x_web_view);
        ButterKnife.bind(this);
        WebView webView = new WebView(this);
        // With a WebViewClient set, links opened from the page load inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        mWebviewGroup.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
