/*
 * Builds a tabbed complaint screen whose tabs come from the current user's "ykts" role
 * permissions. Each permission adds one tab titled with its name and one ComplaintTobeFragment
 * built from mPageType and the permission code. A 60-second interval posts a refresh
 * ComplaintEventbus on the default EventBus, with the first post at once, and the subscription is
 * handed to addDisposable. The phone-complaint button is hidden unless some permission has the
 * code "dqr", and returning from that phone screen with RESULT_OK selects the dqr tab.
 */
package com.dravevel.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.complaint.entity.ComplaintEventbus;
import com.dravevel.entity.RolePermission;
import com.dravevel.entity.TabEntity;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>投诉管理界面
 */
public class ComplaintManagementActivity extends BaseFragmentActivity {

    @BindView(R.id.comtab)
    CommonTabLayout mTab;//tab布局
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    @BindView(R.id.tv_complaint_add_phone)
    TextView phoneComplaint;//电话投诉
    /**
     * Filled in step with mFragments, so tab i always shows fragment i.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();


    /**
     * Becomes true once a permission code equals "dqr". It decides whether phoneComplaint stays
     * visible.
     */
    private boolean isContainsDQR = false;//是否包含 待确认状态

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_complaint_management);
        super.onCreate(savedInstanceState);
        initViews();
        // Emits 0, 1, 2, … at once and then every 60 seconds on RxJava's computation scheduler, so
        // the EventBus post runs off the main thread. doOnSubscribe registers the disposable
        // before the first tick.
        Observable.interval(0, 60, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> addDisposable(disposable)).subscribe(aLong -> {
            //定时刷新列表
            ComplaintEventbus complaintEventbus = new ComplaintEventbus(false);
            complaintEventbus.setRefreshTime(true);
            EventBus.getDefault().post(complaintEventbus);
        });

    }

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String mPageType = "";
    /**
     * Holds the index of the last permission whose code is "dqr", and stays 0 when none matches.
     */
    private int dqrTab;//待确认标签的位置

    private void initViews() {
        // Null if the launching intent lacks the mPageType extra; the value is passed unchanged to
        // every fragment.
        mPageType = getIntent().getStringExtra("mPageType");
        //设置标题
        headerTitleTV.setText(getResources().getString(R.string.complaint_manager_title));
        Map<String, List<RolePermission>> roleMap = SmartApplication.getInstance().getRoleMap();
        List<RolePermission> rolePermissions = null;
        // getRoleMap must not return null, since containsKey is called on the result directly.
        if (roleMap.containsKey("ykts")) {
            rolePermissions = roleMap.get("ykts");
        }
        // Both branches that skip the loop pass the same message to LogUtils.t and leave mTab
        // without tab data.
        if (EmptyUtils.isNotEmpty(rolePermissions)) {
            if (rolePermissions.size() > 0) {
                for (int i = 0; i < rolePermissions.size(); i++) {
                    String code = rolePermissions.get(i).getCode();
                    // A permission with a null code throws here.
                    if (code.equals("dqr")) {
                        isContainsDQR = true;
                        dqrTab = i;
                    }
                    mTabEntities.add(new TabEntity(rolePermissions.get(i).getName(), 0, 0));
                    mFragments.add(ComplaintTobeFragment.getInstance(mPageType, code));
                }
                // For example, permissions [a, dqr, b] give three tabs with dqrTab = 1, and the
                // first tab is selected.
                mTab.setTabData(mTabEntities, this, R.id.fl_content, mFragments);
                mTab.setCurrentTab(0);
            } else {
                LogUtils.t(this, "请到后台配置处理状态!");
            }


        } else {
            LogUtils.t(this, "请到后台配置处理状态!");
        }
        // Also hides the button when no permissions were found, since isContainsDQR then stays
        // false.
        if (!isContainsDQR) {
            phoneComplaint.setVisibility(View.GONE);
        }


    }

    @OnClick(R.id.headerBackIV)
    public void back() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls onResume on every fragment directly, including tabs that are not currently shown.
        for (int i = 0; i < mFragments.size(); i++) {
            mFragments.get(i).onResume();
        }
    }

    public String getmPageType() {
        return mPageType;
    }

    /**
     * 显示红点
     *
     * @param position
     */
    public void setDot(int position) {
        // position is a tab index in mTabEntities order, the same order as the permissions.
        mTab.showDot(position);


    }

    /**
     * 取消红点
     *
     * @param position
     */
    public void hideDot(int position) {
        mTab.hideMsg(position);

    }

    /**
     * 电话投诉
     */
    @OnClick(R.id.tv_complaint_add_phone)
    public void clickPhoneComplaint() {
        //待确认
        startActivityForResult(new Intent(this, ComplaintPhoneActivity.class), 12);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 12 matches the request in clickPhoneComplaint. The new complaint waits in the dqr tab,
        // which the phone button needs.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            mTab.setCurrentTab(dqrTab);
        }
    }
}
