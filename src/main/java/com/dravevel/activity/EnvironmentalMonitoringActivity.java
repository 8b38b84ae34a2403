package com.dravevel.activity;

import android.os.Bundle;
import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dravevel.smartscenicmanager.R;
import com.github.mikephil.charting.charts.LineChart;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_environmental_monitoring);
        super.onCreate(savedInstanceState);
        headerTitleTV.setText("环境监测");
    }

    public void click(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
        }
    }
}
