/*
 * The manager's complaint screen, built on ComplaintDetailBase. It supplies the detail path and
 * fills its own views in showState. While a complaint awaits confirmation, the manager can pick a
 * type and a method, or choose a new handler through StaffListActivity. Choosing a handler posts
 * the change at once. Confirming posts the type, method and remarks, with pictures uploaded from
 * the image selection view. Activity results other than a successful staff pick go to the image
 * selection view.
 */
package com.dravevel.complaint;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dravevel.common.Constant;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.Utils;
import com.dravevel.view.imgselect.ImageSelectionView;

import java.util.Arrays;
import java.util.List;

/** The manager's complaint: while it waits for confirmation, change its type or handler, then confirm it. */
public class ComplaintDetailsActivity extends ComplaintDetailBase {
    /**
     * This request code tells the staff pick apart from image selection results in
     * onActivityResult.
     */
    private static final int REQUEST_STAFF = 13;

    TextView mTvComplatiType;
    TextView mTvComplatiPerson;
    EditText mEtContent;
    LinearLayout ll_et_content;
    LinearLayout ll_zhipersion;
    TextView mTvGai;
    LinearLayout ll_type;
    LinearLayout ll_clz_type;
    TextView mTvProcessPhone;
    ImageView img_gai_head;
    TextView tv_num_result;
    LinearLayout ll_num_result;
    ImageSelectionView imageSelectionView;
    TextView methodResult;
    ConstraintLayout methodView;

    /** The type to confirm: the complaint's, until one is picked. */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must exist before the base onCreate, which uses the view fields at once.
        setContentView(R.layout.activity_complaint_details);
        super.onCreate(savedInstanceState);
    }

    @Override
    String detailPath() {
        return Constant.COMPLAINTMANAGEMENT_DETAILS;
    }

    @Override
    void showState(String status) {
        // A picked type survives reloads while the complaint is still dqr; otherwise the server's
        // type is used. For example, picking 环境投诉 sets type "2", and a handler change keeps "2"
        // after the reload.
        if (type == null || !"dqr".equals(status)) {
            type = complaint.getString("complaintType");
        }
        mTvComplatiType.setText(typeName(type));
        mTvComplatiPerson.setText(complaint.getString("processingName"));
        // Remarks replace the text field only when the server has some, so text the user typed
        // survives a reload that has no remarks.
        if (complaint.getString("remarks") != null) {
            mEtContent.setText(complaint.getString("remarks"));
        }
        tv_num_result.setText("处理结果：" + complaint.getString("result"));
        // The result row is shown only for completed ("ywc") complaints.
        ll_num_result.setVisibility("ywc".equals(status) ? View.VISIBLE : View.GONE);
        // The confirm panel (child 0) is shown only for dqr. For dfk, the base afterwards shows
        // the feedback child instead.
        mVaBottomType.setVisibility("dqr".equals(status) ? View.VISIBLE : View.GONE);
        mVaBottomType.setDisplayedChild(0);
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_head:
                Utils.justCall(complaint.getString("processingPhone"));
                break;
            case R.id.ll_zhipersion:
                // The chosen staff member comes back in onActivityResult under REQUEST_STAFF.
                startActivityForResult(new Intent(this, StaffListActivity.class), REQUEST_STAFF);
                break;
            case R.id.tv_complaint_type:
                // The order of TYPES matches the codes, so the picker's index plus one gives the
                // type code.
                pick(Arrays.asList(TYPES), mTvComplatiType);
                break;
            case R.id.method_view:
                // The method picker only changes the text shown; that text is what confirming
                // sends.
                pick(Arrays.asList("电话回访", "现场处理", "转交处理"), methodResult);
                break;
            case R.id.tv_commit:
                ContentValues values = new ContentValues();
                values.put("complaintType", type);
                // The method is sent as whatever methodResult shows, whether or not anything was
                // picked.
                values.put("method", methodResult.getText().toString());
                values.put("remarks", mEtContent.getText().toString().trim());
                // The selected images are uploaded on the worker first, and the returned string
                // goes out as "pictures".
                send(Constant.COMPLAINTMANAGEMENT_DETAILS_QUERY, "POST", values, imageSelectionView::upload);
                break;
            default:
                // Other clicks, such as back, pictures, calling the complainant and feedback, fall
                // through to the base handler.
                super.onViewClicked(view);
        }
    }

    private void pick(final List<String> options, final TextView target) {
        OptionsPickerView<String> picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 is the index into options.
                target.setText(options.get(options1));
                if (target == mTvComplatiType) {
                    // Only the type picker updates type. For example, index 1 becomes "2", which
                    // typeName shows as 环境投诉.
                    type = String.valueOf(options1 + 1);
                }
            }
        }).build();
        picker.setPicker(options);
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful staff pick posts the new handler's "account"; the reload follows in
        // send's answer.
        if (requestCode == REQUEST_STAFF && resultCode == RESULT_OK) {
            ContentValues values = new ContentValues();
            values.put("processingUser", data.getStringExtra("account"));
            send(Constant.COMPLAINTMANAGEMENT_DETAILS_CHANGE, "POST", values, null);
        } else {
            // Every other result, including a cancelled staff pick, is passed to the image
            // selection view.
            imageSelectionView.onImageResult(requestCode, resultCode, data);
        }
    }
}
