/*
 * Collects an event report and sends it to the server. On create it starts a location lookup whose
 * result fills the place field, and it fetches the event types that the type picker offers. Clicks
 * are offered first to the media block, which owns the picture, video and voice controls; the rest
 * close the screen, open the picker or submit. submit checks the fields in a fixed order and then
 * passes the form values to the media block's submit, with the save URL and the success message.
 * Every activity result is forwarded to the block, and location updates stop in onDestroy.
 */
package com.dravevel.activity.ele;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dravevel.activity.BaseFragmentActivity;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.dravevel.activity.SmartApplication;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.services.GaoDeLocation;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.MediaBlock;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Event report: type, place, title, content, pictures, a video and a voice note, sent to the server. */
public class EleColoctActivity extends BaseFragmentActivity {
    ImageView headerBackIV;
    TextView mTitle;
    GridView uploadGridView;
    TextView mEtLocation;
    EditText mEtContent;
    EditText mEtTopName;
    Button mTypeBtn;
    ImageView imgVideoPlay;
    ImageView imgShowVideo;
    ImageView mImgVideoDel;
    ImageView imgAddVideo;
    Chronometer chronometer;
    ImageView mImgAudio;
    RelativeLayout audioLayout;
    TextView info;
    ImageView micIcon;
    ImageView mImgAudioTag;
    ImageView mImgAudioPlay;
    ImageView mImgAudioDel;

    /**
     * Filled once, from the datas array of the types reply. The picker reads this list, so if it
     * is opened before that reply arrives the list is still empty.
     */
    private final List<String> types = new ArrayList<>();
    private MediaBlock media;
    private GaoDeLocation location;
    /**
     * Stays null until a type is picked, and submit treats null as not chosen.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_ele_coloct);
        // The content view is set before super.onCreate. The view fields are not looked up
        // anywhere in this class, yet mTitle is used right after that call.
        super.onCreate(savedInstanceState);
        mTitle.setText("事件上报");
        media = new MediaBlock(this);
        location = new GaoDeLocation();
        location.init(this, new GaoDeLocation.OnGetCurrentLocationLisner() {
            @Override
            public void onResult(String provinceCode, String cityCode, double lat, double lng, String street, Double accuracy) {
                // Uses the street when the lookup returns one; otherwise it shows the coordinates
                // with six decimals, e.g. 30.5 and 105.6 become "30.500000, 105.600000". The fixed
                // locale keeps the decimal point a dot.
                mEtLocation.setText(EmptyUtils.isNotEmpty(street) ? street : String.format(Locale.CHINA, "%.6f, %.6f", lat, lng));
            }

            @Override
            public void onError(String msg) {
                LogUtils.e("定位失败 " + msg);
            }
        });
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://api.example/api/rest/appEvent/getEventTypes", "GET", new NetCallback() {
            @Override
            public void onResponse(final JSONObject object) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The list is changed on the UI thread, which is the same thread the click
                        // handler reads it on when it builds the picker.
                        types.addAll(object.getJSONArray("datas").toJavaList(String.class));
                    }
                });
            }
        }, this));
    }

    public void onViewClicked(View view) {
        // A true result means the media block handled the click itself, so the switch below never
        // sees it.
        if (media.onClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.btn_typeshijian:
                OptionsPickerView<String> picker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // The picker has one level built from types, so options1 is a direct index
                        // into that list.
                        type = types.get(options1);
                        mTypeBtn.setText(type);
                    }
                }).build();
                picker.setPicker(types);
                picker.show();
                break;
            case R.id.ac_electron_tv_queding:
                submit();
                break;
        }
    }

    private void submit() {
        String title = mEtTopName.getText().toString().trim();
        String content = mEtContent.getText().toString().trim();
        String place = mEtLocation.getText().toString();
        // Only the first failing check is reported, in the order type, place, title, content. For
        // example, with a type chosen but no location result yet, the user sees the waiting
        // message even if the title is empty too. The place stays empty until the location
        // callback writes to it.
        String missing = type == null ? "请选择事件类型" : place.isEmpty() ? "正在获取位置，请稍候"
                : title.isEmpty() ? "请输入事件标题" : content.isEmpty() ? "请输入事件内容" : null;
        if (missing != null) {
            ToastUtils.showShortToast(missing);
            return;
        }
        // The form fields and the user's vcode go in here; the attachments are left to the media
        // block.
        ContentValues values = new ContentValues();
        values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
        values.put("type", type);
        values.put("title", title);
        values.put("content", content);
        values.put("location", place);
        media.submit("http://api.example/api/rest/appEvent/saveEvent", values, "上报成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This screen never starts an activity for a result itself, so every result is passed on
        // to the media block.
        media.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Location updates are stopped when the screen goes away, because their listener writes
        // into this activity's place field.
        location.stop();
        super.onDestroy();
    }
}
