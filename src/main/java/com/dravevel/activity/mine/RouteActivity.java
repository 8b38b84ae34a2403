/*
 * Shows the route to a task point as text: the start and stop coordinates come from two
 * double-array extras, and the straight-line distance between them comes from AMapUtils.
 */
package com.dravevel.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.smartscenicmanager.R;

import java.util.Locale;

/** The route to a task point: where it starts and ends, and the straight distance between. */
public class RouteActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_header_text);
        super.onCreate(savedInstanceState);
        setHeader("路线");
        // Each array is read as latitude at index 0 and longitude at index 1, which is the order
        // LatLng takes them in.
        double[] start = getIntent().getDoubleArrayExtra("startpoint");
        double[] stop = getIntent().getDoubleArrayExtra("stoppoint");
        // The result is in metres; for example, 1234.6 is printed as 1235 by the %.0f format
        // below.
        float distance = AMapUtils.calculateLineDistance(new LatLng(start[0], start[1]), new LatLng(stop[0], stop[1]));
        ((TextView) findViewById(R.id.contentTV)).setText(String.format(Locale.CHINA,
                "起点：%.6f, %.6f\n终点：%.6f, %.6f\n直线距离：%.0f米", start[0], start[1], stop[0], stop[1], distance));
    }
}
