/*
 * Connects MeFragment's view fields and click handlers to its layout. The constructor looks up ten
 * views into fragment fields. It also attaches debounced click listeners to seven views, each
 * calling one jump method on the fragment. The ll_task view is both a field and a click target.
 * Each clickable view is kept in a private field so unbind can detach its listener, since the
 * fragment fields cover only one of the seven. unbind clears the ten fields, removes all seven
 * listeners, and throws if called a second time.
 */
package com.dravevel.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a second unbind detects null here and throws.
   */
  private MeFragment target;

  /**
   * Kept only so unbind can remove the listener set on it; the same view also ends up in
   * target.mLL_task.
   */
  private View llTaskView;

  private View signinLLView;

  private View dutyLLView;

  private View ivReportView;

  private View ivQueryView;

  private View userInfoLLView;

  private View settingLLView;

  /**
   * target is final because the anonymous listeners capture it and call its jump methods on each
   * click.
   */
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, remembered in its own field, and then
    // given a listener.
    View view;
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.departmentTV = Utils.findRequiredViewAsType(source, R.id.departmentTV, "field 'departmentTV'", TextView.class);
    target.typeTV = Utils.findRequiredViewAsType(source, R.id.typeTV, "field 'typeTV'", TextView.class);
    target.headerBackIV = Utils.findRequiredViewAsType(source, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    target.headIV = Utils.findRequiredViewAsType(source, R.id.headIV, "field 'headIV'", ImageView.class);
    target.nameTV = Utils.findRequiredViewAsType(source, R.id.nameTV, "field 'nameTV'", TextView.class);
    target.mTvTask = Utils.findRequiredViewAsType(source, R.id.me_tv_task, "field 'mTvTask'", TextView.class);
    target.mImgTask = Utils.findRequiredViewAsType(source, R.id.me_img_task, "field 'mImgTask'", ImageView.class);
    // Looked up untyped first because the same view also gets a listener. castView then checks
    // that it is a LinearLayout before assigning the field.
    view = Utils.findRequiredView(source, R.id.ll_task, "field 'mLL_task' and method 'jumpToTask'");
    target.mLL_task = Utils.castView(view, R.id.ll_task, "field 'mLL_task'", LinearLayout.class);
    llTaskView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap does not start the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToTask();
      }
    });
    // ll_report is bound as a field only; no click handler is attached to it here.
    target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
    // Views bound only for a method have no fragment field. Their description names the method, so
    // a missing-view error still identifies the binding.
    view = Utils.findRequiredView(source, R.id.signinLL, "method 'jumpToSignin'");
    signinLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToSignin();
      }
    });
    view = Utils.findRequiredView(source, R.id.dutyLL, "method 'jumpToDuty'");
    dutyLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToDuty();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "method 'jumpToReport'");
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToReport();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_query, "method 'jumpToReportCha'");
    ivQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToReportCha();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfoLL, "method 'jumpToUserInfo'");
    userInfoLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToUserInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingLL, "method 'jumpToSetting'");
    settingLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToSetting();
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A repeated unbind fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleTV = null;
    target.departmentTV = null;
    target.typeTV = null;
    target.headerBackIV = null;
    target.headIV = null;
    target.nameTV = null;
    target.mTvTask = null;
    target.mImgTask = null;
    target.mLL_task = null;
    target.ll_report = null;

    // Listeners are removed before the references are dropped, so a click after unbind no longer
    // calls into a fragment whose view fields are now null.
    llTaskView.setOnClickListener(null);
    llTaskView = null;
    signinLLView.setOnClickListener(null);
    signinLLView = null;
    dutyLLView.setOnClickListener(null);
    dutyLLView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    ivQueryView.setOnClickListener(null);
    ivQueryView = null;
    userInfoLLView.setOnClickListener(null);
    userInfoLLView = null;
    settingLLView.setOnClickListener(null);
    settingLLView = null;
  }
}
