package com.dravevel.activity.elemanager;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.view.map.MapContainer;
import com.dravevel.view.web.ProgressWebView;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ele_manager);
        super.onCreate(savedInstanceState);
        mTitle.setText("电子巡查");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
        }
    }
}
