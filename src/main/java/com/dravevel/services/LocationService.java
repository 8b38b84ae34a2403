/*
 * A started service that receives a position fix every few seconds from GaoDeLocation for as long
 * as it runs. It posts each fix's latitude and longitude, with the signed-in user's vcode and
 * personId and the current time, to the location upload address. Fixes that arrive while nobody is
 * signed in are dropped, and location failures are only logged. The service cannot be bound.
 */
package com.dravevel.services;

import android.app.Service;
import android.content.ContentValues;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.SmartApplication;
import com.dravevel.entity.User;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.util.LogUtils;
import com.dravevel.util.TimeUtils;

/** While running, uploads each position fix of the signed-in user to the server. */
public class LocationService extends Service {

    private GaoDeLocation location;

    @Override
    public void onCreate() {
        super.onCreate();
        location = new GaoDeLocation();
        location.init(this, new GaoDeLocation.OnGetCurrentLocationLisner() {
            @Override
            public void onResult(String provinceCode, String cityCode, double lat, double lng, String street, Double accuracy) {
                // Only the coordinates are sent; the codes, street and accuracy are ignored.
                upload(lat, lng);
            }

            @Override
            public void onError(String msg) {
                LogUtils.e("定位失败 " + msg);
            }
        });
    }

    void upload(final double lat, final double lng) {
        // Looked up again on each fix, so signing out stops the uploads without restarting the
        // service.
        final User user = SmartApplication.getInstance().getLoginUser();
        if (user == null) {
            return;
        }
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://api.example/api/rest/patrolManager/uploadLocation", "POST", new NetCallback() {
            @Override
            public void onResponse(JSONObject object) {
                LogUtils.i("位置上传 " + object.getIntValue("code"));
            }
        }, this) {
            // NetUtil.send calls this before it queues the request, so the time put here is when
            // the fix arrived, not when the request went out.
            @Override
            public ContentValues getRequestValues() {
                values.put("vcode", user.getVcode());
                values.put("personId", user.getPersonId());
                values.put("latitude", lat);
                values.put("longitude", lng);
                values.put("time", TimeUtils.getNowTimeString());
                return values;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Stops and destroys the location client so that no more fixes arrive after the service
        // ends.
        location.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
