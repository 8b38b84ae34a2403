/*
 * Shows the infoJo JSONObject in the shared text layout: a circular head image loaded from
 * headPortrait with a default drawable, then one labelled line per field.
 */
package com.dravevel.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ImgUtils;

/** Personal information passed as infoJo: head, name, department, duty and phone. */
public class UserInfoActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_header_text);
        super.onCreate(savedInstanceState);
        setHeader("个人信息");
        JSONObject info = (JSONObject) getIntent().getSerializableExtra("infoJo");
        ImageView headIV = findViewById(R.id.headIV);
        headIV.setVisibility(View.VISIBLE);
        ImgUtils.showImageViewToCircle(this, R.mipmap.user_signin_list_image_head_default_120, info.getString("headPortrait"), headIV);
        StringBuilder text = new StringBuilder();
        // Each pair holds a label and the JSON key read for it; adding a field means adding a pair
        // here.
        String[][] rows = {{"姓名", "name"}, {"部门", "department"}, {"职务", "duty"}, {"电话", "phone"}};
        for (String[] row : rows) {
            // Every line ends with a newline, and the final one is trimmed away when the text is
            // set.
            text.append(row[0]).append("：").append(EmptyUtils.BackNotNullStr(info.getString(row[1]))).append('\n');
        }
        ((TextView) findViewById(R.id.contentTV)).setText(text.toString().trim());
    }
}
