/*
 * Records a complaint taken by phone: a type from a three-item option picker, a time from a
 * date-time picker capped at the moment it opens, the complainant's name and phone, a title,
 * content, and a handler chosen in StaffListActivity. Clicks arrive through onViewClick, which
 * opens a picker, starts staff selection with request code 12, submits, or closes the screen.
 * postComplaint checks the fields in a fixed order, builds a parameter map and posts it through
 * Api, doing the network work on an io thread and handling the callbacks on the main thread. State
 * that links these steps is complaintType, set by the type picker, and account, set by
 * onActivityResult.
 */
package com.dravevel.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.activity.SmartApplication;
import com.dravevel.entity.ComplaintResultBean;
import com.dravevel.http.Api;
import com.dravevel.http.BaseResponse;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.DateUtil;
import com.dravevel.util.RegexUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.util.interfaces.UIHelperUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe: 电话投诉
 */
public class ComplaintPhoneActivity extends BaseFragmentActivity {

    /**
     * These views are filled by ComplaintPhoneActivity_ViewBinding, which assigns them by these
     * exact field names.
     */
    TextView headerTitle;

    EditText contentView;
    TextView complaintTypeView;
    TextView timeView;
    EditText phoneView;
    EditText complainPersonView;
    EditText titleView;
    TextView handlerView;

    /**
     * Code sent as complaintType: "1", "2" or "3" from the type picker, empty until a type has
     * been chosen.
     */
    String complaintType = "";
    /**
     * Handler account returned from staff selection; it stays empty until one is picked, and an
     * empty value blocks submission.
     */
    private String account = "";
    /**
     * Built on first use and then reused for every later open.
     */
    private OptionsPickerView typePickerView;
    private List<String> types = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate and initViews runs after it; initViews
        // dereferences headerTitle, so the binding must already have happened by then.
        setContentView(R.layout.activity_complaint_phone);
        super.onCreate(savedInstanceState);

        initViews();

    }

    private void initViews() {
        headerTitle.setText("电话投诉登记");
        // List order sets the picker index: index 0 maps to code "1", index 1 to "2", and any
        // other index to "3" in showTypePicker.
        types.add("服务投诉");
        types.add("环境投诉");
        types.add("人员投诉");
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_phone_type:
                showTypePicker();
                break;
            case R.id.tv_phone_time:
                showPickerView();
                break;
            case R.id.handler_view:
                Intent intent = new Intent(this, StaffListActivity.class);
                // Request code 12 must match the check in onActivityResult, or the chosen handler
                // is ignored.
                startActivityForResult(intent, 12);
                break;
            case R.id.launched_view:
                postComplaint();
                break;
            // The header back icon has no case of its own and ends up here, closing the screen;
            // any other id routed to this method would close it too.
            default:
                finish();
                break;
        }
    }

    /**
     * 选择投诉时间
     */
    private void showPickerView() {
        final Date currentTime = new Date();
        // The current time is formatted here and then read back by character position to build the
        // picker's upper bound.
        final String current = DateUtil.formatDate(currentTime, "yyyy-MM-dd HH:mm");
        UIHelperUtils.hideKeyboard(timeView);
        Calendar startDate = Calendar.getInstance();
        // Earliest selectable day is fixed; set(y, m, d) changes only the date, so hour and minute
        // keep the clock values from getInstance.
        startDate.set(2016, 8, 8);
        Calendar endDate = Calendar.getInstance();
        // Substrings take the year [0,4), month [5,7), day [8,10), hour [11,13) and minute [14,16)
        // of the "yyyy-MM-dd HH:mm" text. The month is reduced by one because Calendar months
        // start at 0, so "03" becomes 2.
        endDate.set(Integer.parseInt(current.substring(0, 4)), Integer.parseInt(current.substring(5, 7)) - 1,
                Integer.parseInt(current.substring(8, 10)), Integer.parseInt(current.substring(11, 13)),
                Integer.parseInt(current.substring(14, 16)));
        // This local variable shadows the timeView field. The callback reaches the text view
        // through ComplaintPhoneActivity.this.timeView, while hideKeyboard above still received
        // the field.
        TimePickerView timeView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) { //选中事件回调
                String nowTime = DateUtil.formatDate(currentTime, "HH:mm");
                String selectTime = DateUtil.formatDate(date, "yyyy-MM-dd HH:mm");
                // current was captured when the picker opened, so that moment is the limit, not
                // the moment of selection. A result of -1 is treated as a time after it: a toast
                // is shown and the text is left unchanged.
                if (DateUtil.dateCompare(current, selectTime) == -1) {
                    ToastUtils.showLongToast("投诉时间不能大于" + nowTime);
                    return;
                }
                ComplaintPhoneActivity.this.timeView.setText(selectTime);
            }
        }).setDate(endDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false})
                .build();
        UIHelperUtils.show(this, timeView);
    }

    /**
     * 选择投诉类型
     */
    private void showTypePicker() {
        // The listener and the item list are attached only on the first open; later opens just
        // show the same picker.
        if (typePickerView == null) {
            typePickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    switch (options1) {
                        case 0:
                            complaintType = "1";
                            complaintTypeView.setText(types.get(options1));
                            break;
                        case 1:
                            complaintType = "2";
                            complaintTypeView.setText(types.get(options1));
                            break;
                        // Any index other than 0 or 1 maps to "3"; with three entries that is
                        // index 2.
                        default:
                            complaintType = "3";
                            complaintTypeView.setText(types.get(options1));
                            break;
                    }
                }
            }).build();
            typePickerView.setPicker(types);
        }
        typePickerView.show();
    }

    /**
     * 上传投诉
     */
    private void postComplaint() {
        // Whether a type was chosen is judged from the displayed text, not from complaintType; the
        // picker sets both at the same time.
        String type = complaintTypeView.getText().toString();
        String time = timeView.getText().toString();
        String person = complainPersonView.getText().toString();
        String phone = phoneView.getText().toString();
        String title = titleView.getText().toString();
        String content = contentView.getText().toString();
        handlerView.getText().toString();
        // Checks run in this order and stop at the first failure with a toast, so a tap shows at
        // most one message.
        if (type.isEmpty()) {
            ToastUtils.showShortToast("请选择投诉类型");
            return;
        }
        if (time.isEmpty()) {
            ToastUtils.showShortToast("请选择时间");
            return;
        }
        if (person.isEmpty()) {
            ToastUtils.showShortToast("请输入投诉人");
            return;
        }
        // Unlike the other fields, the phone must pass RegexUtils.isPhone rather than a plain
        // empty check.
        if (!RegexUtils.isPhone(phone)) {
            ToastUtils.showShortToast("请输入正确的手机号");
            return;
        }
        if (title.isEmpty()) {
            ToastUtils.showShortToast("请输入标题文字");
            return;
        }
        if (content.isEmpty()) {
            ToastUtils.showShortToast("请输入投诉原因");
            return;
        }
        // account, not the displayed handler name, decides whether a handler has been chosen.
        if (account.isEmpty()) {
            ToastUtils.showShortToast("请选择处理人");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Source "0" is sent for every complaint made on this screen.
        map.put("complaintSource", "0");//投诉来源
        map.put("complaintType", complaintType);//投诉类型
        map.put("complaintTime", time);//投诉时间
        map.put("complaintUserName", person);//投诉人姓名
        map.put("complaintUserPhone", phone);//投诉人手机
        map.put("complaintTitle", title);//投诉标题
        map.put("content", content);//投诉内容
        map.put("processingUser", account);//处理人
        // vcode is taken from the logged-in user, so a login user must be present when this runs.
        map.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
        // The progress dialog opened here is closed in onError or in onComplete.
        showDiaLog();
        Api.getInstance(2)
                .postComplain(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ComplaintResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<ComplaintResultBean> resp) {
                        // Only code 0 counts as success: it shows a toast, returns RESULT_OK to
                        // the caller and closes the screen. Any other code leaves the form open.
                        if (resp.getCode() == 0) {
                            ToastUtils.showLongToast("投诉成功！");
                            ComplaintPhoneActivity.this.setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimisDiaLog();
                        ToastUtils.showLongToast("投诉失败，请稍后重试");
                    }

                    @Override
                    public void onComplete() {
                        dimisDiaLog();
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 12 is used. account is what gets submitted as
        // processingUser, and name is only displayed.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            account = data.getStringExtra("account");
            handlerView.setText(data.getStringExtra("name"));
        }
    }
}
