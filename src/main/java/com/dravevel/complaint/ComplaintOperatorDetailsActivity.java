/*
 * Shows one complaint to the operator who handles it, reusing the shared detail screen of
 * ComplaintDetailBase and supplying its layout, its query path and a status-driven view state.
 * While the status is "clz", the picture picker and the bottom bar are shown; tapping tv_commit
 * asks for a result in a dialog and posts it through send, with the picture view's upload as the
 * last argument. When the status is "ywc", the saved result is shown instead. Results from other
 * activities are handed on to the picture view through onActivityResult.
 */
package com.dravevel.complaint;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravevel.common.Constant;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.imgselect.ImageSelectionView;

/** The operator's complaint: while in hand, handle it with a result and pictures; then it shows as handled. */
public class ComplaintOperatorDetailsActivity extends ComplaintDetailBase {
    TextView tv_phone_call;
    ImageSelectionView remaksImgselectedview;
    LinearLayout ll_clz_num;
    TextView tv_clz_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so it already exists while the base class's
        // onCreate runs.
        setContentView(R.layout.activity_complaint_operator_details);
        super.onCreate(savedInstanceState);
    }

    @Override
    String detailPath() {
        // Hands the base class the operator details query path as the place to load this complaint
        // from.
        return Constant.COMPLAINT_OPERATOR_DETAILS_QUERY;
    }

    @Override
    void showState(String status) {
        // The result text is set for every status, though its row is visible only for "ywc". For
        // example, "clz" hides the result row and shows the picker and bottom bar, "ywc" does the
        // reverse, and any other status hides all three.
        tv_clz_num.setText("处理结果：" + complaint.getString("result"));
        ll_clz_num.setVisibility("ywc".equals(status) ? View.VISIBLE : View.GONE);
        remaksImgselectedview.setVisibility("clz".equals(status) ? View.VISIBLE : View.GONE);
        mVaBottomType.setVisibility("clz".equals(status) ? View.VISIBLE : View.GONE);
        // Resets the bottom bar to its first child each time, whatever child it showed before.
        mVaBottomType.setDisplayedChild(0);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                final EditText result = new EditText(this);
                result.setHint("请输入处理结果");
                new AlertDialog.Builder(this).setTitle("处理投诉").setView(result)
                        .setPositiveButton("提交", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A blank or whitespace-only result only shows a toast. The dialog
                                // still closes, since AlertDialog buttons dismiss it after the
                                // listener runs, so the user must tap again to retry.
                                if (result.getText().toString().trim().isEmpty()) {
                                    ToastUtils.showShortToast("请输入处理结果");
                                    return;
                                }
                                ContentValues values = new ContentValues();
                                values.put("result", result.getText().toString().trim());
                                // The trimmed text goes out under the key "result" in a POST, with
                                // the picture view's upload method as send's final argument.
                                send(Constant.COMPLAINT_OPERATOR_DETAILS_DOBQUERY, "POST", values, remaksImgselectedview::upload);
                            }
                        }).setNegativeButton("取消", null).show();
                break;
            default:
                super.onViewClicked(view);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to the picture view with its request code, after the base
        // class has seen it.
        remaksImgselectedview.onImageResult(requestCode, resultCode, data);
    }
}
