/*
 * Publishing form. The menus JSON from the array extra becomes one CheckBox per menu, in the same
 * order, so box i stands for menus.get(i). publish checks the title, content and chosen channels,
 * shows the progress dialog and posts them. On code 0 the screen finishes with RESULT_PUBLISHED;
 * otherwise the server's message is shown and the form stays open.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.entity.Menu;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/** Publishes an item: title, content and the channels chosen from the passed menus; result 10000 once stored. */
public class NewInfoAnnounceActivity extends BaseFragmentActivity {
    /**
     * Result code a caller can test in onActivityResult to learn that an item was stored.
     */
    public static final int RESULT_PUBLISHED = 10000;

    /**
     * Parallel to menus: index i of both lists refers to the same channel.
     */
    private final List<CheckBox> channelBoxes = new ArrayList<>();
    private List<Menu> menus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_info_announce);
        super.onCreate(savedInstanceState);
        setHeader("发布信息");
        // The array extra must parse to a list, because the loop below iterates it directly.
        menus = JSON.parseArray(getIntent().getStringExtra("array"), Menu.class);
        LinearLayout channelsLL = findViewById(R.id.channelsLL);
        for (Menu menu : menus) {
            CheckBox box = new CheckBox(this);
            box.setText(menu.getName());
            channelsLL.addView(box);
            channelBoxes.add(box);
        }
        TextView headerRightTV = findViewById(R.id.headerRightTV);
        headerRightTV.setVisibility(View.VISIBLE);
        headerRightTV.setText("发布");
        headerRightTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    private void publish() {
        final String title = ((EditText) findViewById(R.id.titleET)).getText().toString().trim();
        final String content = ((EditText) findViewById(R.id.contentET)).getText().toString().trim();
        // Comma-separated ditchType values of the checked boxes. For example, checking the first
        // and third of three menus with types a, b and c gives "a,c".
        final StringBuilder channels = new StringBuilder();
        for (int i = 0; i < menus.size(); i++) {
            if (channelBoxes.get(i).isChecked()) {
                // The comma is added only when the builder already holds something, so there is no
                // leading separator.
                channels.append(channels.length() > 0 ? "," : "").append(menus.get(i).getDitchType());
            }
        }
        // Checks run in the order title, content, channels, and only the first failure is
        // reported.
        if (title.isEmpty()) {
            ToastUtils.showShortToast("请输入标题");
            return;
        }
        if (content.isEmpty()) {
            ToastUtils.showShortToast("请输入内容");
            return;
        }
        if (channels.length() == 0) {
            ToastUtils.showShortToast("请选择发布渠道");
            return;
        }
        // Both the success and the failure branch of the response handler dismiss this dialog.
        showDiaLog();
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://api.example/api/rest/app/publishInfo/publish", "POST", new NetCallback() {
            @Override
            public void onResponse(final JSONObject object) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dimisDiaLog();
                        // Any non-zero code counts as failure and the server's message is shown.
                        if (object.getIntValue("code") == 0) {
                            ToastUtils.showShortToast("发布成功");
                            setResult(RESULT_PUBLISHED);
                            finish();
                        } else {
                            ToastUtils.showShortToast(object.getString("message"));
                        }
                    }
                });
            }
        }, this) {
            @Override
            public ContentValues getRequestValues() {
                // title and content are strings captured before the request, so later edits to the
                // text fields do not change what is sent.
                values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
                values.put("personId", SmartApplication.getInstance().getLoginUser().getPersonId());
                values.put("title", title);
                values.put("content", content);
                values.put("ditchTypes", channels.toString());
                return values;
            }
        });
    }
}
