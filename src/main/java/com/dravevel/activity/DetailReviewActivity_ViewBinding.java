/*
 * Binds DetailReviewActivity's views from its layout, routes clicks on four of them to the
 * activity's click method, and clears everything again on unbind. The constructor looks up each
 * view by id and fails if one is missing or has the wrong type; for each clickable view it also
 * keeps the view in a field so unbind can remove its listener. unbind may run only once: it nulls
 * the target and all its view fields, detaches the listeners and drops the stored views.
 */
package com.dravevel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;

/**
 * Holds the bound activity until unbind; a null target means the bindings are already cleared.
 */
public class DetailReviewActivity_ViewBinding implements Unbinder {
  private DetailReviewActivity target;

  /**
   * Kept only so unbind can detach the phone view's click listener.
   */
  private View view2131297587;

  /**
   * Kept so unbind can detach the submit button's listener.
   */
  private View view2131297468;

  /**
   * Kept so unbind can detach the back icon's listener.
   */
  private View view2131296709;

  /**
   * Kept so unbind can detach the approval result view's listener.
   */
  private View view2131297424;

  public DetailReviewActivity_ViewBinding(DetailReviewActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DetailReviewActivity_ViewBinding(final DetailReviewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found first as a plain View, then cast, stored and given a
    // listener.
    View view;
    // findRequiredViewAsType throws with the quoted description if the id is absent or the view is
    // not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'click'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131297587 = view;
    // A DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on the phone
    // number forwards one click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvHandleBecacse = Utils.findRequiredViewAsType(source, R.id.tv_handle_becacse, "field 'tvHandleBecacse'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
    target.tvPhotoResult = Utils.findRequiredViewAsType(source, R.id.tv_photo_result, "field 'tvPhotoResult'", TextView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The submit button forwards to click, which checks result before calling approval.
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'tvDetermine' and method 'click'");
    target.tvDetermine = Utils.castView(view, R.id.tv_determine, "field 'tvDetermine'", TextView.class);
    view2131297468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.tvResultTime = Utils.findRequiredViewAsType(source, R.id.tv_result_time, "field 'tvResultTime'", TextView.class);
    // The back icon forwards to click, which finishes the activity.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'headerBackIV' and method 'click'");
    target.headerBackIV = Utils.castView(view, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.headerRightTV = Utils.findRequiredViewAsType(source, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    target.llApproval = Utils.findRequiredViewAsType(source, R.id.ll_approval, "field 'llApproval'", LinearLayout.class);
    target.tvWaitTime = Utils.findRequiredViewAsType(source, R.id.tv_wait_time, "field 'tvWaitTime'", TextView.class);
    // The approval result view forwards to click, which opens the picker.
    view = Utils.findRequiredView(source, R.id.tv_approval_result, "field 'tvApprovalResult' and method 'click'");
    target.tvApprovalResult = Utils.castView(view, R.id.tv_approval_result, "field 'tvApprovalResult'", TextView.class);
    view2131297424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  public void unbind() {
    DetailReviewActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.tvTitle = null;
    target.tvContent = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvResult = null;
    target.tvHandleBecacse = null;
    target.llReason = null;
    target.tvPhotoResult = null;
    target.rvPhoto = null;
    target.etContent = null;
    target.tvDetermine = null;
    target.tvResultTime = null;
    target.headerBackIV = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.llApproval = null;
    target.tvWaitTime = null;
    target.tvApprovalResult = null;

    // Each listener is removed before its stored view is dropped, so none of these views can still
    // call into the activity.
    view2131297587.setOnClickListener(null);
    view2131297587 = null;
    view2131297468.setOnClickListener(null);
    view2131297468 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131297424.setOnClickListener(null);
    view2131297424 = null;
  }
}
