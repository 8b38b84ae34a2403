/*
 * Backs a personal screen. initView picks the task entry's icon and label from the login user's
 * type, requests the person's profile, and shows or hides the task row according to role
 * permissions. getData sends an asynchronous GET with the person id. Its callback stores the
 * returned data object in infoJo and switches to the UI thread to fill the name, department, duty
 * and avatar views. The public jump methods are click handlers that open other screens.
 * jumpToUserInfo passes infoJo along, and when that screen returns with request code 1,
 * onActivityResult fetches the profile again. The view fields must be bound before initView runs,
 * because it writes to them immediately.
 */
package com.dravevel.fragment;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.DutyActivity;
import com.dravevel.activity.SettingActivity;
import com.dravevel.activity.QHLeaderSigninListActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.UserInfoActivity;
import com.dravevel.activity.mine.HistoryActivity;
import com.dravevel.activity.mine.TaskActivity;
import com.dravevel.entity.RolePermission;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.view.webfile.BaseWebFileActivity;

import java.util.List;
import java.util.Map;

public class MeFragment extends BaseV4Fragment {
    TextView headerTitleTV;
    TextView departmentTV;
    TextView typeTV;
    //头部后退
    ImageView headerBackIV;
    ImageView headIV;
    TextView nameTV;
    private JSONObject infoJo;
    //任务
    TextView mTvTask;
    ImageView mImgTask;
    LinearLayout mLL_task;

    LinearLayout ll_report;

    //用户类型
    private String userType;
    /**
     * Set to true by initMeau when a permission code under "top" contains "dzxg"; it decides
     * whether mLL_task is visible.
     */
    private boolean isDzxg=false;//默认是没有电子巡更

    @Override
    public View getView(LayoutInflater inflater) {
        // Inflating with a null parent means the root's layout parameters are not resolved against
        // any container at this point.
        return inflater.inflate(R.layout.me_fragment_layout, null);
    }

    @Override
    public void initView(View view) {
        userType = SmartApplication.getInstance().getLoginUser().getAppUserType();
        // The same type test is repeated in jumpToTask, so the icon and label chosen here match
        // the screen that entry opens.
        if (userType.equals(Consts.GuidType)) {
            mImgTask.setImageResource(R.mipmap.icon_task_ji);
            mTvTask.setText("巡检轨迹");
        } else {
            mImgTask.setImageResource(R.drawable.task);
            mTvTask.setText("今日任务");
        }
        headerTitleTV.setText("我的");
        headerBackIV.setVisibility(View.INVISIBLE);

        // Starts as an empty object, so setPhone and jumpToUserInfo work before the first response
        // replaces it.
        infoJo = new JSONObject();

        // getData only queues the request, so initView returns before the profile arrives and the
        // texts are filled later from the callback.
        getData();

        initMeau();
    }

    private void initMeau() {
        Map<String, List<RolePermission>> roleMap = SmartApplication.getInstance().getRoleMap();
        // Only the list under "top" is scanned. Codes match by substring, so a code such as
        // "app_dzxg_list" would also set the flag.
        if (roleMap.containsKey("top")) {
            List<RolePermission> list = roleMap.get("top");
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCode().contains("dzxg")) {
                    isDzxg = true;
                }
            }
        }
        // GONE removes the row from layout entirely, so the other menu entries close up instead of
        // leaving a gap.
        if (isDzxg) {
            mLL_task.setVisibility(View.VISIBLE);
        } else {
            mLL_task.setVisibility(View.GONE);
        }

    }

    //获取用户信息
    private void getData() {
        String url = "http://scenic-api.example/api/rest/personalInfo/getPersonalInfo";
        SuiNingAsynRequest request = new SuiNingAsynRequest(url, "GET", new NetCallback() {
            @Override
            public void onResponse(JSONObject response) {
                // infoJo is replaced by the response's "data" object each time a response arrives.
                infoJo = response.getJSONObject("data");
                LogUtils.i(infoJo.toJSONString());
                // Values are copied into final locals so the Runnable below can capture them.
                final String headPortrait = infoJo.getString("headPortrait");
                final String department = infoJo.getString("department");
                final String duty = infoJo.getString("duty");
                final String name = infoJo.getString("name");
                // View updates are posted to the UI thread, because the callback is not assumed to
                // run there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Empty or missing values leave the current text in place. The exception
                        // is duty, which falls back to the login user's position.
                        if (!TextUtils.isEmpty(department)) {
                            departmentTV.setText(department);
                        }
                        if (!TextUtils.isEmpty(duty)) {
                            typeTV.setText(duty);
                        } else {
                            typeTV.setText(SmartApplication.getInstance().getLoginUser().getPosition());
                        }
                        if (!TextUtils.isEmpty(name)) {
                            nameTV.setText(name);
                        }

                        // With no portrait URL the image view is left unchanged; otherwise
                        // ImgUtils loads it as a circle, also given the default head mipmap.
                        if (!TextUtils.isEmpty(headPortrait)) {
                            ImgUtils.showImageViewToCircle(getActivity(), R.mipmap.user_signin_list_image_head_default_120, headPortrait, headIV);
                        }

                    }
                });
            }
        }, getActivity()) {
            @Override
            public ContentValues getRequestValues() {
                // Adds the login user's personId to the inherited values map; this is the only
                // value this subclass supplies.
                values.put("personId", SmartApplication.getInstance().getLoginUser().getPersonId());
                return values;
            }
        };

        NetModel.getInstance().ascyRequestData(request);
    }

    //签到
    public void jumpToSignin() {
        startActivity(new Intent(getActivity(), QHLeaderSigninListActivity.class));
    }

    //果导今日任务
    public void jumpToTask() {
        // Guide-type users go to HistoryActivity; everyone else goes to TaskActivity with today's
        // date.
        if (userType.equals(Consts.GuidType)) {
            //跳转到进入轨迹界面
            startActivity(new Intent(getActivity(), HistoryActivity.class));
        } else {
            Bundle bundle = new Bundle();
            // TaskActivity receives the current date under "taskdate" through
            // ComUtils.hrefActivity.
            bundle.putString("taskdate", ComUtils.getNowYearNoMill());
            ComUtils.hrefActivity(getActivity(), new TaskActivity(), bundle);
        }
    }

    //值班
    public void jumpToDuty() {
        startActivity(new Intent(getActivity(), DutyActivity.class));
    }

    //应急上报
    public void jumpToReport() {
        Intent intent = new Intent(getActivity(), BaseWebFileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("urlKey", "http://emergency.example/emer/event.html");
        bundle.putString("title", "应急上报");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    //应急查询
    public void jumpToReportCha() {
        Intent intent = new Intent(getActivity(), BaseWebFileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("urlKey", "http://emergency.example/emer/event_query.html");
        bundle.putString("title", "应急查询");
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Updates the cached profile so the next jumpToUserInfo carries the new phone, until a getData
     * response replaces infoJo.
     */
    public void setPhone(String phone) {
        infoJo.put("phone", phone);
    }


    //个人信息
    public void jumpToUserInfo() {
        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
        intent.putExtra("infoJo", infoJo);
        // Request code 1 ties the return from UserInfoActivity to onActivityResult below.
        startActivityForResult(intent, 1);
    }

    //设置
    public void jumpToSetting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // The profile is fetched again whatever the result code, so changes made on the
                // user-info screen appear here.
                getData();
                break;
        }
    }
}
