/*
 * Shows the signed-in user's messages and notices in a two-page pager, with unread and read
 * filters, a keyword search and a "mark all as read" action. initMessages fetches the list from
 * the server, splits it into unread and read, counts each category and builds comma-separated
 * unread ids. It then pushes the list to the first-page fragment and hands it to refreshMessages.
 * refreshMessages sorts the list, keeps only the subset chosen by isRead and rebuilds the pager
 * and the tab badges. The fields index, isRead and message are the shared state that every reload
 * reads, so click handlers set them before calling initMessages.
 */
package com.dravevel.fragment;

import android.content.ContentValues;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.idst.nls.internal.utils.L;
import com.dravevel.activity.MainActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.entity.Base;
import com.dravevel.entity.Message;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetErrorHandle;
import com.dravevel.net_module.NetModel;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.DialogUtil;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * @description:消息界面
 */
public class MessageFragment extends BaseV4Fragment implements
        View.OnKeyListener {

    /**
     * Unread, read and mark-all toggles; onViewClicked keeps exactly one of the first two
     * selected, and the mark-all toggle is always deselected.
     */
    @BindView(R.id.ll_notice_read)
    LinearLayout llNoticeRead;

    @BindView(R.id.ll_notice_unread)
    LinearLayout llNoticeUnRead;

    @BindView(R.id.ll_notice_read_all)
    LinearLayout llNoticeReadAll;

    /**
     * Show the read and unread counts for the category chosen by index, written in initMessages.
     */
    @BindView(R.id.tv_read_count)
    TextView tvReadCount;

    @BindView(R.id.tv_unread_count)
    TextView tvUnReadCount;

    /**
     * Category headers: index 0 is internal messages and index 1 is notices; selection state and
     * bold title follow the active one.
     */
    @BindView(R.id.ll_message)
    LinearLayout llMessage;

    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;

    @BindView(R.id.tv_message_count)
    TextView tvMessageCount;

    @BindView(R.id.ll_notice)
    LinearLayout llNotice;

    @BindView(R.id.tv_notice_title)
    TextView tvNoticeTitle;

    @BindView(R.id.tv_notice_count)
    TextView tvNoticeCount;

    /**
     * Child 0 shows the search icon bar and child 1 shows the input field; cancel switches back to
     * 0 and clears the keyword.
     */
    @BindView(R.id.contact_search_va)
    ViewAnimator mSearchVa;

    @BindView(R.id.img_search2)
    ImageView imgSearch;

    @BindView(R.id.searchET)
    EditText searchET;

    @BindView(R.id.contact_cancel)
    TextView mTextCancle;

    @BindView(R.id.messageVP)
    ViewPager messageVP;

    @BindView(R.id.tabTitleTL)
    TabLayout tabTitleTL;

    @BindView(R.id.sl_refresh)
    SwipeRefreshLayout sl_refresh;

    /**
     * Holds the two page fragments created once in init and reused by every MessagePagerAdapter
     * built in refreshMessages.
     */
    private List<MessageListFragment> mFgList = new ArrayList<>();

    /**
     * Page titles in pager order; its size (2) is the adapter's page count and the number of tabs
     * that get a custom view.
     */
    private List<String> titles;

    /**
     * These four counters are reset to 0 on each successful response and then recounted from it.
     */
    public int msgReadCount;//消息已读条数

    public int msgUnReadCount;//消息未读条数

    public int noticeReadCount;//通知已读条数

    public int noticeUnReadCount;//通知未读条数

    private List<Message> readMessages;//已读数据

    private List<Message> unReadMessages;//未读数据

    /**
     * Holds unread items followed by read items after a load, then refreshMessages narrows it in
     * place to one sorted subset.
     */
    private ArrayList<Message> messages;//所有数据

    /**
     * Sent as the "message" request parameter on every load; set by startSearch and reset to "" by
     * cancel.
     */
    public String message = "";//搜索内容

    /**
     * Chooses which subset refreshMessages keeps: read items when true, unread items when false.
     */
    public boolean isRead = false;//是否切换到已读页面

    /**
     * Active category; it picks which counts appear in the read and unread boxes and which id list
     * mark-all-read sends.
     */
    private int index = 0;//默认进入第一个页面（消息页面）

    /**
     * Comma-joined ids of unread items in this category, e.g. ids 5 then 9 give "5,9"; "" when
     * there are none.
     */
    public String msgUnReadIds;//消息未读Id

    public String noticeUnReadIds;//通知未读Id

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflated with no parent; the base fragment is expected to attach it.
        return inflater.inflate(R.layout.message_fragment_layout, null);
    }

    @Override
    public void initView(View view) {

        // Order matters: position 0 is the internal-message tab and position 1 is the notice tab,
        // matching index and the badge loop.
        titles = new ArrayList<>();
        titles.add("内部消息");
        titles.add(getString(R.string.notice_title));

        // Created before the first request so the response callback can clear and fill them.
        messages = new ArrayList<>();
        readMessages = new ArrayList<>();
        unReadMessages = new ArrayList<>();
        // 设置手动下拉刷新
        sl_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // A pull-to-refresh repeats the current query with the current index, isRead and
            // keyword.
            @Override
            public void onRefresh() {
                initMessages(sl_refresh);
            }
        });
        //默认消息未读页面处于选中状态
        llNoticeUnRead.setSelected(true);
        // Start state matches the field defaults: isRead false and index 0.
        llNoticeRead.setSelected(false);
        llNoticeReadAll.setSelected(false);

        llMessage.setSelected(true);
        llNotice.setSelected(false);

        //消息Title样式
        tvMessageTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvNoticeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // Enter in the search field is handled in onKey.
        searchET.setOnKeyListener(this);
        //取消事件
        mTextCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //切换
                mSearchVa.setDisplayedChild(0);
                // Clearing both the field and message makes the reload unfiltered by keyword.
                searchET.setText("");
                message = "";
                initMessages(sl_refresh);
            }
        });
        //search监听事件
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //切换
                mSearchVa.setDisplayedChild(1);
            }
        });
        // The fragment list and the page listener are set up before the first load so
        // refreshMessages can build the adapter from mFgList. The EventBus registration is undone
        // in onDestroy.
        init();
        initMessages(sl_refresh);
        EventBus.getDefault().register(this);
    }

    /**
     * 用来判断是否需要下拉刷新
     *
     * @param b
     */
    public void setrefreshCan(Boolean b) {
        // Lets child pages turn pull-to-refresh off, for example while their own list is scrolled,
        // and back on.
        sl_refresh.setEnabled(b);
    }


    /**
     * Creates the two page fragments and tracks page swipes so header selection and data follow
     * the visible page.
     */
    private void init() {

        MessageListFragment messageFragment = new MessageListFragment();
        MessageListFragment noticeFragment = new MessageListFragment();

        mFgList.add(messageFragment);
        mFgList.add(noticeFragment);

        // 为确保滑动事件的正常运行的处理
        messageVP.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reloads only when the pager's current item differs from index. This avoids a
                // second load when refreshMessages moves the pager to the page index already
                // names.
                if (messageVP.getCurrentItem() != index) {
                    index = position;
                    if (index == 0) {
                        llMessage.setSelected(true);
                        llNotice.setSelected(false);
                    } else {
                        llNotice.setSelected(true);
                        llMessage.setSelected(false);
                    }
                    // Reloads so the read and unread boxes show counts for the new category.
                    initMessages(sl_refresh);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * 请求网络获取消息数据
     *
     * @param sl_refresh
     */
    public void initMessages(final SwipeRefreshLayout sl_refresh) {
        // Builds a GET request whose parameters come from getRequestValues below, and sends it
        // through NetModel. The response handler rebuilds all lists, counters and id strings from
        // scratch, then updates the UI.
        SuiNingAsynRequest mInitMessageRequest = new SuiNingAsynRequest(
                "http://scrs.app.example/api/rest/sendInfo/getSendInfoList",
                "GET",
                new NetCallback() {
                    @Override
                    public void onResponse(final JSONObject data) {
                        LogUtils.i("data===" + data);
                        //被拒绝的请求（如请重新登录）没有数据
                        if (data.getJSONObject("data") == null) {
                            return;
                        }
                        // 将数据加入到消息项内
                        messages.clear();

                        unReadMessages.clear();
                        readMessages.clear();

                        //清空数据
                        msgReadCount = 0;
                        msgUnReadCount = 0;
                        noticeReadCount = 0;
                        noticeUnReadCount = 0;

                        msgUnReadIds = "";
                        noticeUnReadIds = "";

                        JSONObject mData = data.getJSONObject("data");

                        // Either array may be missing or empty; each block below is then skipped
                        // and its counts stay 0.
                        JSONArray unReadData = mData.getJSONArray("unRead");
                        JSONArray readData = mData.getJSONArray("read");

                        //未读数据
                        if (unReadData != null && unReadData.size() > 0) {
                            unReadMessages.addAll(JSON.parseArray(unReadData.toJSONString(), Message.class));
                            for (Message mUnRead :
                                    unReadMessages) {
                                mUnRead.setRead(false);
                                // Only an exact match with the internal-message title counts as a
                                // message; any other info type counts as a notice.
                                if (mUnRead.getInfoType().equals("内部消息")) {
                                    msgUnReadCount++;
                                    if (EmptyUtils.isNotEmpty(msgUnReadIds)) {
                                        // Ids are appended with a comma separator, so unread ids 5
                                        // and 9 give "5,9".
                                        msgUnReadIds = msgUnReadIds + "," + mUnRead.getId();
                                    } else {
                                        msgUnReadIds = mUnRead.getId() + "";
                                    }
                                } else {
                                    noticeUnReadCount++;
                                    if (EmptyUtils.isNotEmpty(noticeUnReadIds)) {
                                        noticeUnReadIds = noticeUnReadIds + "," + mUnRead.getId();
                                    } else {
                                        noticeUnReadIds = mUnRead.getId() + "";
                                    }
                                }
                            }
                            // messages now holds all unread items followed by all read items.
                            messages.addAll(unReadMessages);
                        }
                        //已读数据
                        if (readData != null && readData.size() > 0) {
                            readMessages.addAll(JSON.parseArray(readData.toJSONString(), Message.class));
                            for (Message mRead :
                                    readMessages) {
                                mRead.setRead(true);
                                if (mRead.getInfoType().equals("内部消息")) {
                                    msgReadCount++;
                                } else {
                                    noticeReadCount++;
                                }
                            }
                            messages.addAll(readMessages);
                        }


                        // View updates are posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //更新首页信息
                                FirstPageFragment fp = (FirstPageFragment) SmartApplication.getInstance().mainActivity.getFragments().get(0);
                                fp.setNotices(messages);

                                // With 2 unread and 4 read messages and 1 unread and 0 read
                                // notices, index 0 shows 2 and 4 while index 1 shows 1 and 0.
                                if (index == 0) {
                                    tvUnReadCount.setText(msgUnReadCount + "");
                                    tvReadCount.setText(msgReadCount + "");
                                } else {
                                    tvUnReadCount.setText(noticeUnReadCount + "");
                                    tvReadCount.setText(noticeReadCount + "");
                                }

                                // Header totals count read plus unread per category: 6 and 1 in
                                // the example above.
                                tvMessageCount.setText((msgReadCount + msgUnReadCount) + "");
                                tvNoticeCount.setText((noticeReadCount + noticeUnReadCount) + "");
                            }
                        });

                        // Passes the messages field itself, so after refreshMessages runs it holds
                        // only the read or only the unread subset.
                        refreshMessages(messages);
                        // 加载完成后处理
                        if (sl_refresh != null) {
                            sl_refresh.setRefreshing(false);
                        }
                    }

                }, new NetErrorHandle() {
            @Override
            public void commonHandler(String msg, int requestCode) {
                // On a failed request it only logs and stops the spinner; lists and counts keep
                // their previous values.
                LogUtils.i("AAAAAAA");
                // 加载完成后处理
                if (sl_refresh != null) {
                    sl_refresh.setRefreshing(false);
                }
            }


        }, getActivity()) {
            @Override
            public ContentValues getRequestValues() {
                // User credentials from the logged-in user go with every load, together with the
                // current keyword.
                values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
                values.put("personId", SmartApplication.getInstance().getLoginUser().getPersonId());
                values.put("message", message);
                // The spinner is also cleared here, while the parameters are built.
                if (sl_refresh != null) {
                    sl_refresh.setRefreshing(false);
                }
                return values;
            }
        };

        NetModel.getInstance().ascyRequestData(mInitMessageRequest);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Passes the current list to the first page again when this fragment resumes; this may be
        // the filtered subset left by refreshMessages.
        FirstPageFragment fp = (FirstPageFragment) SmartApplication.getInstance().mainActivity.getFragments().get(0);
        fp.setNotices(messages);
    }

    /**
     * 刷新消息内容
     */
    public void refreshMessages(final ArrayList<Message> messageArrayList) {
        //刷新UI的操作要放在主线程操作
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Splits the given list by isRead into two lists, sorts each, then refills the
                // given list with just one of them. The pager is then rebuilt from that subset.
                List<Message> mRead = new ArrayList<Message>();// 已读列表
                List<Message> mNoRead = new ArrayList<Message>();// 未读列表

                /**
                 * 分类：区分已读、未读
                 * 排序：按时间排序
                 *
                 */
                for (Message m : messageArrayList) {

                    if (m.isRead()) {
                        mRead.add(m);
                    } else {
                        mNoRead.add(m);
                    }
                }

                /*对数据进行排序*/
                Collections.sort(mRead, new Comparator<Message>() {
                    // Comparing rhs to lhs gives descending order of getDataTime, so the largest
                    // value comes first.
                    @Override
                    public int compare(Message lhs, Message rhs) {
                        //降序
                        return rhs.getDataTime().compareTo(lhs.getDataTime());
                    }
                });
                // The unread list uses the same descending order.
                Collections.sort(mNoRead, new Comparator<Message>() {
                    @Override
                    public int compare(Message lhs, Message rhs) {
                        return rhs.getDataTime().compareTo(lhs.getDataTime());
                    }
                });

                // This clears and refills the caller's list, which is the messages field when
                // called from initMessages.
                messageArrayList.clear();
                if (isRead) {
                    messageArrayList.addAll(mRead);
                } else {
                    messageArrayList.addAll(mNoRead);
                }
                // A new adapter is set on every refresh, and both pages receive the same filtered
                // list.
                messageVP.setAdapter(new MessagePagerAdapter(getFragmentManager(), messageArrayList));

                tabTitleTL.setSelectedTabIndicatorColor(getResources().getColor(R.color.textBlue));
                // setupWithViewPager recreates the tabs from the adapter, so the custom tab views
                // below must be applied after it.
                tabTitleTL.setupWithViewPager(messageVP);

                // Adds up the unread counts of both categories for the badge in MainActivity.
                int noReadCount = 0;
                for (int i = 0; i < titles.size(); i++) {
                    // Each tab gets its own inflated view with a title and a red count badge.
                    View tab = View.inflate(getActivity(), R.layout.tab_view_item, null);
                    TextView txtTitle = tab.findViewById(R.id.titleTV);
                    TextView txtRedCount = tab.findViewById(R.id.redTV);

                    txtTitle.setText(titles.get(i));

                    int count = 0;
                    if (i == 0) {
                        //内部消息
                        count = msgUnReadCount;
                        // A zero count hides the badge; otherwise the badge shows the number, e.g.
                        // "2".
                        if (count == 0) {
                            txtRedCount.setVisibility(View.GONE);
                        } else {
                            txtRedCount.setText(count + "");
                        }
                        noReadCount = noReadCount + count;
                    } else if (i == 1) {
                        //通知
                        count = noticeUnReadCount;
                        if (count == 0) {
                            txtRedCount.setVisibility(View.GONE);
                        } else {
                            txtRedCount.setText(count + "");
                        }
                        noReadCount = noReadCount + count;
                    }
                    // Relies on the tab layout having one tab per title, which the adapter's
                    // getCount guarantees.
                    tabTitleTL.getTabAt(i).setCustomView(tab);
                }

                // The pager is then moved to the active category without animation. The total
                // unread count goes in slot 2 of the array sent to MainActivity: 2 messages plus 1
                // notice give {0, 0, 3, 0}.
                LogUtils.i("index===" + index);
                //显示对应选择页面
                messageVP.setCurrentItem(index, false);

                //统计未读个数
                int[] counts = new int[]{0, 0, noReadCount, 0};
                ((MainActivity) getActivity()).showMessageCount(counts);
            }
        });
    }

    /**
     * Lets other screens trigger a reload with the current filters.
     */
    public void getData() {
        initMessages(sl_refresh);
    }

    /**
     * Returns the live list, which holds whichever subset the last refreshMessages kept.
     */
    public ArrayList<Message> getMessages() {
        return messages;
    }

    //键盘输入
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Acts only on the key-up of Enter, so one press starts one search. Returning false lets
        // the field keep handling the key.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
            //点击搜索的时候隐藏软键盘
            Utils.hideInputWindow();
            startSearch();
        }
        return false;
    }


    /**
     * 执行搜索操作
     */
    @OnClick(R.id.tv_search)
    public void startSearch() {
        // A blank or whitespace-only keyword shows a prompt and sends no request. Otherwise the
        // keyword is stored in message and stays in every later load until cancel clears it.
        String keyword = searchET.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            LogUtils.t(getActivity(), "请输入搜索关键字");
            return;
        } else {
            message = keyword;
            //请求网络
            initMessages(sl_refresh);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView, so the subscriber is not called after
        // destruction.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Base b) {
        // Receives Base events on the main thread and only logs the size of the page list.
        L.e("---------------" + mFgList.size());
    }


    /**
     * The read and unread toggles set isRead before reloading. The category headers set index
     * before reloading so the response uses the new category. Mark-all-read sends the unread ids
     * of the active category.
     */
    @OnClick({R.id.ll_notice_read, R.id.ll_notice_unread, R.id.ll_notice_read_all, R.id.ll_message, R.id.ll_notice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_notice_read://已读
                isRead = true;
                llNoticeUnRead.setSelected(false);
                llNoticeRead.setSelected(true);
                llNoticeReadAll.setSelected(false);
                initMessages(sl_refresh);
                break;
            case R.id.ll_notice_unread://未读
                isRead = false;
                llNoticeUnRead.setSelected(true);
                llNoticeRead.setSelected(false);
                llNoticeReadAll.setSelected(false);
                initMessages(sl_refresh);
                break;
            //全部标记为已读
            case R.id.ll_notice_read_all:
                // With no unread ids in the active category, a toast is shown and no dialog opens.
                if (index == 0) {
                    if (EmptyUtils.isNotEmpty(msgUnReadIds)) {
                        updateNoticeAllStatus(msgUnReadIds, "infoType_1");
                    } else {
                        ToastUtils.showLongToast("暂无需要标记为已读的内容");
                    }
                } else if (index == 1) {
                    if (EmptyUtils.isNotEmpty(noticeUnReadIds)) {
                        updateNoticeAllStatus(noticeUnReadIds, "infoType_2");
                    } else {
                        ToastUtils.showLongToast("暂无需要标记为已读的内容");
                    }
                }
                break;
            case R.id.ll_message:
                // Also sets the title typefaces: bold for the active category and normal for the
                // other.
                index = 0;
                llMessage.setSelected(true);
                llNotice.setSelected(false);
                initMessages(sl_refresh);
                tvMessageTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvNoticeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.ll_notice:
                index = 1;
                llMessage.setSelected(false);
                llNotice.setSelected(true);
                tvMessageTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvNoticeTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                initMessages(sl_refresh);
                break;
        }
    }

    /**
     * 全部标记为已读
     *
     * @param ids
     */
    public void updateNoticeAllStatus(final String ids, final String infoType) {

        // Asks for confirmation first; only a positive answer sends the POST with the ids and
        // category type. A response code of 0 counts as success and reloads the list. Any other
        // code shows a failure toast.
        DialogUtil.showDialog(getActivity(), "", "确定需要全部标记为已读?", new DialogUtil.CallBack() {
            @Override
            public void dialogCallBack(boolean isSuccess) {
                if (isSuccess) {
                    NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://scrs.app.example/api/rest/appcommon/updateAllReadStatus",
                            "POST", new NetCallback() {
                        @Override
                        public void onResponse(final JSONObject data) {
                            LogUtils.i("data===" + data);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Code 0 is read as success; the reload clears the unread ids
                                    // that were just marked.
                                    if (data.getIntValue("code") == 0) {
                                        ToastUtils.showLongToast("全部标记为已读成功");
                                        initMessages(sl_refresh);
                                    } else {
                                        ToastUtils.showLongToast("全部标记为已读失败，请稍后重试");
                                    }
                                }
                            });

                        }
                    }, new NetErrorHandle() {
                        @Override
                        public void commonHandler(String msg, int requestCode) {
                            // On a request error the spinner is stopped without a reload.
                            sl_refresh.setRefreshing(false);
                        }

                        @Override
                        public void onFailed(final String msg) {
                            // A failure message is also shown to the user as a toast on the UI
                            // thread.
                            super.onFailed(msg);
                            LogUtils.e(msg + "--");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtils.showLongToast(msg);
                                }
                            });
                        }
                    }, getActivity()) {
                        @Override
                        public ContentValues getRequestValues() {
                            // ids is the comma-joined string, e.g. "5,9", and infoType marks the
                            // category, "infoType_1" for messages or "infoType_2" for notices.
                            values.put("ids", ids);
                            values.put("infoType", infoType);
                            values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
                            values.put("personId", SmartApplication.getInstance().getLoginUser().getPersonId());
                            values.put("type", "manager_send_info_content");
                            sl_refresh.setRefreshing(false);
                            return values;
                        }
                    });
                }

            }
        });
    }


    /**
     * Serves the two fragments from mFgList and gives each the shared message list plus its page
     * position as arguments.
     */
    class MessagePagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Message> messages;

        public MessagePagerAdapter(FragmentManager fm, ArrayList<Message> messages) {
            super(fm);
            this.messages = messages;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the existing fragment for the position rather than a new one, after
            // replacing its arguments with the current list and page number.
            MessageListFragment mFragment = mFgList.get(position);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("messages", messages);
            bundle.putInt("page", position);
            mFragment.setArguments(bundle);
            return mFragment;
        }

        @Override
        public int getCount() {
            // Page count follows the title list, so it is 2.
            return titles.size();
        }
    }

}
