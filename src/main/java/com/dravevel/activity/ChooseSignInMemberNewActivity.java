/*
 * Multi-select picker of people. showList loads the person list into a multiple-choice ListView,
 * and onListShown checks the rows whose id appears in the comma-separated PersionId extra. The
 * header's 确定 turns every checked row into a SignMember and returns them as the signMembers
 * result. ListView positions and listData indexes line up because showList builds one line per
 * listData entry.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.common.Constant;
import com.dravevel.entity.SignMember;
import com.dravevel.smartscenicmanager.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Chooses people for the sign-in list; the passed PersionId ids start checked. Returns signMembers. */
public class ChooseSignInMemberNewActivity extends BaseFragmentActivity {

    private ListView listLV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate so the base class can bind views and setHeader
        // can find the header.
        setContentView(R.layout.activity_header_list);
        super.onCreate(savedInstanceState);
        setHeader("选择人员");
        listLV = findViewById(R.id.listLV);
        listLV.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        TextView headerRightTV = findViewById(R.id.headerRightTV);
        headerRightTV.setVisibility(View.VISIBLE);
        headerRightTV.setText("确定");
        headerRightTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Walks listData by index and reads the ListView's checked state at the same
                // index; if nothing is checked, an empty list is returned.
                ArrayList<SignMember> members = new ArrayList<>();
                for (int i = 0; i < listData.size(); i++) {
                    if (listLV.isItemChecked(i)) {
                        JSONObject person = listData.getJSONObject(i);
                        SignMember member = new SignMember();
                        member.setId(person.getIntValue("id"));
                        member.setName(person.getString("name"));
                        member.setHeadImg(person.getString("headImg"));
                        members.add(member);
                    }
                }
                setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("signMembers", members));
                finish();
            }
        });
        ContentValues values = new ContentValues();
        values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
        showList("http://api.example/api/" + Constant.PERSON_LIST, values, new ListRow() {
            @Override
            public String text(JSONObject item) {
                return item.getString("name") + "  " + item.getString("department");
            }
        }, android.R.layout.simple_list_item_multiple_choice);
    }

    @Override
    protected void onListShown() {
        String passed = getIntent().getStringExtra("PersionId");
        // A missing extra means nothing is checked. For example, PersionId "3,7" checks the rows
        // whose id string is "3" or "7". Ids are compared as exact strings, so " 7" would not
        // match "7".
        List<String> chosen = Arrays.asList(passed == null ? new String[0] : passed.split(","));
        for (int i = 0; i < listData.size(); i++) {
            // setItemChecked is called for every row, so rows not in the passed list are
            // explicitly left unchecked after each load.
            listLV.setItemChecked(i, chosen.contains(listData.getJSONObject(i).getString("id")));
        }
    }
}
