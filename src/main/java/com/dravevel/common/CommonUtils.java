package com.dravevel.common;

import android.app.Activity;
import android.content.Intent;

import com.dravevel.activity.VideoPlayerActivity;
import com.dravevel.activity.pic.BigImgActivity;

import java.util.ArrayList;

public class CommonUtils {

    /** Shows the pictures full screen, starting at position. */
    public static void gotoBigimgPage(Activity activity, int position, ArrayList<String> urls) {
        Intent intent = new Intent(activity, BigImgActivity.class);
        intent.putStringArrayListExtra("imgs", urls);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    /** Plays the video at url with the title in the header. */
    public static void goToVideoPlayer(Activity activity, String url, boolean isLive, String title) {
        Intent intent = new Intent(activity, VideoPlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }
}
