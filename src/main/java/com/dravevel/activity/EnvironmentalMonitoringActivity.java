/*
 * Environment monitoring driven by three pieces of state: stationType (weather or water), timeType
 * (hours, day or month) and station, an index into the loaded stations. loadStations fetches the
 * stations of stationType, resets station to 0 and calls loadRealData. loadRealData fetches the
 * current station's data and rebuilds both the series rows of the RecyclerView and the LineChart
 * points. Every call goes through request, which adds vcode and the current timeType, so a tab
 * change only needs a reload. Replies are applied on the UI thread.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.common.Constant;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.smartscenicmanager.R;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.List;

/** Environment monitoring: a station's real-time values and its hours, day or month series as a list and a line. */
public class EnvironmentalMonitoringActivity extends BaseFragmentActivity {
    TextView mWeatherStationTv;
    Guideline guideline;
    TextView mWaterStationTv;
    TextView mWeatherRealTimeTv;
    TextView mPMTextTv;
    LinearLayout mTimeSelectedLl;
    ImageView headerBackIV;
    TextView headerTitleTV;
    TextView headerRightTV;
    TextView mNextTv;
    TextView tvHours;
    TextView tvDay;
    TextView tvMonth;
    RecyclerView rvData;
    TextView mDayTv;
    LineChart lineChart;
    TextView tvUnit;
    View mDivideLine1;
    View mDivideLine2;
    View mDivideLine10;
    View mDivideLine11;

    /**
     * Raw station objects from the last station list; station indexes into it and is reset
     * whenever the list is refilled.
     */
    private final List<JSONObject> stations = new ArrayList<>();
    /**
     * Backing list handed to seriesAdapter; it is cleared and refilled in place, so the adapter
     * keeps the same list and only needs notifyDataSetChanged.
     */
    private final List<JSONObject> series = new ArrayList<>();
    private BaseQuickAdapter<JSONObject, BaseViewHolder> seriesAdapter;
    private String stationType = "weather";
    private String timeType = "hours";
    /**
     * Kept below stations.size() by the modulo in click and by the reset to 0 in loadStations.
     */
    private int station;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_environmental_monitoring);
        // The layout is set before super.onCreate so the base binding and initView run against
        // these views.
        super.onCreate(savedInstanceState);
        headerTitleTV.setText("环境监测");
        rvData.setLayoutManager(new LinearLayoutManager(this));
        seriesAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(android.R.layout.simple_list_item_1, series) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                // Each row reads as time, value and the unit text shown in tvUnit when the row is
                // drawn.
                helper.setText(android.R.id.text1, item.getString("time") + "    " + item.getString("value") + " " + tvUnit.getText());
            }
        };
        rvData.setAdapter(seriesAdapter);
        loadStations();
    }

    /** Weather or water stations, switched by the two tabs; hours, day or month series; 下一站 steps through the stations. */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.mWeatherStationTv:
            case R.id.mWaterStationTv:
                // Switching the type reloads the station list, which also starts again at the
                // first station.
                stationType = view.getId() == R.id.mWeatherStationTv ? "weather" : "water";
                loadStations();
                break;
            case R.id.mNextTv:
                if (!stations.isEmpty()) {
                    // Wraps around: with 3 stations the index goes 0, 1, 2, 0.
                    station = (station + 1) % stations.size();
                    loadRealData();
                }
                break;
            default:
                // Any other clicked view counts as a time tab: tv_hours and tv_day map directly,
                // and everything else falls back to month. The next data request reads the new
                // timeType.
                timeType = view.getId() == R.id.tv_hours ? "hours" : view.getId() == R.id.tv_day ? "day" : "month";
                loadRealData();
        }
    }

    private void loadStations() {
        // The selected state of the tabs is updated before the request, so the chosen tab is
        // highlighted at once.
        mWeatherStationTv.setSelected("weather".equals(stationType));
        mWaterStationTv.setSelected("water".equals(stationType));
        request(Constant.GET_STATION_LIST, "type", stationType, new NetCallback() {
            @Override
            public void onResponse(final JSONObject object) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        stations.clear();
                        JSONArray datas = object.getJSONArray("datas");
                        // A reply without datas leaves stations empty; loadRealData then returns
                        // early and leaves the views unchanged.
                        for (int i = 0; datas != null && i < datas.size(); i++) {
                            stations.add(datas.getJSONObject(i));
                        }
                        station = 0;
                        loadRealData();
                    }
                });
            }
        });
    }

    private void loadRealData() {
        // Guards the get(station) calls below against an empty station list.
        if (stations.isEmpty()) {
            return;
        }
        mDayTv.setText(stations.get(station).getString("name"));
        request(Constant.GET_STATION_REAL_DATA, "stationId", stations.get(station).getString("id"), new NetCallback() {
            @Override
            public void onResponse(final JSONObject object) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject data = object.getJSONObject("data");
                        // A reply without data leaves the previous values on screen.
                        if (data == null) {
                            return;
                        }
                        mWeatherRealTimeTv.setText(data.getString("realTime"));
                        mPMTextTv.setText(data.getString("pm"));
                        tvUnit.setText(data.getString("unit"));
                        JSONArray values = data.getJSONArray("series");
                        List<Float> points = new ArrayList<>();
                        series.clear();
                        for (int i = 0; i < values.size(); i++) {
                            JSONObject point = new JSONObject();
                            // Labels come from the point index. Hours start at 0 and days and
                            // months at 1, so the third point reads 2时, 3日 or 3月.
                            point.put("time", timeType.equals("hours") ? i + "时" : timeType.equals("day") ? (i + 1) + "日" : (i + 1) + "月");
                            point.put("value", values.getString(i));
                            series.add(point);
                            // Chart points keep the same order as the list rows, one per series
                            // value.
                            points.add(values.getFloat(i));
                        }
                        seriesAdapter.notifyDataSetChanged();
                        lineChart.setValues(points);
                    }
                });
            }
        });
    }

    private void request(String path, final String key, final String value, NetCallback callback) {
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://api.example/api/" + path, "GET", callback, this) {
            @Override
            public ContentValues getRequestValues() {
                // timeType is read from the field inside getRequestValues, not passed as a
                // parameter, so it reflects the field at the moment the request asks for its
                // values.
                values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
                values.put(key, value);
                values.put("timeType", timeType);
                return values;
            }
        });
    }
}
