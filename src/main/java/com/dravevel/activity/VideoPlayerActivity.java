/*
 * Plays one video: the intent's url extra is parsed to a Uri and given to a VideoView with a
 * MediaController attached, and playback starts as soon as the screen is created. The title extra
 * becomes the header.
 */
package com.dravevel.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.dravevel.smartscenicmanager.R;

/** Plays the video at url, with title in the header. */
public class VideoPlayerActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_player);
        super.onCreate(savedInstanceState);
        setHeader(getIntent().getStringExtra("title"));
        VideoView videoView = findViewById(R.id.videoView);
        // The controller is what gives the view its play, pause and seek bar.
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        videoView.start();
    }
}
