/*
 * Shows another user's profile page, or the viewer's own when the id passed in the launch intent
 * matches the logged-in id. Two independent requests feed it: requestTargetUserData stores follow
 * and blacklist flags in targetUserData, and setUserData parses the display data into bean and
 * fills the header and the photo banner. Menu, follow and blacklist actions read and flip
 * targetUserData, so clicks that need it return early until the first response arrives. Two pages,
 * profile details and posts, sit under a tab strip, and a refresh event re-runs both requests and
 * reloads the details page.
 */
package com.prinenia.videoline.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.FragAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseActivity;
import com.prinenia.videoline.event.MyRefreshEvent;
import com.prinenia.videoline.fragment.DynamicMyFragment;
import com.prinenia.videoline.fragment.MyDeatailFragment;
import com.prinenia.videoline.inter.JsonCallback;
import com.prinenia.videoline.json.JsonRequest;
import com.prinenia.videoline.json.JsonRequestBase;
import com.prinenia.videoline.json.JsonRequestTarget;
import com.prinenia.videoline.json.jsonmodle.TargetUserData;
import com.prinenia.videoline.manage.SaveData;
import com.prinenia.videoline.modle.MyUserDetailBean;
import com.prinenia.videoline.ui.common.Common;
import com.prinenia.videoline.utils.AppBarStateChangeListener;
import com.prinenia.videoline.utils.StringUtils;
import com.prinenia.videoline.utils.im.IMHelp;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.sns.TIMFriendResult;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 他人资料页
 * 个人资料活动
 */
public class UserDetailActivity extends BaseActivity {

    /**
     * Id of the profile being shown, read from the "str" intent extra in initView; every request,
     * call and chat action targets it.
     */
    private String toUserId;
    /**
     * Null until requestTargetUserData succeeds; holds the attention flag ("0" or "1" as a string)
     * and the is_black flag (0 or 1) that the follow button and menu toggle locally after each
     * successful server call.
     */
    private TargetUserData targetUserData;
    /**
     * Ids of the clickable rows passed to the bottom dialog; the own-profile set also includes the
     * edit row.
     */
    private int[] actionMenuIds;
    /**
     * Dialog built fresh on each menu open; the edit, report and blacklist cases in onClick
     * dismiss it after acting.
     */
    private Dialog menuDialog;
    /**
     * Video badge over the banner, visible only while the banner rests on its first page and the
     * user has a video.
     */
    @BindView(R.id.img_videoing)
    ImageView imgVideoing;
    @BindView(R.id.float_meun)
    ImageView floatMeun;
    @BindView(R.id.float_rank)
    ImageView floatRank;
    @BindView(R.id.float_back)
    ImageView floatBack;
    @BindView(R.id.tv_video_money_minute)
    TextView tvVideoMoneyMinute;
    @BindView(R.id.tv_voice_money_minute)
    TextView tvVoiceMoneyMinute;
    @BindView(R.id.tv_text_money_minute)
    TextView tvTextMoneyMinute;
    @BindView(R.id.userinfo_bar_loveme)
    ImageView userinfoBarLoveme;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.banner)
    XBanner banner;

    @BindView(R.id.rl_call)
    LinearLayout rlCall;
    @BindView(R.id.rl_voice_call)
    LinearLayout rlVoiceCall;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.appb)
    AppBarLayout appb;
    @BindView(R.id.sex_ll)
    LinearLayout sexLl;
    @BindView(R.id.sex_icon)
    ImageView sexIcon;
    @BindView(R.id.chat_ll)
    LinearLayout chatLl;
    @BindView(R.id.ll_chat)
    LinearLayout llChat;
    @BindView(R.id.isOnline)
    TextView isOnline;
    @BindView(R.id.collect)
    TextView collect;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.distance)
    TextView distance;
    @BindView(R.id.up_layout_float)
    RelativeLayout upLayoutFloat;
    @BindView(R.id.up_layout_float1)
    RelativeLayout upLayoutFloat1;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.name1)
    TextView name1;
    @BindView(R.id.float_back1)
    ImageView floatBack1;
    @BindView(R.id.float_meun1)
    ImageView floatMeun1;
    @BindView(R.id.float_rank1)
    ImageView floatRank1;
    /**
     * Top bar shown only when the app bar is fully collapsed; llFrag1 is shown in the other
     * states.
     */
    @BindView(R.id.ll_frag)
    RelativeLayout llFrag;
    @BindView(R.id.ll_frag1)
    RelativeLayout llFrag1;
    @BindView(R.id.ll_frag3)
    RelativeLayout llFrag3;
    @BindView(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.float_share1)
    ImageView floatShare1;
    /**
     * Pages for the view pager in tab order: details first, then posts, matching mTitlesArrays.
     */
    private ArrayList<Fragment> list;
    private MyDeatailFragment myDetailFragment;
    private DynamicMyFragment dynamicFragment;


    /**
     * 收到刷新事件后刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCashEvent(MyRefreshEvent event) {
        // Both requests are only issued here; their callbacks run later, so the banner list is
        // cleared before setUserData's response refills it. Without the clear, the photos would be
        // appended a second time.
        requestTargetUserData();
        setUserData();
        banData.clear();
        // The details fragment reloads its own data, since it is not driven by this activity's
        // responses.
        myDetailFragment.getUiData();
    }

    /**
     * Returns the default display's width in pixels; initView uses it to size the banner.
     */
    public static int getScreenWidth(Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        return display.getWidth();

    }


    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_user_detail;
    }

    private void showFloatMeun() {
        // The viewer's own profile gets the edit layout with the blacklist and report rows hidden,
        // leaving edit and cancel. Any other user gets the layout without edit.
        if (SaveData.getInstance().getId().equals(toUserId)) {
            actionMenuIds = new int[]{R.id.edit_mine, R.id.join_black_list, R.id.report_this_user, R.id.dialog_dis};
            menuDialog = showButtomDialog(R.layout.dialog_float_meun, actionMenuIds, 20);
            menuDialog.findViewById(R.id.join_black_list).setVisibility(View.GONE);
            menuDialog.findViewById(R.id.report_this_user).setVisibility(View.GONE);
        } else {
            actionMenuIds = new int[]{R.id.join_black_list, R.id.report_this_user, R.id.dialog_dis};
            menuDialog = showButtomDialog(R.layout.dialog_float_meun_no_edit, actionMenuIds, 20);
        }
        // Both layouts contain the blacklist row, so this lookup works in either branch; the label
        // switches to "remove from blacklist" when the user is already blocked.
        TextView tv = menuDialog.findViewById(R.id.join_black_list);
        if (targetUserData.getIs_black() == 1) {
            tv.setText(R.string.relieve_black);
        }

        menuDialog.show();
    }

    /**
     * Tab titles given to the tab strip; they must stay in the same order as the fragments in
     * list.
     */
    private String[] mTitlesArrays = {"资料", "动态"};

    /**
     * Loads the follow and blacklist state into targetUserData and sets the follow button to
     * match. Any code other than 1 only shows the server message and leaves targetUserData
     * unchanged, which may still be null.
     */
    private void requestTargetUserData() {
        Api.getUserHomePageInfo(toUserId, uId, uToken, new JsonCallback() {

            @Override
            public Context getContextToJson() {
                return getNowContext();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestTarget jsonTargetUser = JsonRequestTarget.getJsonObj(s);
                if (jsonTargetUser.getCode() == 1) {
                    targetUserData = jsonTargetUser.getData();
                    // Attention arrives as a string and is parsed, so "1" shows the followed icon
                    // and label, and any other value shows follow.
                    userinfoBarLoveme.setBackgroundResource(StringUtils.toInt(targetUserData.getAttention()) == 1 ? R.mipmap.followed_bat : R.mipmap.follow_bat);
                    ((TextView) findViewById(R.id.loveme_word)).setText(StringUtils.toInt(targetUserData.getAttention()) == 1 ? R.string.call_followed : R.string.follow);

                } else {
                    showToastMsg(jsonTargetUser.getMsg());
                }

            }
        });
    }

    @Override
    protected void initView() {
        //设置状态栏字体颜色
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // Must run before anything else reads toUserId; initData and both requests depend on it.
        toUserId = getIntent().getStringExtra("str");
        list = new ArrayList<>();
        int w = getScreenWidth(this);
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        // Keeps the banner at a 4:5 width-to-height ratio; a 1080 px wide screen gives 1080 * 5 /
        // 4 = 1350 px of height.
        params.height = w * 5 / 4;
        params.width = w;
        banner.setLayoutParams(params);
        ArrayList<String> strings = new ArrayList<>();
        // Both fragments get the target id so they load this user's details and posts.
        myDetailFragment = MyDeatailFragment.getInstance(toUserId);
        dynamicFragment = DynamicMyFragment.getInstance(toUserId);
        list.add(myDetailFragment);
        strings.add("资料");
        list.add(dynamicFragment);
        strings.add("动态");

        FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), list);
        adapter.setTitleList(strings);
        vp.setAdapter(adapter);
        // The tab strip takes its titles from mTitlesArrays; the adapter gets the same titles from
        // strings.
        tab.setViewPager(vp, mTitlesArrays);
        requestTargetUserData();

    }

    /**
     * Toggles the blacklist on the server, then mirrors the change locally and in the IM
     * blacklist. The direction comes from the current is_black flag, so targetUserData must
     * already be loaded. The menu only opens after that.
     */
    private void clickBlack() {
        showLoadingDialog(getString(R.string.loading_action));
        Api.doRequestBlackUser(uId, uToken, toUserId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                hideLoadingDialog();
                JsonRequestBase jsonBase = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                if (jsonBase.getCode() == 1) {
                    showToastMsg(getResources().getString(R.string.action_success));
                    //解除拉黑
                    if (targetUserData.getIs_black() == 1) {
                        // The local flag is flipped once the server reports success, before the IM
                        // call finishes; an IM failure is only logged, so the server and local
                        // state may differ from the IM blacklist.
                        targetUserData.setIs_black(0);
                        IMHelp.deleteBlackUser(toUserId, new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                LogUtils.i("解除拉黑用户失败:" + s);
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                LogUtils.i("解除拉黑用户成功");

                            }
                        });
                    } else {
                        //拉黑用户
                        targetUserData.setIs_black(1);
                        IMHelp.addBlackUser(toUserId, new TIMValueCallBack<List<TIMFriendResult>>() {
                            @Override
                            public void onError(int i, String s) {
                                LogUtils.i("拉黑用户失败:" + s);
                            }

                            @Override
                            public void onSuccess(List<TIMFriendResult> timFriendResults) {
                                LogUtils.i("拉黑用户成功");

                            }
                        });
                    }

                } else {
                    showToastMsg(jsonBase.getMsg());
                }
            }


            @Override
            public void onError(Call call, Response response, Exception e) {
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected void initSet() {
        // Swaps the two floating bars with the app bar state: the expanded and intermediate states
        // show llFrag1, and the collapsed state shows llFrag.
        appb.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (state == State.EXPANDED) {
                    //展开状态
                    llFrag.setVisibility(View.GONE);
                    llFrag1.setVisibility(View.VISIBLE);
                } else if (state == State.IDLE) {
                    //中间状态
                    llFrag.setVisibility(View.GONE);
                    llFrag1.setVisibility(View.VISIBLE);
                } else {
                    //折叠状态
                    llFrag.setVisibility(View.VISIBLE);
                    llFrag1.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.float_back, R.id.float_meun, R.id.float_rank, R.id.float_back1, R.id.float_meun1,
            R.id.float_rank1, R.id.ll_chat, R.id.rl_call, R.id.rl_voice_call, R.id.userinfo_bar_loveme})
    public void onClick(View view) {
        // Handles the page buttons bound through @OnClick and the dialog rows. The back, menu and
        // edit buttons exist twice, once on each floating bar, and both copies do the same thing.
        switch (view.getId()) {
            case R.id.float_back1:
                finish();
                break;
            case R.id.float_meun1:
                // The menu reads is_black from targetUserData, so it stays closed until
                // requestTargetUserData has succeeded.
                if (targetUserData == null) {
                    return;
                }
                showFloatMeun();
                break;
            case R.id.float_rank1:
                startActivity(new Intent(this, EditActivity.class));
                break;
            case R.id.float_back://返回按钮
                finish();
                break;
            case R.id.float_meun://showMeunHere
                if (targetUserData == null) {
                    return;
                }
                showFloatMeun();
                break;
            case R.id.float_rank://进入编辑页面
                startActivity(new Intent(this, EditActivity.class));
                return;

            // These ids belong to the menu dialog layouts listed in actionMenuIds, not to the
            // page. The dialog is dismissed after the action starts.
            case R.id.edit_mine:
                // Each dialog action starts first and then dismisses menuDialog, which is non-null
                // here because these rows only exist inside it.
                startActivity(new Intent(this, EditActivity.class));
                menuDialog.dismiss();
                break;
            case R.id.report_this_user:
                clickReport();
                menuDialog.dismiss();
                break;

            case R.id.join_black_list:
                clickBlack();
                menuDialog.dismiss();
                break;
            case R.id.rl_call:
                callThisPlayer();
                break;
            case R.id.rl_voice_call:
                callVoice();
                break;
            case R.id.ll_chat:
                showChatPage(false);
                break;
            case R.id.userinfo_bar_loveme:
                // Following toggles the attention flag in targetUserData, so the click is ignored
                // until that data has loaded.
                if (targetUserData == null) {
                    return;
                }
                loveThisPlayer();
                break;

        }
    }

    /**
     * Opens the report screen with the target id under the "REPORT_USER_ID" extra.
     */
    private void clickReport() {
        Intent intent = new Intent(this, ReportActivity.class);
        intent.putExtra("REPORT_USER_ID", toUserId);
        startActivity(intent);
    }

    /**
     * Video and voice calls go through the same helper; the last argument is 0 here and 1 in
     * callVoice.
     */
    private void callThisPlayer() {
        showToastMsg(getString(R.string.now_call));
        Common.callVideo(this,toUserId,0);
    }

    /**
     * 语音通话
     */
    private void callVoice() {
        showToastMsg(getString(R.string.now_call));
        Common.callVideo(this,toUserId,1);
    }


    /**
     * Opens the private chat page with the target user.
     */
    private void showChatPage(boolean isShowGift) {
        Common.startPrivatePage(this, toUserId);
    }

    @Override
    protected void initData() {
        // Relies on toUserId from initView. The follow button and its label are shown only for
        // other users' profiles.
        if (!toUserId.equals(uId)) {
            userinfoBarLoveme.setVisibility(View.VISIBLE);
            findViewById(R.id.loveme_word).setVisibility(View.VISIBLE);
        }
        // On the own profile both bars show the edit button in place of the menu, with its label
        // set to "编辑" (edit).
        if (SaveData.getInstance().getId().equals(toUserId)) {
            floatMeun.setVisibility(View.GONE);
            floatRank.setVisibility(View.VISIBLE);
            floatMeun1.setVisibility(View.GONE);
            floatRank1.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.float_word)).setText("编辑");
            ((TextView) findViewById(R.id.float_word1)).setText("编辑");
        } else {
            floatMeun1.setVisibility(View.VISIBLE);
            floatRank1.setVisibility(View.GONE);
            floatMeun.setVisibility(View.VISIBLE);
            floatRank.setVisibility(View.GONE);
        }
        // Created here before setUserData, whose callback appends to it; onCashEvent later clears
        // and reuses the same list.
        banData = new ArrayList<>();
        setUserData();

    }

    private MyUserDetailBean bean;
    private ArrayList<String> banData;


    /**
     * Fetches the profile display data with the stored session id and token. It parses the data
     * into bean and fills the name, follower count, age, distance, prices, online status and
     * banner. It does not check a response code before reading bean.getData().
     */
    private void setUserData() {
        Api.getStringUserHomePageInfo(toUserId, SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                bean = new Gson().fromJson(s, MyUserDetailBean.class);
                // Sex 2 switches the sex badge to its alternate background and icon; any other
                // value keeps the layout defaults.
                if (bean.getData().getSex() == 2) {
                    sexLl.setBackgroundResource(R.drawable.shape_age_tv_grid);
                    sexIcon.setImageResource(R.drawable.grid2);
                }
                // The chat row is shown only for other users whose sex is 1 or 2. Sex 1 also hides
                // all three price labels.
                if (!SaveData.getInstance().getId().equals(toUserId) && bean.getData().getSex() == 2) {
                    chatLl.setVisibility(View.VISIBLE);
                } else if (!SaveData.getInstance().getId().equals(toUserId) && bean.getData().getSex() == 1) {
                    chatLl.setVisibility(View.VISIBLE);
                    tvVoiceMoneyMinute.setVisibility(View.GONE);
                    tvVideoMoneyMinute.setVisibility(View.GONE);
                    tvTextMoneyMinute.setVisibility(View.GONE);
                }
                name1.setText(bean.getData().getUser_nickname());
                name.setText(bean.getData().getUser_nickname());
                collect.setText(bean.getData().getGuan_count() + "");
                age.setText(bean.getData().getAge() + "");
                distance.setText(bean.getData().getKm() + "");
                // Prices are shown as a number followed by "钻石/分钟" (diamonds per minute); the text
                // price label is not set here.
                tvVideoMoneyMinute.setText(bean.getData().getVideo_deduction() + "钻石/分钟");
                tvVoiceMoneyMinute.setText(bean.getData().getVoice_deduction() + "钻石/分钟");
                // An is_online value of 1 shows online; any other value shows offline.
                isOnline.setText(bean.getData().getIs_online() == 1 ? "在线" : "离线");
                // Banner order is the video cover first, then img1 to img5, skipping empty
                // strings. With no video and only img1 and img3 set, the list is [img1, img3]. The
                // suffix turns the video URL into the cover image URL used for entry 0.
                if (!bean.getData().getNew_video().equals("")) {
                    banData.add(bean.getData().getNew_video() + "?vframe/jpg/offset/0");
                }
                if (!bean.getData().getImg1().equals("")) {
                    banData.add(bean.getData().getImg1());
                }
                if (!bean.getData().getImg2().equals("")) {
                    banData.add(bean.getData().getImg2());
                }
                if (!bean.getData().getImg3().equals("")) {
                    banData.add(bean.getData().getImg3());
                }
                if (!bean.getData().getImg4().equals("")) {
                    banData.add(bean.getData().getImg4());
                }
                if (!bean.getData().getImg5().equals("")) {
                    banData.add(bean.getData().getImg5());
                }
                for (int i = 0; i < banData.size(); i++) {
                    LogUtils.e("" + banData.get(i));
                }
                // If the user has no video and no photos, the avatar becomes the single banner
                // entry, so the banner is never empty.
                if (banData.size()==0) {
                    banData.add(bean.getData().getAvatar());
                }
                // Each page loads its URL from banData by position with Glide, so setData below
                // must receive the same list.
                banner.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        Glide.with(UserDetailActivity.this).load(banData.get(position)).into((ImageView) view);
                    }
                });
                // Shows the video badge at start, because the banner opens on entry 0, which is
                // the video cover whenever new_video is non-empty.
                if (banData.size() > 0&&!bean.getData().getNew_video().equals("")) {
                    imgVideoing.setVisibility(View.VISIBLE);
                }
                banner.setData(banData, null);

                banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // The badge shows only when resting exactly on page 0 with a video. A drag
                        // from page 0 with offset 0.3 hides it until the page settles back at
                        // offset 0.
                        if (positionOffset == 0 && position == 0 && banData.size() > 0&&!bean.getData().getNew_video().equals("")) {
                            imgVideoing.setVisibility(View.VISIBLE);
                        } else {
                            imgVideoing.setVisibility(View.GONE);
                        }
                        LogUtils.e("onPageScrolled:" + position);
                        LogUtils.e("positionOffset:" + positionOffset + "positionOffsetPixels：" + positionOffsetPixels);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Hides the badge once any page other than 0 is selected; showing it again
                        // is left to onPageScrolled.
                        if (position != 0 || banData.size() <= 0 || bean.getData().getNew_video().equals("")) {
                            imgVideoing.setVisibility(View.GONE);
                        }
                        LogUtils.e("onPageSelected:" + position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
                banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        // Only entry 0 can be a video cover. The new_video check ensures it is the
                        // cover and not a plain photo or the avatar before the player opens.
                        if (position == 0) {
                            String[] mp4s = banData.get(position).split("mp4");
                            if (mp4s.length > 0 && banData.size() > 0&&!bean.getData().getNew_video().equals("")) {
                                Intent intent = new Intent(UserDetailActivity.this, CuckooSmallVideoPlayerActivity.class);
                                // Raw video URL; banner entry 0 already carries the cover suffix.
                                intent.putExtra("VIDEO_URL", bean.getData().getNew_video());
                                intent.putExtra("COVER_URL", banData.get(position));
                                startActivity(intent);
                            }

                        }
                    }
                });

            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    /**
     * 喜欢这个用户,如果已经喜欢的 再次触发会有取消喜欢
     *
     */
    private void loveThisPlayer() {

        // Toggles following on the server. On code 1 the local attention flag is flipped and the
        // button redrawn: "1" becomes "0" and shows the follow icon and label. Other codes change
        // nothing.
        Api.doLoveTheUser(toUserId, uId, uToken, new JsonCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);
                JsonRequest jsonBase = JsonRequest.getJsonObj(s);
                if (jsonBase.getCode() == 1) {
                    if (StringUtils.toInt(targetUserData.getAttention()) == 1) {
                        targetUserData.setAttention("0");
                    } else {
                        targetUserData.setAttention("1");
                    }
                    userinfoBarLoveme.setBackgroundResource(StringUtils.toInt(targetUserData.getAttention()) == 1 ? R.mipmap.followed_bat : R.mipmap.follow_bat);
                    ((TextView) findViewById(R.id.loveme_word)).setText(StringUtils.toInt(targetUserData.getAttention()) == 1 ? R.string.call_followed : R.string.follow);
                }
            }

            @Override
            public Context getContextToJson() {
                return getNowContext();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to this activity's views after the
        // base class has run its onCreate.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
