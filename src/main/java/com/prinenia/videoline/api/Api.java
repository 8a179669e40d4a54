package com.prinenia.videoline.api;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.prinenia.videoline.R;
import com.prinenia.videoline.manage.SaveData;

import java.io.File;

/**
 * The app's server calls. Each is one form POST to <api_url>/<method name>; the reply is JSON with
 * code (1 = ok, 10001 = token no longer valid) and msg. Calls without user arguments send the
 * signed-in user's uid and token.
 */
public class Api {

    private static PostRequest post(String path) {
        return OkGo.post(Utils.getApp().getString(R.string.api_url) + "/" + path);
    }

    /** post(path) with the signed-in user's uid and token. */
    private static PostRequest postAsUser(String path) {
        return post(path)
                .params("uid", SaveData.getInstance().getId())
                .params("token", SaveData.getInstance().getToken());
    }

    /** Signs in by phone, creating the account (sex "1"/"2", birthday) when the phone is new. */
    public static void login(String phone, String sex, String birthday, StringCallback callback) {
        post("login").params("phone", phone).params("sex", sex).params("birthday", birthday).execute(callback);
    }

    public static void getUserDataByMe(String uid, String token, StringCallback callback) {
        post("getUserDataByMe").params("uid", uid).params("token", token).execute(callback);
    }

    public static void getJifen(String uid, StringCallback callback) {
        post("getJifen").params("uid", uid).params("token", SaveData.getInstance().getToken()).execute(callback);
    }

    public static void doRequestGetIsAuth(String uid, String token, StringCallback callback) {
        post("doRequestGetIsAuth").params("uid", uid).params("token", token).execute(callback);
    }

    public static void getLablesList(StringCallback callback) {
        post("getLablesList").execute(callback);
    }

    /** labels: label ids joined by ","; sent during sign-up, before the user is saved. */
    public static void commitLables(String uid, String labels, String birthday, StringCallback callback) {
        post("commitLables").params("uid", uid).params("labels", labels).params("birthday", birthday).execute(callback);
    }

    public static void shangchuan(File file, StringCallback callback) {
        postAsUser("shangchuan").params("file", file).execute(callback);
    }

    public static void submitInfo(String front, String back, String selfie, String video, StringCallback callback) {
        postAsUser("submitInfo").params("front", front).params("back", back).params("selfie", selfie)
                .params("video", video).execute(callback);
    }

    public static void autoHelloList(StringCallback callback) {
        postAsUser("autoHelloList").execute(callback);
    }

    public static void greet_del(String id, StringCallback callback) {
        postAsUser("greet_del").params("id", id).execute(callback);
    }

    public static void setAutoHello(StringCallback callback) {
        postAsUser("setAutoHello").execute(callback);
    }

    public static void addAutoHello(String content, StringCallback callback) {
        postAsUser("addAutoHello").params("content", content).execute(callback);
    }

    public static void getVerifiedStatus(StringCallback callback) {
        postAsUser("getVerifiedStatus").execute(callback);
    }

    public static void getVideoStatus(StringCallback callback) {
        postAsUser("getVideoStatus").execute(callback);
    }

    public static void getVerified(String phone, String name, String idCard, StringCallback callback) {
        postAsUser("getVerified").params("phone", phone).params("name", name).params("id_card", idCard)
                .execute(callback);
    }

    public static void getUserHomePageInfo(String toUserId, String uid, String token, StringCallback callback) {
        post("getUserHomePageInfo").params("to_user_id", toUserId).params("uid", uid).params("token", token)
                .execute(callback);
    }

    public static void doRequestBlackUser(String uid, String token, String toUserId, StringCallback callback) {
        post("doRequestBlackUser").params("uid", uid).params("token", token).params("to_user_id", toUserId)
                .execute(callback);
    }

    public static void getStringUserHomePageInfo(String toUserId, String uid, String token, StringCallback callback) {
        post("getStringUserHomePageInfo").params("to_user_id", toUserId).params("uid", uid).params("token", token)
                .execute(callback);
    }

    public static void doLoveTheUser(String toUserId, String uid, String token, StringCallback callback) {
        post("doLoveTheUser").params("to_user_id", toUserId).params("uid", uid).params("token", token)
                .execute(callback);
    }

    /** The signed-in user's custom messages (list: id, msg), shown in settings and in a call. */
    public static void getCustomMsgList(StringCallback callback) {
        postAsUser("getCustomMsgList").execute(callback);
    }

    /** The signed-in user's system notices (list: title, content), e.g. a verification result. */
    public static void getSystemMsgList(StringCallback callback) {
        postAsUser("getSystemMsgList").execute(callback);
    }

    /** Who followed the signed-in user, newest first (list: title the follower's name, content). */
    public static void getSubscribeMsgList(StringCallback callback) {
        postAsUser("getSubscribeMsgList").execute(callback);
    }

    /** The signed-in user's invite code (invite_code). */
    public static void getInviteCode(StringCallback callback) {
        postAsUser("getInviteCode").execute(callback);
    }

    /** The users the signed-in user invited of sex "1"/"2" (list: id, user_nickname, money), with
     * boy_count, girl_count and total_money. */
    public static void getInviteUserList(String sex, StringCallback callback) {
        postAsUser("getInviteUserList").params("sex", sex).execute(callback);
    }

    /** The signed-in user's invite earnings (list: user_nickname, money), balance and withdrawn. */
    public static void getInviteIncome(StringCallback callback) {
        postAsUser("getInviteIncome").execute(callback);
    }

    /** Withdraws money (yuan) from the invite earnings to account (may be empty). */
    public static void inviteCash(String money, String account, StringCallback callback) {
        postAsUser("inviteCash").params("money", money).params("account", account).execute(callback);
    }

    /** Asks the server to call toUserId (type 0 video, 1 voice): refused when coins don't reach the price. */
    public static void doVideoCall(String toUserId, int type, StringCallback callback) {
        postAsUser("doVideoCall").params("to_user_id", toUserId).params("type", String.valueOf(type)).execute(callback);
    }

    /** Ends the call at the server, which charges the caller. */
    public static void doEndVideoCall(String callId, StringCallback callback) {
        postAsUser("doEndVideoCall").params("call_id", callId).execute(callback);
    }

    public static void doGetVideoEndInfo(String callId, StringCallback callback) {
        postAsUser("doGetVideoEndInfo").params("call_id", callId).execute(callback);
    }

    /** The signed-in user's past calls. */
    public static void getVideoCallList(StringCallback callback) {
        postAsUser("getVideoCallList").execute(callback);
    }

    /** Recharge packages (list: id, money, coin, give). */
    public static void getRechargeList(StringCallback callback) {
        postAsUser("getRechargeList").execute(callback);
    }

    /** Payment methods (list: id, name). */
    public static void getPayList(StringCallback callback) {
        postAsUser("getPayList").execute(callback);
    }

    /** The signed-in user's level (data: score, level, level_score, next_level, next_score, list of level rules). */
    public static void getLevelInfo(StringCallback callback) {
        postAsUser("getLevelInfo").execute(callback);
    }

    /** Users by charm (list: id, user_nickname, avatar, sex, level, province, charm). */
    public static void getCharmRanking(StringCallback callback) {
        postAsUser("getCharmRanking").execute(callback);
    }

    /** The withdrawal account (data: type 0 none / 1 Alipay / 2 WeChat / 3 bank card, account, name, bank_name, bank_local). */
    public static void getBindInfo(StringCallback callback) {
        postAsUser("getBindInfo").execute(callback);
    }

    public static void bindAccount(int type, String account, String name, String bankName, String bankLocal,
                                   StringCallback callback) {
        postAsUser("bindAccount").params("type", String.valueOf(type)).params("account", account).params("name", name)
                .params("bank_name", bankName).params("bank_local", bankLocal).execute(callback);
    }

    /** Withdrawal amounts (list: id, money, score) and the income that can be withdrawn. */
    public static void getCashList(StringCallback callback) {
        postAsUser("getCashList").execute(callback);
    }

    public static void doCashMoney(String id, StringCallback callback) {
        postAsUser("doCashMoney").params("id", id).execute(callback);
    }

    /** VIP packages (list: id, name, days, money), vip_end, and the user's user_nickname and avatar. */
    public static void getVipList(StringCallback callback) {
        postAsUser("getVipList").execute(callback);
    }

    /** Guard plans for an anchor (list: id, name, days, money), anchor_name, balance, guard_end. */
    public static void getGuardList(String anchorId, StringCallback callback) {
        postAsUser("getGuardList").params("anchor_id", anchorId).execute(callback);
    }

    /** An anchor's guards (list: id, user_nickname, avatar, sex, level, province, gxz); my gxz, user_nickname, avatar. */
    public static void getGuardRank(String anchorId, StringCallback callback) {
        postAsUser("getGuardRank").params("anchor_id", anchorId).execute(callback);
    }

    /** Wallet records of one type (0 income, 1 spending, 2 withdrawal, 3 recharge) in a month: list, total. */
    public static void getWealthRecords(int type, int year, int month, StringCallback callback) {
        postAsUser("getWealthRecords").params("type", String.valueOf(type)).params("year", String.valueOf(year))
                .params("month", String.valueOf(month)).execute(callback);
    }

    /** Reports a user with a reason. */
    public static void report(String toUserId, String content, StringCallback callback) {
        postAsUser("report").params("to_user_id", toUserId).params("content", content).execute(callback);
    }

    /** type 0: the users the signed-in user follows; 1: the user's fans (list: id, user_nickname, avatar). */
    public static void getFollowList(int type, StringCallback callback) {
        postAsUser("getFollowList").params("type", String.valueOf(type)).execute(callback);
    }

    /** The users who follow the signed-in user and whom the user follows (list: id, user_nickname, avatar). */
    public static void getPairList(StringCallback callback) {
        postAsUser("getPairList").execute(callback);
    }

    /** Each contact with the price (diamonds) to reveal it. */
    public static void saveContactInfo(String wechat, String wechatPrice, String qq, String qqPrice, String phone,
                                       String phonePrice, StringCallback callback) {
        postAsUser("saveContactInfo").params("wechat", wechat).params("wechat_price", wechatPrice).params("qq", qq)
                .params("qq_price", qqPrice).params("phone", phone).params("phone_price", phonePrice).execute(callback);
    }

    /** The prices video, gift, msg, short_video, img, each with its highest value (key_max). */
    public static void getUserRatio(StringCallback callback) {
        postAsUser("getUserRatio").execute(callback);
    }

    public static void changeUserRatio(String video, String gift, String msg, String shortVideo, String img,
                                       StringCallback callback) {
        postAsUser("changeUserRatio").params("video", video).params("gift", gift).params("msg", msg)
                .params("short_video", shortVideo).params("img", img).execute(callback);
    }

    public static void addCustomMsg(String msg, StringCallback callback) {
        postAsUser("addCustomMsg").params("msg", msg).execute(callback);
    }

    /** ids: the ids (from getCustomMsgList) of the messages to keep, joined by ",". */
    public static void saveCustomMsg(String ids, StringCallback callback) {
        postAsUser("saveCustomMsg").params("ids", ids).execute(callback);
    }

    /** labels: label ids joined by ","; empty keeps the user's labels. */
    public static void saveUserInfo(String nickname, String signature, String province, String occupation,
                                    String labels, StringCallback callback) {
        postAsUser("saveUserInfo").params("user_nickname", nickname).params("signature", signature)
                .params("province", province).params("occupation", occupation).params("labels", labels)
                .execute(callback);
    }

    public static void pushDynamic(String content, StringCallback callback) {
        postAsUser("pushDynamic").params("content", content).execute(callback);
    }

    /** The user's posts, newest first (list: id, content). */
    public static void getDynamicList(String toUserId, StringCallback callback) {
        postAsUser("getDynamicList").params("to_user_id", toUserId).execute(callback);
    }

    /** The signed-in user's private photos (list: img). */
    public static void getPrivatePhotoList(StringCallback callback) {
        postAsUser("getPrivatePhotoList").execute(callback);
    }

    /** The user's short videos, everyone's for a null toUserId (list: user_id, video_url). */
    public static void getVideoList(String toUserId, StringCallback callback) {
        postAsUser("getVideoList").params("to_user_id", toUserId).execute(callback);
    }

    /** The gifts the signed-in user received (list: name, count). */
    public static void getGiftCabinet(StringCallback callback) {
        postAsUser("getGiftCabinet").execute(callback);
    }

    /** list: id, name */
    public static void getGuildList(StringCallback callback) {
        postAsUser("getGuildList").execute(callback);
    }
}
