/*
 * Settings screen that reuses the header list layout with a fixed two-item list.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dravevel.activity.mine.ModifyPwdActivity;
import com.dravevel.smartscenicmanager.R;

/** Settings: change the password, or sign out. */
public class SettingActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_header_list);
        super.onCreate(savedInstanceState);
        setHeader("设置");
        ListView listLV = findViewById(R.id.listLV);
        listLV.setAdapter(new ArrayAdapter<>(this, R.layout.dropdown_list_item, new String[]{"修改密码", "退出登录"}));
        listLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is 修改密码 and any other position is 退出登录, matching the array order
                // above.
                if (position == 0) {
                    startActivity(new Intent(SettingActivity.this, ModifyPwdActivity.class));
                } else {
                    // exit finishes every tracked screen, this one included, and only then is
                    // LoginActivity started, so the user lands on a new sign-in screen.
                    SmartApplication.getInstance().exit();
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                }
            }
        });
    }
}
