/*
 * Shows one page of messages, filtered by info type from the full list passed in the fragment
 * arguments. The "page" argument picks the type: page 1 keeps the first literal and any other page
 * keeps the second. Later the parent can push a fresh list through setMsg. Tapping an unread item
 * marks it read locally, sends a read-status request, and refreshes the message and first-page
 * fragments before opening the detail screen. Scrolling tells the parent fragment whether
 * pull-to-refresh is allowed.
 */
package com.dravevel.fragment;

import android.content.ContentValues;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.NotifyDetailActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.adapter.MessageAdapter;
import com.dravevel.entity.Message;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageListFragment extends BaseV4Fragment {
    ListView messageLV;
    /**
     * Filtered subset that backs the adapter; setMsg clears and refills this same list instance so
     * the adapter sees the change.
     */
    List<Message> data;
    ViewAnimator va;

    private MessageAdapter adapter;
    /**
     * Full unfiltered list; read flags are updated here too, and this list is handed to the
     * first-page fragment.
     */
    private ArrayList<Message> messages = new ArrayList<>();

    @Override
    public View getView(LayoutInflater inflater) {


        // Inflated with no parent, so layout params from the root element of message_list_fragment
        // are not applied against a container.
        return View.inflate(getContext(), R.layout.message_list_fragment, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    /** Shows a refreshed list; before the view is made, initView filters the arguments' list. */
    public void setMsg(ArrayList<Message> messages) {
        this.messages = messages;
        // A null adapter means initView has not run yet; only the list is stored, and filtering
        // waits for initView.
        if (adapter == null) {
            return;
        }
        // Example: with arguments page=2 the second literal is used, so only messages whose
        // getInfoType() equals it stay in data.
        String infoType = getArguments().getInt("page") == 1 ? "通知" : "内部消息";
        data.clear();
        for (Message message : messages) {
            if (infoType.equals(message.getInfoType())) {
                data.add(message);
            }
        }
        // The animator shows child 0 when at least one message matches and child 1 when none do,
        // e.g. an empty incoming list shows child 1.
        va.setDisplayedChild(data.size() > 0 ? 0 : 1);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void initView(View view) {
        // Requires arguments holding a "messages" parcelable list and a "page" int; a missing list
        // makes the size() call below throw.
        messages = getArguments().getParcelableArrayList("messages");
        data = new ArrayList<>();
        String infoType = getArguments().getInt("page") == 1 ? "通知" : "内部消息";
        for (int i = 0; i < messages.size(); i++) {
            if (infoType.equals(messages.get(i).getInfoType())) {
                data.add(messages.get(i));
            }
        }
        if (data.size() > 0) {
            va.setDisplayedChild(0);
        } else {
            va.setDisplayedChild(1);
        }
        adapter = new MessageAdapter(getActivity(), R.layout.msg_item, data);
        adapter.setOnDetailClicked(new MessageAdapter.OnDetailClicked() {
            @Override
            public void onClick(int position) {
                // The position indexes the filtered data list, not the full messages list.
                Message message = data.get(position);
                if (!message.isRead()) {  //没读过去调用接口更新状态
                    // The request runs asynchronously, and the local read flag is set straight
                    // away without waiting for the response, so a failed request still shows the
                    // item as read.
                    NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://api.example/api/rest/appcommon/updateReadStatus", "POST", new NetCallback() {
                        @Override
                        public void onResponse(JSONObject object) {
                            LogUtils.i("更新状态成功");
                        }
                    }, getActivity()) {
                        @Override
                        public ContentValues getRequestValues() {
                            values.put("id", message.getId());
                            values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
                            values.put("type", "manager_send_info_content");
                            values.put("personId", SmartApplication.getInstance().getLoginUser().getPersonId());
                            return values;
                        }
                    });
                    message.setRead(true);
                    // Also marks the first entry in the full list with the same id, so the copy
                    // given to the first-page fragment reflects the change.
                    for (Message msg : messages) { //更新所有数据
                        if (msg.getId() == message.getId()) {
                            msg.setRead(true);
                            break;
                        }
                    }
                    //更新message和首页数据信息
                    MessageFragment msgFragment = (MessageFragment) SmartApplication.getInstance().mainActivity.getFragments().get(2);
                    msgFragment.getData();
                    FirstPageFragment firstFragment = (FirstPageFragment) SmartApplication.getInstance().mainActivity.getFragments().get(0);
                    firstFragment.setNotices(messages);

                }
                jumpToDetail(message); //无论是否读过直接跳转到详情
            }
        });
        messageLV.setAdapter(adapter);
        // Pull-to-refresh in the parent is enabled only while the first row is at the top, so a
        // downward swipe in the middle of the list scrolls instead of refreshing.
        messageLV.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem == 0)
                    ((MessageFragment) (SmartApplication.getInstance().mainActivity.getFragments().get(2))).setrefreshCan(true);
                else
                    ((MessageFragment) (SmartApplication.getInstance().mainActivity.getFragments().get(2))).setrefreshCan(false);
            }
        });
    }



    /**
     * Message travels as a Parcelable extra under "msg", so the detail activity must read it with
     * that key.
     */
    private void jumpToDetail(Message message) {
        Intent intent = new Intent(getActivity(), NotifyDetailActivity.class);
        intent.putExtra("msg", message);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
