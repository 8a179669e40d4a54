/*
 * Binds fourteen views of CuckooVoiceCallActivity into its fields: image and text views, a
 * Chronometer, a RecyclerView, a CircleImageView and a GiftAnimationContentView. This class binds
 * no click handlers. The base binding is set up before the fields and released after them, and
 * unbind may run only once.
 */
package com.prinenia.videoline.ui;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prinenia.videoline.R;
import com.prinenia.videoline.base.BaseActivity_ViewBinding;
import com.prinenia.videoline.widget.GiftAnimationContentView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CuckooVoiceCallActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooVoiceCallActivity target;

  @UiThread
  public CuckooVoiceCallActivity_ViewBinding(CuckooVoiceCallActivity target) {
    // Uses the decor view as the lookup root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooVoiceCallActivity_ViewBinding(CuckooVoiceCallActivity target, View source) {
    super(target, source);

    this.target = target;

    // Field and id names differ here: videochat_voice goes to isSoundOut and videochat_gift to
    // videoGift, so search by id when editing the layout.
    target.isSoundOut = Utils.findRequiredViewAsType(source, R.id.videochat_voice, "field 'isSoundOut'", ImageView.class);
    target.videoGift = Utils.findRequiredViewAsType(source, R.id.videochat_gift, "field 'videoGift'", ImageView.class);
    // ll_gift_content must be a GiftAnimationContentView from this app's widget package, or
    // construction throws.
    target.mGiftAnimationContentView = Utils.findRequiredViewAsType(source, R.id.ll_gift_content, "field 'mGiftAnimationContentView'", GiftAnimationContentView.class);
    target.chatUnitPrice = Utils.findRequiredViewAsType(source, R.id.videochat_unit_price, "field 'chatUnitPrice'", TextView.class);
    // The timer is bound as a Chronometer; starting or stopping it is left to the activity.
    target.videoChatTimer = Utils.findRequiredViewAsType(source, R.id.videochat_timer, "field 'videoChatTimer'", Chronometer.class);
    // this_player_img must be a CircleImageView from the circleimageview library.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.this_player_img, "field 'headImage'", CircleImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.this_player_name, "field 'nickName'", TextView.class);
    target.thisPlayerLoveme = Utils.findRequiredViewAsType(source, R.id.this_player_loveme, "field 'thisPlayerLoveme'", ImageView.class);
    target.tv_time_info = Utils.findRequiredViewAsType(source, R.id.tv_time_info, "field 'tv_time_info'", TextView.class);
    target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
    target.tv_userCoin = Utils.findRequiredViewAsType(source, R.id.user_coin, "field 'tv_userCoin'", TextView.class);
    // lv_live_room is bound as giftInfoRv and must be a RecyclerView.
    target.giftInfoRv = Utils.findRequiredViewAsType(source, R.id.lv_live_room, "field 'giftInfoRv'", RecyclerView.class);
    target.locationTv = Utils.findRequiredViewAsType(source, R.id.voice_call_location_tv, "field 'locationTv'", TextView.class);
    target.signTv = Utils.findRequiredViewAsType(source, R.id.voice_call_sign_tv, "field 'signTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CuckooVoiceCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added above needs a matching
    // line in this block.
    target.isSoundOut = null;
    target.videoGift = null;
    target.mGiftAnimationContentView = null;
    target.chatUnitPrice = null;
    target.videoChatTimer = null;
    target.headImage = null;
    target.nickName = null;
    target.thisPlayerLoveme = null;
    target.tv_time_info = null;
    target.tv_reward = null;
    target.tv_userCoin = null;
    target.giftInfoRv = null;
    target.locationTv = null;
    target.signTv = null;

    // Base cleanup runs only after this class has released its own fields.
    super.unbind();
  }
}
