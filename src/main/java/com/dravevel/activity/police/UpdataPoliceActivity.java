package com.dravevel.activity.police;

import android.os.Bundle;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.smartscenicmanager.R;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_updata_police);
        super.onCreate(savedInstanceState);
        headerTitleTV.setText("报警");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.headerBackIV:
                finish();
                break;
        }
    }
}
