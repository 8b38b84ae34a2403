/*
 * Wires the views of UpdataPoliceActivity's layout into the activity's fields and routes clicks on
 * ten of those views to the activity's single onViewClicked method. The constructor looks up each
 * view under a root view, stores it in the activity, and for clickable views also keeps the view
 * here and attaches a debouncing click listener. unbind reverses all of this: it nulls the
 * activity's twenty view fields, detaches every listener and drops its own references. Binding
 * must happen once the layout has been inflated, and unbind may be called only once per binding.
 */
package com.dravevel.activity.police;

import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;

public class UpdataPoliceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set until unbind, and null afterwards is the marker that the
   * bindings were already cleared.
   */
  private UpdataPoliceActivity target;

  /**
   * This and the following nine View fields hold the clickable views only so that unbind can
   * remove their listeners later; they are not exposed to the activity.
   */
  private View view2131296650;

  private View view2131296649;

  private View view2131296395;

  private View view2131296766;

  private View view2131296739;

  private View view2131296933;

  private View view2131296709;

  private View view2131296967;

  private View view2131296969;

  private View view2131296314;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content is
   * reachable; calling this before the layout is set would make the required lookups fail.
   */
  public UpdataPoliceActivity_ViewBinding(UpdataPoliceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required: ButterKnife's Utils throws IllegalStateException if the id is
   * absent, and the quoted description names the field or method in that error message.
   */
  public UpdataPoliceActivity_ViewBinding(final UpdataPoliceActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.mTvShowContent = Utils.findRequiredViewAsType(source, R.id.ll_showcontent, "field 'mTvShowContent'", LinearLayout.class);
    target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'imgStart'", ImageView.class);
    target.imgStop = Utils.findRequiredViewAsType(source, R.id.img_stop, "field 'imgStop'", ImageView.class);
    target.imgShowVideo = Utils.findRequiredViewAsType(source, R.id.fiv_show2, "field 'imgShowVideo'", ImageView.class);
    // Found and cast in two steps because this view serves both as a field and as a click source,
    // so the raw view is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.fiv_show, "field 'imgAddVideo' and method 'onViewClicked'");
    target.imgAddVideo = Utils.castView(view, R.id.fiv_show, "field 'imgAddVideo'", ImageView.class);
    view2131296650 = view;
    // DebouncingOnClickListener drops a second click arriving in quick succession, which guards
    // against a double tap firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is handed over, so one onViewClicked method serves all ten clickable
        // views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fiv_play, "field 'imgVideoPlay' and method 'onViewClicked'");
    target.imgVideoPlay = Utils.castView(view, R.id.fiv_play, "field 'imgVideoPlay'", ImageView.class);
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.audioLayout = Utils.findRequiredViewAsType(source, R.id.audio_layout, "field 'audioLayout'", RelativeLayout.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'info'", TextView.class);
    target.micIcon = Utils.findRequiredViewAsType(source, R.id.mic_icon, "field 'micIcon'", ImageView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.time_display, "field 'chronometer'", Chronometer.class);
    target.mImgAudio = Utils.findRequiredViewAsType(source, R.id.img_audio, "field 'mImgAudio'", ImageView.class);
    target.mImgAudioTag = Utils.findRequiredViewAsType(source, R.id.img_audio_tag, "field 'mImgAudioTag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.audio_play, "field 'mImgAudioPlay' and method 'onViewClicked'");
    target.mImgAudioPlay = Utils.castView(view, R.id.audio_play, "field 'mImgAudioPlay'", ImageView.class);
    view2131296395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_event_time, "field 'mTvTime'", TextView.class);
    target.mTvAdress = Utils.findRequiredViewAsType(source, R.id.tv_event_adress, "field 'mTvAdress'", TextView.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.y_et_content_collect, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_video_del, "field 'mImgVideoDel' and method 'onViewClicked'");
    target.mImgVideoDel = Utils.castView(view, R.id.img_video_del, "field 'mImgVideoDel'", ImageView.class);
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_audio_del, "field 'mImgAudioDel' and method 'onViewClicked'");
    target.mImgAudioDel = Utils.castView(view, R.id.img_audio_del, "field 'mImgAudioDel'", ImageView.class);
    view2131296739 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views get only a click listener and no activity field, so only the local
    // view reference and the stored field keep them.
    view = Utils.findRequiredView(source, R.id.ll_map_open, "method 'onViewClicked'");
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_start, "method 'onViewClicked'");
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stop, "method 'onViewClicked'");
    view2131296969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_electron_tv_queding, "method 'onViewClicked'");
    view2131296314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the links in three steps: mark this binding cleared, null the activity's fields, then
   * detach listeners; a second call throws instead of silently doing nothing.
   */
  @Override
  public void unbind() {
    UpdataPoliceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched so that the check above rejects any later call.
    this.target = null;

    target.headerTitleTV = null;
    target.mTvShowContent = null;
    target.imgStart = null;
    target.imgStop = null;
    target.imgShowVideo = null;
    target.imgAddVideo = null;
    target.imgVideoPlay = null;
    target.audioLayout = null;
    target.info = null;
    target.micIcon = null;
    target.chronometer = null;
    target.mImgAudio = null;
    target.mImgAudioTag = null;
    target.mImgAudioPlay = null;
    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvAdress = null;
    target.mEtContent = null;
    target.mImgVideoDel = null;
    target.mImgAudioDel = null;

    // Listeners are detached because each anonymous listener captures the activity; leaving them
    // on the views would keep the activity reachable through its views after unbind.
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296395.setOnClickListener(null);
    view2131296395 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296739.setOnClickListener(null);
    view2131296739 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131296969.setOnClickListener(null);
    view2131296969 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
  }
}
