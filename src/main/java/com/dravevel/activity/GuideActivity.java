/*
 * Splash screen that waits two seconds and then either logs in automatically with stored
 * credentials or opens LoginActivity. onCreate calls start, whose one-shot timer calls initViews;
 * that reads the saved account and password and, if both are present, calls login. On a successful
 * reply it saves the user's fields to SPUtil and SpFile, fills the application's role map,
 * registers a push tag and alias, and opens MainActivity. Every failing path in the login callback
 * opens LoginActivity and finishes this screen, and onDestroy disposes the timer so a destroyed
 * splash does not navigate.
 */
package com.dravevel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.daqsoft.videocall.report.common.SpFile;
import com.dravevel.entity.RolePermission;
import com.dravevel.entity.User;
import com.dravevel.jpush.TagAliasOperatorHelper;
import com.dravevel.net.RequestData;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 启动界面
 *
 */

public class GuideActivity extends Activity {
    //登陆界面实现概要：启动界面，检查是否已经登陆过，若之前已经登录过，则从网络请求数据登录，登陆成功则跳转首页，登录失败还是到登录界面。
    // 若之前未登陆则跳转到登录界面等待进一步动作。

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // The layout is set first so the splash is visible while the timer runs.
        start();
    }

    /**
     * Kept so onDestroy can cancel the pending jump if the screen is closed before the delay ends.
     */
    private Disposable timer;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {//登录界面不计时
            timer.dispose();
        }
    }

    protected void start() {
        // Observable.timer emits once after two seconds, so initViews runs exactly once per start
        // call.
        timer = Observable.timer(2, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                initViews();
            }
        });
    }

    private void initViews() {
        try {
            // These are the same keys written after a successful login, so credentials saved there
            // make the next launch log in without user input.
            String account = SPUtil.getString("acc");
            String password = SPUtil.getString("pd");
            // Both values must be non-empty; if either is missing, the user goes straight to the
            // login screen.
            if(!TextUtils.isEmpty(account) && !TextUtils.isEmpty(password)) {
                // The stored password is passed both as the value to send and as the value to save
                // again after success.
                login("http://api.example/api/rest/app/login", account, password, password);
            }else{
                startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                finish();
            }
        }catch (Exception e)   {
            e.printStackTrace();
        }
    }

    /**
     * 自动登录
     */
    public void login(String url, final String account, final String password, final String savedPassword) {
        // The result arrives through the OnDataBack callbacks; onFinish does nothing here.
        RequestData.login(url, account, password, new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = JSONObject.parseObject(result);
                    JSONObject jsonObject = object.getJSONObject("data");
                    // A code of 0 is treated as success; data is read before this check but only
                    // used inside it.
                    if (0 == object.getIntValue("code")) {
                        // An empty vcode or personId counts as a failed login: the user is sent to
                        // the login screen and nothing is saved.
                        if (!EmptyUtils.isNotEmpty(jsonObject.getString("vcode"))
                                || !EmptyUtils.isNotEmpty(jsonObject.getString("personId"))) {
                            startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                            finish();
                            return;
                        }
                        // The same data object is parsed a second time into a User, and the
                        // account comes from the local input rather than the reply.
                        User user = JSON.parseObject(object.getString("data"), User.class);
                        user.setAccount(account);
                        //获取vcode 再存入到sp中
                        SPUtil.remove("VOCODES");
                        // Credentials are saved again so the next launch can auto-login the same
                        // way.
                        SPUtil.putString("acc", account);
                        SPUtil.putString("pd", savedPassword);
                        SPUtil.putString("ossKey", user.getOssKey());
                        SPUtil.putString("VOCODES", user.getVcode());
                        // The application's user is cleared and then set to the newly parsed user.
                        SmartApplication.getInstance().setUser(null);
                        SmartApplication.getInstance().setUser(user);
                        SPUtil.putString("id", user.getId());
                        SPUtil.putString("personId", user.getPersonId());
                        SPUtil.putString("environmentPersonType", user.getEnvironmentPersonType());
                        SPUtil.putString("name", user.getName());
                        SPUtil.putString("job", user.getJob());

                        // The same identity values are mirrored into a second store, SpFile,
                        // alongside SPUtil.
                        SpFile.putString("id", user.getId());
                        SpFile.putString("personId", user.getPersonId());
                        SpFile.putString("name", user.getName());
                        SpFile.putString("job", user.getJob());

                        // Each key of rolePermission maps to a parsed list of RolePermission; an
                        // existing entry with the same key is replaced and other keys stay. If
                        // rolePermission is absent, the loop throws and the catch below sends the
                        // user to the login screen after the values above were already saved.
                        Map roleMap = SmartApplication.getInstance().getRoleMap();
                        JSONObject rolePermission = object.getJSONObject("data").getJSONObject("rolePermission");
                        for (Map.Entry<String, Object> entry : rolePermission.entrySet()) {
                            String key = entry.getKey();
                            List<RolePermission> values = JSON.parseArray(rolePermission.getString(key), RolePermission.class);
                            roleMap.put(key, values);
                        }

                        // Push registration is skipped when push is stopped; otherwise the
                        // personId is set as a tag and the account as an alias, as two separate
                        // requests.
                        if (!JPushInterface.isPushStopped(getApplicationContext())) {
                            TagAliasOperatorHelper.TagAliasBean tagBean = new TagAliasOperatorHelper.TagAliasBean();
                            tagBean.setAction(TagAliasOperatorHelper.ACTION_SET);
                            Set<String> tags = new HashSet<>();
                            tags.add(user.getPersonId());
                            tagBean.setTags(tags);
                            tagBean.setAliasAction(false);
                            TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 0, tagBean);

                            TagAliasOperatorHelper.TagAliasBean alias = new TagAliasOperatorHelper.TagAliasBean();
                            alias.setAction(TagAliasOperatorHelper.ACTION_SET);
                            alias.setAlias(account);
                            alias.setAliasAction(true);
                            TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), 0, alias);
                        }

                        // MainActivity is started before the service held by SmartApplication, if
                        // any, is stopped and this screen finishes.
                        startActivity(new Intent(GuideActivity.this, MainActivity.class));
                        if (EmptyUtils.isNotEmpty(SmartApplication.getIntent())) {
                            stopService(SmartApplication.getIntent());
                        }
                        finish();
                    } else {
                        // For a non-zero code the server's message is shown before returning to
                        // the login screen.
                        ToastUtils.showShortToast(object.getString("message"));
                        startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                        finish();
                    }
                } catch (Exception e) {
                    // Any parse or field error in the reply also falls back to the login screen.
                    startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                    finish();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
                // A failed request, such as a network error, leads to the login screen as well.
                startActivity(new Intent(GuideActivity.this, LoginActivity.class));
                finish();
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
