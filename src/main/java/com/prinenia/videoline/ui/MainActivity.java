/*
 * Main three-tab shell. It holds the home, messages and mine fragments in one container and
 * switches between them by showing and hiding, not replacing, so each keeps its state. initData
 * creates or recovers the fragments, initPlayerDisplayData selects the first tab, and
 * onTabSelected shows the chosen fragment. The activity also listens for incoming calls for as
 * long as it lives, and any LocalEvent returns to the home tab.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.event.LocalEvent;
import com.prinenia.videoline.fony.ManPageFragment;
import com.prinenia.videoline.fony.NewMainFrt;
import com.prinenia.videoline.fragment.MsgFragment;
import com.prinenia.videoline.widget.MainTabsView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements MainTabsView.OnTabSelectedListener {
    private MainTabsView mainTabsView;
    /**
     * Index order matches the tab order passed to setTabs: 0 home, 1 messages, 2 mine.
     */
    private Fragment[] fragments;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mainTabsView = findViewById(R.id.main_tabs);
        mainTabsView.setTabs(getString(R.string.tab_home), getString(R.string.tab_msg), getString(R.string.tab_mine));
        mainTabsView.setOnTabSelectedListener(this);
    }

    @Override
    protected void initSet() {
        PlayerCallActivity.listenForCalls(this);
    }

    @Override
    protected void initData() {
        // Fresh instances are built each time; any that the fragment manager already holds replace
        // them below.
        fragments = new Fragment[]{new NewMainFrt(), new MsgFragment(), new ManPageFragment()};
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Tags "tab0" to "tab2" let fragments restored after recreation be reused instead of
            // being added a second time.
            Fragment saved = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (saved != null) {
                fragments[i] = saved;
            } else {
                ft.add(R.id.main_content, fragments[i], "tab" + i);
            }
        }
        // commitNow applies the adds at once, so a later show/hide transaction finds every
        // fragment attached.
        ft.commitNow();
    }

    @Override
    protected void initPlayerDisplayData() {
        mainTabsView.select(0);
    }

    /**
     * Delivered on the main thread, so selecting the tab from here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocalEvent(LocalEvent event) {
        mainTabsView.select(0);
    }

    @Override
    public void onTabSelected(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Exactly one fragment is shown; for example, position 1 shows messages and hides home and
        // mine.
        for (int i = 0; i < fragments.length; i++) {
            if (i == position) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
        }
        ft.commit();
    }
}
