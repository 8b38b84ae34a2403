/*
 * Builds the electronic patrol dashboard. refresh fires two requests, one for today's counts and
 * one for people's positions, and then reloads the two chart web views. Each request gets the
 * user's vcode through request. The position reply replaces the people list, and showPeople
 * redraws the map markers and per-type counts from that list, so switching the type filter redraws
 * without a new request. The date labels act as the chart parameters: picking a new date rewrites
 * a label and reloads both charts.
 */
package com.dravevel.activity.elemanager;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dravevel.activity.BaseFragmentActivity;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.ele.EleColoctActivity;
import com.dravevel.common.Constant;
import com.dravevel.common.TagConstant;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.DateUtil;
import com.dravevel.util.SPUtil;
import com.dravevel.util.interfaces.UIHelperUtils;
import com.dravevel.view.map.MapContainer;
import com.dravevel.view.web.ProgressWebView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Electronic patrol: today's counts, the people on the map by type, and the event and task charts. */
public class EleManagerActivity extends BaseFragmentActivity {
    TextView mTitle;
    TextView mPeople;
    TextView mLuxian;
    TextView mWei;
    TextView mCollect;
    MapContainer mContainer;
    NestedScrollView scrollView;
    ProgressWebView eventWebView;
    TextView eventTime;
    TextView eventTopTime;
    ProgressWebView taskWebView;
    TextView taskTime;
    LinearLayout llTop;
    LinearLayout llBottom;
    ImageView mImgBtnJoinBigMap;
    SwipeRefreshLayout mSwp;
    TextView tv_line_clean;
    TextView tv_line_an;
    TextView tv_line_manage;
    TextView tv_line_total;
    LinearLayout ll_map_type;
    LinearLayout ll_jrzl;
    LinearLayout ll_sjsb;

    /**
     * The last people list the server returned. It is kept so that showPeople can redraw markers
     * for a new filter straight from memory.
     */
    private final List<JSONObject> people = new ArrayList<>();
    /**
     * null means every type is shown; otherwise it holds one of the three person tag constants.
     */
    private String typeFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ele_manager);
        // The layout has to be set before super.onCreate, because the view fields are used right
        // after that call without being looked up here.
        super.onCreate(savedInstanceState);
        mTitle.setText("电子巡查");
        // All three date labels start at today, and loadCharts reads them back as query values.
        String today = ComUtils.getNowDays();
        eventTime.setText(today);
        eventTopTime.setText(today);
        taskTime.setText(today);
        ll_sjsb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(EleManagerActivity.this, EleColoctActivity.class));
            }
        });
        mSwp.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
        refresh();
    }

    /**
     * Starts three loads that finish in any order: the counts request, the positions request and
     * the two charts. Each one writes only to its own views.
     */
    private void refresh() {
        request(Constant.getTodayCount, new NetCallback() {
            @Override
            public void onResponse(final JSONObject object) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject counts = object.getJSONObject("data");
                        mPeople.setText(counts.getString("people"));
                        mLuxian.setText(counts.getString("route"));
                        mWei.setText(counts.getString("unhandled"));
                        mCollect.setText(counts.getString("collect"));
                        // Only the counts reply turns off the swipe spinner.
                        mSwp.setRefreshing(false);
                    }
                });
            }
        });
        request(Constant.getElePersonLocation, new NetCallback() {
            @Override
            public void onResponse(final JSONObject object) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is cleared first so that a refresh replaces the old people
                        // instead of adding to them.
                        people.clear();
                        people.addAll(object.getJSONArray("datas").toJavaList(JSONObject.class));
                        showPeople();
                    }
                });
            }
        });
        loadCharts();
    }

    /** The people of the chosen type (all without one) on the map, with the count of each type. */
    private void showPeople() {
        // The old markers are removed first, otherwise changing the filter would leave markers of
        // the previous type on the map.
        mContainer.clearMarkers();
        // The counts cover every person whatever the filter is, so the type labels stay the same
        // while only the markers change.
        int[] counts = new int[3];
        String[] types = {TagConstant.ELE_PERSION_TAG_MANAGER, TagConstant.ELE_PERSION_TAG_SECURITY, TagConstant.ELE_PERSION_TAG_CLEANING};
        for (JSONObject person : people) {
            String type = person.getString("type");
            for (int i = 0; i < types.length; i++) {
                // Adds one to the slot whose tag matches. With types manager, manager and cleaning
                // the counts become {2, 0, 1}; a person whose type matches none of the tags adds
                // nothing.
                counts[i] += types[i].equals(type) ? 1 : 0;
            }
            // A marker is added for every person when there is no filter, or only for people of
            // the filtered type.
            if (typeFilter == null || typeFilter.equals(type)) {
                mContainer.addMarker(person.getDoubleValue("latitude"), person.getDoubleValue("longitude"),
                        TagConstant.getMarkerByType(type), person.getString("name"));
            }
        }
        tv_line_manage.setText("管理 " + counts[0]);
        tv_line_an.setText("保安 " + counts[1]);
        tv_line_clean.setText("保洁 " + counts[2]);
        // The total is the size of the whole list, so people whose type matches none of the three
        // tags make it larger than the sum of the three counts.
        tv_line_total.setText("总数 " + people.size());
    }

    private void loadCharts() {
        String chart = SPUtil.serverUrl(Constant.echarts);
        // The event chart gets both event dates, e.g. chart +
        // "?type=event&time=<start>&end=<end>"; the task chart below gets its single date.
        eventWebView.loadUrl(chart + "?type=event&time=" + eventTime.getText() + "&end=" + eventTopTime.getText());
        taskWebView.loadUrl(chart + "?type=task&time=" + taskTime.getText());
    }

    private void pickDate(final TextView dateView) {
        UIHelperUtils.show(this, new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                dateView.setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
                // Both charts are reloaded, even though only one of the labels changed.
                loadCharts();
            }
        }).setRangDate(null, Calendar.getInstance()).build());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.tv_ele_event_time:
            case R.id.tv_ele_event_toptime:
            case R.id.tv_ele_task_time:
                // Each of the three date labels passes itself in, so the chosen date is written
                // back into the label that was tapped.
                pickDate((TextView) view);
                break;
            case R.id.ll_manager:
            case R.id.ll_baoan:
            case R.id.ll_baojie:
                String type = view.getId() == R.id.ll_manager ? TagConstant.ELE_PERSION_TAG_MANAGER
                        : view.getId() == R.id.ll_baoan ? TagConstant.ELE_PERSION_TAG_SECURITY : TagConstant.ELE_PERSION_TAG_CLEANING;
                // Works as a toggle. Tapping security with no filter sets security; tapping
                // security again clears the filter; tapping manager while security is set switches
                // the filter to manager.
                typeFilter = type.equals(typeFilter) ? null : type;
                showPeople();
                break;
            case R.id.activity_electron_manage_imgbtn_JoinBigMap:
                // Hides both chart rows when the top one is visible and shows them otherwise,
                // which leaves more room for the map.
                int charts = llTop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                llTop.setVisibility(charts);
                llBottom.setVisibility(charts);
                break;
            case R.id.activity_electron_ll_people:
                // The people block clears any filter, so markers for everyone come back before the
                // view scrolls to the map.
                typeFilter = null;
                showPeople();
                scrollView.smoothScrollTo(0, mContainer.getTop());
                break;
            case R.id.ac_electron_stv:
                refresh();
                break;
            default:
                // Any other view bound to this handler scrolls back up to the top chart row.
                scrollView.smoothScrollTo(0, llTop.getTop());
        }
    }

    private void request(String path, NetCallback callback) {
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://api.example/api/" + path, "GET", callback, this) {
            @Override
            public ContentValues getRequestValues() {
                // values belongs to the request object; the vcode is added each time the request
                // asks for its values.
                values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
                return values;
            }
        });
    }
}
