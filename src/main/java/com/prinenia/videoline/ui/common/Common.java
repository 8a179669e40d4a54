/*
 * Static helpers that start the app's user, chat and call screens and carry call signalling over
 * the IM SDK. Video calls go through the server first: callVideo opens the waiting screen with the
 * returned call data. endCall optionally tells the peer with a custom message, asks the server to
 * end the call, then finishes the current activity. Custom messages travel as Gson JSON in UTF-8
 * inside a custom element; sendCustomMsg writes them and getCustomMsg reads them back, matching by
 * the message's type.
 */
package com.prinenia.videoline.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.inter.JsonCallback;
import com.prinenia.videoline.json.JsonRequest;
import com.prinenia.videoline.json.JsonRequestVideoCall;
import com.prinenia.videoline.modle.custommsg.CustomMsg;
import com.prinenia.videoline.modle.custommsg.CustomMsgVideoCallEnd;
import com.prinenia.videoline.ui.CuckooVideoCallWaitActivity;
import com.prinenia.videoline.ui.PrivateChatActivity;
import com.prinenia.videoline.ui.UserDetailActivity;
import com.prinenia.videoline.ui.VideoLineEndActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Response;

public class Common {
    public static void jumpUserPage(Context context, String uid) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        // The user id goes under the "str" extra key.
        intent.putExtra("str", uid);
        context.startActivity(intent);
    }

    public static void callVideo(final Context context, String toUserId, int type) {
        Api.doVideoCall(toUserId, type, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return context;
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestVideoCall json = JsonRequestVideoCall.getJsonObj(s);
                // Code 1 means the call was placed; any other code only shows the server's
                // message.
                if (json.getCode() == 1) {
                    Intent intent = new Intent(context, CuckooVideoCallWaitActivity.class);
                    intent.putExtra("CALL_INFO", json.getData());
                    context.startActivity(intent);
                } else {
                    Toast.makeText(context, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static void startPrivatePage(Context context, String toUserId) {
        Intent intent = new Intent(context, PrivateChatActivity.class);
        intent.putExtra("to_user_id", toUserId);
        context.startActivity(intent);
    }

    public static void sendCustomMsg(String toUserId, CustomMsg msg) {
        TIMCustomElem elem = new TIMCustomElem();
        // Serialises the whole message with Gson and stores the UTF-8 bytes; getCustomMsg decodes
        // them with the same charset.
        elem.setData(new Gson().toJson(msg).getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        // Sends one-to-one to toUserId; a failure is only logged, with no retry and no report to
        // the caller.
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, toUserId)
                .sendMessage(message, new TIMValueCallBack<TIMMessage>() {
                    @Override
                    public void onError(int i, String s) {
                        LogUtils.i("发送消息失败:" + s);
                    }

                    @Override
                    public void onSuccess(TIMMessage timMessage) {
                    }
                });
    }

    /**
     * Returns the first custom element whose decoded type equals type, or null when none matches
     * or the message has no custom elements; other element kinds are skipped. Every custom element
     * is decoded as cls before the type check, even one holding another message type.
     */
    public static <T extends CustomMsg> T getCustomMsg(TIMMessage message, int type, Class<T> cls) {
        for (int i = 0; i < message.getElementCount(); i++) {
            if (message.getElement(i).getType() == TIMElemType.Custom) {
                T msg = new Gson().fromJson(new String(((TIMCustomElem) message.getElement(i)).getData(),
                        StandardCharsets.UTF_8), cls);
                if (msg.getType() == type) {
                    return msg;
                }
            }
        }
        return null;
    }

    public static void endCall(final Activity activity, final String callId, String peerId, boolean tellPeer) {
        if (tellPeer) {
            // The peer is told before the server request, so it hears of the end even if that
            // request later fails.
            sendCustomMsg(peerId, new CustomMsgVideoCallEnd());
        }
        Api.doEndVideoCall(callId, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return activity;
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequest json = JsonRequest.getJsonObj(s);
                if (json.getCode() == 1) {
                    // On success the end-summary screen opens with callId, which it uses to load
                    // the call's totals.
                    Intent intent = new Intent(activity, VideoLineEndActivity.class);
                    intent.putExtra("call_id", callId);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, json.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // The calling activity closes after any server reply, whether the code is 1 or
                // not.
                activity.finish();
            }
        });
    }
}
