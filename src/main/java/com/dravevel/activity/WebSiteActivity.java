/*
 * Lists the items published on one channel. The channel's type extra is sent as ditchType,
 * together with the logged-in user's vcode, to the publish-info endpoint, and each returned item
 * is turned into one three-line row.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.common.Constant;
import com.dravevel.smartscenicmanager.R;

/** The items published on one channel (type), with the channel's name in the header. */
public class WebSiteActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_header_list);
        super.onCreate(savedInstanceState);
        setHeader(getIntent().getStringExtra("name"));
        ContentValues values = new ContentValues();
        // The user from getLoginUser is dereferenced here, so this screen needs a logged-in user.
        values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
        values.put("ditchType", getIntent().getStringExtra("type"));
        showList("http://api.example/api/" + Constant.PUBLISH_INFO_LIST, values, new ListRow() {
            @Override
            public String text(JSONObject item) {
                // Title, publish time and content each get their own line; a field missing from
                // the item prints as the word null.
                return item.getString("title") + "\n" + item.getString("publishTime") + "\n" + item.getString("content");
            }
        }, R.layout.dropdown_list_item);
    }
}
