// Stand-in for the Tencent IM SDK (com.tencent.imsdk), whose served build has native code only and
// no ext.sns: an in-process IM service that signs one user in on this device, keeps block lists
// and carries text and custom messages. Every callback and listener runs on the main thread.
//
// Device side (what the app calls):
//   TIMManager.getInstance()
//     .login(identifier, userSig, TIMCallBack)   any non-empty id and sig signs in (6017 if empty)
//     .logout(TIMCallBack)
//     .getLoginUser()                             the signed-in id, or null
//     .addMessageListener(TIMMessageListener) / removeMessageListener(...)
//         TIMMessageListener.onNewMessages(List<TIMMessage>) gets the messages that reach the
//         signed-in user; returning true keeps them from the listeners registered after it
//     .getConversation(TIMConversationType.C2C, peerId) -> TIMConversation
//   TIMConversation.sendMessage(TIMMessage, TIMValueCallBack<TIMMessage>)  (6014 when signed out)
//   TIMMessage: addElement(TIMElem), getElementCount(), getElement(i), getSender(), isSelf(),
//     timestamp(), getConversation() (its peer is the other user)
//   TIMElem.getType() -> TIMElemType.Text | Custom
//     TIMTextElem: setText / getText
//     TIMCustomElem: setData(byte[]) / getData()  (the app puts a JSON string in it, UTF-8)
//   TIMManager.getInstance() block list of the signed-in user (6014 when signed out):
//     .addBlackList(List<String>, TIMValueCallBack<List<ext.sns.TIMFriendResult>>)
//     .delBlackList(List<String>, TIMValueCallBack<List<ext.sns.TIMFriendResult>>)
//     .getBlackList(TIMValueCallBack<List<String>>)
//     one TIMFriendResult per id: getIdentifier(), getStatus() 0 = done, 1 = nothing to change;
//     messages from a user on the list are not delivered
//
// Service side (static, for tests; stands for the other users and the server):
//   TIMManager.deliver(fromUserId, message)   delivers to the signed-in user as if fromUserId sent
//       it; false when nobody is signed in or fromUserId is on the signed-in user's block list
//   TIMManager.getSentMessages(toUserId)      what this device sent to toUserId, oldest first
//   TIMManager.reset()                        signs out and forgets all messages, lists, listeners
// A message sent to the signed-in user's own id is delivered to this device's listeners too.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.imsdk.ext.sns.TIMFriendResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private String loginUser;
    private final List<TIMMessageListener> listeners = new ArrayList<>();
    private final Map<String, Set<String>> blackLists = new HashMap<>();
    private final Map<String, List<TIMMessage>> sent = new HashMap<>();

    private TIMManager() {
    }

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void login(String identifier, String userSig, final TIMCallBack callBack) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(6017, "invalid identifier or userSig");
                }
            });
            return;
        }
        synchronized (this) {
            loginUser = identifier;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    public void logout(final TIMCallBack callBack) {
        synchronized (this) {
            loginUser = null;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callBack.onSuccess();
            }
        });
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized void addMessageListener(TIMMessageListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public void addBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> cb) {
        changeBlackList(identifiers, true, cb);
    }

    public void delBlackList(List<String> identifiers, TIMValueCallBack<List<TIMFriendResult>> cb) {
        changeBlackList(identifiers, false, cb);
    }

    public void getBlackList(final TIMValueCallBack<List<String>> cb) {
        final List<String> list;
        synchronized (this) {
            list = loginUser == null ? null : new ArrayList<>(blackListOf(loginUser));
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (list == null) {
                    cb.onError(6014, "not logged in");
                } else {
                    cb.onSuccess(list);
                }
            }
        });
    }

    private void changeBlackList(List<String> identifiers, boolean add,
                                 final TIMValueCallBack<List<TIMFriendResult>> cb) {
        final List<TIMFriendResult> results = new ArrayList<>();
        final boolean ok;
        synchronized (this) {
            ok = loginUser != null;
            if (ok) {
                Set<String> set = blackListOf(loginUser);
                for (String id : identifiers) {
                    boolean changed = add ? set.add(id) : set.remove(id);
                    results.add(new TIMFriendResult(id, changed ? 0 : 1));
                }
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    cb.onSuccess(results);
                } else {
                    cb.onError(6014, "not logged in");
                }
            }
        });
    }

    public static boolean deliver(String fromUserId, TIMMessage message) {
        TIMManager m = INSTANCE;
        synchronized (m) {
            if (m.loginUser == null || m.blackListOf(m.loginUser).contains(fromUserId)) {
                return false;
            }
            message.sender = fromUserId;
            message.self = false;
            message.conversation = new TIMConversation(TIMConversationType.C2C, fromUserId);
            if (message.timestamp == 0) {
                message.timestamp = System.currentTimeMillis() / 1000;
            }
        }
        m.notifyListeners(message);
        return true;
    }

    public static List<TIMMessage> getSentMessages(String toUserId) {
        synchronized (INSTANCE) {
            List<TIMMessage> list = INSTANCE.sent.get(toUserId);
            return list == null ? new ArrayList<TIMMessage>() : new ArrayList<>(list);
        }
    }

    public static void reset() {
        synchronized (INSTANCE) {
            INSTANCE.loginUser = null;
            INSTANCE.listeners.clear();
            INSTANCE.blackLists.clear();
            INSTANCE.sent.clear();
        }
    }

    synchronized boolean send(String peer, TIMMessage message) {
        if (loginUser == null) {
            return false;
        }
        message.sender = loginUser;
        message.self = true;
        message.conversation = new TIMConversation(TIMConversationType.C2C, peer);
        message.timestamp = System.currentTimeMillis() / 1000;
        List<TIMMessage> list = sent.get(peer);
        if (list == null) {
            list = new ArrayList<>();
            sent.put(peer, list);
        }
        list.add(message);
        if (peer.equals(loginUser)) {
            notifyListeners(message);
        }
        return true;
    }

    private synchronized Set<String> blackListOf(String user) {
        Set<String> set = blackLists.get(user);
        if (set == null) {
            set = new LinkedHashSet<>();
            blackLists.put(user, set);
        }
        return set;
    }

    private void notifyListeners(final TIMMessage message) {
        post(new Runnable() {
            @Override
            public void run() {
                List<TIMMessageListener> copy;
                synchronized (TIMManager.this) {
                    copy = new ArrayList<>(listeners);
                }
                List<TIMMessage> msgs = Collections.singletonList(message);
                for (TIMMessageListener l : copy) {
                    if (l.onNewMessages(msgs)) {
                        break;
                    }
                }
            }
        });
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
