/*
 * Message screen with three swipeable pages: system notices, chats collected from Tencent IM text
 * messages, and subscription notices. The tab views left, momoRlayout and right follow the pager
 * through markTab, and top() moves the pager when a tab is clicked. Both notice lists are fetched
 * from the server each time the fragment becomes visible (onResume, onHiddenChanged) and on
 * pull-to-refresh, through the shared loadNotices. The chat list exists only in memory in chats:
 * addChat fills it from the IM listener that initSet registers and onDestroyView removes, newest
 * first. showUnread sums its unread counts into two badges.
 */
package com.prinenia.videoline.fragment;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.ButterKnife;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.callback.StringCallback;
import com.prinenia.videoline.R;
import com.prinenia.videoline.adapter.MsgListAdapter;
import com.prinenia.videoline.api.Api;
import com.prinenia.videoline.base.BaseFragment;
import com.prinenia.videoline.json.JsonRequestBase;
import com.prinenia.videoline.json.JsonRequestMsgList;
import com.prinenia.videoline.modle.MsgBean;
import com.prinenia.videoline.ui.common.Common;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MsgFragment extends BaseFragment {
    TextView sysyemMsgCountTv;
    TextView subscribeMsgCountTv;
    QMUITopBar msgPageTopBar;
    RelativeLayout right;
    RelativeLayout momoRlayout;
    RelativeLayout left;
    ViewPager vp;
    TextView frendRed;
    TextView moRed;
    View subscribeMsgView;
    View momoMsgView;
    View systemMsgView;

    /**
     * This is the same list object that chatAdapter shows. addChat and the click handler change it
     * in place and then call notifyDataSetChanged. It starts empty each time the fragment is
     * created.
     */
    private final List<MsgBean> chats = new ArrayList<>();
    private MsgListAdapter systemAdapter;
    private MsgListAdapter chatAdapter;
    private MsgListAdapter subscribeAdapter;
    private SwipeRefreshLayout systemPage;
    private SwipeRefreshLayout subscribePage;

    private final TIMMessageListener chatListener = new TIMMessageListener() {
        @Override
        public boolean onNewMessages(List<TIMMessage> msgs) {
            // Every message in a batch goes through addChat, so each one may move a chat to the
            // top or raise its unread count.
            for (TIMMessage msg : msgs) {
                addChat(msg);
            }
            return false;
        }
    };

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_msg, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView(View view) {
        msgPageTopBar.setTitle(getString(R.string.msg_title));
        // The system and subscription adapters start without data. loadNotices fills them later
        // through setNewData.
        systemAdapter = new MsgListAdapter(null);
        chatAdapter = new MsgListAdapter(chats);
        subscribeAdapter = new MsgListAdapter(null);
        systemPage = page(systemAdapter);
        SwipeRefreshLayout chatPage = page(chatAdapter);
        subscribePage = page(subscribeAdapter);
        // The chat page has no refresh listener because its rows come only from IM pushes.
        // Disabling the swipe prevents a spinner that nothing would stop.
        chatPage.setEnabled(false);
        // Page order is 0 system, 1 chat, 2 subscription. markTab and top() use the same indices.
        final View[] pages = {systemPage, chatPage, subscribePage};
        // With three pages a limit of 2 keeps every page attached. destroyItem is therefore not
        // reached while swiping, and each page keeps its scroll and refresh state.
        vp.setOffscreenPageLimit(pages.length - 1);
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page view is its own key, because instantiateItem returns the view it
                // added.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        // onPageSelected does not fire for the page shown first, so the first tab is marked here
        // by hand.
        markTab(0);
    }

    @Override
    protected void initDate(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Routing through onHiddenChanged applies one visibility check both on resume and when the
        // fragment is shown again after hide(). While hidden, nothing reloads.
        onHiddenChanged(isHidden());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Both notice lists reload independently. Their responses may arrive in either order.
            loadNotices(true);
            loadNotices(false);
        }
    }

    @Override
    protected void initSet(View view) {
        systemPage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadNotices(true);
            }
        });
        subscribePage.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadNotices(false);
            }
        });
        chatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position can index chats directly because chatAdapter was built on that same
                // list.
                MsgBean chat = chats.get(position);
                // The opened chat is marked read before the badges are recomputed, so both badges
                // drop right away.
                chat.setUnread(0);
                chatAdapter.notifyDataSetChanged();
                showUnread();
                Common.startPrivatePage(getContext(), chat.getUser_id());
            }
        });
        // Registered once per created view and removed in onDestroyView, so a re-created view does
        // not stack a second listener.
        TIMManager.getInstance().addMessageListener(chatListener);
    }

    @Override
    protected void initDisplayData(View view) {
    }

    @Override
    public void onDestroyView() {
        TIMManager.getInstance().removeMessageListener(chatListener);
        super.onDestroyView();
    }

    /**
     * Click handler for the three tab views. Each id maps to a page index, and any other id is
     * ignored.
     */
    public void top(View view) {
        switch (view.getId()) {
            case R.id.left:
                vp.setCurrentItem(0);
                break;
            case R.id.momo_rlayout:
                vp.setCurrentItem(1);
                break;
            case R.id.right:
                vp.setCurrentItem(2);
                break;
            default:
                break;
        }
    }

    /**
     * Inflating with vp as parent but attach set to false gives the page proper layout params
     * without adding it. instantiateItem does the adding later.
     */
    private SwipeRefreshLayout page(MsgListAdapter adapter) {
        SwipeRefreshLayout page = (SwipeRefreshLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.view_msg_list, vp, false);
        RecyclerView list = page.findViewById(R.id.msg_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        return page;
    }

    private void markTab(int position) {
        left.setSelected(position == 0);
        momoRlayout.setSelected(position == 1);
        right.setSelected(position == 2);
    }

    /**
     * One callback serves both notice lists. system chooses the endpoint, the refresh page, the
     * adapter and the count badge.
     */
    private void loadNotices(final boolean system) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The response can arrive after the fragment is detached. getContext would then
                // return null, and the views would no longer be on screen.
                if (!isAdded()) {
                    return;
                }
                (system ? systemPage : subscribePage).setRefreshing(false);
                JsonRequestMsgList json = (JsonRequestMsgList) JsonRequestBase.getJsonObj(s, JsonRequestMsgList.class);
                // Any code other than 1 shows the server's msg as a toast and leaves the list and
                // badge unchanged.
                if (json.getCode() != 1) {
                    showToastMsg(getContext(), json.getMsg());
                    return;
                }
                (system ? systemAdapter : subscribeAdapter).setNewData(json.getList());
                // The badge shows how many notices arrived and is hidden when there are none.
                showCount(system ? sysyemMsgCountTv : subscribeMsgCountTv, json.getList().size());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                if (isAdded()) {
                    (system ? systemPage : subscribePage).setRefreshing(false);
                }
            }
        };
        if (system) {
            Api.getSystemMsgList(callback);
        } else {
            Api.getSubscribeMsgList(callback);
        }
    }

    /**
     * Only text is kept. If a message has several text elements the last one wins, and a message
     * with none is dropped. Example: a message from peer "42" with no existing chat becomes a new
     * row titled "ID: 42". A second message from "42" updates that row's content and moves it back
     * to the top.
     */
    private void addChat(TIMMessage msg) {
        String text = null;
        for (int i = 0; i < msg.getElementCount(); i++) {
            if (msg.getElement(i).getType() == TIMElemType.Text) {
                text = ((TIMTextElem) msg.getElement(i)).getText();
            }
        }
        if (text == null) {
            return;
        }
        String peer = msg.getConversation().getPeer();
        MsgBean chat = new MsgBean("ID: " + peer, text, peer);
        // The break is required: the list is changed inside the for-each, and iterating further
        // would throw ConcurrentModificationException.
        for (MsgBean c : chats) {
            if (c.getUser_id().equals(peer)) {
                chat = c;
                chats.remove(c);
                break;
            }
        }
        chat.setContent(text);
        // Messages sent by this user update the preview text but do not count as unread.
        if (!msg.isSelf()) {
            chat.setUnread(chat.getUnread() + 1);
        }
        // Inserting at index 0 keeps the most recently active chat first.
        chats.add(0, chat);
        chatAdapter.notifyDataSetChanged();
        showUnread();
    }

    /**
     * messages is the sum of all unread counts, and users is the number of chats with any unread.
     * Example: counts 3, 0 and 1 give moRed "4" and frendRed "2".
     */
    private void showUnread() {
        int messages = 0;
        int users = 0;
        for (MsgBean chat : chats) {
            messages += chat.getUnread();
            users += chat.getUnread() > 0 ? 1 : 0;
        }
        showCount(moRed, messages);
        showCount(frendRed, users);
    }

    private void showCount(TextView view, int count) {
        view.setText(String.valueOf(count));
        // A count of zero hides the badge with GONE, though its text is still set to "0".
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}
