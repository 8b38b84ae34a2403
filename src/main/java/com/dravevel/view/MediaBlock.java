/*
 * Manages a report's attached pictures, one video and one voice note on behalf of the host
 * activity. The activity forwards clicks to onClick and results to onActivityResult. Chosen
 * content is copied into the cache and its path is kept, and holding the record button records a
 * voice note. show brings every view in line with what is kept. submit then runs send on NetUtil's
 * worker thread, which uploads each file through uploadFile, posts the form with the returned
 * addresses and reports the reply on the main thread.
 */
package com.dravevel.view;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Chronometer;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dravevel.activity.BaseFragmentActivity;
import com.dravevel.common.CommonUtils;
import com.dravevel.net_module.NetUtil;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.LogUtils;
import com.dravevel.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures, one video and one voice note of a report, on the views with the shared ids
 * (grid_upload_pictures, fiv_*, img_video_del, time_display, img_audio, tv_info, img_audio_tag,
 * audio_play, img_audio_del): chosen or recorded, played, deleted, and uploaded to the server.
 */
public class MediaBlock {
    /**
     * Request code that the host passes back through onActivityResult, here and in REQUEST_VIDEO
     * below.
     */
    public static final int REQUEST_PICTURE = 301;
    public static final int REQUEST_VIDEO = 302;
    /**
     * Upload address; NetUtil.upload resolves it through SPUtil.serverUrl, as it does for every
     * other request.
     */
    private static final String UPLOAD = "http://api.example/api/rest/appcommon/uploadFile";

    private final BaseFragmentActivity activity;
    /**
     * Paths of the copied pictures in the order chosen, which is also their order in the uploaded
     * list.
     */
    private final List<String> pictures = new ArrayList<>();
    private final GridView pictureGrid;
    private final Chronometer chronometer;
    /**
     * Path of the kept video, or null; show sets the video views from this.
     */
    private String video;
    /**
     * Path of the kept voice note, or null when there is none or the last recording came out
     * empty.
     */
    private String voice;
    /**
     * Length of the kept voice note in whole seconds, sent as voiceLength.
     */
    private int voiceSeconds;
    /**
     * Non-null only while recording, so stopRecording can tell whether a recording is under way.
     */
    private MediaRecorder recorder;
    private File recording;

    public MediaBlock(BaseFragmentActivity activity) {
        this.activity = activity;
        // A layout may have no grid, so every use of it checks for null.
        pictureGrid = activity.findViewById(R.id.grid_upload_pictures);
        chronometer = activity.findViewById(R.id.time_display);
        if (pictureGrid != null) {
            pictureGrid.setAdapter(new PictureAdapter());
        }
        activity.findViewById(R.id.img_audio).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pressing starts a recording and releasing stops it, so a note lasts as long as
                // the button is held.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startRecording();
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    stopRecording();
                }
                // Consuming every event keeps this view receiving the matching ACTION_UP.
                return true;
            }
        });
        // Sets the views to the empty state before anything is chosen.
        show();
    }

    /** Handles a click on one of the block's views; false for any other view. */
    public boolean onClick(View view) {
        switch (view.getId()) {
            case R.id.fiv_show:
                // The captured video comes back through onActivityResult with REQUEST_VIDEO.
                activity.startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_VIDEO);
                return true;
            case R.id.fiv_play:
                // fiv_play is visible only while video is set (see show), so the path is present
                // here.
                CommonUtils.goToVideoPlayer(activity, Uri.fromFile(new File(video)).toString(), false, "视频播放");
                return true;
            case R.id.img_video_del:
                video = null;
                // Deletions break out to show so the views update; the cases that return skip that
                // step.
                break;
            case R.id.audio_play:
                play();
                return true;
            case R.id.img_audio_del:
                voice = null;
                break;
            default:
                return false;
        }
        show();
        return true;
    }

    /** Keeps a chosen picture or a recorded video; false for other results. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, a cancelled pick and a missing Intent are left for the caller.
        if ((requestCode != REQUEST_PICTURE && requestCode != REQUEST_VIDEO) || resultCode != Activity.RESULT_OK || data == null) {
            return false;
        }
        // The suffix follows the request: a picture is copied to a cache file ending in .jpg, a
        // video to one ending in .mp4.
        String file = copy(activity, data.getData(), requestCode == REQUEST_PICTURE ? ".jpg" : ".mp4");
        // A failed copy keeps nothing, but the result still counts as handled.
        if (file != null && requestCode == REQUEST_PICTURE) {
            pictures.add(file);
        } else if (file != null) {
            video = file;
        }
        show();
        return true;
    }

    public void startRecording() {
        try {
            // Each recording goes to a new cache file, and voice points at it only after a stop
            // that leaves the file non-empty.
            recording = File.createTempFile("voice", ".amr", activity.getCacheDir());
            recorder = new MediaRecorder();
            // Source, format, encoder and output file are set in this order before prepare, as
            // MediaRecorder requires.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(recording.getPath());
            recorder.prepare();
            recorder.start();
            // The chronometer's base marks the start, and stopRecording measures the length from
            // it.
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.start();
            ((TextView) activity.findViewById(R.id.tv_info)).setText("正在录音...");
        } catch (IOException | RuntimeException e) {
            LogUtils.e("录音失败 " + e);
            // Left null so that releasing the button does nothing.
            recorder = null;
        }
    }

    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        chronometer.stop();
        try {
            // MediaRecorder.stop throws when it is called with no audio recorded, as right after
            // start; the error is logged and the empty file is dropped below.
            recorder.stop();
        } catch (RuntimeException e) {
            LogUtils.e("录音失败 " + e);
        }
        recorder.release();
        recorder = null;
        // Integer division truncates: 7800 ms gives 7.
        voiceSeconds = (int) ((SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000);
        // An empty file, as after a failed stop, leaves no voice note.
        voice = recording.length() > 0 ? recording.getPath() : null;
        show();
    }

    private void play() {
        try {
            MediaPlayer player = new MediaPlayer();
            // voice is non-null here, because audio_play is shown only while a note is kept.
            player.setDataSource(voice);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            LogUtils.e("播放失败 " + e);
        }
    }

    /**
     * Every view follows video, voice and pictures, so this must run after any change to them.
     */
    private void show() {
        boolean hasVideo = video != null;
        activity.findViewById(R.id.fiv_show).setVisibility(hasVideo ? View.GONE : View.VISIBLE);
        activity.findViewById(R.id.fiv_show2).setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.fiv_play).setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.img_video_del).setVisibility(hasVideo ? View.VISIBLE : View.GONE);
        // With a note, the label shows its length, such as 7″; without one it shows the prompt.
        boolean hasVoice = voice != null;
        ((TextView) activity.findViewById(R.id.tv_info)).setText(hasVoice ? voiceSeconds + "″" : "按住录音");
        activity.findViewById(R.id.img_audio_tag).setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.audio_play).setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        activity.findViewById(R.id.img_audio_del).setVisibility(hasVoice ? View.VISIBLE : View.GONE);
        // Redraws the grid so that added or removed pictures appear.
        if (pictureGrid != null) {
            ((BaseAdapter) pictureGrid.getAdapter()).notifyDataSetChanged();
        }
    }

    /** Copies the chosen content into the app's cache; null when it can't be read. */
    public static String copy(Context context, Uri uri, String suffix) {
        try {
            // A new cache file per call, so copies never overwrite each other.
            File file = File.createTempFile("media", suffix, context.getCacheDir());
            // openInputStream can return null; the read then fails with a runtime exception that
            // is caught below, and null is returned.
            InputStream in = context.getContentResolver().openInputStream(uri);
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            return file.getPath();
        } catch (IOException | RuntimeException e) {
            LogUtils.e("读取失败 " + e);
            return null;
        }
    }

    /**
     * Off the main thread: uploads the media, adds their addresses to the values ("pictures",
     * comma separated, "video", "voice" and "voiceLength") and posts them to url; returns the reply.
     */
    public JSONObject send(String url, ContentValues values) throws IOException {
        StringBuilder urls = new StringBuilder();
        for (String picture : pictures) {
            // Uploads the pictures one by one and joins their addresses with commas in list order,
            // as in "a,b"; with no pictures the value is "".
            urls.append(urls.length() > 0 ? "," : "").append(uploadFile(picture));
        }
        values.put("pictures", urls.toString());
        // An absent video or voice is sent as an empty value, not left out, because encode drops
        // only null values.
        values.put("video", video == null ? "" : uploadFile(video));
        values.put("voice", voice == null ? "" : uploadFile(voice));
        values.put("voiceLength", voice == null ? "" : String.valueOf(voiceSeconds));
        // A failed upload throws before this post, so the form is sent only when every file has
        // reached the server.
        return JSONObject.parseObject(NetUtil.request(url, "POST", values));
    }

    /** Sends a report with its media off the main thread; tells the outcome and closes the screen once sent. */
    public void submit(final String url, final ContentValues values, final String sentText) {
        // showDiaLog here is matched by dimisDiaLog in the answer, which runs on the main thread
        // whether or not the work succeeded.
        activity.showDiaLog();
        NetUtil.getInstance().call(new NetUtil.Work<JSONObject>() {
            @Override
            public JSONObject run() throws IOException {
                return send(url, values);
            }
        }, new NetUtil.Answer<JSONObject>() {
            @Override
            public void done(JSONObject answer) {
                activity.dimisDiaLog();
                // null means the work threw an IOException; only a code of 0 counts as sent.
                boolean sent = answer != null && answer.getIntValue("code") == 0;
                // A reply with any other code shows the server's message, and a failure shows a
                // fixed retry message.
                ToastUtils.showShortToast(sent ? sentText : answer == null ? "提交失败，请稍后重试" : answer.getString("message"));
                if (sent) {
                    // The screen closes only on success, so after a failure the media are still
                    // kept and the user can retry.
                    activity.finish();
                }
            }
        });
    }

    /** Uploads a file (off the main thread) and returns its address on the server. */
    public static String uploadFile(String path) throws IOException {
        // Returns the reply's data field, which send puts into the form.
        return JSONObject.parseObject(NetUtil.upload(UPLOAD, new File(path))).getString("data");
    }

    /** The chosen pictures and, below nine, a cell that adds one; a tap on a picture removes it. */
    private class PictureAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Examples: no pictures give 1 cell, the add cell; 8 give 9 cells with the add cell
            // last; 9 give 9 cells and no add cell.
            return Math.min(pictures.size() + 1, 9);
        }

        @Override
        public Object getItem(int position) {
            // The add cell has no item.
            return position < pictures.size() ? pictures.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Builds a new cell each time and ignores convertView, so no cell keeps the listener
            // of an earlier position.
            ImageView cell = new ImageView(activity);
            // 160 pixels high and as wide as the column.
            cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 160));
            if (position < pictures.size()) {
                ImgUtils.showImageView(activity, R.drawable.img_placeholder, pictures.get(position), cell);
            } else {
                cell.setImageResource(android.R.drawable.ic_input_add);
            }
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position < pictures.size()) {
                        // Removing shifts the later pictures down by one; show redraws the grid so
                        // each cell's position matches again.
                        pictures.remove(position);
                        show();
                    } else {
                        // The picked image comes back through onActivityResult with
                        // REQUEST_PICTURE.
                        activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICTURE);
                    }
                }
            });
            return cell;
        }
    }
}
