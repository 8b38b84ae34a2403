/*
 * Connects TaskActivity's annotated fields to views looked up by id and routes clicks on the back,
 * cancel and start/stop views to onViewClicked. Each lookup fails with the quoted field
 * description if the view is missing or has the wrong type. The three clickable views are kept in
 * fields so that unbind can detach their listeners; unbind nulls the activity's fields and may run
 * only once.
 */
package com.dravevel.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;

public class TaskActivity_ViewBinding implements Unbinder {
  private TaskActivity target;

  /**
   * Kept only so that unbind can remove the click listeners later.
   */
  private View headerBackIVView;
  private View cancelTVView;
  private View taskSubtnView;

  @UiThread
  public TaskActivity_ViewBinding(TaskActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskActivity_ViewBinding(final TaskActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'headerBackIV' and method 'onViewClicked'");
    target.headerBackIV = Utils.castView(view, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    headerBackIVView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after a click,
    // then forwards the click to onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'mTvTitle'", TextView.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancelTV, "field 'cancelTV' and method 'onViewClicked'");
    target.cancelTV = Utils.castView(view, R.id.cancelTV, "field 'cancelTV'", TextView.class);
    cancelTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskRv = Utils.findRequiredViewAsType(source, R.id.task_rv, "field 'taskRv'", RecyclerView.class);
    target.va = Utils.findRequiredViewAsType(source, R.id.va_mator, "field 'va'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.task_subtn, "field 'mSuBtnUp' and method 'onViewClicked'");
    target.mSuBtnUp = Utils.castView(view, R.id.task_subtn, "field 'mSuBtnUp'", TextView.class);
    taskSubtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerBackIV = null;
    target.mTvTitle = null;
    target.searchET = null;
    target.cancelTV = null;
    target.taskRv = null;
    target.va = null;
    target.mSuBtnUp = null;

    // Removing the listeners drops their references to the activity.
    headerBackIVView.setOnClickListener(null);
    headerBackIVView = null;
    cancelTVView.setOnClickListener(null);
    cancelTVView = null;
    taskSubtnView.setOnClickListener(null);
    taskSubtnView = null;
  }
}
