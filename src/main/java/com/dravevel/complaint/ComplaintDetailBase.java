/*
 * Base class for the complaint detail screens. onCreate sets up the picture and record lists and
 * calls load, which shows the loading state and sends a GET to the subclass's detailPath. Every
 * request goes through send. send adds the intent's id and the login's vcode, can upload pictures
 * first, and runs on NetUtil's worker. Its answer is routed by path: the detail path's reply is
 * drawn by show, and any other path shows a toast with the outcome and reloads. show keeps the
 * complaint for the click handlers, merges both picture lists, fills the records, and then calls
 * showState.
 */
package com.dravevel.complaint;

import android.content.ContentValues;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.common.CommonUtils;
import com.dravevel.common.Constant;
import com.dravevel.net_module.NetUtil;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.Utils;
import com.dravevel.view.stateload.MultipleStatusView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * What the manager's and the operator's complaint screens share: the complaint (extra "id") with
 * its pictures and processing record, and sending a change, after which it reloads.
 */
abstract class ComplaintDetailBase extends BaseFragmentActivity {
    /**
     * Every request path is appended to this base address.
     */
    static final String API = "http://api.example/api/";
    /**
     * Complaint type codes "1", "2" and "3" map to these entries in order; see typeName.
     */
    static final String[] TYPES = {"服务投诉", "环境投诉", "人员投诉"};

    TextView headerTitleTV;
    RecyclerView mImgRv;
    MultipleStatusView mStateView;
    TextView mTopType;
    TextView mTitle;
    TextView mContent;
    TextView mComplantUser;
    TextView mComplantUserPhone;
    TextView mComplaintcode;
    TextView mComplainttime;
    TextView mCome;
    LinearLayout ll_phone;
    LinearLayout ll_person_head;
    TextView mTvProcessUser;
    TextView tv_clz_type;
    ImageView mImgProcessHead;
    ViewAnimator mVaBottomType;
    TextView tv_bei_people;
    RecyclerView mOperatorRv;

    /**
     * Holds the last complaint that was shown; it stays null until the first successful detail
     * reply.
     */
    JSONObject complaint;
    /**
     * This one list is refilled on each show and handed to the picture adapter and the full-screen
     * viewer.
     */
    private final ArrayList<String> pictures = new ArrayList<>();

    /** The path of the complaint's details. */
    abstract String detailPath();

    /** Shows what depends on the complaint's state ("dqr", "clz", "dfk" or "ywc"). */
    abstract void showState(String status);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        headerTitleTV.setText("投诉详情");
        // The pictures scroll horizontally in a single strip, while the records are a vertical
        // list.
        mImgRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mOperatorRv.setLayoutManager(new LinearLayoutManager(this));
        load();
    }

    void load() {
        // The loading state is shown first; the detail reply replaces it with the content or the
        // error view.
        mStateView.showLoading();
        send(detailPath(), "GET", new ContentValues(), null);
    }

    private void show(JSONObject complaint) {
        this.complaint = complaint;
        String status = complaint.getString("status");
        // Any status other than dqr, clz or dfk, null included, shows as 已完成.
        mTopType.setText("dqr".equals(status) ? "待确认" : "clz".equals(status) ? "处理中" : "dfk".equals(status) ? "待反馈" : "已完成");
        mTitle.setText(complaint.getString("complaintTitle"));
        mContent.setText(complaint.getString("content"));
        mComplantUser.setText("投诉人：" + complaint.getString("complaintUserName"));
        mComplantUserPhone.setText(complaint.getString("complaintUserPhone"));
        mComplaintcode.setText("编号：" + complaint.getString("id"));
        mComplainttime.setText("投诉时间：" + complaint.getString("complaintTime"));
        // Only the source "0" means a phone complaint; any other value, null included, shows as a
        // network complaint.
        mCome.setText("来源：" + ("0".equals(complaint.getString("complaintSource")) ? "电话投诉" : "网络投诉"));
        mTvProcessUser.setText("处理人：" + complaint.getString("processingName"));
        tv_clz_type.setText(typeName(complaint.getString("complaintType")));
        // The list is cleared first so that a reload does not duplicate the pictures.
        pictures.clear();
        // Both fields are comma-separated lists, and "pictures" comes first. For example,
        // "a.jpg,b.jpg" and "c.jpg" give [a.jpg, b.jpg, c.jpg].
        for (String key : new String[]{"pictures", "remarksPictures"}) {
            if (EmptyUtils.isNotEmpty(complaint.getString(key))) {
                pictures.addAll(Arrays.asList(complaint.getString(key).split(",")));
            }
        }
        // A new adapter is built on every show, so the strip always reflects the list just filled.
        mImgRv.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_ele_img, pictures) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                ImgUtils.showImageView(mContext, R.drawable.mis_default_error, item, helper.getView(R.id.item_ele_img));
            }
        });
        // Each processing record is shown as one text line: its time, two spaces, then its text.
        List<JSONObject> records = complaint.getJSONArray("records").toJavaList(JSONObject.class);
        mOperatorRv.setAdapter(new BaseQuickAdapter<JSONObject, BaseViewHolder>(android.R.layout.simple_list_item_1, records) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(android.R.id.text1, item.getString("time") + "  " + item.getString("text"));
            }
        });
        // showState runs before the dfk check, so for a complaint awaiting feedback, the feedback
        // panel (child 1) overrides whatever showState set.
        showState(status);
        if ("dfk".equals(status)) {
            mVaBottomType.setVisibility(View.VISIBLE);
            mVaBottomType.setDisplayedChild(1);
        }
        // The content is revealed only after every view has been filled.
        mStateView.showContent();
    }

    static String typeName(String code) {
        // Codes "1" and "2" pick the first two types; anything else, including null or "9", gives
        // 人员投诉. For example, "2" gives 环境投诉.
        return "1".equals(code) ? TYPES[0] : "2".equals(code) ? TYPES[1] : TYPES[2];
    }

    /** The clicks both screens share; each screen handles its own and hands the others here. */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.compalint_detail_rv:
                // The viewer opens at the first picture, and only when there is at least one.
                if (!pictures.isEmpty()) {
                    CommonUtils.gotoBigimgPage(this, 0, pictures);
                }
                break;
            case R.id.ll_phone:
            case R.id.tv_phone_call:
                // The number comes from the loaded complaint, so this click depends on a detail
                // reply having been shown.
                Utils.justCall(complaint.getString("complaintUserPhone"));
                break;
            case R.id.tv_dfk_no:
            case R.id.tv_dfk_have:
                // a complaint waiting for feedback: 已解决 or 未解决
                ContentValues values = new ContentValues();
                // tv_dfk_have sends "1" and tv_dfk_no sends "0".
                values.put("feedback", view.getId() == R.id.tv_dfk_have ? "1" : "0");
                // As with every change, the answer is shown as a toast and the complaint reloads.
                send(Constant.COMPLAINT_OPERATOR_FEEDBACK, "POST", values, null);
                break;
        }
    }

    /** A picture source for the change, uploaded before it is sent (off the main thread). */
    interface Pictures {
        String upload() throws IOException;
    }

    /**
     * Sends to a path with the complaint's id off the main thread; a detail reply is shown, a change
     * is told with its message (or done) and the complaint reloads.
     */
    void send(final String path, final String method, final ContentValues values, final Pictures pictures) {
        // The caller's values are changed in place; id and vcode replace any entries with the same
        // keys.
        values.put("id", getIntent().getStringExtra("id"));
        values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
        NetUtil.getInstance().call(new NetUtil.Work<JSONObject>() {
            @Override
            public JSONObject run() throws IOException {
                if (pictures != null) {
                    // The upload runs on the worker before the request, and the string it returns
                    // is sent as "pictures".
                    values.put("pictures", pictures.upload());
                }
                // The URL is API followed by path, and the reply text is parsed as JSON.
                return JSONObject.parseObject(NetUtil.request(API + path, method, values));
            }
        }, new NetUtil.Answer<JSONObject>() {
            @Override
            public void done(JSONObject answer) {
                // Replies are routed by comparing paths: the detail path means a load, and any
                // other path means a change.
                if (path.equals(detailPath())) {
                    // A null answer or a code other than 0 shows the error view in place of the
                    // content.
                    if (answer != null && answer.getIntValue("code") == 0) {
                        show(answer.getJSONObject("data"));
                    } else {
                        mStateView.showError();
                    }
                } else {
                    // A null answer gives the retry text, code 0 gives 提交成功, and any other code
                    // gives the server's message. The screen then reloads in every case so it
                    // matches the server.
                    ToastUtils.showShortToast(answer == null ? "提交失败，请稍后重试" : answer.getIntValue("code") == 0 ? "提交成功" : answer.getString("message"));
                    load();
                }
            }
        });
    }
}
