/*
 * Fills the shared list layout from getMyDuty using the signed-in user's vcode and personId; each
 * row reads as duty time, department and position.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.entity.User;
import com.dravevel.smartscenicmanager.R;

/** The signed-in user's duties; the header's 员工值班安排 opens the staff rosters. */
public class DutyActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_header_list);
        super.onCreate(savedInstanceState);
        setHeader("我的值班安排");
        TextView headerRightTV = findViewById(R.id.headerRightTV);
        headerRightTV.setVisibility(View.VISIBLE);
        headerRightTV.setText("员工值班安排");
        headerRightTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DutyActivity.this, EmployeeDutyActivity.class));
            }
        });
        // exit sets the login user to null, so this screen needs a signed-in user when it is
        // created.
        User user = SmartApplication.getInstance().getLoginUser();
        ContentValues values = new ContentValues();
        values.put("vcode", user.getVcode());
        values.put("personId", user.getPersonId());
        showList("http://api.example/api/rest/dutyArrange/getMyDuty", values, new ListRow() {
            @Override
            public String text(JSONObject item) {
                // A missing field prints as "null", because string concatenation turns a null into
                // that text.
                return item.getString("dutyTime") + "  " + item.getString("department") + " " + item.getString("position");
            }
        }, R.layout.dropdown_list_item);
    }
}
