package com.prinenia.videoline.fony;

/**
 * The wallet web page: the same page as WebViewCommonAct under the name ManPageFragment starts.
 */
public class ZdWebViewActivity extends WebViewCommonAct {
}
