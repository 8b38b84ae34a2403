/*
 * Wraps an AMap location client that, once init runs, reports a high-accuracy fix every 5 seconds
 * to one callback until stop is called. Each report goes either to onResult, with the area codes,
 * coordinates, street and accuracy, or to onError with a message.
 */
package com.dravevel.services;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/** The device's position through the AMap location client, a fix every few seconds. */
public class GaoDeLocation {

    public interface OnGetCurrentLocationLisner {
        /**
         * accuracy arrives boxed as a Double, widened from the location's float accuracy.
         */
        void onResult(String provinceCode, String cityCode, double lat, double lng, String street, Double accuracy);

        void onError(String msg);
    }

    private AMapLocationClient client;
    private AMapLocationListener listener;

    public void init(Context context, final OnGetCurrentLocationLisner callback) {
        // Built on the application context, so the client does not keep the passed-in component
        // alive.
        client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Time between fixes, in milliseconds.
        option.setInterval(5000);
        client.setLocationOption(option);
        listener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A null location or any non-zero error code counts as a failure; only error code
                // 0 yields a result.
                if (location != null && location.getErrorCode() == 0) {
                    callback.onResult(location.getAdCode(), location.getCityCode(), location.getLatitude(), location.getLongitude(),
                            location.getStreet(), (double) location.getAccuracy());
                } else {
                    // A null location has no error info, so a fixed message is sent in its place.
                    callback.onError(location == null ? "定位失败" : location.getErrorInfo());
                }
            }
        };
        client.setLocationListener(listener);
        client.startLocation();
    }

    public void stop() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            // Cleared so that a second stop does nothing and init can build a fresh client.
            client = null;
        }
    }
}
