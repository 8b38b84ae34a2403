/*
 * Shows a list of patrol points for one task or for today. It lets the user check in at a point
 * when the current location fix is within 500 m of it, open a route to a point, and start or stop
 * a location upload service. onCreate starts a location client whose callback keeps mStartPoint
 * current, then initViews builds the adapter and gerData fills it from the server. A check-in goes
 * through upData, which on success posts an EventBus event and reloads the list. The start/stop
 * button, requestPermissions and the permission callback share the
 * SmartApplication.isFirstLocation flag, where true means the next toggle starts the service.
 */
package com.dravevel.activity.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.ele.bean.TaskUpEty;
import com.dravevel.entity.EleTaskBean;
import com.dravevel.net.RequestData;
import com.dravevel.services.GaoDeLocation;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.DialogUtil;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.TimeUtils;
import com.dravevel.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

public class TaskActivity extends BaseFragmentActivity {

    @BindView(R.id.headerBackIV)
    ImageView headerBackIV;
    @BindView(R.id.headerTitleTV)
    TextView mTvTitle;
    @BindView(R.id.searchET)
    EditText searchET;
    @BindView(R.id.cancelTV)
    TextView cancelTV;
    @BindView(R.id.task_rv)
    RecyclerView taskRv;
    @BindView(R.id.va_mator)
    ViewAnimator va;
    @BindView(R.id.task_subtn)
    TextView mSuBtnUp;
    private boolean isFirst = true;
    /**
     * Shared with mAdapter. gerData clears and refills this same list in place, so the adapter
     * must never be given a new list.
     */
    private List<EleTaskBean.DatasBean> mDatas;
    private BaseQuickAdapter<EleTaskBean.DatasBean, BaseViewHolder> mAdapter;
    /**
     * Stays empty unless the screen opened without a "taskid" extra, and is sent as the date
     * filter by gerData.
     */
    private String date = "";
    /**
     * A value of 0 means no task was passed; gerData then sends an empty task id together with
     * today's date.
     */
    private int taskId = 0;
    private GaoDeLocation gaoDeLocation;
    /**
     * Null until the first location fix arrives; the check-in and route taps refuse to act while
     * it is null.
     */
    private LatLng mStartPoint;
    /**
     * Holds the distance in metres measured on the last check-in tap.
     */
    private float distance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_task);
        super.onCreate(savedInstanceState);

        gaoDeLocation = new GaoDeLocation();
        gaoDeLocation.init(TaskActivity.this, new GaoDeLocation.OnGetCurrentLocationLisner() {
            @Override
            public void onResult(String provinceCode, String cityCode, double lat, double lng, String street, Double accuracy) {
                Log.e("定位成功", cityCode + lat + "--" + lng + "" + street);
                LogUtils.e("你的当前位置：" + cityCode + lat + "--" + lng + "" + street);
                // Each call replaces the point used by the check-in and route taps, so those taps
                // always measure from the latest reported fix.
                mStartPoint = new LatLng(lat, lng);
            }

            @Override
            public void onError(String msg) {
                // On error mStartPoint keeps its previous value, or stays null, so taps keep
                // showing the "locating" toast until a fix arrives.
                LogUtils.e("定位失败");
            }
        });
        // initViews must run first: it creates mDatas and mAdapter, which the gerData callback
        // uses, and sets taskId and date, which gerData sends.
        initViews();
        // The first load uses an empty search key.
        gerData("");
    }

    /**
     * 动态请求权限
     */
    public void requestPermissions() {
        // Collects only the permissions not yet granted. Request code 1 routes the user's answer
        // to onRequestPermissionsResult.
        List<String> permissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(TaskActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(android.Manifest.permission.READ_PHONE_STATE);
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!permissionList.isEmpty()) {
            ActivityCompat.requestPermissions(TaskActivity.this, permissionList.toArray(new String[permissionList.size()]), 1);
        } else {
            // With all three already granted, the toggle happens at once. If the flag is true, the
            // service starts from SmartApplication.getIntent(), the button turns red with the stop
            // label and the flag becomes false; otherwise the reverse happens.
            if (SmartApplication.isFirstLocation) {
                mSuBtnUp.setBackground(getResources().getDrawable(R.drawable.bg_oval_red));
                mSuBtnUp.setText("停止");
                SmartApplication.isFirstLocation = false;
                startService(SmartApplication.getIntent());
            } else {
                mSuBtnUp.setBackground(getResources().getDrawable(R.drawable.bg_oval_main));
                mSuBtnUp.setText("开始");
                SmartApplication.isFirstLocation = true;
                stopService(SmartApplication.getIntent());
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // An empty result array is treated as an unknown error and closes the screen.
                if (grantResults.length > 0) {
                    // A single denied permission, whichever one it is, closes the screen without
                    // toggling anything.
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            Toast.makeText(this, "必须同意所有权限才能使用本程序", Toast.LENGTH_LONG).show();
                            finish();
                            return;
                        }
                    }
                    // Performs the same toggle as requestPermissions, so the service only starts
                    // once every requested permission has been granted.
                    if (SmartApplication.isFirstLocation) {
                        mSuBtnUp.setBackground(getResources().getDrawable(R.drawable.bg_oval_red));
                        mSuBtnUp.setText("停止");
                        SmartApplication.isFirstLocation = false;
                        startService(SmartApplication.getIntent());
                    } else {
                        mSuBtnUp.setBackground(getResources().getDrawable(R.drawable.bg_oval_main));
                        mSuBtnUp.setText("开始");
                        SmartApplication.isFirstLocation = true;
                        stopService(SmartApplication.getIntent());
                    }
                } else {
                    Toast.makeText(this, "发生未知错误", Toast.LENGTH_LONG).show();
                    finish();
                }
                break;
            default:
        }
    }

    private void gerData(String searchKey) {
        String personId = SmartApplication.getInstance().getLoginUser().getPersonId();
        // A non-zero task id is sent as its decimal string (for example, 12 becomes "12"); 0 is
        // sent as "".
        RequestData.getTaskPointInfo(taskId != 0 ? taskId + "" : "", date, personId, searchKey, new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String response) {
                // Clearing first makes a reload or a search replace the rows instead of appending
                // to them.
                mDatas.clear();
                EleTaskBean mBean = JSONObject.parseObject(response, EleTaskBean.class);
                // Child 0 of the animator shows the list and child 1 the empty state. The button
                // is shown only when there are rows.
                if (mBean.getDatas().size() > 0) {
                    mSuBtnUp.setVisibility(View.VISIBLE);
                    va.setDisplayedChild(0);
                    mDatas.addAll(mBean.getDatas());
                    mAdapter.notifyDataSetChanged();
                } else {
                    va.setDisplayedChild(1);
                    mSuBtnUp.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail() {
                // On failure the empty state is shown only if EmptyUtils reports va as non-empty.
                // mDatas is left untouched.
                if (EmptyUtils.isNotEmpty(va)) {
                    va.setDisplayedChild(1);
                    mSuBtnUp.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void initViews() {
        try {
            // Reads the "taskid" extra with a default of 0. If this block throws, taskId stays 0,
            // no title is set and date stays "".
            taskId = getIntent().getIntExtra("taskid", 0);
            if (taskId == 0) {
                mTvTitle.setText("今日任务");
                // Only the today view sets a date; the task view leaves it "" so gerData filters
                // by task id alone.
                date = ComUtils.getNowYearNoMill();
            } else {
                mTvTitle.setText("执行任务");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The button label follows the flag when the screen opens, so it reflects a service
        // started earlier from this screen.
        if (SmartApplication.isFirstLocation) {
            mSuBtnUp.setBackground(getResources().getDrawable(R.drawable.bg_oval_main));
            mSuBtnUp.setText("开始");
        } else {
            mSuBtnUp.setBackground(getResources().getDrawable(R.drawable.bg_oval_red));
            mSuBtnUp.setText("停止");
        }
        searchET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; returning true consumes it, and any other
                // action returns false so the editor handles it normally.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是我们要监听的行为。
                    LogUtils.e("你点击了");
                    String keyStr = searchET.getText().toString().trim();
                    // Reloads the list with the trimmed text, for example "  A1 " becomes "A1",
                    // and then hides the keyboard.
                    gerData(keyStr);
                    ComUtils.hideWindow(TaskActivity.this);
                    return true;
                } else {
                    return false;
                }
            }
        });
        // The list must exist before the adapter is built, because the adapter keeps this list.
        mDatas = new ArrayList<>();
        taskRv.setLayoutManager(new LinearLayoutManager(TaskActivity.this));
        mAdapter = new BaseQuickAdapter<EleTaskBean.DatasBean, BaseViewHolder>(R.layout.item_tasklist, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, EleTaskBean.DatasBean item) {
                // Row numbers start at 1: the row at position 0 shows "1".
                helper.setText(R.id.tv_num, helper.getPosition() + 1 + "");
                helper.setText(R.id.tv_taskRequire, item.getTaskRequire());
                //设状态   1,取消, 2,待执行,3,  未打卡  4,按时完成,5 ,超时完成6,超时未完成
                if (item.getStatus() == 1) {
                    helper.setBackgroundRes(R.id.tv_num, R.drawable.bg_oval_green);
                    helper.setText(R.id.tv_daka, item.getSaveTime() + "任务已取消");
                    helper.setBackgroundRes(R.id.tv_daka, R.drawable.bg_task_have);
                    helper.setTextColor(R.id.tv_daka, getResources().getColor(com.dravevel.netutildemo.R.color.text_gray));
                } else if (item.getStatus() == 4) {
                    helper.setBackgroundRes(R.id.tv_num, R.drawable.bg_oval_green);
                    helper.setText(R.id.tv_daka, item.getPlayTime() + "按期完成");
                    helper.setBackgroundRes(R.id.tv_daka, R.drawable.bg_task_have);
                    helper.setTextColor(R.id.tv_daka, getResources().getColor(com.dravevel.netutildemo.R.color.text_gray));
                } else if (item.getStatus() == 5) {
                    helper.setBackgroundRes(R.id.tv_num, R.drawable.bg_oval_green);
                    helper.setText(R.id.tv_daka, item.getPlayTime() + "延迟完成");
                    helper.setBackgroundRes(R.id.tv_daka, R.drawable.bg_task_have);
                    helper.setTextColor(R.id.tv_daka, getResources().getColor(com.dravevel.netutildemo.R.color.text_gray));
                } else if (item.getStatus() == 6) {
                    helper.setBackgroundRes(R.id.tv_num, R.drawable.bg_oval_green);
                    helper.setText(R.id.tv_daka, item.getSaveTime() + "过期未完成");
                    helper.setBackgroundRes(R.id.tv_daka, R.drawable.bg_task_have);
                    helper.setTextColor(R.id.tv_daka, getResources().getColor(com.dravevel.netutildemo.R.color.text_gray));
                } else {
                    helper.setBackgroundRes(R.id.tv_num, R.drawable.bg_oval_orange);
                    helper.setText(R.id.tv_daka, "打卡");
                    helper.setBackgroundRes(R.id.tv_daka, R.drawable.bg_task_wei);
                    helper.setTextColor(R.id.tv_daka, getResources().getColor(com.dravevel.netutildemo.R.color.white));
                }
                // The info block is hidden on every bind, whatever the status.
                helper.setVisible(R.id.ll_task_info, false);
                helper.setText(R.id.tv_name, item.getName());
                // Listeners are set again on each bind, so they capture the item currently bound
                // to this row.
                helper.setOnClickListener(R.id.tv_daka, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Check-in is sent only for status 3, and needs the point's coordinates and
                        // a first fix.
                        if (item.getStatus() != 3) {
                            return;
                        }
                        if (EmptyUtils.isEmpty(item.getLatitude()) || EmptyUtils.isEmpty(item.getLongitude())) {
                            ToastUtils.showLongToast("当前点位为空");
                            return;
                        }
                        if (mStartPoint == null) {
                            ToastUtils.showLongToast("正在定位，请稍后再试");
                            return;
                        }
                        LatLng latlng = new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()));
                        // Straight-line distance in metres between the current fix and the point.
                        distance = AMapUtils.calculateLineDistance(mStartPoint, latlng);
                        // Only within 500 m; for example, 499.9 m is accepted and 500 m is refused.
                        if (distance < 500) {
                            // Passes the row's own task id, not the screen's taskId field.
                            upData(item.getTaskId(), item.getSaveTime(), item.getPatrolType());
                        } else {
                            ToastUtils.showLongToast("您不在巡检点附近不能打卡!!");
                        }
                    }
                });
                helper.setOnClickListener(R.id.tv_route_line, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The route needs a first fix and both coordinates; start and stop go as
                        // [lat, lng] arrays under "startpoint" and "stoppoint".
                        if (mStartPoint == null) {
                            ToastUtils.showLongToast("正在定位，请稍后再试");
                        } else if (EmptyUtils.isNotEmpty(item.getLatitude()) && EmptyUtils.isNotEmpty(item.getLongitude())) {
                            Bundle bundle = new Bundle();
                            double taskLat = Double.parseDouble(item.getLatitude());
                            double taskLng = Double.parseDouble(item.getLongitude());
                            double[] start = new double[]{mStartPoint.latitude, mStartPoint.longitude}, stop = new double[]{taskLat, taskLng};
                            bundle.putDoubleArray("startpoint", start);
                            bundle.putDoubleArray("stoppoint", stop);
                            ComUtils.hrefActivity(TaskActivity.this, new RouteActivity(), bundle);
                        } else {
                            ToastUtils.showLongToast("当前点位为空");
                        }
                    }
                });
            }
        };
        taskRv.setAdapter(mAdapter);
    }


    private void upData(int taskId, String saveTime, String patrolType) {
        // The progress dialog is shown before the request; every callback path dismisses it.
        showDiaLog();
        // The check-in time is the current time string, and a null patrol type is sent as "".
        RequestData.updateTaskPoint(taskId, SmartApplication.getInstance().getLoginUser().getPersonId(), TimeUtils.getNowTimeString(), saveTime, (patrolType == null ? "" : patrolType), new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String response) {
                dimisDiaLog();
                JSONObject object = JSONObject.parseObject(response);
                // Code 0 means success, and the "data" field is shown as the message.
                if (object.getIntValue("code") == 0) {
                    ToastUtils.showLongToast(object.getString("data"));
                    // TaskUpEty("1") is posted for EventBus subscribers elsewhere. The reload uses
                    // an empty key, so any search filter is dropped.
                    TaskUpEty taskUpEty = new TaskUpEty("1");
                    //通知任务更新
                    EventBus.getDefault().post(taskUpEty);
                    //刷新列表
                    gerData("");
                } else {
                    // A non-zero code only shows a failure toast; the list is not reloaded.
                    ToastUtils.showLongToast("打卡失败!!");
                }
            }

            @Override
            public void onFail() {
                dimisDiaLog();
            }

            @Override
            public void onFinish() {
                dimisDiaLog();
            }
        });
    }

    @OnClick({R.id.headerBackIV, R.id.task_subtn, R.id.cancelTV})
    public void onViewClicked(View mView) {
        switch (mView.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            // The cancel view is bound to this handler but does nothing.
            case R.id.cancelTV:
                break;
            case R.id.task_subtn:
                LogUtils.e("定位");
                // A false flag means this toggle has started the service, so this dialog confirms
                // stopping it. Either confirmation goes through requestPermissions, which
                // re-checks the permissions and then toggles.
                if (!SmartApplication.isFirstLocation) {
                    DialogUtil.showDialog(this, "", "退出将关闭上传位置。确认退出?", new DialogUtil.CallBack() {
                        @Override
                        public void dialogCallBack(boolean isOk) {
                            if (isOk) {
                                requestPermissions();
                            }
                        }
                    });
                } else {
                    DialogUtil.showDialog(this, "", "即将上传你的位置信息，建议在巡检过程中一直保持开启状态", new DialogUtil.CallBack() {
                        @Override
                        public void dialogCallBack(boolean isOk) {
                            if (isOk) {
                                requestPermissions();
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the location client created in onCreate, so no callbacks reach the destroyed
        // screen.
        gaoDeLocation.stop();
    }
}
