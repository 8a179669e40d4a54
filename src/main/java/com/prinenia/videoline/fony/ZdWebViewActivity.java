/*
 * Subclass of WebViewCommonAct with no members of its own, so it behaves exactly like its parent
 * under a separate activity class.
 */
package com.prinenia.videoline.fony;

public class ZdWebViewActivity extends WebViewCommonAct {
}
