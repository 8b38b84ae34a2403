/*
 * Binds the profile fragment's header, profile and menu views from an inflated layout and wires
 * its click handlers. The constructor looks up each required view in the source tree and assigns
 * it to the matching field on the target. For each clickable view it also keeps the view in a
 * private field and attaches a listener that forwards to a method on the target. unbind is meant
 * to run once after construction: it nulls the target's fields and detaches every listener through
 * the kept views, and a second call throws.
 */
package com.dravevel.fragment;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;
import com.dravevel.view.CircleImageView;

public class SlmhMyFragment_ViewBinding implements Unbinder {
  private SlmhMyFragment target;

  /**
   * Each of these view fields keeps a view that received a click listener, so unbind can detach it
   * even where the target has no field for that view.
   */
  private View view2131296714;

  private View view2131296678;

  private View view2131297690;

  private View view2131297390;

  private View view2131297405;

  private View view2131297121;

  private View view2131296392;

  /**
   * Utils.findRequiredView throws when an id is absent from source, so the layout must contain
   * every id looked up here.
   */
  public SlmhMyFragment_ViewBinding(final SlmhMyFragment target, View source) {
    this.target = target;

    View view;
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    // headerRightTV is both a field and the logout trigger, so it is found once as a plain View,
    // then cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.headerRightTV, "field 'headerRightTV' and method 'logout'");
    target.headerRightTV = Utils.castView(view, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    view2131296714 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so quick repeated taps do not call logout twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameView'", TextView.class);
    target.positionView = Utils.findRequiredViewAsType(source, R.id.position_view, "field 'positionView'", TextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", TextView.class);
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.guard_view, "field 'guardView' and method 'jumpToDuty'");
    target.guardView = Utils.castView(view, R.id.guard_view, "field 'guardView'", AppCompatTextView.class);
    view2131296678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToDuty();
      }
    });
    view = Utils.findRequiredView(source, R.id.version_view, "field 'versionView' and method 'jumpToVersion'");
    target.versionView = Utils.castView(view, R.id.version_view, "field 'versionView'", AppCompatTextView.class);
    view2131297690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToVersion();
      }
    });
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.top_bar_view, "field 'topBarView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.today_task, "field 'todayTask' and method 'jumpTask'");
    target.todayTask = Utils.castView(view, R.id.today_task, "field 'todayTask'", AppCompatTextView.class);
    view2131297390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpTask();
      }
    });
    view = Utils.findRequiredView(source, R.id.tracking_view, "field 'trackingView' and method 'jumpTracking'");
    target.trackingView = Utils.castView(view, R.id.tracking_view, "field 'trackingView'", AppCompatTextView.class);
    view2131297405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpTracking();
      }
    });
    // notify_view and arrow_view only get click handlers; the target holds no field for them, so
    // the binding is the only place their views are kept.
    view = Utils.findRequiredView(source, R.id.notify_view, "method 'jumpNotify'");
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpNotify();
      }
    });
    view = Utils.findRequiredView(source, R.id.arrow_view, "method 'jumpTpUser'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpTpUser();
      }
    });
  }

  @Override
  public void unbind() {
    SlmhMyFragment target = this.target;
    // A null target marks that unbind already ran, which makes a second call fail instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.nameView = null;
    target.positionView = null;
    target.phoneView = null;
    target.avatarView = null;
    target.guardView = null;
    target.versionView = null;
    target.topBarView = null;
    target.todayTask = null;
    target.trackingView = null;

    // Listeners are removed through the kept views because the target's fields were just nulled
    // and two of these views never had target fields.
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131297690.setOnClickListener(null);
    view2131297690 = null;
    view2131297390.setOnClickListener(null);
    view2131297390 = null;
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
  }
}
