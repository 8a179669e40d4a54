/*
 * Sends every network call as a form POST through OkGo. post joins the base URL from the api_url
 * string resource with the endpoint name. postAsUser also attaches the stored uid and token. Each
 * public method adds its own form fields and passes the raw response to the caller's
 * StringCallback, and nothing is parsed here. Some methods take uid and token as arguments instead
 * of reading SaveData, so for those the caller decides which credentials are sent.
 */
package com.prinenia.videoline.api;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.prinenia.videoline.R;
import com.prinenia.videoline.manage.SaveData;

import java.io.File;

public class Api {
    /**
     * The endpoint is appended after a single slash, so a base value that already ends in a slash
     * would produce a double slash in the request path.
     */
    private static PostRequest post(String path) {
        return OkGo.post(Utils.getApp().getString(R.string.api_url) + "/" + path);
    }

    /**
     * Reads uid and token from SaveData at the moment of the call, so each request carries
     * whatever is stored then. Values cached elsewhere, such as in BaseActivity fields, are not
     * used here.
     */
    private static PostRequest postAsUser(String path) {
        return post(path)
                .params("uid", SaveData.getInstance().getId())
                .params("token", SaveData.getInstance().getToken());
    }

    /**
     * Sends no uid or token; phone, sex and birthday are the only fields.
     */
    public static void login(String phone, String sex, String birthday, StringCallback callback) {
        post("login").params("phone", phone).params("sex", sex).params("birthday", birthday).execute(callback);
    }

    public static void getUserDataByMe(String uid, String token, StringCallback callback) {
        // The caller supplies both uid and token, unlike the postAsUser methods.
        post("getUserDataByMe").params("uid", uid).params("token", token).execute(callback);
    }

    public static void getJifen(String uid, StringCallback callback) {
        // Mixes sources: uid comes from the argument, while the token is always read from
        // SaveData.
        post("getJifen").params("uid", uid).params("token", SaveData.getInstance().getToken()).execute(callback);
    }

    public static void doRequestGetIsAuth(String uid, String token, StringCallback callback) {
        post("doRequestGetIsAuth").params("uid", uid).params("token", token).execute(callback);
    }

    public static void getLablesList(StringCallback callback) {
        // Sends no fields at all, not even credentials.
        post("getLablesList").execute(callback);
    }

    public static void commitLables(String uid, String labels, String birthday, StringCallback callback) {
        // Sends uid with labels and birthday but no token.
        post("commitLables").params("uid", uid).params("labels", labels).params("birthday", birthday).execute(callback);
    }

    public static void shangchuan(File file, StringCallback callback) {
        // Passing a File as a param makes OkGo send this request as a multipart upload instead of
        // a plain form.
        postAsUser("shangchuan").params("file", file).execute(callback);
    }

    public static void submitInfo(String front, String back, String selfie, String video, StringCallback callback) {
        // The four values go out as text fields named front, back, selfie and video, not as file
        // parts.
        postAsUser("submitInfo").params("front", front).params("back", back).params("selfie", selfie)
                .params("video", video).execute(callback);
    }

    public static void autoHelloList(StringCallback callback) {
        postAsUser("autoHelloList").execute(callback);
    }

    public static void greet_del(String id, StringCallback callback) {
        // The id is sent as given; the server decides which greeting entry it removes.
        postAsUser("greet_del").params("id", id).execute(callback);
    }

    public static void setAutoHello(StringCallback callback) {
        // Sends only the stored credentials, with no field for the new setting.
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
        // The Java idCard argument is sent under the form name id_card.
        postAsUser("getVerified").params("phone", phone).params("name", name).params("id_card", idCard)
                .execute(callback);
    }

    public static void getUserHomePageInfo(String toUserId, String uid, String token, StringCallback callback) {
        // Sends the caller-supplied uid and token together with the target user under to_user_id.
        post("getUserHomePageInfo").params("to_user_id", toUserId).params("uid", uid).params("token", token)
                .execute(callback);
    }

    public static void doRequestBlackUser(String uid, String token, String toUserId, StringCallback callback) {
        // Same credential pattern as getUserHomePageInfo, with the target under to_user_id.
        post("doRequestBlackUser").params("uid", uid).params("token", token).params("to_user_id", toUserId)
                .execute(callback);
    }

    public static void getStringUserHomePageInfo(String toUserId, String uid, String token, StringCallback callback) {
        // Same fields as getUserHomePageInfo, sent to a different endpoint.
        post("getStringUserHomePageInfo").params("to_user_id", toUserId).params("uid", uid).params("token", token)
                .execute(callback);
    }

    public static void doLoveTheUser(String toUserId, String uid, String token, StringCallback callback) {
        post("doLoveTheUser").params("to_user_id", toUserId).params("uid", uid).params("token", token)
                .execute(callback);
    }

    public static void getCustomMsgList(StringCallback callback) {
        postAsUser("getCustomMsgList").execute(callback);
    }

    public static void getSystemMsgList(StringCallback callback) {
        postAsUser("getSystemMsgList").execute(callback);
    }

    public static void getSubscribeMsgList(StringCallback callback) {
        postAsUser("getSubscribeMsgList").execute(callback);
    }

    public static void getInviteCode(StringCallback callback) {
        postAsUser("getInviteCode").execute(callback);
    }

    public static void getInviteUserList(String sex, StringCallback callback) {
        // sex is sent as the caller's string without checking.
        postAsUser("getInviteUserList").params("sex", sex).execute(callback);
    }

    public static void getInviteIncome(StringCallback callback) {
        postAsUser("getInviteIncome").execute(callback);
    }

    public static void inviteCash(String money, String account, StringCallback callback) {
        // money and account are sent as given, with no formatting or validation here.
        postAsUser("inviteCash").params("money", money).params("account", account).execute(callback);
    }

    public static void doVideoCall(String toUserId, int type, StringCallback callback) {
        // type is sent as its decimal text; for example, 1 becomes "1".
        postAsUser("doVideoCall").params("to_user_id", toUserId).params("type", String.valueOf(type)).execute(callback);
    }

    public static void doEndVideoCall(String callId, StringCallback callback) {
        // call_id ties this request to a call started earlier; doGetVideoEndInfo uses the same
        // field name.
        postAsUser("doEndVideoCall").params("call_id", callId).execute(callback);
    }

    public static void doGetVideoEndInfo(String callId, StringCallback callback) {
        postAsUser("doGetVideoEndInfo").params("call_id", callId).execute(callback);
    }

    public static void getVideoCallList(StringCallback callback) {
        postAsUser("getVideoCallList").execute(callback);
    }

    public static void getRechargeList(StringCallback callback) {
        postAsUser("getRechargeList").execute(callback);
    }

    public static void getPayList(StringCallback callback) {
        postAsUser("getPayList").execute(callback);
    }

    public static void getLevelInfo(StringCallback callback) {
        postAsUser("getLevelInfo").execute(callback);
    }

    public static void getCharmRanking(StringCallback callback) {
        postAsUser("getCharmRanking").execute(callback);
    }

    public static void getBindInfo(StringCallback callback) {
        postAsUser("getBindInfo").execute(callback);
    }

    public static void bindAccount(int type, String account, String name, String bankName, String bankLocal,
                                   StringCallback callback) {
        // type goes out as decimal text, and the bank fields are sent under bank_name and
        // bank_local.
        postAsUser("bindAccount").params("type", String.valueOf(type)).params("account", account).params("name", name)
                .params("bank_name", bankName).params("bank_local", bankLocal).execute(callback);
    }

    public static void getCashList(StringCallback callback) {
        postAsUser("getCashList").execute(callback);
    }

    public static void doCashMoney(String id, StringCallback callback) {
        // Sends one id; choosing which cash option it refers to is up to the caller.
        postAsUser("doCashMoney").params("id", id).execute(callback);
    }

    public static void getVipList(StringCallback callback) {
        postAsUser("getVipList").execute(callback);
    }

    public static void getGuardList(String anchorId, StringCallback callback) {
        // getGuardList and getGuardRank both send the anchor under anchor_id.
        postAsUser("getGuardList").params("anchor_id", anchorId).execute(callback);
    }

    public static void getGuardRank(String anchorId, StringCallback callback) {
        postAsUser("getGuardRank").params("anchor_id", anchorId).execute(callback);
    }

    public static void getWealthRecords(int type, int year, int month, StringCallback callback) {
        // Each number is sent as plain decimal text without padding; for example, month 3 becomes
        // "3", not "03".
        postAsUser("getWealthRecords").params("type", String.valueOf(type)).params("year", String.valueOf(year))
                .params("month", String.valueOf(month)).execute(callback);
    }

    public static void report(String toUserId, String content, StringCallback callback) {
        postAsUser("report").params("to_user_id", toUserId).params("content", content).execute(callback);
    }

    public static void getFollowList(int type, StringCallback callback) {
        // type selects the list on the server side and is sent as decimal text.
        postAsUser("getFollowList").params("type", String.valueOf(type)).execute(callback);
    }

    public static void getPairList(StringCallback callback) {
        postAsUser("getPairList").execute(callback);
    }

    public static void saveContactInfo(String wechat, String wechatPrice, String qq, String qqPrice, String phone,
                                       String phonePrice, StringCallback callback) {
        // All six contact fields are always added, each channel followed by its paired price
        // field.
        postAsUser("saveContactInfo").params("wechat", wechat).params("wechat_price", wechatPrice).params("qq", qq)
                .params("qq_price", qqPrice).params("phone", phone).params("phone_price", phonePrice).execute(callback);
    }

    public static void getUserRatio(StringCallback callback) {
        postAsUser("getUserRatio").execute(callback);
    }

    public static void changeUserRatio(String video, String gift, String msg, String shortVideo, String img,
                                       StringCallback callback) {
        // The shortVideo argument is sent as short_video; the other four keep their names.
        postAsUser("changeUserRatio").params("video", video).params("gift", gift).params("msg", msg)
                .params("short_video", shortVideo).params("img", img).execute(callback);
    }

    public static void addCustomMsg(String msg, StringCallback callback) {
        postAsUser("addCustomMsg").params("msg", msg).execute(callback);
    }

    public static void saveCustomMsg(String ids, StringCallback callback) {
        // ids is a single string, so any joining of several ids has to happen in the caller.
        postAsUser("saveCustomMsg").params("ids", ids).execute(callback);
    }

    public static void saveUserInfo(String nickname, String signature, String province, String occupation,
                                    String labels, StringCallback callback) {
        // nickname is sent under the form name user_nickname.
        postAsUser("saveUserInfo").params("user_nickname", nickname).params("signature", signature)
                .params("province", province).params("occupation", occupation).params("labels", labels)
                .execute(callback);
    }

    public static void pushDynamic(String content, StringCallback callback) {
        postAsUser("pushDynamic").params("content", content).execute(callback);
    }

    public static void getDynamicList(String toUserId, StringCallback callback) {
        // Sends the viewed user as to_user_id along with the stored credentials.
        postAsUser("getDynamicList").params("to_user_id", toUserId).execute(callback);
    }

    public static void getPrivatePhotoList(StringCallback callback) {
        postAsUser("getPrivatePhotoList").execute(callback);
    }

    public static void getVideoList(String toUserId, StringCallback callback) {
        postAsUser("getVideoList").params("to_user_id", toUserId).execute(callback);
    }

    public static void getGiftCabinet(StringCallback callback) {
        postAsUser("getGiftCabinet").execute(callback);
    }

    public static void getGuildList(StringCallback callback) {
        postAsUser("getGuildList").execute(callback);
    }
}
