/*
 * Robolectric tests that drive the call and chat screens end to end against the shared
 * `server.state` and the `TIMManager` message queues. `userPage` signs in a user with a chosen
 * coin balance, adds a peer and opens the peer's detail page. `call` presses a call button and
 * builds the waiting screen from the recorded intent. `deliver` injects a message from the peer,
 * and `lastSent` parses the last custom message sent to them. Each test then builds the next
 * screen from the intent the previous one started and asserts on views, sent messages and server
 * balances.
 */
package com.prinenia.videoline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.prinenia.videoline.json.jsonmodle.VideoCallData;
import com.prinenia.videoline.mengtu.MTPreprocessor;
import com.prinenia.videoline.modle.custommsg.CustomMsg;
import com.prinenia.videoline.modle.custommsg.CustomMsgAcceptVideo;
import com.prinenia.videoline.modle.custommsg.CustomMsgVideoCall;
import com.prinenia.videoline.ui.CuckooVideoCallListActivity;
import com.prinenia.videoline.ui.CuckooVideoCallWaitActivity;
import com.prinenia.videoline.ui.CuckooVoiceCallActivity;
import com.prinenia.videoline.ui.MainActivity;
import com.prinenia.videoline.ui.PlayerCallActivity;
import com.prinenia.videoline.ui.PrivateChatActivity;
import com.prinenia.videoline.ui.UserDetailActivity;
import com.prinenia.videoline.ui.VideoLineActivity;
import com.prinenia.videoline.ui.VideoLineEndActivity;
import com.tencent.imsdk.TIMCustomElem;
import com.zenrovo.mt.utils.MtSharedPreferences;
import com.zenrovo.mt.views.MtBeautyPanel;
import com.zenrovo.sdk.MtSDK;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.List;

import io.agora.capture.framework.modules.channels.VideoChannel;
import io.agora.capture.video.camera.VideoCaptureFormat;
import io.agora.capture.video.camera.VideoCaptureFrame;

import server.State;

public class CallTest extends AppTestBase {
    /**
     * Set by `userPage` or directly by a test, and read by later assertions; each is null until
     * one of those runs.
     */
    private State.User me;
    private State.User peer;

    /**
     * Signs in as 13800000001 with the given coins and creates the peer to view, so a test can
     * pick a balance above or below the call price.
     */
    private UserDetailActivity userPage(int coins) {
        me = signIn("13800000001", 1);
        // Both the balance change and the new user are made while holding `server.state`'s
        // monitor, as every other access in these tests does.
        synchronized (server.state) {
            me.coin = coins;
            peer = server.state.addUser("13800000002", 2, "1998-01-01");
        }
        // The detail page reads the user to show from the "str" extra, so the peer's id goes
        // there.
        Intent intent = new Intent().putExtra("str", peer.id);
        UserDetailActivity page = Robolectric.buildActivity(UserDetailActivity.class, intent).setup().get();
        // `setup()` only runs the lifecycle; `idle()` then drains queued work so the page has
        // loaded the peer before it is clicked.
        idle();
        return page;
    }

    /**
     * Robolectric records started intents without launching them, so the waiting screen is built
     * by hand from the intent the click produced.
     */
    private CuckooVideoCallWaitActivity call(UserDetailActivity page, int buttonId) {
        page.findViewById(buttonId).performClick();
        idle();
        Intent wait = shadowOf(page).getNextStartedActivity();
        assertEquals(CuckooVideoCallWaitActivity.class.getName(), wait.getComponent().getClassName());
        CuckooVideoCallWaitActivity waiting = Robolectric.buildActivity(CuckooVideoCallWaitActivity.class, wait).setup().get();
        idle();
        return waiting;
    }

    /**
     * Wraps the Gson JSON of `msg`, as UTF-8 bytes, in a custom element and hands it to
     * `TIMManager` as if `from` had sent it; the assert fails the test if delivery is refused.
     */
    private void deliver(String from, CustomMsg msg) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(new Gson().toJson(msg).getBytes(StandardCharsets.UTF_8));
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        assertTrue(TIMManager.deliver(from, message));
        idle();
    }

    /**
     * Needs at least one message sent to `user` whose first element is a custom element; otherwise
     * the `get` or the cast throws.
     */
    private JSONObject lastSent(String user) throws Exception {
        List<TIMMessage> sent = TIMManager.getSentMessages(user);
        TIMCustomElem elem = (TIMCustomElem) sent.get(sent.size() - 1).getElement(0);
        return new JSONObject(new String(elem.getData(), StandardCharsets.UTF_8));
    }

    /**
     * Reads the adapter's count, so it works even when the list has never been laid out.
     */
    private int itemCount(Activity activity, int listId) {
        return ((RecyclerView) activity.findViewById(listId)).getAdapter().getItemCount();
    }

    @Test
    public void videoCallFromUserPageWaitsThenOpensCallWhenAccepted() throws Exception {
        // With 100 coins the video button goes through to the waiting screen.
        CuckooVideoCallWaitActivity waiting = call(userPage(100), R.id.rl_call);

        JSONObject invite = lastSent(peer.id);
        // The invitation sent to the peer carries type 12, call_type 0 and a price of 30; the same
        // 30 appears in the refusal toast below.
        assertEquals(12, invite.getInt("type"));
        assertEquals(0, invite.getInt("call_type"));
        assertEquals(30, invite.getInt("price"));

        // Acceptance is matched by the call_id taken from the invitation itself.
        deliver(peer.id, new CustomMsgAcceptVideo(invite.getString("call_id")));
        Intent next = shadowOf(waiting).getNextStartedActivity();
        assertEquals(VideoLineActivity.class.getName(), next.getComponent().getClassName());
        // The waiting screen hands over to the call screen and closes itself.
        assertTrue(waiting.isFinishing());

        VideoLineActivity video = Robolectric.buildActivity(VideoLineActivity.class, next).setup().get();
        idle();
        assertEquals(peer.nickname, ((TextView) video.findViewById(R.id.this_player_name)).getText().toString());
        // The balance text reads "Balance: 100 diamonds", so nothing has been charged yet while
        // the call is open.
        assertEquals("余额：100钻石", ((TextView) video.findViewById(R.id.user_coin)).getText().toString());
    }

    @Test
    public void hangUpEndsAtSummaryChargesAndListsTheCall() throws Exception {
        // The voice button follows the same invitation and acceptance path but lands on the voice
        // call screen.
        CuckooVideoCallWaitActivity waiting = call(userPage(100), R.id.rl_voice_call);
        deliver(peer.id, new CustomMsgAcceptVideo(lastSent(peer.id).getString("call_id")));
        Intent next = shadowOf(waiting).getNextStartedActivity();
        assertEquals(CuckooVoiceCallActivity.class.getName(), next.getComponent().getClassName());
        CuckooVoiceCallActivity voice = Robolectric.buildActivity(CuckooVoiceCallActivity.class, next).setup().get();
        idle();

        // Hanging up sends a type 14 message, starts the summary and finishes the call screen.
        voice.findViewById(R.id.close_video_chat).performClick();
        idle();
        assertEquals(14, lastSent(peer.id).getInt("type"));
        Intent end = shadowOf(voice).getNextStartedActivity();
        assertEquals(VideoLineEndActivity.class.getName(), end.getComponent().getClassName());
        assertTrue(voice.isFinishing());
        synchronized (server.state) {
            // The balance falls from 100 to 80, a charge of 20 made on the server by the time the
            // click has been idled.
            assertEquals(80, me.coin);
        }

        VideoLineEndActivity summary = Robolectric.buildActivity(VideoLineEndActivity.class, end).setup().get();
        idle();
        assertEquals("1", ((TextView) summary.findViewById(R.id.tv_video_count)).getText().toString());
        // The summary counts one call and shows "you have not followed them yet", since the test
        // never follows the peer.
        assertEquals("你还未关注对方", ((TextView) summary.findViewById(R.id.tv_evaluate)).getText().toString());

        // The call history, opened fresh, lists the single call just ended.
        CuckooVideoCallListActivity list = Robolectric.buildActivity(CuckooVideoCallListActivity.class).setup().get();
        idle();
        assertEquals(1, itemCount(list, R.id.rv_content_list));
    }

    @Test
    public void tooFewCoinsIsRefusedWithTheServersMsg() {
        // 29 coins is one short of the 30 price.
        UserDetailActivity page = userPage(29);
        page.findViewById(R.id.rl_call).performClick();
        idle();
        // The toast reads: not enough diamonds, a call needs 30 diamonds per minute, please top up
        // first.
        assertEquals("钻石不足，通话需要30钻石/分钟，请先充值", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        // Neither a screen is started nor an invitation sent when the balance is too low.
        assertTrue(TIMManager.getSentMessages(peer.id).isEmpty());
    }

    @Test
    public void incomingInvitationOpensPlayerCallAndRefusalClosesIt() throws Exception {
        // The roles are set up directly here: the signed-in user is created with 2 and the caller
        // with 1.
        me = signIn("13800000001", 2);
        synchronized (server.state) {
            peer = server.state.addUser("13800000002", 1, "1990-01-01");
        }
        // The main screen is kept as a controller so it can be destroyed later in the test.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        deliver(peer.id, new CustomMsgVideoCall("7", 0, 30));
        Intent incoming = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PlayerCallActivity.class.getName(), incoming.getComponent().getClassName());
        // The incoming screen gets a `VideoCallData` under CALL_INFO whose to_user_id is the
        // caller's id.
        assertEquals(peer.id, ((VideoCallData) incoming.getSerializableExtra("CALL_INFO")).getTo_user_id());

        PlayerCallActivity ringing = Robolectric.buildActivity(PlayerCallActivity.class, incoming).setup().get();
        idle();
        // The prompt reads "<nickname> invites you to a video call".
        assertEquals(peer.nickname + " 邀请你视频通话",
                ((TextView) ringing.findViewById(R.id.call_player_msg)).getText().toString());
        // Refusing closes the ringing screen and sends a type 25 message back to the caller.
        ringing.findViewById(R.id.cancel).performClick();
        idle();
        assertTrue(ringing.isFinishing());
        assertEquals(25, lastSent(peer.id).getInt("type"));

        // After the main screen is destroyed, a second invitation starts nothing, so its message
        // listener no longer reacts.
        main.destroy();
        deliver(peer.id, new CustomMsgVideoCall("8", 0, 30));
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void chatMessageSentShowsInChatAndAnEmptyBoxIsRefused() {
        // Zero coins is enough for chat, which costs nothing to open here.
        UserDetailActivity page = userPage(0);
        page.findViewById(R.id.ll_chat).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), intent.getComponent().getClassName());
        // The chat screen is built without an extra idle before the send button is pressed.
        PrivateChatActivity chat = Robolectric.buildActivity(PrivateChatActivity.class, intent).setup().get();

        chat.findViewById(R.id.private_chat_send).performClick();
        idle();
        // An empty box gives "please enter message content" and sends nothing.
        assertEquals("请输入消息内容", ShadowToast.getTextOfLatestToast());
        assertTrue(TIMManager.getSentMessages(peer.id).isEmpty());

        ((EditText) chat.findViewById(R.id.private_chat_et)).setText("你好");
        // The typed text goes out as a plain text element and appears as the first row.
        chat.findViewById(R.id.private_chat_send).performClick();
        idle();
        assertEquals("你好", ((TIMTextElem) TIMManager.getSentMessages(peer.id).get(0).getElement(0)).getText());
        assertEquals(1, itemCount(chat, R.id.private_chat_list));

        // A text reply from the peer is added to the open chat, making two rows.
        TIMTextElem reply = new TIMTextElem();
        reply.setText("在的");
        TIMMessage message = new TIMMessage();
        message.addElement(reply);
        TIMManager.deliver(peer.id, message);
        idle();
        assertEquals(2, itemCount(chat, R.id.private_chat_list));
    }

    @Test
    public void callHandsTheStoredBeautyValuesToTheRendererFromTheFirstFrame() throws Exception {
        // Clearing the cached preferences instance makes it reread the "mt_beauty" file, where a
        // whiteness of 23 is stored first.
        ReflectionHelpers.setStaticField(MtSharedPreferences.class, "instance", null);
        RuntimeEnvironment.getApplication().getSharedPreferences("mt_beauty", 0).edit().putInt("whiteness", 23).commit();
        CuckooVideoCallWaitActivity waiting = call(userPage(100), R.id.rl_call);
        deliver(peer.id, new CustomMsgAcceptVideo(lastSent(peer.id).getString("call_id")));
        VideoLineActivity video = Robolectric.buildActivity(VideoLineActivity.class,
                shadowOf(waiting).getNextStartedActivity()).setup().get();
        // The capture channel is taken from the call screen's private field so a frame can be
        // pushed by hand.
        VideoChannel channel = ReflectionHelpers.getField(video, "videoChannel");
        // A 640x480 frame in an external OES texture stands in for a camera frame.
        VideoCaptureFrame frame = new VideoCaptureFrame(new VideoCaptureFormat(640, 480, GLES11Ext.GL_TEXTURE_EXTERNAL_OES), 7);
        channel.pushVideoFrame(frame);
        // Polls up to 100 times at 20 ms, about two seconds, until the frame's texture format has
        // become `GL_TEXTURE_2D`; the assertion runs even if that never happens.
        for (int i = 0; i < 100 && frame.format.getTexFormat() != GLES20.GL_TEXTURE_2D; i++) {
            Thread.sleep(20);
        }
        // The SDK holds the stored whiteness once the first frame has been processed.
        assertEquals(23, MtSDK.get().getWhitenessValue());
    }

    @Test
    public void inCallQuickMessageGoesToThePeerSwitchFlipsTheCameraAndBeautyShowsThePanel() throws Exception {
        CuckooVideoCallWaitActivity waiting = call(userPage(100), R.id.rl_call);
        synchronized (server.state) {
            // Adds a quick message for the signed-in user before the call starts, so the in-call
            // dialog has one row to pick.
            me.customMsgs.add("你好呀");
        }
        deliver(peer.id, new CustomMsgAcceptVideo(lastSent(peer.id).getString("call_id")));
        VideoLineActivity video = Robolectric.buildActivity(VideoLineActivity.class,
                shadowOf(waiting).getNextStartedActivity()).setup().get();
        idle();

        // The camera state lives in static fields, so the test compares against whatever value it
        // starts with.
        boolean front = MTPreprocessor.isFrontCamera;
        video.findViewById(R.id.videochat_switch).performClick();
        assertEquals(!front, MTPreprocessor.isFrontCamera);
        assertTrue(MTPreprocessor.isCameraSwitched);
        // Opening beauty adds the panel as the last child of the root view.
        video.findViewById(R.id.iv_open_beauty).performClick();
        ViewGroup root = video.findViewById(R.id.root_view);
        assertTrue(root.getChildAt(root.getChildCount() - 1) instanceof MtBeautyPanel);

        video.findViewById(R.id.say_rl).performClick();
        idle();
        Dialog quick = ShadowDialog.getLatestDialog();
        RecyclerView recy = quick.findViewById(R.id.recy);
        // A RecyclerView creates no child rows until it is measured and laid out, so it is given a
        // 400x400 box before row 0 is clicked.
        recy.measure(0, 0);
        recy.layout(0, 0, 400, 400);
        recy.getChildAt(0).performClick();
        idle();
        JSONObject sent = lastSent(peer.id);
        // Picking the row sends a type 26 message to the peer with the row's text and closes the
        // dialog.
        assertEquals(26, sent.getInt("type"));
        assertEquals("你好呀", sent.getString("text"));
        assertFalse(quick.isShowing());
    }
}
