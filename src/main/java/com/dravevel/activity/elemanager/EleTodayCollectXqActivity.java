/*
 * Shows one collected event and lets the user move it forward. load fetches the event by its id
 * extra, and show fills the views and switches sections by status: unassigned events get a handler
 * and time picker, assigned ones get a result editor with media, and handled ones show the result.
 * The bottom button calls submit, which either assigns the event or handles it. Every server call
 * goes through send, which routes handling through the media block. After a successful submit the
 * event is loaded again, so the screen switches to the new status. The staff-pick result is read
 * in onActivityResult, and other results are forwarded to the media block.
 */
package com.dravevel.activity.elemanager;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dravevel.activity.BaseFragmentActivity;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.SmartApplication;
import com.dravevel.complaint.StaffListActivity;
import com.dravevel.net_module.NetUtil;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.DateUtil;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.interfaces.UIHelperUtils;
import com.dravevel.view.MediaBlock;
import com.dravevel.view.stateload.MultipleStatusView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** A collected event (id): its details and media; assigning it, or handling it with a result and media. */
public class EleTodayCollectXqActivity extends BaseFragmentActivity {
    TextView mTvTitle;
    TextView mTvPersion;
    TextView mTvPerPhone;
    ImageView mImgTop;
    TextView mTop;
    TextView mTopName;
    RecyclerView mRv;
    TextView mTvLocation;
    TextView mTvColectPeople;
    TextView mTvType;
    TextView mTvPhone;
    TextView mTvRoute;
    TextView mTvTimeLeft;
    TextView mTvTimeRight;
    EditText mEtContent;
    LinearLayout mLlNoBianji;
    LinearLayout mLlCanSected;
    TextView mTvName;
    LinearLayout mLlYichuli;
    LinearLayout mLlEditext;
    TextView mTvDelayName;
    TextView mTvqi;
    TextView mTvtaskContent;
    TextView mTvdettime;
    TextView mTvFinish;
    TextView mLlBottom;
    GridView uploadGridView;
    ImageView imgVideoPlay;
    ImageView imgShowVideo;
    ImageView mImgVideoDel;
    ImageView imgAddVideo;
    RecyclerView mShowRv;
    LinearLayout mll_img;
    MultipleStatusView mStateView;
    Chronometer chronometer;
    ImageView mImgAudio;
    RelativeLayout audioLayout;
    TextView info;
    ImageView micIcon;
    ImageView mImgAudioTag;
    ImageView mImgAudioPlay;
    ImageView mImgAudioDel;

    /**
     * Used to tell the staff-list result apart from the results that belong to the media block.
     */
    private static final int REQUEST_HANDLER = 12;
    private MediaBlock media;
    /**
     * The last loaded event. submit reads the id and status from it, so it is only usable once
     * load has succeeded.
     */
    private JSONObject event;
    /**
     * The account of the staff member picked in the staff list. It stays null until a pick, and
     * assigning refuses to go ahead without it.
     */
    private String handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ele_today_collect_xq);
        // The layout comes before super.onCreate, because the view fields are used right after
        // that call without being looked up here.
        super.onCreate(savedInstanceState);
        mTvTitle.setText("事件详情");
        media = new MediaBlock(this);
        // the binding leaves the voice note's play and delete without a click
        View.OnClickListener voice = this::onViewClicked;
        mImgAudioPlay.setOnClickListener(voice);
        mImgAudioDel.setOnClickListener(voice);
        // Both attachment strips scroll sideways.
        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mShowRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        load();
    }

    private void load() {
        // The status view shows loading until done runs, and done then switches it to error or
        // content.
        mStateView.showLoading();
        ContentValues values = new ContentValues();
        values.put("id", getIntent().getStringExtra("id"));
        send("getEventInfo", "GET", values, new NetUtil.Answer<JSONObject>() {
            @Override
            public void done(JSONObject reply) {
                // A missing reply and a reply without a data object are both shown as an error.
                if (reply == null || reply.getJSONObject("data") == null) {
                    mStateView.showError();
                } else {
                    show(reply.getJSONObject("data"));
                    mStateView.showContent();
                }
            }
        });
    }

    /** Unassigned (0): pick a handler and the time; assigned (-1): write the result; handled (1): the result. */
    private void show(JSONObject event) {
        this.event = event;
        // getIntValue gives 0 when status is absent, so such an event is treated as unassigned.
        int status = event.getIntValue("status");
        mImgTop.setImageResource(status == 1 ? R.mipmap.yichuli : R.mipmap.icon_weichuli);
        mTop.setText(status == 1 ? "已处理" : status == -1 ? "未处理" : "未分配");
        mTopName.setText(event.getString("title"));
        mTvLocation.setText("位置：" + event.getString("location"));
        mTvColectPeople.setText("上报人：" + event.getString("reporter"));
        mTvType.setText("类型：" + event.getString("type"));
        mTvPhone.setText("电话：" + event.getString("reporterPhone"));
        mTvRoute.setText("内容：" + event.getString("content"));
        mRv.setAdapter(images(event.getString("eventAccessory")));
        // The sections follow the status. For 0 only the assign block shows; for -1 the result
        // editor and media blocks show; for 1 only the handled block shows and the bottom button
        // is hidden, so submit cannot be reached.
        mLlCanSected.setVisibility(status == 0 ? View.VISIBLE : View.GONE);
        mLlNoBianji.setVisibility(status == -1 ? View.VISIBLE : View.GONE);
        mLlEditext.setVisibility(status == -1 ? View.VISIBLE : View.GONE);
        mll_img.setVisibility(status == -1 ? View.VISIBLE : View.GONE);
        mLlYichuli.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        mLlBottom.setVisibility(status == 1 ? View.GONE : View.VISIBLE);
        // The button reads assign for 0 and submit for the other visible case.
        mLlBottom.setText(status == 0 ? "分配" : "提交");
        // The period is built once and shown in both the assigned block and the handled block.
        String period = event.getString("startTime") + " 至 " + event.getString("endTime");
        mTvDelayName.setText("处理人：" + event.getString("handlerName"));
        mTvqi.setText("期限：" + period);
        mTvName.setText("处理人：" + event.getString("handlerName"));
        mTvtaskContent.setText("处理结果：" + event.getString("result"));
        mTvdettime.setText("期限：" + period);
        mTvFinish.setText("完成时间：" + event.getString("finishTime"));
        mShowRv.setAdapter(images(event.getString("resultAccessory")));
    }

    private BaseQuickAdapter<String, BaseViewHolder> images(String urls) {
        // Splits a comma list, e.g. "a.jpg,b.jpg" gives two pictures; a null or empty value gives
        // an empty strip instead of one blank item.
        List<String> list = EmptyUtils.isEmpty(urls) ? new ArrayList<String>() : Arrays.asList(urls.split(","));
        return new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ele_img, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Each picture falls back to the error drawable when it cannot be shown.
                ImgUtils.showImageView(mContext, R.drawable.mis_default_error, item, helper.getView(R.id.item_ele_img));
            }
        };
    }

    public void onViewClicked(View view) {
        if (media.onClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.ac_ele_total_collect_xq_tv8:
                startActivityForResult(new Intent(this, StaffListActivity.class), REQUEST_HANDLER);
                break;
            case R.id.ac_ele_total_collect_xq_tv10:
            case R.id.ac_ele_total_collect_xq_tv11:
                // Both time labels share one picker, and the label that was tapped receives the
                // chosen text.
                final TextView timeView = (TextView) view;
                UIHelperUtils.show(this, new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        timeView.setText(DateUtil.formatDate(date, "yyyy-MM-dd HH:mm"));
                    }
                }).setType(new boolean[]{true, true, true, true, true, false}).build());
                break;
            case R.id.ac_ele_total_collect_xq_tvqueding:
                submit();
                break;
        }
    }

    private void submit() {
        final ContentValues values = new ContentValues();
        values.put("id", event.getString("id"));
        // Status 0 means this submit assigns the event; any other status treats it as handling
        // with a result.
        final boolean assign = event.getIntValue("status") == 0;
        if (assign) {
            String start = mTvTimeLeft.getText().toString(), end = mTvTimeRight.getText().toString();
            if (handler == null) {
                ToastUtils.showShortToast("请选择处理人");
                return;
            }
            // A time counts as chosen only when its label begins with a digit; the text the picker
            // writes begins with the year, so it passes.
            if (!start.matches("\\d.*") || !end.matches("\\d.*")) {
                ToastUtils.showShortToast("请选择处理时间");
                return;
            }
            values.put("handler", handler);
            values.put("startTime", start);
            values.put("endTime", end);
        } else if (mEtContent.getText().toString().trim().isEmpty()) {
            ToastUtils.showShortToast("请输入处理结果");
            return;
        } else {
            values.put("result", mEtContent.getText().toString().trim());
        }
        // The dialog opens just before the request, and done closes it before it looks at the
        // reply.
        showDiaLog();
        send(assign ? "assignEvent" : "handleEvent", "POST", values, new NetUtil.Answer<JSONObject>() {
            @Override
            public void done(JSONObject reply) {
                dimisDiaLog();
                // A code of 0 means success. The event is then reloaded, and show switches the
                // screen to the new status.
                if (reply != null && reply.getIntValue("code") == 0) {
                    ToastUtils.showShortToast(assign ? "分配成功" : "处理成功");
                    load();
                } else {
                    // A reply with a non-zero code shows the server's message; no reply at all
                    // shows a generic failure.
                    ToastUtils.showShortToast(reply == null ? "提交失败，请稍后重试" : reply.getString("message"));
                }
            }
        });
    }

    /** Sends to the event path off the main thread, with the media when handling; answers on the main thread. */
    private void send(final String path, final String method, final ContentValues values, NetUtil.Answer<JSONObject> reply) {
        // The vcode is added into the caller's values before the work runs, so these values are
        // the ones sent.
        values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
        NetUtil.getInstance().call(new NetUtil.Work<JSONObject>() {
            @Override
            public JSONObject run() throws IOException {
                String url = "http://api.example/api/rest/appEvent/" + path;
                // Handling goes through the media block's send with the same values, so the result
                // is uploaded along with the attachments; every other path is a plain request
                // whose body is parsed as JSON.
                return path.equals("handleEvent") ? media.send(url, values) : JSONObject.parseObject(NetUtil.request(url, method, values));
            }
        }, reply);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the staff list sets the handler. Every other result, including a
        // cancelled staff pick, is passed to the media block.
        if (requestCode == REQUEST_HANDLER && resultCode == RESULT_OK) {
            handler = data.getStringExtra("account");
            mTvPersion.setText(data.getStringExtra("name"));
        } else {
            media.onActivityResult(requestCode, resultCode, data);
        }
    }
}
