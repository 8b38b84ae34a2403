/*
 * Loads the video list once and builds the pager from the reply. First come three status pages,
 * each receiving the full camera list and a page index. After them comes one
 * VideoMonitorNewFragment per group. pages and titles are filled in step, so index i of each
 * describes the same tab, and the FragmentPagerAdapter reads both.
 */
package com.dravevel.activity;

import android.content.ContentValues;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.entity.VideoMonitor;
import com.dravevel.fragment.VideoMonitorFragment;
import com.dravevel.fragment.VideoMonitorNewFragment;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Video monitoring: the cameras from one request, as the tabs 全部/正常/异常 and one tab per camera
 * group. The reply is kept under VideoListJson, where the group tabs read it.
 */
public class VideoMonitorActivity extends BaseFragmentActivity {

    /**
     * Fragments in tab order; titles holds each tab's label at the same index.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_monitor);
        super.onCreate(savedInstanceState);
        setHeader("视频监控");
        // The reply is handled on the UI thread because showCameras creates fragments and sets up
        // views.
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://api.example/api/rest/appcommon/getVideoList", "GET", new NetCallback() {
            @Override
            public void onResponse(final JSONObject object) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showCameras(object);
                    }
                });
            }
        }, this) {
            @Override
            public ContentValues getRequestValues() {
                values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
                return values;
            }
        });
    }

    private void showCameras(JSONObject object) {
        // The full reply is stored before any page is created.
        SPUtil.putString("VideoListJson", object.toJSONString());
        JSONArray groups = object.getJSONArray("datas");
        ArrayList<VideoMonitor> cameras = new ArrayList<>();
        for (int i = 0; groups != null && i < groups.size(); i++) {
            // Every group's list is parsed into VideoMonitor entries and merged, so the status
            // pages see the cameras of all groups.
            cameras.addAll(JSON.parseArray(groups.getJSONObject(i).getString("list"), VideoMonitor.class));
        }
        String[] statusTitles = {"全部", "正常", "异常"};
        for (int page = 0; page < statusTitles.length; page++) {
            Bundle arguments = new Bundle();
            // All three status pages get the same cameras list; the page argument, 0 to 2, tells
            // each which tab it is.
            arguments.putParcelableArrayList("videoMonitors", cameras);
            arguments.putInt("page", page);
            VideoMonitorFragment fragment = new VideoMonitorFragment();
            fragment.setArguments(arguments);
            pages.add(fragment);
            titles.add(statusTitles[page]);
        }
        for (int i = 0; groups != null && i < groups.size(); i++) {
            // Each group page gets only its index into datas, which follows the order of the reply
            // stored under VideoListJson.
            pages.add(VideoMonitorNewFragment.newInstance(i));
            titles.add(groups.getJSONObject(i).getString("name"));
        }
        ViewPager pager = findViewById(R.id.videoVP);
        // The adapter is set after both lists are complete, so getCount and getPageTitle see every
        // tab.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        ((TabLayout) findViewById(R.id.videoTL)).setupWithViewPager(pager);
    }
}
