package com.dravevel.complaint;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.view.imgselect.ImageSelectionView;
import com.dravevel.view.stateload.MultipleStatusView;

public class ComplaintOperatorDetailsActivity extends BaseFragmentActivity {
    TextView headerTitleTV;
    RecyclerView mImgRv;
    MultipleStatusView mStateView;
    TextView mTopType;
    TextView mTitle;
    TextView mContent;
    TextView mComplantUser;
    TextView mComplantUserPhone;
    TextView mComplaintcode;
    TextView mComplainttime;
    TextView mCome;
    LinearLayout ll_phone;
    LinearLayout ll_person_head;
    TextView mTvProcessUser;
    TextView tv_clz_type;
    ImageView mImgProcessHead;
    ViewAnimator mVaBottomType;
    TextView tv_bei_people;
    TextView tv_phone_call;
    ImageSelectionView remaksImgselectedview;
    RecyclerView mOperatorRv;
    LinearLayout ll_clz_num;
    TextView tv_clz_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_complaint_operator_details);
        super.onCreate(savedInstanceState);
        headerTitleTV.setText("投诉详情");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
        }
    }
}
