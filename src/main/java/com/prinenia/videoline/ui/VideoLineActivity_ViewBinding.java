/*
 * Looks up VideoLineActivity's views under one root view, stores each in a field on the activity,
 * and sends clicks on the say_rl view to the activity's onClick handler. The constructors run the
 * base binding first, then fill this class's fields. unbind reverses this: it clears every field,
 * detaches the click listener, then lets the base binding clear its own part. The binding can be
 * unbound only once.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;
import com.prinenia.videoline.widget.CircleTextProgressbar;
import com.prinenia.videoline.widget.GiftAnimationContentView;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoLineActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private  VideoLineActivity target;
    /**
     * The activity has no field for this view, so the binding keeps it here only to remove its
     * listener in unbind.
     */
    private  View sayRlView;

    @UiThread
    public VideoLineActivity_ViewBinding(VideoLineActivity target) {
        // The window's decor view is the search root, so the content view must already be set;
        // otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoLineActivity_ViewBinding(VideoLineActivity target, View view) {
        // The base binding binds its own views first, against the same root.
        super(target,view);
        this.target = target;
        // Each lookup throws if the id is not found under the root or the view is not of the given
        // class; the quoted text names the field in that error.
        target.video_chat_small =  Utils.findRequiredViewAsType(view, R.id.video_chat_small, "field 'video_chat_small'", FrameLayout.class);
        target.smallVideoViewBac = Utils.findRequiredViewAsType(view, R.id.video_chat_small_bac, "field 'smallVideoViewBac'", FrameLayout.class);
        target.video_chat_big = Utils.findRequiredViewAsType(view, R.id.video_chat_big, "field 'video_chat_big'", FrameLayout.class);
        target.bigVideoViewBac = Utils.findRequiredViewAsType(view, R.id.video_chat_big_bac, "field 'bigVideoViewBac'", FrameLayout.class);
        target.closeVideo = Utils.findRequiredViewAsType(view, R.id.close_video_chat, "field 'closeVideo'", ImageView.class);
        target.cutCamera = Utils.findRequiredViewAsType(view, R.id.videochat_switch, "field 'cutCamera'", ImageView.class);
        target.isSoundOut = Utils.findRequiredViewAsType(view, R.id.videochat_voice, "field 'isSoundOut'", ImageView.class);
        target.videoGift =  Utils.findRequiredViewAsType(view, R.id.videochat_gift, "field 'videoGift'", ImageView.class);
        target.mGiftAnimationContentView = Utils.findRequiredViewAsType(view, R.id.ll_gift_content, "field 'mGiftAnimationContentView'", GiftAnimationContentView.class);
        target.tv_chat_unit_price =  Utils.findRequiredViewAsType(view, R.id.videochat_unit_price, "field 'tv_chat_unit_price'", TextView.class);
        target.videoChatTimer =  Utils.findRequiredViewAsType(view, R.id.videochat_timer, "field 'videoChatTimer'", Chronometer.class);
        target.headImage =  Utils.findRequiredViewAsType(view, R.id.this_player_img, "field 'headImage'", CircleImageView.class);
        target.thisPlayerNumber = Utils.findRequiredViewAsType(view, R.id.this_player_number, "field 'thisPlayerNumber'", TextView.class);
        target.nickName =  Utils.findRequiredViewAsType(view, R.id.this_player_name, "field 'nickName'", TextView.class);
        target.tv_follow = Utils.findRequiredViewAsType(view, R.id.this_player_loveme, "field 'tv_follow'", TextView.class);
        target.tv_time_info = Utils.findRequiredViewAsType(view, R.id.tv_time_info, "field 'tv_time_info'", TextView.class);
        target.tv_reward =  Utils.findRequiredViewAsType(view, R.id.tv_reward, "field 'tv_reward'", TextView.class);
        target.tv_userCoin = Utils.findRequiredViewAsType(view, R.id.user_coin, "field 'tv_userCoin'", TextView.class);
        target.giftInfoRv =  Utils.findRequiredViewAsType(view, R.id.lv_live_room, "field 'giftInfoRv'", RecyclerView.class);
        target.root_view =  Utils.findRequiredViewAsType(view, R.id.root_view, "field 'root_view'", RelativeLayout.class);
        target.progress_bar_time =Utils.findRequiredViewAsType(view, R.id.progress_bar_time, "field 'progress_bar_time'", CircleTextProgressbar.class);
        target.iv_open_beauty = Utils.findRequiredViewAsType(view, R.id.iv_open_beauty, "field 'iv_open_beauty'", ImageView.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.top =Utils.findRequiredView(view, R.id.top_holder, "field 'top'");
        // The description names the handler instead of a field, because this view is used only for
        // its click.
        sayRlView=Utils.findRequiredView(view, R.id.say_rl, "method 'onClick'");
        // The debouncing listener drops repeat clicks that come too quickly, so onClick runs once
        // for a burst of taps.
        sayRlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                // The clicked view is passed on so the shared onClick handler can tell which view
                // fired.
                target.onClick(arg0);
            }
        });
    }

    @Override
    public void unbind() {
       // A local copy keeps the activity reachable for clearing its fields after this.target is
       // set to null.
       VideoLineActivity target = this.target;
        // A second unbind finds target already null and fails here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.video_chat_small = null;
        target.smallVideoViewBac = null;
        target.video_chat_big = null;
        target.bigVideoViewBac = null;
        target.closeVideo = null;
        target.cutCamera = null;
        target.isSoundOut = null;
        target.videoGift = null;
        target.mGiftAnimationContentView = null;
        target.tv_chat_unit_price = null;
        target.videoChatTimer = null;
        target.headImage =null;
        target.thisPlayerNumber = null;
        target.nickName = null;
        target.tv_follow = null;
        target.tv_time_info = null;
        target.tv_reward = null;
        target.tv_userCoin = null;
        target.giftInfoRv = null;
        target.root_view =null;
        target.progress_bar_time =null;
        target.iv_open_beauty =null;
        target.top =null;
        // The listener holds the activity, so removing it keeps the view from holding the activity
        // after unbind.
        sayRlView.setOnClickListener(null);
        sayRlView = null;
        // The base binding is cleared last, the reverse of the order used in the constructor.
        super.unbind();
    }

}
