/*
 * Connects the views of EleTodayCollectXqActivity's layout to forty-two activity fields and sends
 * clicks on eight views to its single onViewClicked handler. The constructor finds each view by id
 * under a root, casts it to the field's type and keeps clickable views in this object's View
 * fields. unbind clears the activity's fields and detaches each stored listener, so it must run
 * after a completed binding and only once.
 */
package com.dravevel.activity.elemanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;
import com.dravevel.view.stateload.MultipleStatusView;

public class EleTodayCollectXqActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and nulled by unbind, where null means the
   * bindings are already cleared.
   */
  private EleTodayCollectXqActivity target;

  /**
   * This and the seven View fields below each keep a view that received a click listener, only so
   * unbind can remove it. Each is assigned once in the constructor and cleared in unbind.
   */
  private View view2131296299;

  private View view2131296289;

  private View view2131296292;

  private View view2131296305;

  private View view2131296649;

  private View view2131296766;

  private View view2131296650;

  private View view2131296709;

  /**
   * Looks views up from the window's decor view, so the content view must be set first, or the
   * required lookups throw.
   */
  public EleTodayCollectXqActivity_ViewBinding(EleTodayCollectXqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class makes Utils throw, quoting
   * the field or method description. Fields assigned before that point remain set.
   */
  public EleTodayCollectXqActivity_ViewBinding(final EleTodayCollectXqActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'mTvTitle'", TextView.class);
    // mTvPersion is both a field and a click source. The plain view is stored for unbind and also
    // cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.ac_ele_total_collect_xq_tv8, "field 'mTvPersion' and method 'onViewClicked'");
    target.mTvPersion = Utils.castView(view, R.id.ac_ele_total_collect_xq_tv8, "field 'mTvPersion'", TextView.class);
    view2131296299 = view;
    // Passes the clicked view to onViewClicked. DebouncingOnClickListener ignores further clicks
    // on any debouncing listener until its re-enable, posted to the main thread, has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvPerPhone = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv9, "field 'mTvPerPhone'", TextView.class);
    target.mImgTop = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_img, "field 'mImgTop'", ImageView.class);
    target.mTop = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv1, "field 'mTop'", TextView.class);
    target.mTopName = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv2, "field 'mTopName'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'mRv'", RecyclerView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv3, "field 'mTvLocation'", TextView.class);
    target.mTvColectPeople = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv4, "field 'mTvColectPeople'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv5, "field 'mTvType'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv6, "field 'mTvPhone'", TextView.class);
    target.mTvRoute = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_tv7, "field 'mTvRoute'", TextView.class);
    // mTvTimeLeft and mTvTimeRight both route to the same handler, which receives the clicked view
    // as its only argument.
    view = Utils.findRequiredView(source, R.id.ac_ele_total_collect_xq_tv10, "field 'mTvTimeLeft' and method 'onViewClicked'");
    target.mTvTimeLeft = Utils.castView(view, R.id.ac_ele_total_collect_xq_tv10, "field 'mTvTimeLeft'", TextView.class);
    view2131296289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_ele_total_collect_xq_tv11, "field 'mTvTimeRight' and method 'onViewClicked'");
    target.mTvTimeRight = Utils.castView(view, R.id.ac_ele_total_collect_xq_tv11, "field 'mTvTimeRight'", TextView.class);
    view2131296292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_collect_xq_et, "field 'mEtContent'", EditText.class);
    target.mLlNoBianji = Utils.findRequiredViewAsType(source, R.id.ele_ll_nobianji, "field 'mLlNoBianji'", LinearLayout.class);
    target.mLlCanSected = Utils.findRequiredViewAsType(source, R.id.activity_electron_total_collect_xq_fenpei, "field 'mLlCanSected'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.ele_tv_chuliname, "field 'mTvName'", TextView.class);
    target.mLlYichuli = Utils.findRequiredViewAsType(source, R.id.ele_ll_nobianji_jieguo, "field 'mLlYichuli'", LinearLayout.class);
    target.mLlEditext = Utils.findRequiredViewAsType(source, R.id.ll_etest, "field 'mLlEditext'", LinearLayout.class);
    target.mTvDelayName = Utils.findRequiredViewAsType(source, R.id.ac_ele_chuliname, "field 'mTvDelayName'", TextView.class);
    target.mTvqi = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_dataline, "field 'mTvqi'", TextView.class);
    target.mTvtaskContent = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_content, "field 'mTvtaskContent'", TextView.class);
    target.mTvdettime = Utils.findRequiredViewAsType(source, R.id.ac_ele_total_datatime, "field 'mTvdettime'", TextView.class);
    target.mTvFinish = Utils.findRequiredViewAsType(source, R.id.ac_ele_chulitime, "field 'mTvFinish'", TextView.class);
    // mLlBottom is cast to TextView, not a layout class. The id must therefore name a TextView,
    // and the field's declared type must accept one.
    view = Utils.findRequiredView(source, R.id.ac_ele_total_collect_xq_tvqueding, "field 'mLlBottom' and method 'onViewClicked'");
    target.mLlBottom = Utils.castView(view, R.id.ac_ele_total_collect_xq_tvqueding, "field 'mLlBottom'", TextView.class);
    view2131296305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, so this binding gives it no click handling.
    target.uploadGridView = Utils.findRequiredViewAsType(source, R.id.grid_upload_pictures, "field 'uploadGridView'", GridView.class);
    // imgVideoPlay, mImgVideoDel and imgAddVideo are click sources, while imgShowVideo between
    // them is bound as a field only.
    view = Utils.findRequiredView(source, R.id.fiv_play, "field 'imgVideoPlay' and method 'onViewClicked'");
    target.imgVideoPlay = Utils.castView(view, R.id.fiv_play, "field 'imgVideoPlay'", ImageView.class);
    view2131296649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgShowVideo = Utils.findRequiredViewAsType(source, R.id.fiv_show2, "field 'imgShowVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_video_del, "field 'mImgVideoDel' and method 'onViewClicked'");
    target.mImgVideoDel = Utils.castView(view, R.id.img_video_del, "field 'mImgVideoDel'", ImageView.class);
    view2131296766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fiv_show, "field 'imgAddVideo' and method 'onViewClicked'");
    target.imgAddVideo = Utils.castView(view, R.id.fiv_show, "field 'imgAddVideo'", ImageView.class);
    view2131296650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to the back button, every view is field-only. This includes the audio images
    // mImgAudio, mImgAudioPlay and mImgAudioDel, which receive no listener from this binding.
    target.mShowRv = Utils.findRequiredViewAsType(source, R.id.rv_showimg, "field 'mShowRv'", RecyclerView.class);
    target.mll_img = Utils.findRequiredViewAsType(source, R.id.ll_imgup, "field 'mll_img'", LinearLayout.class);
    target.mStateView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mStateView'", MultipleStatusView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.time_display, "field 'chronometer'", Chronometer.class);
    target.mImgAudio = Utils.findRequiredViewAsType(source, R.id.img_audio, "field 'mImgAudio'", ImageView.class);
    target.audioLayout = Utils.findRequiredViewAsType(source, R.id.audio_layout, "field 'audioLayout'", RelativeLayout.class);
    target.info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'info'", TextView.class);
    target.micIcon = Utils.findRequiredViewAsType(source, R.id.mic_icon, "field 'micIcon'", ImageView.class);
    target.mImgAudioTag = Utils.findRequiredViewAsType(source, R.id.img_audio_tag, "field 'mImgAudioTag'", ImageView.class);
    target.mImgAudioPlay = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'mImgAudioPlay'", ImageView.class);
    target.mImgAudioDel = Utils.findRequiredViewAsType(source, R.id.img_audio_del, "field 'mImgAudioDel'", ImageView.class);
    // The header back button has no field. It shares onViewClicked with the content views, so that
    // handler also receives its clicks.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor. target is nulled first, so a second call fails the check and throws
   * IllegalStateException. Then all forty-two fields set in the activity are cleared.
   */
  @Override
  public void unbind() {
    EleTodayCollectXqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvPersion = null;
    target.mTvPerPhone = null;
    target.mImgTop = null;
    target.mTop = null;
    target.mTopName = null;
    target.mRv = null;
    target.mTvLocation = null;
    target.mTvColectPeople = null;
    target.mTvType = null;
    target.mTvPhone = null;
    target.mTvRoute = null;
    target.mTvTimeLeft = null;
    target.mTvTimeRight = null;
    target.mEtContent = null;
    target.mLlNoBianji = null;
    target.mLlCanSected = null;
    target.mTvName = null;
    target.mLlYichuli = null;
    target.mLlEditext = null;
    target.mTvDelayName = null;
    target.mTvqi = null;
    target.mTvtaskContent = null;
    target.mTvdettime = null;
    target.mTvFinish = null;
    target.mLlBottom = null;
    target.uploadGridView = null;
    target.imgVideoPlay = null;
    target.imgShowVideo = null;
    target.mImgVideoDel = null;
    target.imgAddVideo = null;
    target.mShowRv = null;
    target.mll_img = null;
    target.mStateView = null;
    target.chronometer = null;
    target.mImgAudio = null;
    target.audioLayout = null;
    target.info = null;
    target.micIcon = null;
    target.mImgAudioTag = null;
    target.mImgAudioPlay = null;
    target.mImgAudioDel = null;

    // Detaching each listener releases the anonymous listener's hold on the activity. These views
    // cannot be null here, since any failed lookup would have thrown from the constructor.
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131296289.setOnClickListener(null);
    view2131296289 = null;
    view2131296292.setOnClickListener(null);
    view2131296292 = null;
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
    view2131296649.setOnClickListener(null);
    view2131296649 = null;
    view2131296766.setOnClickListener(null);
    view2131296766 = null;
    view2131296650.setOnClickListener(null);
    view2131296650 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
  }
}
