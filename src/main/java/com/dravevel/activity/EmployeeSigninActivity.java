/*
 * Lists one person's sign-in records through showList, keyed by the login vcode and the personId
 * of the LeaderSignInCount passed as ls. Each line shows the name and sign time, with the address
 * on a second line.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.entity.LeaderSignInCount;
import com.dravevel.smartscenicmanager.R;

/** One person's (ls) sign-ins, with title in the header (我的签到 when none is passed). */
public class EmployeeSigninActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_header_list);
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        setHeader(title == null ? "我的签到" : title);
        // The ls extra is a precondition, since its personId is read straight away to build the
        // request.
        LeaderSignInCount person = (LeaderSignInCount) getIntent().getSerializableExtra("ls");
        ContentValues values = new ContentValues();
        values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
        values.put("personId", person.getPersonId());
        showList("http://scrs.example/api/rest/signInfo/getPersonSignList", values, new ListRow() {
            @Override
            public String text(JSONObject item) {
                return item.getString("name") + "  " + item.getString("signTime") + "\n" + item.getString("address");
            }
        }, R.layout.dropdown_list_item);
    }
}
