/*
 * Shows one user's images in a three-column grid. newInstance stores the user id in the arguments,
 * and getBaseView inflates and binds the layout. initView installs the grid and an
 * ImageRowAdapter, then initDate requests the user's home-page info and passes the parsed data to
 * ImageRowAdapter.images to fill that adapter. The success callback writes to adapter, so initView
 * must already have run when a response arrives.
 */
package com.prinenia.videoline.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import butterknife.ButterKnife;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.ImageRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseFragment;
import com.prinenia.videoline.modle.MyUserDetailBean;

import okhttp3.Call;
import okhttp3.Response;

public class CuckooHomePageImageFragment extends BaseFragment {
    RecyclerView rv_content_list;
    private ImageRowAdapter adapter;

    /**
     * The id goes into the arguments Bundle under "str" rather than into a field, so Android
     * restores it when it re-creates the fragment and initDate can read it back.
     */
    public static CuckooHomePageImageFragment newInstance(String userId) {
        CuckooHomePageImageFragment fragment = new CuckooHomePageImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("str", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_cuckoo_home_page_image, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {
        // A span count of 3 puts three cells in each row.
        rv_content_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new ImageRowAdapter();
        rv_content_list.setAdapter(adapter);
    }

    @Override
    protected void initDate(View view) {
        // The request sends the shown user's id along with the inherited uId and uToken values.
        Api.getStringUserHomePageInfo(getArguments().getString("str"), uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Gson maps the whole response onto MyUserDetailBean, and only its data part is
                // used. A response without a data object gives null, and the grid then keeps
                // whatever it held.
                MyUserDetailBean.DataDTO data = new Gson().fromJson(s, MyUserDetailBean.class).getData();
                if (data != null) {
                    adapter.setNewData(ImageRowAdapter.images(data));
                }
            }
        });
    }

    @Override
    protected void initSet(View view) {
    }

    @Override
    protected void initDisplayData(View view) {
    }
}
