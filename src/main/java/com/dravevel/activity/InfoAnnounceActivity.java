/*
 * Shows information-publishing statistics: today's count, the total, and a three-column grid of
 * the channels the user may publish to, each with its message count. onCreate builds the grid and
 * a map from channel code to icon; onResume calls initData, which fetches the figures, merges the
 * server's per-channel counts into the list of permitted channels, and installs a fresh adapter.
 * The header's right button passes the merged list as JSON to NewInfoAnnounceActivity, and a
 * RESULT_PUBLISHED reply triggers a reload. Tapping a channel opens WebSiteActivity with that
 * channel's type and name.
 */
package com.dravevel.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.adapter.GridSpacingItemDecoration;
import com.dravevel.adapter.MenuAdapter;
import com.dravevel.entity.Menu;
import com.dravevel.entity.MessageMenu;
import com.dravevel.entity.RolePermission;
import com.dravevel.net.RequestData;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ComUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InfoAnnounceActivity extends BaseFragmentActivity implements MenuAdapter.OnItemClickListener {

    /**
     * Matched in onActivityResult to recognise the reply from NewInfoAnnounceActivity.
     */
    private static final int INFO_REQUEST_CODE = 1000;

    @BindView(R.id.menuRV)
    RecyclerView menuRV;
    @BindView(R.id.headerRightTV)
    TextView headerRightTV;
    @BindView(R.id.headerTitleTV)
    TextView headerTitleTV;
    @BindView(R.id.todayCountTV)
    TextView todayCountTV;
    @BindView(R.id.totalCountTV)
    TextView totalCountTV;
    /**
     * messageMenus holds the server's per-channel counts; menus is the merged list that the grid
     * shows and the publish screen receives.
     */
    List<MessageMenu> messageMenus;
    List<Menu> menus;
    /**
     * Maps a channel code to its icon; codes not listed leave the menu without an icon.
     */
    private Map<String, Integer> resourceMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it is already in place when the base class's
        // onCreate runs.
        setContentView(R.layout.activity_info_announce);
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        headerRightTV.setVisibility(View.VISIBLE);
        headerTitleTV.setText("信息发布统计");
        headerRightTV.setText("发布");
        // Three columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        menuRV.setLayoutManager(gridLayoutManager);
        menuRV.addItemDecoration(new GridSpacingItemDecoration(3, 4, false));
        // Both lists are created here, before onResume first calls initData and fills them.
        messageMenus = new ArrayList<>();
        menus = new ArrayList<>();
        // 渠道代码对应的图标
        resourceMap = new HashMap<>();
        resourceMap.put("khd", R.mipmap.reported_icon_clients);
        resourceMap.put("led", R.mipmap.reported_icon_led);
        resourceMap.put("wgw", R.mipmap.reported_icon_wechat);
        resourceMap.put("app", R.mipmap.reported_icon_wechatreported_icon_app);
        resourceMap.put("gw", R.mipmap.reported_icon_website);
        resourceMap.put("wb", R.mipmap.reported_icon_weibo);
        resourceMap.put("zxw", R.mipmap.reported_icon_zixunwang);
        resourceMap.put("zsyapp", R.mipmap.reported_icon_app_travel);
    }

    private void initData() {
        RequestData.getMsgInfo(new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = JSONObject.parseObject(result);
                    JSONObject data = jsonObject.getJSONObject("data");
                    JSONObject topSum = data.getJSONObject("topSum");
                    // A missing topSum, or a missing field in it, leaves the figure null, and it
                    // is then shown as "0".
                    Integer todayCount = null, total = null;
                    if (topSum != null) {
                        todayCount = topSum.getInteger("todayCount");
                        total = topSum.getInteger("total");
                    }
                    String todayCountStr = "0", totalStr = "0";
                    if (todayCount != null) {
                        todayCountStr = todayCount + "";
                    }
                    if (total != null) {
                        totalStr = total + "";
                    }
                    JSONArray ditchSum = data.getJSONArray("ditchSum");
                    // Both lists are cleared on every load, so repeated onResume calls do not
                    // duplicate entries.
                    messageMenus.clear();
                    menus.clear();
                    // With no ditchSum, menus stays empty and the publish button does nothing.
                    if (ditchSum != null) {
                        messageMenus.addAll(JSON.parseArray(ditchSum.toJSONString(), MessageMenu.class));
                        // The role-permission list under "xxfb" decides which channels appear and
                        // in what order. If that key is absent, get returns null, size throws, and
                        // the catch below leaves the screen unchanged.
                        List<RolePermission> rolePermission = SmartApplication.getInstance().getRoleMap().get("xxfb");
                        for (int i = 0; i < rolePermission.size(); i++) {
                            RolePermission permission = rolePermission.get(i);
                            Menu menu = new Menu();
                            menu.setName(permission.getName());
                            if (resourceMap.containsKey(permission.getCode())) {
                                menu.setImageResource(resourceMap.get(permission.getCode()));
                            }
                            int count = 0;
                            String ditchType = "";
                            // The count is taken from the first server entry whose name equals the
                            // permission's name; for example, an entry with count 5 gives that
                            // menu 5. With no match, the count is 0 and ditchType is "".
                            for (MessageMenu messageMenu : messageMenus) {
                                if (permission.getName().equals(messageMenu.getName())) {
                                    count = messageMenu.getCount();
                                    ditchType = messageMenu.getDitchType();
                                    break;
                                }
                            }
                            menu.setMessageCount(count);
                            menu.setCode(permission.getCode());
                            menu.setDitchType(ditchType);
                            menus.add(menu);
                        }
                    }

                    // A new adapter is built on each load rather than the old one being updated.
                    todayCountTV.setText(todayCountStr);
                    totalCountTV.setText(totalStr);
                    MenuAdapter menuAdapter = new MenuAdapter(InfoAnnounceActivity.this, menus, R.layout.menu_item, 1);
                    menuAdapter.setItemClickListener(InfoAnnounceActivity.this);
                    menuRV.setAdapter(menuAdapter);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail() {
            }

            @Override
            public void onFinish() {

            }
        });
    }

    @OnClick(R.id.headerBackIV)
    public void back() {
        this.finish();
    }

    @OnClick(R.id.headerRightTV)
    public void announce() {
        // Publishing opens only after a load has filled menus; the list is sent as a JSON string
        // under "array".
        if (menus != null && !menus.isEmpty()) {
            String json = JSON.toJSONString(menus);
            Intent intent = new Intent(this, NewInfoAnnounceActivity.class);
            intent.putExtra("array", json);
            startActivityForResult(intent, INFO_REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_PUBLISHED reply to this request triggers a reload.
        if (requestCode == INFO_REQUEST_CODE && resultCode == NewInfoAnnounceActivity.RESULT_PUBLISHED) {
            initData();
        }
    }

    @Override
    public void onItemClick(int position) {
        // ditchType may be "" when no server entry matched this channel.
        Menu menu = menus.get(position);
        menu.getCode();
        String ditchType = menu.getDitchType();
        Bundle bundle = new Bundle();
        bundle.putString("type", ditchType);
        bundle.putString("name", menu.getName());
        ComUtils.hrefActivity(this, new WebSiteActivity(), bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first display, so the figures reflect the latest
        // server state.
        initData();
    }
}
