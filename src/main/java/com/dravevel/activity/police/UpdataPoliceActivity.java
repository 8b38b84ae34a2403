/*
 * Loads an event named by the intent's "id" and lets the user record audio, attach media through a
 * MediaBlock and send a written police report about it. onCreate starts a GET for the event. When
 * the reply arrives, it fills in the title, time and location on the UI thread. onViewClicked
 * offers each click to the media block first and handles only the clicks the block declines. send
 * checks the text and hands the form to the media block. Results from activities it started are
 * passed to the media block as well.
 */
package com.dravevel.activity.police;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dravevel.activity.BaseFragmentActivity;
import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.SmartApplication;
import com.dravevel.common.Constant;
import com.dravevel.net.SuiNingAsynRequest;
import com.dravevel.net_module.NetCallback;
import com.dravevel.net_module.NetModel;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ToastUtils;
import com.dravevel.view.MediaBlock;

/** A police report on an event (extra "id"): the event, content, a video and a voice note, sent to the server. */
public class UpdataPoliceActivity extends BaseFragmentActivity {
    TextView headerTitleTV;
    LinearLayout mTvShowContent;
    ImageView imgStart;
    ImageView imgStop;
    ImageView imgShowVideo;
    ImageView imgAddVideo;
    ImageView imgVideoPlay;
    RelativeLayout audioLayout;
    TextView info;
    ImageView micIcon;
    Chronometer chronometer;
    ImageView mImgAudio;
    ImageView mImgAudioTag;
    ImageView mImgAudioPlay;
    TextView mTvTitle;
    TextView mTvTime;
    TextView mTvAdress;
    EditText mEtContent;
    ImageView mImgVideoDel;
    ImageView mImgAudioDel;

    private MediaBlock media;
    private JSONObject event;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, and the view fields are used right after it
        // returns.
        setContentView(R.layout.activity_updata_police);
        super.onCreate(savedInstanceState);
        headerTitleTV.setText("报警");
        media = new MediaBlock(this);
        // No recording is running at start, so only the start button is enabled.
        imgStop.setEnabled(false);
        // This is a GET to the event-info path; the request parameters come from the
        // getRequestValues override below.
        NetModel.getInstance().ascyRequestData(new SuiNingAsynRequest("http://api.example/api/" + Constant.getEventInfo, "GET", new NetCallback() {
            @Override
            public void onResponse(final JSONObject object) {
                // Views may only be touched on the UI thread, so the reply is posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the reply has no "data", event stays null and a tap on the map row
                        // does nothing.
                        event = object.getJSONObject("data");
                        if (event != null) {
                            mTvTitle.setText(event.getString("title"));
                            mTvTime.setText(event.getString("time"));
                            mTvAdress.setText(event.getString("location"));
                        }
                    }
                });
            }
        }, this) {
            @Override
            public ContentValues getRequestValues() {
                // The login's vcode and the event id are added to the request's own values.
                values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
                values.put("id", getIntent().getStringExtra("id"));
                return values;
            }
        });
    }

    /** The event's place, recording with 开始/停止, the media block's views and 发送. */
    public void onViewClicked(View view) {
        // The media block gets the first chance at each click; true means it handled the click, so
        // nothing else runs.
        if (media.onClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
            case R.id.ll_map_open:
                if (event != null) {
                    // The location text is encoded into a geo query. For example, "A B" becomes
                    // q=A%20B, and the system picks a map app to show it.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(event.getString("location")))));
                }
                break;
            case R.id.ll_start:
                media.startRecording();
                // The two buttons are toggled so that only one of start and stop is enabled at a
                // time.
                imgStart.setEnabled(false);
                imgStop.setEnabled(true);
                break;
            case R.id.ll_stop:
                media.stopRecording();
                imgStart.setEnabled(true);
                imgStop.setEnabled(false);
                break;
            case R.id.ac_electron_tv_queding:
                send();
                break;
        }
    }

    private void send() {
        String content = mEtContent.getText().toString().trim();
        // The text is trimmed first, so input made only of spaces counts as empty and is rejected.
        if (content.isEmpty()) {
            ToastUtils.showShortToast("请输入报警内容");
            return;
        }
        // Each send builds fresh values, holding the same vcode and id as the event request plus
        // the typed content.
        ContentValues values = new ContentValues();
        values.put("vcode", SmartApplication.getInstance().getLoginUser().getVcode());
        values.put("id", getIntent().getStringExtra("id"));
        values.put("content", content);
        // The media block gets the report URL, the form and the text to show on success.
        media.submit("http://api.example/api/rest/appEvent/reportPolice", values, "报警已发送");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and capture results go to the media block, which started those activities.
        media.onActivityResult(requestCode, resultCode, data);
    }
}
