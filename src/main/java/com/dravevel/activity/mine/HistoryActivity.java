/*
 * Lists today's patrol track for the logged-in person. It sends the user's vcode, person id and
 * the current date from ComUtils to the track endpoint, and writes each returned point as one row
 * with its time followed by its latitude and longitude.
 */
package com.dravevel.activity.mine;

import android.content.ContentValues;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ComUtils;

/** Today's patrol track: the positions the location service uploaded. */
public class HistoryActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_header_list);
        super.onCreate(savedInstanceState);
        setHeader("巡检轨迹");
        ContentValues values = new ContentValues();
        values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
        // The person id narrows the track to the logged-in user, and the vcode is sent with it as
        // on the other screens.
        values.put("personId", SmartApplication.getInstance().getLoginUser().getPersonId());
        values.put("date", ComUtils.getNowYearNoMill());
        showList("http://api.example/api/rest/patrolManager/getTrack", values, new ListRow() {
            @Override
            public String text(JSONObject item) {
                // Two spaces separate the time from the coordinates; a missing field prints as
                // null.
                return item.getString("time") + "  " + item.getString("latitude") + ", " + item.getString("longitude");
            }
        }, R.layout.dropdown_list_item);
    }
}
