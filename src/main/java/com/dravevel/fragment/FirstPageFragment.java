/*
 * Builds the home page: a header with today's date, a pull-to-refresh weather panel, a flipper of
 * unread notice titles and a three-column menu. initView makes the menu from the application's
 * "top" permissions and copies them into menus. Both the adapter and onItemClick read menus, so a
 * clicked position indexes the same entry. Weather is fetched at start and on each pull, and
 * onFinish ends the refresh spinner whether the fetch worked or not. setNotices is called from
 * outside and rebuilds the flipper on each call.
 */
package com.dravevel.fragment;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.BaseWebActivity;
import com.dravevel.activity.EnvironmentalMonitoringActivity;
import com.dravevel.activity.InfoAnnounceActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.VideoMonitorActivity;
import com.dravevel.activity.elemanager.EleManagerActivity;
import com.dravevel.activity.mine.TaskActivity;
import com.dravevel.adapter.GridSpacingItemDecoration;
import com.dravevel.adapter.MenuAdapter;
import com.dravevel.complaint.ComplaintManagementActivity;
import com.dravevel.entity.Menu;
import com.dravevel.entity.Message;
import com.dravevel.entity.RolePermission;
import com.dravevel.net.RequestData;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.DateUtil;
import com.dravevel.util.EmptyUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Home page: date, city and weather, the unread notices, and the menu of the user's "top" permissions. */
public class FirstPageFragment extends BaseV4Fragment implements MenuAdapter.OnItemClickListener {
    ImageView headerBackIV;
    TextView headerTitleTV;
    TextView headerRightTV;
    SwipeRefreshLayout sl_refresh;
    ViewFlipper noticeVF;
    TextView dateTV;
    TextView cityNameTV;
    LinearLayout bgRL;
    RecyclerView menuRV;
    ScrollView scrollView;
    TextView head_tv_qlty;
    TextView head_tv_hum;
    LinearLayout ll_hum;
    TextView head_tvweather_first;
    TextView head_tvweather_second;
    TextView head_tvweather_thread;
    TextView head_tv_tmp_second;
    TextView head_tv_tmp_thread;
    TextView head_tv_tmp_first;
    ImageView head_img_first;
    ImageView head_img_second;
    ImageView head_img_thread;

    /**
     * Its order is the grid's order, and onItemClick looks entries up by that position.
     */
    private final List<Menu> menus = new ArrayList<>();

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.first_page_fragment, null);
    }

    @Override
    public void initView(View view) {
        // The back icon keeps its space while hidden (INVISIBLE), but the right text takes none
        // (GONE).
        headerBackIV.setVisibility(View.INVISIBLE);
        headerRightTV.setVisibility(View.GONE);
        headerTitleTV.setText(R.string.app_name);
        // The pattern gives year, month and day, each followed by its Chinese unit, then the full
        // weekday name (EEEE).
        dateTV.setText(DateUtil.formatDate(new Date(), "yyyy年MM月dd日 EEEE"));
        sl_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getWeather();
            }
        });
        // A missing "top" entry leaves the menu empty instead of failing; only each permission's
        // name, code and url are copied into a Menu.
        List<RolePermission> permissions = SmartApplication.getInstance().getRoleMap().get("top");
        if (permissions != null) {
            for (RolePermission permission : permissions) {
                Menu menu = new Menu();
                menu.setName(permission.getName());
                menu.setCode(permission.getCode());
                menu.setUrl(permission.getUrl());
                menus.add(menu);
            }
        }
        menuRV.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The decoration is given the same span count, 3, as the layout manager.
        menuRV.addItemDecoration(new GridSpacingItemDecoration(3, 4, false));
        MenuAdapter adapter = new MenuAdapter(getActivity(), menus, R.layout.menu_item, 0);
        adapter.setItemClickListener(this);
        menuRV.setAdapter(adapter);
        // The first fetch; later ones come only from the pull gesture.
        getWeather();
    }

    private void getWeather() {
        RequestData.getWeather(new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String result) {
                JSONObject data = JSONObject.parseObject(result).getJSONObject("data");
                // A reply without a "data" object changes nothing, so the last shown weather
                // stays; onFinish still runs afterwards.
                if (data == null) {
                    return;
                }
                cityNameTV.setText(data.getString("city"));
                head_tv_qlty.setText(data.getString("quality"));
                head_tv_hum.setText(data.getString("humidity"));
                JSONArray days = data.getJSONArray("days");
                TextView[] weathers = {head_tvweather_first, head_tvweather_second, head_tvweather_thread};
                TextView[] temperatures = {head_tv_tmp_first, head_tv_tmp_second, head_tv_tmp_thread};
                // Fills at most three day slots. With two days in the reply only the first two are
                // set and the third keeps its old text, and a missing "days" array sets none.
                for (int i = 0; days != null && i < Math.min(3, days.size()); i++) {
                    weathers[i].setText(days.getJSONObject(i).getString("weather"));
                    temperatures[i].setText(days.getJSONObject(i).getString("tmp"));
                }
            }

            // A failure changes no view; onFinish that follows still stops the spinner.
            @Override
            public void onFail() {
            }

            @Override
            public void onFinish() {
                sl_refresh.setRefreshing(false);
            }
        });
    }

    /** Flips through the titles of the unread messages (read from a copy: the list is refilled off the main thread). */
    public void setNotices(ArrayList<Message> messages) {
        // Stops and empties the flipper first, so each call replaces the notices instead of adding
        // to them.
        noticeVF.stopFlipping();
        noticeVF.removeAllViews();
        for (Message message : messages.toArray(new Message[0])) {
            if (!message.isRead()) {
                TextView notice = new TextView(getActivity());
                notice.setText(message.getTitle());
                notice.setSingleLine(true);
                noticeVF.addView(notice);
            }
        }
        // Flips only with two or more titles; a single title stays still, and no unread message
        // leaves the flipper empty.
        if (noticeVF.getChildCount() > 1) {
            noticeVF.startFlipping();
        }
    }

    /** A menu item opens its web address, or the screen its code stands for. */
    @Override
    public void onItemClick(int position) {
        Menu menu = menus.get(position);
        Intent intent = new Intent();
        // A non-empty url wins over any code. Otherwise the code picks the screen, and an unknown
        // code returns before startActivity, so the tap does nothing.
        if (EmptyUtils.isNotEmpty(menu.getUrl())) {
            intent.setClass(getActivity(), BaseWebActivity.class);
            intent.putExtra("htmlUrl", menu.getUrl());
            // The web screen receives its address under "htmlUrl" and a back flag of 1 under
            // "isNeedBack".
            intent.putExtra("isNeedBack", 1);
        } else if ("xxfb".equals(menu.getCode())) {
            intent.setClass(getActivity(), InfoAnnounceActivity.class);
        } else if ("tsgl".equals(menu.getCode()) || "tscl".equals(menu.getCode())) {
            intent.setClass(getActivity(), ComplaintManagementActivity.class);
            // Both complaint codes open one screen; the tapped code goes along as mPageType so the
            // screen gets which one it was.
            intent.putExtra("mPageType", menu.getCode());
        } else if ("dzxg".equals(menu.getCode())) {
            intent.setClass(getActivity(), EleManagerActivity.class);
        } else if ("hjjc".equals(menu.getCode())) {
            intent.setClass(getActivity(), EnvironmentalMonitoringActivity.class);
        } else if ("spjk".equals(menu.getCode())) {
            intent.setClass(getActivity(), VideoMonitorActivity.class);
        } else if ("jrrw".equals(menu.getCode())) {
            intent.setClass(getActivity(), TaskActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }
}
