/*
 * Lets the user pick one staff member as a handler. It hands the person list URL and the user's
 * vcode to the base class's showList, with each row shown as name and department. On a tap it
 * returns RESULT_OK with that person's account and name, then closes.
 */
package com.dravevel.complaint;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.common.Constant;
import com.dravevel.smartscenicmanager.R;

/** Picks a handler from the staff; returns its account and name. */
public class StaffListActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it exists while the base class's onCreate
        // runs.
        setContentView(R.layout.activity_header_list);
        super.onCreate(savedInstanceState);
        setHeader("选择处理人");
        ContentValues values = new ContentValues();
        values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
        // The URL, the vcode value, the row text builder and the row layout all go to the base
        // class's showList.
        showList("http://api.example/api/" + Constant.PERSON_LIST, values, new ListRow() {
            @Override
            public String text(JSONObject item) {
                return item.getString("name") + "  " + item.getString("department");
            }
        }, R.layout.dropdown_list_item);
        ((ListView) findViewById(R.id.listLV)).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped person is read from the base class's listData at the row position, so
                // rows and listData must stay in the same order.
                JSONObject staff = listData.getJSONObject(position);
                // The caller reads the choice from the "account" and "name" extras.
                setResult(RESULT_OK, new Intent().putExtra("account", staff.getString("account")).putExtra("name", staff.getString("name")));
                finish();
            }
        });
    }
}
