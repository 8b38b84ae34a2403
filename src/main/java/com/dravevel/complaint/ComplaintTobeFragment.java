/*
 * Lists the complaints of one status for either the manager or the operator, both chosen by the
 * arguments set in getInstance. initView binds the list and registers for EventBus. loadComplaints
 * then runs on each resume and on each ComplaintEventbus event, asking the manager or operator
 * list endpoint for the user's items with that status. showComplaints runs on the UI thread: it
 * keeps the array for item clicks, fills the rows, switches to the empty view when nothing came
 * back, and sets or hides the dot of this fragment's tab in ComplaintManagementActivity. The
 * EventBus registration lasts until onDestroy.
 */
package com.dravevel.complaint;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.SmartApplication;
import com.dravevel.common.Constant;
import com.dravevel.complaint.entity.ComplaintEventbus;
import com.dravevel.entity.RolePermission;
import com.dravevel.fragment.BaseV4Fragment;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.smartscenicmanager.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The complaints in one state (code): the manager's list for page type "tsgl", the operator's
 * otherwise. Reloads every minute and on resume; its tab shows a dot while it has items.
 */
public class ComplaintTobeFragment extends BaseV4Fragment {
    /**
     * Page type that selects the manager's list endpoint and ComplaintDetailsActivity; any other
     * page type gets the operator's.
     */
    public static final String MANAGER = "tsgl";

    private ListView listLV;
    private ViewAnimator listVA;
    /**
     * Replaced whole on each load. Row n of the list is item n of this array, which the click
     * handler relies on to find the id.
     */
    private JSONArray complaints = new JSONArray();

    /**
     * Fragments must be made here. isManager, loadComplaints and tabIndex read "pageType" and
     * "code" from the arguments, and without them getArguments() is null and those calls throw.
     */
    public static Fragment getInstance(String pageType, String code) {
        Bundle arguments = new Bundle();
        arguments.putString("pageType", pageType);
        arguments.putString("code", code);
        ComplaintTobeFragment fragment = new ComplaintTobeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.complaint_tobe_fragment, null);
    }

    @Override
    public void initView(View view) {
        listLV = view.findViewById(R.id.listLV);
        listVA = view.findViewById(R.id.listVA);
        listLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the manager's or the operator's detail screen, matching the endpoint the
                // list was loaded from, and passes the tapped complaint's id and this list's
                // status code.
                Intent intent = new Intent(getActivity(), isManager() ? ComplaintDetailsActivity.class : ComplaintOperatorDetailsActivity.class);
                intent.putExtra("id", complaints.getJSONObject(position).getString("id"));
                intent.putExtra("code", getArguments().getString("code"));
                startActivity(intent);
            }
        });
        // Registered here and unregistered in onDestroy, so events keep reloading this list while
        // the fragment exists, even when it is not resumed.
        EventBus.getDefault().register(this);
    }

    private boolean isManager() {
        return MANAGER.equals(getArguments().getString("pageType"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // If initView has not bound the list yet, no load starts, since showComplaints writes to
        // listLV.
        if (listLV != null) {
            loadComplaints();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(ComplaintEventbus event) {
        loadComplaints();
    }

    private void loadComplaints() {
        // The endpoint follows the page type. Status, vcode and account are added as request
        // values below.
        String url = "http://api.example/api/" + (isManager() ? Constant.COMPLAINTMANAGEMENT_LIST : Constant.COMPLAINT_OPERATOR_LIST);
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest(url, "GET", new NetCallback() {
            @Override
            public void onResponse(final JSONObject object) {
                // Views are updated through runOnUiThread rather than directly in the callback. A
                // missing "datas" array becomes an empty one, which shows the empty view and hides
                // the dot.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showComplaints(object.getJSONArray("datas") == null ? new JSONArray() : object.getJSONArray("datas"));
                    }
                });
            }
        }, getActivity()) {
            @Override
            public ContentValues getRequestValues() {
                // values is the request's own field; these three entries are filled each time the
                // request asks for its values.
                values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
                values.put("account", SmartApplication.getInstance().getLoginUser().getAccount());
                values.put("status", getArguments().getString("code"));
                return values;
            }
        });
    }

    private void showComplaints(JSONArray datas) {
        // Example: two complaints give two rows of "title\ntime" and ViewAnimator child 0, and the
        // tab dot is set. No complaints give child 1, and the dot is hidden.
        complaints = datas;
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            JSONObject complaint = datas.getJSONObject(i);
            // fastjson's getString returns null for a missing key, so a missing title or time
            // shows as "null" in its row.
            lines.add(complaint.getString("complaintTitle") + "\n" + complaint.getString("complaintTime"));
        }
        listLV.setAdapter(new ArrayAdapter<>(getActivity(), R.layout.dropdown_list_item, lines));
        listVA.setDisplayedChild(lines.isEmpty() ? 1 : 0);
        // The host is cast to ComplaintManagementActivity, so hosting this fragment in any other
        // activity throws ClassCastException. When detached, getActivity() is null and the dot
        // step is skipped.
        ComplaintManagementActivity activity = (ComplaintManagementActivity) getActivity();
        int tab = tabIndex();
        if (activity != null && tab >= 0) {
            if (lines.isEmpty()) {
                activity.hideDot(tab);
            } else {
                activity.setDot(tab);
            }
        }
    }

    /** Tabs follow the order of the "ykts" permissions. */
    private int tabIndex() {
        // The tab index is the position of this status code among the "ykts" permissions; for
        // codes [a, b, c] and code b it is 1. A missing list or an unmatched code gives -1, and
        // then no dot is changed.
        List<RolePermission> permissions = SmartApplication.getInstance().getRoleMap().get("ykts");
        for (int i = 0; permissions != null && i < permissions.size(); i++) {
            if (permissions.get(i).getCode().equals(getArguments().getString("code"))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in initView, so a destroyed fragment gets no more events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
