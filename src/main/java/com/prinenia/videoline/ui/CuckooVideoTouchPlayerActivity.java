/*
 * Plays a feed of videos in a vertical swipe pager, one VideoView per page. initData fetches the
 * list, copies its video_url column into videos and notifies the pager. The adapter creates a
 * VideoView when a page is needed and stops and removes it when the page is dropped.
 * setPrimaryItem keeps only the current page's video playing.
 */
package com.prinenia.videoline.ui;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.TextRowAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class CuckooVideoTouchPlayerActivity extends BaseActivity {
    VerticalViewPager vertical_view_page;
    /**
     * Read by getCount and instantiateItem; empty until the reply arrives, so the pager starts
     * with no pages, and replaced wholesale afterwards.
     */
    private List<String> videos = new ArrayList<>();
    /**
     * VideoView of the page that was last made primary, or null before any page has been shown.
     */
    private VideoView playing;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_video_touch_player;
    }

    @Override
    protected void initView() {
        vertical_view_page.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return videos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the VideoView itself as the page key, so identity
                // comparison matches a page to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                VideoView video = new VideoView(container.getContext());
                video.setVideoPath(videos.get(position));
                container.addView(video);
                return video;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                ((VideoView) object).stopPlayback();
                container.removeView((View) object);
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                // The pager calls this repeatedly for the same page, so the identity check makes
                // start run only when the page changes. For example, swiping from page 0 to page 1
                // pauses page 0's view and starts page 1's.
                if (playing != object) {
                    if (playing != null) {
                        playing.pause();
                    }
                    playing = (VideoView) object;
                    playing.start();
                }
            }
        });
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
        Api.getVideoList(null, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                videos = TextRowAdapter.column(s, "video_url");
                // Makes the pager re-read getCount against the new list and create pages for it.
                vertical_view_page.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }
}
