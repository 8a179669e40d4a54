/*
 * Base for fragments. It registers with EventBus in onCreate when the class declares a @Subscribe
 * method and caches the stored uid and token each time a view is created. Once the view exists, it
 * calls initView, initSet, initDate and initDisplayData in that order. Registration lasts until
 * onDestroy, not onDestroyView, so events can still arrive while the fragment has no view.
 */
package com.prinenia.videoline.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.prinenia.videoline.manage.SaveData;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    protected String uId;
    protected String uToken;

    protected abstract View getBaseView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView(View view);

    protected abstract void initDate(View view);

    protected abstract void initSet(View view);

    protected abstract void initDisplayData(View view);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BaseActivity.hasSubscriber(getClass())) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reread on every view creation, so a recreated view picks up credentials stored since the
        // previous one.
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();
        return getBaseView(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        // initSet runs before initDate, so anything it prepares is in place before initDate
        // starts.
        initSet(view);
        initDate(view);
        initDisplayData(view);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Points each given view's clicks at this fragment's onClick; a null view in the arguments
     * throws.
     */
    public void setOnclickListener(View... views) {
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    public void showToastMsg(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void goActivity(Context context, Class<?> cls, String title) {
        Intent intent = new Intent(context, cls);
        // The started activity receives the title under the "title" extra.
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
