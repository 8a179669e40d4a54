package com.prinenia.videoline.widget;

/**
 * Declares no members, so it holds no state or behaviour.
 */
public class MainTabsView {
}
