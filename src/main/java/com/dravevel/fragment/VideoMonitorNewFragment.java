/*
 * Shows one tab of video monitors in a two-column grid, read from a JSON string cached under
 * "VideoListJson" through SPUtil. getView inflates the layout, builds the adapter over mDatas and
 * parses the cache at once, so the list is filled during view creation and initView does nothing.
 * The tab index comes from ARG_PAGE, set by newInstance, and selects one entry of the "datas"
 * array. The ViewAnimator shows child 0 when parsing succeeds and child 1 when "code" is not 0 or
 * parsing throws.
 */
package com.dravevel.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.VideoHqcListBean;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.SPUtil;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class VideoMonitorNewFragment extends BaseV4Fragment {


    /**
     * The Fragment's page Number.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private RecyclerView mRecyclerView;
    private ViewAnimator mViewAnimator;
    private BaseQuickAdapter<VideoHqcListBean, BaseViewHolder> mAdapter;//适配器
    /**
     * The adapter keeps this exact list, so parseData clears and refills it in place and then
     * notifies rather than replacing it.
     */
    private List<VideoHqcListBean> mDatas = new ArrayList<>();//用于适配器
    private String response;
    private int page = 0;

    @Override
    public View getView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.video_monitor_list_fragment_layoutnew, null);
        mRecyclerView = view.findViewById(R.id.videomonitoring__recyview);
        mViewAnimator = view.findViewById(R.id.videomonitoring_animator);
        mAdapter = new BaseQuickAdapter<VideoHqcListBean, BaseViewHolder>(R.layout.video_monitor_item, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, VideoHqcListBean bean) {
                helper.setText(R.id.descTV, bean.getName());
                ImageView monitorIV = helper.getView(R.id.monitorIV);//图片
                // An empty image URL loads the default image directly; otherwise that image is the
                // placeholder while loading and the fallback on error.
                if (EmptyUtils.isNotEmpty(bean.getImgUrl()))
                    Picasso.get().load(bean.getImgUrl()).placeholder(R.mipmap.monitor_image_list_def).error(R.mipmap.monitor_image_list_def).into(monitorIV);
                else
                    Picasso.get().load(R.mipmap.monitor_image_list_def).into(monitorIV);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // mDatas is the adapter's own list, so the clicked position indexes it directly.
                CommonUtils.goToVideoPlayer(getActivity(), mDatas.get(position).getVideourl(), true,"视频监控");

            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRecyclerView.setAdapter(mAdapter);
        // Runs before the view is returned, so mViewAnimator and mAdapter must already be assigned
        // above.
        getVideoList();
        return view;
    }


    @Override
    public void initView(View view) {

    }


    public static VideoMonitorNewFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        VideoMonitorNewFragment fragment = new VideoMonitorNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void getVideoList() {
        // With no cached JSON nothing is parsed, the animator keeps its initial child and the grid
        // stays empty.
        if (EmptyUtils.isNotEmpty(SPUtil.getString("VideoListJson"))) {
            parseData(SPUtil.getString("VideoListJson"));
        }
    }

    private void parseData(String rep) {
        try {
            JSONObject object = new JSONObject(rep);
            // A missing "code" key throws JSONException, which lands in the catch and shows child
            // 1.
            if (object.getInt("code") == 0) {
                mViewAnimator.setDisplayedChild(0);
                JSONArray buildings = object.getJSONArray("datas");
                // The page picks one element of "datas": ARG_PAGE 2 reads the third object. An
                // index past the end, or null arguments when the fragment was not made by
                // newInstance, throws and switches to child 1.
                page = getArguments().getInt(ARG_PAGE);
                mDatas.clear();
                // mDatas was cleared just before this, so a failure here leaves the grid empty.
                JSONObject jsonObject = buildings.getJSONObject(page);
                JSONArray jsonArray = jsonObject.getJSONArray("list");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject app = jsonArray.getJSONObject(i);
                    VideoHqcListBean vod = new VideoHqcListBean();
                    // getString throws on a missing key, so one incomplete item stops the loop;
                    // earlier items remain in mDatas but the adapter is not notified.
                    vod.setName(EmptyUtils.BackNotNullStr(app.getString("name")));
                    vod.setImgUrl(EmptyUtils.BackNotNullStr(app.getString("image")));
                    vod.setVideourl(EmptyUtils.BackNotNullStr(app.getString("url")));
                    mDatas.add(vod);
                }

                // One notify after the whole loop redraws the grid once with every parsed item.
                mAdapter.notifyDataSetChanged();
            } else {
                mViewAnimator.setDisplayedChild(1);
            }
        } catch (Exception e) {
            mViewAnimator.setDisplayedChild(1);
            e.printStackTrace();
        }
    }
}
