/*
 * Shows the signed-in user's profile page: avatar, nickname, level, verification badge, follow and
 * fan counts, wallet balances and income totals, plus rows that open other screens. On each
 * onResume it sends two separate requests. requestUserData stores the returned UserCenterData,
 * writes some fields back into the SaveData user model and the AccountNature preference, then
 * calls refreshUserData to fill the header and show or hide rows by sex. getJifen fills the
 * balance and income views from a raw JSON reply. Row clicks go through onClick, which builds
 * intents for web or native screens, many carrying uId and uToken as query parameters.
 */
package com.prinenia.videoline.fony;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseFragment;
import com.prinenia.videoline.event.EWxPayResultCodeComplete;
import com.prinenia.videoline.helper.SelectResHelper;
import com.prinenia.videoline.json.JsonGetIsAuth;
import com.prinenia.videoline.json.JsonRequestBase;
import com.prinenia.videoline.json.JsonRequestUserCenterInfo;
import com.prinenia.videoline.json.jsonmodle.UserCenterData;
import com.prinenia.videoline.manage.RequestConfig;
import com.prinenia.videoline.manage.SaveData;
import com.prinenia.videoline.modle.UserModel;
import com.prinenia.videoline.msg.ui.AboutFansActivity;
import com.prinenia.videoline.ui.AutoHelloActivity;
import com.prinenia.videoline.ui.InviteActivityNew;
import com.prinenia.videoline.ui.SettingActivity;
import com.prinenia.videoline.ui.VerifiedActivity;
import com.prinenia.videoline.ui.WealthActivity;
import com.prinenia.videoline.ui.WealthDetailedActivity;
import com.prinenia.videoline.ui.common.Common;
import com.prinenia.videoline.ui.common.LoginUtils;
import com.prinenia.videoline.utils.SharedPreferencesUtils;
import com.prinenia.videoline.utils.StringUtils;
import com.prinenia.videoline.utils.Utils;
import com.prinenia.videoline.widget.BGLevelTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ManPageFragment extends BaseFragment {

    //头像，昵称，粉丝，关注，等级，ID
    private CircleImageView userImg;
    /**
     * Header views filled by refreshUserData; aboutNumber and fansNumber are also click targets
     * that open the follow and fan lists.
     */
    private TextView userName, fansNumber, aboutNumber;
    private BGLevelTextView tv_level;
    TextView tv_user_page_id;
    private ImageView userIsVerify;

    //钱包展示数
    private TextView mAidou, mJifen, mZuanshi;
    //积分、爱豆收入
    private TextView todayJifenText, yesterdayJifenText, monthJifenText, todayAidouText, yesterdayAidouText, monthAidouText;
    //收益区域
    private LinearLayout manLayout;
    //跳转个人主页
    private RelativeLayout user_page_my_user_page;
    //我的钱包，获取积分，实名认证，帮助咨询，系统设置，视频钱包，聊价设置，等级说明，自动打招呼
    private RelativeLayout wdqb_rl, hqjf_rl, smrz_rl, bzzx_rl, xtsz_rl, vqianbao_rl, ljsz_rl, dengji_rl, zddzh_rl;
    private RelativeLayout wdsy_rl, yqyl_rl;
    private LinearLayout gridLayout;


    /**
     * Copied from userCenterData each time the user-data request succeeds.
     */
    private int sex;
    /**
     * Last successful user-center reply; null until requestUserData gets code 1, so goSexJump does
     * nothing before then and the settings row opens without extras.
     */
    private UserCenterData userCenterData;

    private TextView aidou_v;//爱豆
    private TextView score_v;//积分
    private TextView coin_v;//钻石

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_man_page, container, false);
    }

    /**
     * Runs on the main thread because refreshUserData writes to views; it redraws from the stored
     * userCenterData and sends no new request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWxPayCommon(EWxPayResultCodeComplete event) {
        //刷新用户信息
        refreshUserData();
    }

    @Override
    protected void initView(View view) {
        userImg = view.findViewById(R.id.userpage_img);
        userName = view.findViewById(R.id.userpage_nickname);
        userIsVerify = view.findViewById(R.id.userpage_is_auth);
        aboutNumber = view.findViewById(R.id.love_number);
        fansNumber = view.findViewById(R.id.fans_number);

        user_page_my_user_page = view.findViewById(R.id.userpage_myuserpage);
        tv_level = view.findViewById(R.id.tv_level);
        tv_user_page_id = view.findViewById(R.id.tv_user_page_id);

        //爱豆，积分，钻石
        mAidou = view.findViewById(R.id.m_aidou);
        mJifen = view.findViewById(R.id.m_jifen);
        mZuanshi = view.findViewById(R.id.m_zuanshi);
        //收入情况
        todayJifenText = view.findViewById(R.id.j_jifen);
        todayAidouText = view.findViewById(R.id.j_ad);
        yesterdayJifenText = view.findViewById(R.id.z_jifen);
        yesterdayAidouText = view.findViewById(R.id.z_ad);
        monthJifenText = view.findViewById(R.id.b_jifen);
        monthAidouText = view.findViewById(R.id.b_ad);
        manLayout = view.findViewById(R.id.man_ll);


        //底部单个功能区
        wdqb_rl = view.findViewById(R.id.wallet_lay);//我的钱包
        hqjf_rl = view.findViewById(R.id.hqjf_lay);//获取积分
        smrz_rl = view.findViewById(R.id.smrz_lay);//实名认证
        bzzx_rl = view.findViewById(R.id.help_lay);//帮助咨询
        xtsz_rl = view.findViewById(R.id.setting_lay);//系统设置
        yqyl_rl = view.findViewById(R.id.yqyl_lay);//邀请有礼

        vqianbao_rl = view.findViewById(R.id.vqb_lay);//女生-视频钱包
        ljsz_rl = view.findViewById(R.id.liaojia_lay);//女生-聊价设置
        dengji_rl = view.findViewById(R.id.vdengji_lay);//女生-等级说明
        zddzh_rl = view.findViewById(R.id.zddzh_lay);//女生-自动打招呼
        //女生-我的收益
        wdsy_rl = view.findViewById(R.id.shouyi_lay);
        //女生专属区域
        gridLayout = view.findViewById(R.id.grid_ll);


        // Every view in this array routes its clicks to onClick. Rows for both sexes get listeners
        // here, and refreshUserData later decides which rows are visible.
        setOnclickListener(new View[]{view, wdqb_rl, hqjf_rl, smrz_rl, bzzx_rl, xtsz_rl,
                vqianbao_rl, ljsz_rl, dengji_rl, zddzh_rl, wdsy_rl,
                aboutNumber, fansNumber, yqyl_rl, user_page_my_user_page});
    }

    @Override
    protected void initDate(View view) {

    }


    @Override
    protected void initSet(View view) {
        // The ID comes from the locally saved user rather than the server reply, so this line does
        // not wait for the user-data request.
        tv_user_page_id.setText(String.format(Locale.CHINA, "ID: %s", SaveData.getInstance().getId()));
    }

    @Override
    protected void initDisplayData(View view) {
    }

    /**
     * Opens ZdWebViewActivity with a title, a url and the sex as a string extra, for example sex 2
     * sent as "2". It returns without opening anything until user data has loaded, because the sex
     * value comes from userCenterData.
     */
    private void goSexJump(String title, String url) {
        if (userCenterData == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), ZdWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("sex", userCenterData.getSex() + "");
        System.out.println(" ----------------------->> title=" + title);
        getActivity().startActivity(intent);
    }

    /**
     * Unlike goSexJump, this needs no loaded data and opens WebViewCommonAct with only the title
     * and url extras.
     */
    private void goJump(String title, String url) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), WebViewCommonAct.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        System.out.println(" ----------------------->> title=" + title);
        getActivity().startActivity(intent);
    }

    //实名认证跳转
    private void goJumprz(String title, String url) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), VerifiedActivity.class);
        getActivity().startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Chooses a branch by the clicked view's id; ids not listed fall through to default and do
        // nothing.
        switch (v.getId()) {
            //我的关注
            case R.id.love_number:
                goMsgListPage(0);
                break;
            //我的粉丝
            case R.id.fans_number:
                goMsgListPage(1);
                break;

            //我的钱包 男生
            case R.id.wallet_lay:
                // Builds a url such as wallet.html?uid=42&token=abc; because it goes through
                // goSexJump, a tap does nothing until user data has loaded.
                goSexJump("我的钱包", UrlConfig.wallet + "?uid=" + uId + "&token=" + uToken);

                break;
            //获取钻石 男 女
            case R.id.hqjf_lay:
                // This url carries only the uid, without the token.
                goJump("获取钻石", UrlConfig.task + "?uid=" + uId);

                break;
            //实名认证
            case R.id.smrz_lay:
                goJumprz("实名认证", UrlConfig.authentication + "?uid=" + uId + "&token=" + uToken);

                break;
            //帮助咨询
            case R.id.help_lay:
                //帮助中心的网页
                Intent chatIntent = new Intent();
                chatIntent.setClass(getActivity(), WebViewCommonAct.class);
                chatIntent.putExtra("title", "帮助咨询");
                // The help url comes from the RequestConfig config object at click time and is
                // read once for the extra and once for the log.
                chatIntent.putExtra("url", RequestConfig.getConfigObj().getNewBitGuideUrl());
                LogUtils.e("-------------------" + RequestConfig.getConfigObj().getNewBitGuideUrl());
                getContext().startActivity(chatIntent);

                break;
            //系统设置
            case R.id.setting_lay:
                Intent intent = new Intent(getContext(), SettingActivity.class);
                // Extras are added only once user data has loaded; before that, SettingActivity
                // opens without state and sex.
                if (userCenterData != null) {
                    intent.putExtra("state", userCenterData.getUser_auth_status());
                    intent.putExtra("sex", userCenterData.getSex());
                }

                getContext().startActivity(intent);
                break;
            //视频钱包 女
            case R.id.vqb_lay:
                // The video wallet row opens the same url through the same path as the wallet row.
                goSexJump("我的钱包", UrlConfig.wallet + "?uid=" + uId + "&token=" + uToken);
                break;

            //聊价设置 女
            case R.id.liaojia_lay:
                goJump("设置聊价", UrlConfig.mychat + "?uid=" + uId + "&token=" + uToken);
                break;
            //等级说明
            case R.id.vdengji_lay:
                // Opens the native level screen in its TYPE_LEVEL mode rather than a web page.
                WealthDetailedActivity.start(getContext(), WealthDetailedActivity.TYPE_LEVEL);
                break;


            //我的收益 女
            case R.id.shouyi_lay:
                // Opens the withdrawal page with uid and token in the query.
                goJump("我的收益", UrlConfig.withdrawal + "?uid=" + uId + "&token=" + uToken);
                LogUtils.e(UrlConfig.wallet + "?=uid" + uId);
                break;

            //自动打招呼 女
            case R.id.zddzh_lay:
                //自动打招呼页面
                Intent auto = new Intent(getContext(), AutoHelloActivity.class);
                // Appending "" turns both values into String extras whatever their declared types.
                auto.putExtra("uid", uId + "");
                auto.putExtra("token", uToken + "");
                // Uses the fragment's own startActivity, while the other branches go through the
                // Activity or Context.
                startActivity(auto);
                break;

            //邀请有礼
            case R.id.yqyl_lay:
                // The invite screen needs only a Context.
                InviteActivityNew.start(getContext());
                break;

            //跳往自己的个人详情
            case R.id.userpage_myuserpage:
                // Opens the user's own profile through the shared Common.jumpUserPage helper,
                // passing uId.
                goMyUserPage();
                break;
            default:
                break;
        }
    }


    /**
     * Needs userCenterData to be set, because it reads from it at once. It fills the header views,
     * saves sex, level and nickname into the cached user, then switches rows by isMan().
     */
    private void refreshUserData() {

        Utils.loadHeadHttpImg(getContext(), Utils.getCompleteImgUrl(userCenterData.getAvatar()), userImg);

        userName.setText(userCenterData.getUser_nickname());

        tv_level.setLevelInfo(userCenterData.getSex(), userCenterData.getLevel());

        // The auth status arrives as a string; StringUtils.toInt turns it into an int and
        // SelectResHelper maps that to the badge image.
        userIsVerify.setImageResource(SelectResHelper.getAttestationRes(StringUtils.toInt(userCenterData.getUser_auth_status())));
        aboutNumber.setText(userCenterData.getAttention_all());
        fansNumber.setText(userCenterData.getAttention_fans());

        // Read, change, save on the cached user: only sex, level and nickname change here, and the
        // other stored fields are written back as they were read.
        UserModel userModel = SaveData.getInstance().getUserInfo();
        userModel.setSex(userCenterData.getSex());
        userModel.setLevel(userCenterData.getLevel());
        userModel.setUser_nickname(userCenterData.getUser_nickname());

        SaveData.getInstance().saveData(userModel);

        // Female branch: shows the five female rows and the grid, and hides the male income area
        // and wallet row. dengji_rl is set only in this branch and yqyl_rl only in the male
        // branch, so each keeps its previous visibility in the other case.
        if (!userCenterData.isMan()) {//女生
            vqianbao_rl.setVisibility(View.VISIBLE);
            ljsz_rl.setVisibility(View.VISIBLE);
            dengji_rl.setVisibility(View.VISIBLE);
            zddzh_rl.setVisibility(View.VISIBLE);
            wdsy_rl.setVisibility(View.VISIBLE);
            manLayout.setVisibility(View.GONE);
            wdqb_rl.setVisibility(View.GONE);
            hqjf_rl.setVisibility(View.VISIBLE);
            gridLayout.setVisibility(View.VISIBLE);
        } else {//男生
            manLayout.setVisibility(View.VISIBLE);
            vqianbao_rl.setVisibility(View.GONE);
            ljsz_rl.setVisibility(View.GONE);
            zddzh_rl.setVisibility(View.GONE);
            wdsy_rl.setVisibility(View.GONE);
            gridLayout.setVisibility(View.GONE);
            wdqb_rl.setVisibility(View.VISIBLE);
            hqjf_rl.setVisibility(View.VISIBLE);
            yqyl_rl.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Handles three result codes: 1 stores the data and redraws, 10001 (a login on another phone,
     * per the dialog text) forces a logout, and any other code shows the server message.
     */
    private void requestUserData() {
        Api.getUserDataByMe(uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestUserCenterInfo json = JsonRequestUserCenterInfo.getJsonObj(s);

                if (json.getCode() == 1) {
                    userCenterData = json.getData();
                    sex = userCenterData.getSex();

                    // Saves do-not-disturb, avatar and nickname into the cached user before the
                    // view is redrawn.
                    UserModel userModel = SaveData.getInstance().getUserInfo();
                    userModel.setIs_open_do_not_disturb(userCenterData.getIs_open_do_not_disturb());
                    userModel.setAvatar(userCenterData.getAvatar());
                    userModel.setUser_nickname(userCenterData.getUser_nickname());
                    SaveData.getInstance().saveData(userModel);

                    // Sets "anchor" only when sex is 2 and the auth status parses to 1; any other
                    // pair gives "boss". Example: sex 2 with status "0" gives "boss".
                    if (userCenterData.getSex() == 2 && StringUtils.toInt(userCenterData.getUser_auth_status()) == 1) {
                        SharedPreferencesUtils.setParam(getContext(), "AccountNature", "anchor");
                    } else {
                        SharedPreferencesUtils.setParam(getContext(), "AccountNature", "boss");
                    }
                    // Runs only after userCenterData has been set, since refreshUserData reads
                    // from it.
                    refreshUserData();
                } else if (json.getCode() == 10001) {
                    //您的账号已经在其他手机登陆,即将退出此账号

                    new MaterialDialog.Builder(getContext())
                            .content("您的账号已经在其他手机登陆，即将退出此账号")
                            .cancelable(false)
                            .positiveText(R.string.agree_ok)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                // With cancelable(false), the positive button is the only way to
                                // close this dialog, and it logs out.
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    doLogout();
                                }
                            })
                            .show();


                } else {
                    showToastMsg(getContext(), json.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On a request error only a toast appears; the views and userCenterData keep their
                // previous values.
                ToastUtils.showLong("刷新用户数据失败!");
            }
        });

    }


    /**
     * Runs separately from requestUserData, and the two callbacks can finish in either order.
     * Replies with a code other than 1 change nothing.
     */
    private void getJifen() {
        Api.getJifen(uId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                System.out.println("s = " + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getInt("code") == 1) {
                        JSONObject jsonObjectinfo = jsonObject.getJSONObject("info");

                        // All nine getInt calls come before any setText, so a missing or
                        // non-integer key throws JSONException before any view changes.
                        int score = jsonObjectinfo.getInt("score");
                        int coin = jsonObjectinfo.getInt("coin");
                        int aidou = jsonObjectinfo.getInt("aidou");
                        int today_aidou = jsonObjectinfo.getInt("today_aidou");
                        int today_jifen = jsonObjectinfo.getInt("today_jifen");
                        int month_aidou = jsonObjectinfo.getInt("month_aidou");
                        int month_jifen = jsonObjectinfo.getInt("month_jifen");
                        int yesterday_aidou = jsonObjectinfo.getInt("yesterday_aidou");
                        int yesterday_jifen = jsonObjectinfo.getInt("yesterday_jifen");
                        //收入类型
                        todayJifenText.setText(today_jifen + "积分");
                        yesterdayJifenText.setText(yesterday_jifen + "积分");
                        monthJifenText.setText(month_jifen + "积分");
                        todayAidouText.setText(today_aidou + "爱豆");
                        yesterdayAidouText.setText(yesterday_aidou + "爱豆");
                        monthAidouText.setText(month_aidou + "爱豆");
                        //钱包数据类型
                        mAidou.setText(aidou + "");
                        mJifen.setText(score + "");
                        mZuanshi.setText(coin + "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });
    }


    //根据类型跳转关注或粉丝列表
    private void goMsgListPage(int type) {
        // Type 0 opens the follow list and any other value opens the fan list; both use
        // AboutFansActivity and differ only in the title string passed.
        if (type == 0) {//关注
            goActivity(getContext(), AboutFansActivity.class, getString(R.string.follow));
        } else {//粉丝
            goActivity(getContext(), AboutFansActivity.class, getString(R.string.fans));
        }
    }

    private void goMyUserPage() {
        Common.jumpUserPage(getContext(), uId);
    }

    private void goMoneyPage() {

        Api.doRequestGetIsAuth(uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonGetIsAuth json = (JsonGetIsAuth) JsonRequestBase.getJsonObj(s, JsonGetIsAuth.class);
                if (json.getIs_auth() == 1) {
                    WealthActivity.startWealthActivity(getContext());
                } else {
                    WealthActivity.startWealthActivity(getContext());
                }
            }
        });

    }


    //退出登录
    private void doLogout() {
        // Sign-out work is left to LoginUtils.doLoginOut with the current Context.
        LoginUtils.doLoginOut(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are sent again on each resume, so the page refreshes after the user comes
        // back from the wallet, settings or verification screens.
        requestUserData();
        getJifen();
    }


}
