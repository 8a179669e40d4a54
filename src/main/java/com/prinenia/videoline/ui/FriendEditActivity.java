/*
 * Shows the current user's own profile images in a horizontal row, loaded once from the home-page
 * info endpoint. initView installs an empty ImageRowAdapter. initData requests the profile with
 * uId as both the viewed and the viewing user, then passes the parsed data object to
 * ImageRowAdapter.images to get the rows. Any click routed to onClick closes the screen.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.google.gson.Gson;
import com.jaygoo.widget.RangeSeekBar;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.ImageRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.modle.MyUserDetailBean;

import okhttp3.Call;
import okhttp3.Response;

public class FriendEditActivity extends BaseActivity {
    RecyclerView friendImageRv;
    RangeSeekBar locationSeekBar;
    RangeSeekBar ageSeekBar;
    TextView ageTv;
    TextView locationTv;
    private ImageRowAdapter adapter;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_friend_edit;
    }

    @Override
    protected void initView() {
        friendImageRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new ImageRowAdapter();
        friendImageRv.setAdapter(adapter);
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
        // uId appears twice, as the user whose page is fetched and as the requester, so this loads
        // the user's own page; uId and uToken are inherited.
        Api.getStringUserHomePageInfo(uId, uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Only onSuccess is handled, so a failed request leaves the row empty. The whole
                // reply is parsed as MyUserDetailBean, and its data object is turned into image
                // rows.
                adapter.setNewData(ImageRowAdapter.images(new Gson().fromJson(s, MyUserDetailBean.class).getData()));
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View view) {
        finish();
    }
}
