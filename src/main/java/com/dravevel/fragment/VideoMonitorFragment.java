/*
 * Shows a two-column grid of video monitors that arrive in the fragment arguments, filtered by the
 * "page" argument. Page 0 keeps every monitor, page 1 keeps those with status "1", page 2 keeps
 * those with status "0", and any other page leaves the grid empty. The view binding fills
 * videoMonitorRV before initView runs, and the arguments must be set before then. Tapping a cell
 * opens the player with that cell's url.
 */
package com.dravevel.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.dravevel.adapter.GridSpacingItemDecoration;
import com.dravevel.adapter.VideoMonitorAdapter;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.VideoMonitor;
import com.dravevel.smartscenicmanager.R;

import java.util.ArrayList;
import java.util.List;

public class VideoMonitorFragment extends BaseV4Fragment implements VideoMonitorAdapter.OnItemClickListener {


    /**
     * Package-private so the generated binding can assign it; it is null until binding runs.
     */
    RecyclerView videoMonitorRV;
    private List<VideoMonitor> videoMonitors;
    /**
     * Holds only the filtered monitors and backs the adapter, so onItemClick indexes this list and
     * positions match the grid.
     */
    private List<VideoMonitor> data;

    public VideoMonitorFragment() {
    }

    @Override
    public View getView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.video_monitor_list_fragment_layout, null);
    }

    @Override
    public void initView(View convertView) {
        videoMonitors = getArguments().getParcelableArrayList("videoMonitors");
        data = new ArrayList<>();
        // Bundle.getInt returns 0 for a missing key, so without a "page" argument every monitor is
        // shown.
        int page = getArguments().getInt("page");
        if (page == 0) {
            //全部
            data.addAll(videoMonitors);
        } else if (page == 1) {
            //正常
            for (VideoMonitor videoMonitor : videoMonitors) {
                // Status is compared as a string; a null status matches neither filter and appears
                // only on page 0.
                if ("1".equals(videoMonitor.getStatus())) {
                    data.add(videoMonitor);
                }
            }
        } else if (page == 2) {
            //异常
            for (VideoMonitor videoMonitor : videoMonitors) {
                if ("0".equals(videoMonitor.getStatus())) {
                    data.add(videoMonitor);
                }
            }
        }
        VideoMonitorAdapter adapter = new VideoMonitorAdapter(getActivity(), R.layout.video_monitor_item, data);
        adapter.setmItemClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
        videoMonitorRV.setLayoutManager(gridLayoutManager);
        videoMonitorRV.addItemDecoration(new GridSpacingItemDecoration(2, 4, false));
        videoMonitorRV.setAdapter(adapter);
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from the adapter built over data, so it is indexed here rather than
        // in videoMonitors.
        CommonUtils.goToVideoPlayer(getActivity(), data.get(position).getUrl(), false,"视频播放");
    }
}
