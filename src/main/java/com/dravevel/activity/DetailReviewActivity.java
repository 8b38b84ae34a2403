/*
 * Shows one environment task's details and, for users whose stored environmentPersonType is "0",
 * lets them submit an approval for it. initView reads the task id from the intent, shows or hides
 * the approval controls, builds the result picker and the horizontal photo list, then calls
 * environmentDetail to load the task and fill the views. The picker stores the chosen index in
 * result, and a text watcher copies the note into approvalDetail. click refuses to submit until a
 * result is chosen, then approval sends both values, toasts the server's message and closes the
 * screen.
 */
package com.dravevel.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.base.BaseActivity;
import com.dravevel.base.BaseObserver;
import com.dravevel.base.IBasePresenter;
import com.dravevel.common.CommonUtils;
import com.dravevel.entity.EnvironmentDetailBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.SPUtil;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.Utils;
import com.dravevel.util.img.GlideCircleTransform;
import com.dravevel.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The view fields are assigned by DetailReviewActivity_ViewBinding from the same package, so they
 * must stay non-private and keep their names for that binding to compile.
 */
public class DetailReviewActivity extends BaseActivity {
    TextView tvTitle;
    TextView tvContent;
    ImageView ivAvatar;
    TextView tvName;
    TextView tvPost;
    TextView tvPhone;
    TextView tvTime;
    TextView tvResult;
    TextView tvHandleBecacse;
    LinearLayout llReason;
    TextView tvPhotoResult;
    RecyclerView rvPhoto;
    EditText etContent;
    TextView tvDetermine;
    TextView tvResultTime;
    ImageView headerBackIV;
    TextView headerTitleTV;
    TextView headerRightTV;
    LinearLayout llApproval;
    TextView tvWaitTime;
    TextView tvApprovalResult;

    /**
     * Image URLs for the photo list; the adapter is built on this same list, so adding to it and
     * then calling notifyDataSetChanged is how photos appear.
     */
    private ArrayList<String> imgs = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Is -1 when the intent carries no "taskId" extra, and that value is still sent with both
     * requests.
     */
    private int taskId;
    /**
     * Stays null if the user never types in the note field, and is sent to the server as it
     * stands.
     */
    private String approvalDetail;
    /**
     * Index of the chosen picker option, 0 or 1, matching a position in choose; null until a
     * choice is made, which click uses to block submission.
     */
    private Integer result;
    /**
     * Picker labels; a label's position is the result code that approval sends.
     */
    private String[] choose = {"同意", "退回"};
    private OptionsPickerView<String> approvalSelector;

    @Override
    protected void initUIandEvent() {

    }

    @Override
    public void initView() {
        // Read before environmentDetail runs, since that request and the later submission both use
        // it.
        taskId = getIntent().getIntExtra("taskId", -1);
        // Only the stored type "0" gets the submit button and approval section; every other value
        // hides both.
        if (SPUtil.getString("environmentPersonType").equals("0")) {
            tvDetermine.setVisibility(View.VISIBLE);
            llApproval.setVisibility(View.VISIBLE);
        } else {
            tvDetermine.setVisibility(View.GONE);
            llApproval.setVisibility(View.GONE);
        }
        headerTitleTV.setText("详情信息");
        // The picker and adapter are created before the request starts, so they exist when the
        // response arrives or the user taps.
        initSelector();
        setAdapter();
        environmentDetail();
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updated on every edit, so approvalDetail matches the current text, becoming an
                // empty string after the field is cleared.
                approvalDetail = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void setAdapter() {
        rvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_complaint_detail_img, imgs) {

            @Override
            protected void convert(final BaseViewHolder helper, String item) {
                // Each item is a URL loaded directly into the row's image view.
                Glide.with(DetailReviewActivity.this).load(item).into((ImageView) helper.getView(R.id.detail_img));
                helper.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so it matches the row's current
                        // index in imgs, which the large-image page receives along with the whole
                        // list.
                        CommonUtils.gotoBigimgPage(DetailReviewActivity.this, helper.getAdapterPosition(), imgs);
                    }
                });
            }
        };
        rvPhoto.setAdapter(adapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_review;
    }

    @Override
    protected void deInitUIandEvent() {

    }

    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Shows a loading dialog, requests the task detail for the stored personId and taskId, and
     * fills every detail view on success.
     */
    private void environmentDetail() {
        LoadingDialog.showDialogForLoading(this);
        // personId is stored as a string and parsed to int here; the subscription is passed to
        // addDisposable, the call runs on the io scheduler, and results arrive on the main thread
        // so views can be updated.
        Api.getInstance(2).environmentDetail(Integer.parseInt(SPUtil.getString("personId")), taskId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EnvironmentDetailBean>() {
                    @Override
                    protected void onSuccess(BaseResponse<EnvironmentDetailBean> t) {
                        tvTitle.setText(t.getData().getTask().getTaskName());
                        tvContent.setText(t.getData().getTask().getTaskDetail());
                        tvName.setText(t.getData().getTask().getUserName());
                        tvPost.setText(t.getData().getTask().getDutyName());
                        tvPhone.setText(t.getData().getTask().getPhone());
                        tvResult.setText(t.getData().getTask().getDealResult());
                        tvResultTime.setText(t.getData().getTask().getDoTime());
                        tvTime.setText(t.getData().getTask().getTime());
                        tvHandleBecacse.setText(t.getData().getTask().getReportedDetail());
                        // If the avatar fails to load, the gld_head_top mipmap is shown instead,
                        // with the same round transform applied.
                        Glide.with(DetailReviewActivity.this).load(t.getData().getTask().getHeadPortrait()).error(R.mipmap.gld_head_top).transform(new GlideCircleTransform(DetailReviewActivity.this)).into(ivAvatar);
                        // Images are appended rather than replaced; because the detail is fetched
                        // once per initView, the list holds one response's images.
                        imgs.addAll(t.getData().getTask().getImages());
                        adapter.notifyDataSetChanged();
                        tvWaitTime.setText(t.getData().getTask().getWaitAuditTime());
                        // Starts as a prompt; result stays null until the picker is used.
                        tvApprovalResult.setText("请选择");
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The dialog is dismissed when the stream completes, which follows
                        // onSuccess.
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }

    /**
     * Sends the chosen index, the note, the task id and personId as a string, unlike
     * environmentDetail, which parses it; no loading dialog is shown here.
     */
    private void approval() {
        Api.getInstance(2).approval(result, approvalDetail, taskId, SPUtil.getString("personId"))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        addDisposable(disposable);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSuccess(BaseResponse<String> t) {
                        ToastUtils.showShortToast(t.getData());
                        finish();
                    }
                });
    }

    /**
     * 审批结果选择器
     */
    private void initSelector() {
        // 条件选择器
        approvalSelector = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes choose, so picking the second label shows that label and sets
                // result to 1.
                tvApprovalResult.setText(choose[options1]);
                result = options1;
            }
        }).build();
        approvalSelector.setPicker(Arrays.asList(choose));
    }

    /**
     * Handles the four views that the binding wires to this method.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.tv_phone:
                // Dials the number the phone view currently shows, which is the one from the
                // loaded task.
                Utils.justCall(tvPhone.getText().toString());
                break;
            case R.id.tv_determine:
                // A choice is required but the note is not, so a null or empty approvalDetail can
                // be submitted.
                if (result == null) {
                    ToastUtils.showShortToast("请选择审批结果");
                    return;
                }
                approval();
                break;
            case R.id.tv_approval_result:
                // The picker's listener later updates tvApprovalResult and result.
                approvalSelector.show();
                break;
        }
    }
}
