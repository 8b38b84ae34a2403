/*
 * Shows the signed-in user's name, position, phone and round head image under a header titled
 * "我的", with "退出" shown on the right. Its public methods each do one thing: log out, start a
 * screen, toast the app version or switch the main activity to another tab. Each use reads the
 * user again from the application instead of keeping it in a field.
 */
package com.dravevel.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.DutyActivity;
import com.dravevel.activity.LoginActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.activity.UserInfoActivity;
import com.dravevel.activity.mine.HistoryActivity;
import com.dravevel.activity.mine.TaskActivity;
import com.dravevel.entity.User;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.CircleImageView;

/** A second "me" page: the user's name, position, phone and head, and the rows of the me page. */
public class SlmhMyFragment extends BaseV4Fragment {
    TextView headerTitleTV;
    TextView headerRightTV;
    TextView nameView;
    TextView positionView;
    TextView phoneView;
    CircleImageView avatarView;
    AppCompatTextView guardView;
    AppCompatTextView versionView;
    RelativeLayout topBarView;
    AppCompatTextView todayTask;
    AppCompatTextView trackingView;

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.slmh_fragment_my, null);
    }

    @Override
    public void initView(View view) {
        // Needs a signed-in user; with none, the first getter below throws a NullPointerException.
        User user = SmartApplication.getInstance().getLoginUser();
        headerTitleTV.setText("我的");
        headerRightTV.setVisibility(View.VISIBLE);
        headerRightTV.setText("退出");
        nameView.setText(user.getName());
        positionView.setText(user.getPosition());
        phoneView.setText(user.getPhone());
        // Gives the default head drawable along with the user's headImg address to the image
        // loader.
        ImgUtils.showImageViewToCircle(getActivity(), R.mipmap.user_signin_list_image_head_default_120, user.getHeadImg(), avatarView);
    }

    public void logout() {
        // exit runs on the application first, and only then does the login screen open.
        SmartApplication.getInstance().exit();
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    public void jumpToDuty() {
        startActivity(new Intent(getActivity(), DutyActivity.class));
    }

    public void jumpToVersion() {
        try {
            // Looks up this app's own package with flags 0 and reads only versionName; a
            // NameNotFoundException shows "当前版本未知" instead.
            String version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
            ToastUtils.showShortToast("当前版本：" + version);
        } catch (PackageManager.NameNotFoundException e) {
            ToastUtils.showShortToast("当前版本未知");
        }
    }

    public void jumpTask() {
        startActivity(new Intent(getActivity(), TaskActivity.class));
    }

    public void jumpTracking() {
        startActivity(new Intent(getActivity(), HistoryActivity.class));
    }

    public void jumpNotify() {
        // Switches to tab index 2 through the application's mainActivity field, which must be set
        // before this is called.
        SmartApplication.getInstance().mainActivity.setCurrentTab(2);
    }

    public void jumpTpUser() {
        User user = SmartApplication.getInstance().getLoginUser();
        // The user info screen gets the keys name, department, duty, phone and headPortrait;
        // position is sent under "duty".
        JSONObject info = new JSONObject();
        info.put("name", user.getName());
        info.put("department", user.getDepartment());
        info.put("duty", user.getPosition());
        info.put("phone", user.getPhone());
        info.put("headPortrait", user.getHeadImg());
        Intent intent = new Intent(getActivity(), UserInfoActivity.class);
        // fastjson's JSONObject is a Map and Serializable, so putExtra stores it as a Serializable
        // extra under "infoJo".
        intent.putExtra("infoJo", info);
        startActivity(intent);
    }
}
