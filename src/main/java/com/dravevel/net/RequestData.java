/*
 * Builds the parameters of each request and passes them to send. send runs NetUtil.request through
 * NetUtil's call and reports back through OnDataBack. Every request except login goes through
 * withVcode, which adds the signed-in user's vcode. login sends only account and password to the
 * url its caller gives.
 */
package com.dravevel.net;

import android.content.ContentValues;

import com.dravevel.activity.SmartApplication;
import com.dravevel.common.Constant;
import com.dravevel.entity.User;
import com.dravevel.net_module.NetUtil;

import java.io.IOException;

/** The app's requests whose replies come back as text, answered on the main thread. */
public class RequestData {
    private static final String API = "http://api.example/api/";

    public interface OnDataBack {
        void onSuccess(String result);

        void onFail();

        void onFinish();
    }

    public static void login(String url, String account, String password, OnDataBack back) {
        ContentValues values = new ContentValues();
        values.put("account", account);
        values.put("password", password);
        send(url, "POST", values, back);
    }

    /** The city, air quality, humidity and three days' weather. */
    public static void getWeather(OnDataBack back) {
        // Sends no parameter but vcode.
        send(API + "rest/appcommon/getWeather", "GET", withVcode(new ContentValues()), back);
    }

    /** Today's and total published counts and the count per channel. */
    public static void getMsgInfo(OnDataBack back) {
        send(API + "rest/app/publishInfo/statistics", "GET", withVcode(new ContentValues()), back);
    }

    public static void getEventListXQ(String id, String stuts, OnDataBack back) {
        ContentValues values = withVcode(new ContentValues());
        values.put("id", id);
        // The stuts argument goes out under the key "status".
        values.put("status", stuts);
        send(API + Constant.getEventInfo, "GET", values, back);
    }

    public static void getTaskPointInfo(String taskId, String date, String personId, String searchKey, OnDataBack back) {
        ContentValues values = withVcode(new ContentValues());
        values.put("taskId", taskId);
        values.put("date", date);
        values.put("personId", personId);
        values.put("searchKey", searchKey);
        send(API + "rest/patrolManager/getTaskPointInfo", "GET", values, back);
    }

    public static void updateTaskPoint(int taskId, String personId, String punchTime, String saveTime, String patrolType, OnDataBack back) {
        ContentValues values = withVcode(new ContentValues());
        // taskId goes in as an int here, while getTaskPointInfo puts it in as a string.
        values.put("taskId", taskId);
        values.put("personId", personId);
        values.put("punchTime", punchTime);
        values.put("saveTime", saveTime);
        values.put("patrolType", patrolType);
        send(API + "rest/patrolManager/updateTaskPoint", "POST", values, back);
    }

    private static ContentValues withVcode(ContentValues values) {
        User user = SmartApplication.getInstance().getLoginUser();
        // With no login user the request still goes out, just without vcode.
        if (user != null) {
            values.put("vcode", user.getVcode());
        }
        return values;
    }

    private static void send(final String url, final String method, final ContentValues values, final OnDataBack back) {
        NetUtil.getInstance().call(new NetUtil.Work<String>() {
            @Override
            public String run() throws IOException {
                return NetUtil.request(url, method, values);
            }
        }, new NetUtil.Answer<String>() {
            @Override
            public void done(String result) {
                // Only a null result counts as failure; any other string, even one that reports an
                // error, goes to onSuccess.
                if (result != null) {
                    back.onSuccess(result);
                } else {
                    back.onFail();
                }
                // Runs after either branch, so a caller can put its cleanup here; the home page
                // stops its refresh spinner this way.
                back.onFinish();
            }
        });
    }
}
