/*
 * Shows the detail of one event. It reads an id and a status from the starting Intent, sends both
 * through RequestData.getEventListXQ, and fills the screen from the JSON reply. The reply's
 * numeric status picks a header icon and label. Its comma-separated accessory string becomes a
 * four-column image grid, and each image opens BigImgActivity. The view fields are filled by the
 * generated binding class, so they can only be used after binding.
 */
package com.dravevel.activity.ele;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.pic.BigImgActivity;
import com.dravevel.entity.EleManagerXq;
import com.dravevel.net.RequestData;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.Consts;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 事件审核看详情
 */

public class EleAnListXqActivity extends BaseFragmentActivity {

    @BindView(R.id.headerBackIV)
    ImageView mImgBack;
    @BindView(R.id.headerTitleTV)
    TextView mTitleTV;
    @BindView(R.id.img_ischuli)
    ImageView mImgTop;
    @BindView(R.id.tv_statue)
    TextView mTvTop;
    @BindView(R.id.rv_img)
    RecyclerView mRvImg;

    private String id = "";
    private String status = "";


    /**
     * The layout is set before super.onCreate because the binding class looks views up in the
     * window's decor view, so the content must exist before binding runs; initViews then relies on
     * mTitleTV already being bound.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ele_an_list_xq);
        super.onCreate(savedInstanceState);
        this.initViews();
        // initData must run before getData, because the request sends id and status.
        this.initData();
        this.getData();
    }


    private void initViews() {
        mTitleTV.setText("详情");
    }

    private void getData() {
        // The screen is filled only from onSuccess, where data is the raw reply body that fastjson
        // maps onto EleManagerXq.
        RequestData.getEventListXQ(id, status, new RequestData.OnDataBack() {
            @Override
            public void onSuccess(String data) {
                try {
                    final EleManagerXq eleXq = JSONObject.parseObject(data,EleManagerXq.class);
                    // Status mapping: 1 gives the yichuli icon, and -1 gives icon_weichuli with
                    // one label; every other value, e.g. 0 or 2, also shows icon_weichuli but with
                    // a third label.
                    if (eleXq.getData().getStatus() == 1) {
                        mImgTop.setImageResource(R.mipmap.yichuli);
                        mTvTop.setText("已处理");
                    } else if (eleXq.getData().getStatus() == -1) {
                        mImgTop.setImageResource(R.mipmap.icon_weichuli);
                        mTvTop.setText("未处理");
                    } else {
                        mImgTop.setImageResource(R.mipmap.icon_weichuli);
                        mTvTop.setText("未分配");
                    }

//                    设置图片
                    String[] imgs = eleXq.getData().getEventAccessory().split(",");
                    // split(",") turns "a.jpg,b.jpg" into two entries; an empty accessory string
                    // still yields one empty entry, and trailing empty parts, as in "a.jpg,", are
                    // dropped.
                    List<String> imgList = new ArrayList<String>();
                    for (int i = 0; i < imgs.length; i++) {
                        imgList.add(imgs[i]);
                    }
                    // A new layout manager and adapter are installed on each successful reply, so
                    // a repeated request replaces the grid rather than appending to it.
                    mRvImg.setLayoutManager(new GridLayoutManager(EleAnListXqActivity.this, 4));
                    mRvImg.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ele_img, imgList) {
                        @Override
                        protected void convert(BaseViewHolder helper, final String item) {
                            ImgUtils.showImageView(EleAnListXqActivity.this,R.drawable.mis_default_error,item,helper.getView(R.id.item_ele_img));
                            // Each cell gets its own listener, which captures that cell's own item
                            // string through the final parameter.
                            helper.setOnClickListener(R.id.item_ele_img, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Bundle bundle = new Bundle();
                                    // BigImgActivity receives only the clicked image string, under
                                    // the key ImgStr.
                                    bundle.putString("ImgStr",item);
                                    ComUtils.hrefActivity(EleAnListXqActivity.this,new BigImgActivity(),bundle);
                                }
                            });
                        }
                    });

                }catch (Exception e){
                    // Any failure while parsing or filling, such as a null data object or
                    // accessory string, is only logged, and views that were already set keep their
                    // values.
                    LogUtils.e(e.toString());
                }
                LogUtils.e(data);
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * getStringExtra returns null for a missing extra, so id or status can become null here in
     * place of the empty-string defaults, and that null is what getData sends.
     */
    private void initData(){
        try {
            id = getIntent().getStringExtra(Consts.EleId);
            status = getIntent().getStringExtra(Consts.EleStuts);
        }catch (Exception e){
            LogUtils.e(e.toString());
        }
    }

    @OnClick(R.id.headerBackIV)
    public void onViewClicked() {
        finish();
    }

}
