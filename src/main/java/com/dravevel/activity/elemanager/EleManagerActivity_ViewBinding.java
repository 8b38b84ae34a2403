/*
 * Connects the views of EleManagerActivity's layout to the activity's fields and sends clicks on
 * fifteen views to its single onViewClicked handler. The constructor looks up each view by
 * resource id under a root view. It casts each view to its field's type and stores every clickable
 * view in this object's own View fields. unbind later clears the activity's fields and removes
 * each stored listener. It must follow a completed binding, and a second call throws.
 */
package com.dravevel.activity.elemanager;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;
import com.dravevel.view.map.MapContainer;
import com.dravevel.view.web.ProgressWebView;

public class EleManagerActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind, which treats null
   * as the "already unbound" marker.
   */
  private EleManagerActivity target;

  /**
   * This and each later View field hold one view that was given a click listener. They are kept
   * only so unbind can remove that listener; they are assigned once in the constructor and cleared
   * in unbind.
   */
  private View view2131297483;

  private View view2131297484;

  private View view2131297485;

  private View view2131296348;

  private View view2131296346;

  private View view2131296344;

  private View view2131296347;

  private View view2131296343;

  private View view2131296709;

  private View view2131296313;

  private View view2131296932;

  private View view2131296893;

  private View view2131296894;

  private View view2131297443;

  private View view2131297624;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole window.
   * The content view must already be set, or the required lookups throw.
   */
  public EleManagerActivity_ViewBinding(EleManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root. Every lookup is required: a missing id or a view of the wrong
   * class makes Utils throw with the quoted field or method description. Any fields assigned
   * before the failure stay set.
   */
  public EleManagerActivity_ViewBinding(final EleManagerActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found as a plain View, cast into the activity field when
    // there is one, stored in this object, then given its listener.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'mTitle'", TextView.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.ac_Electron_tv_people, "field 'mPeople'", TextView.class);
    target.mLuxian = Utils.findRequiredViewAsType(source, R.id.ac_Electron_tv_luxian, "field 'mLuxian'", TextView.class);
    target.mWei = Utils.findRequiredViewAsType(source, R.id.ac_Electron_tv_wei, "field 'mWei'", TextView.class);
    target.mCollect = Utils.findRequiredViewAsType(source, R.id.ac_Electron_tv_collect, "field 'mCollect'", TextView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.mapcontainer2, "field 'mContainer'", MapContainer.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_ele, "field 'scrollView'", NestedScrollView.class);
    target.eventWebView = Utils.findRequiredViewAsType(source, R.id.webView_ele_event, "field 'eventWebView'", ProgressWebView.class);
    // eventTime is both a field and a click source. The uncast view is therefore kept for unbind
    // as well as cast into the field.
    view = Utils.findRequiredView(source, R.id.tv_ele_event_time, "field 'eventTime' and method 'onViewClicked'");
    target.eventTime = Utils.castView(view, R.id.tv_ele_event_time, "field 'eventTime'", TextView.class);
    view2131297483 = view;
    // Forwards the clicked view to onViewClicked. After a click, DebouncingOnClickListener ignores
    // further clicks until a re-enable posted to the main thread has run. That pause is shared by
    // every debouncing listener, including those on the other views here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ele_event_toptime, "field 'eventTopTime' and method 'onViewClicked'");
    target.eventTopTime = Utils.castView(view, R.id.tv_ele_event_toptime, "field 'eventTopTime'", TextView.class);
    view2131297484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.taskWebView = Utils.findRequiredViewAsType(source, R.id.webView_ele_task, "field 'taskWebView'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.tv_ele_task_time, "field 'taskTime' and method 'onViewClicked'");
    target.taskTime = Utils.castView(view, R.id.tv_ele_task_time, "field 'taskTime'", TextView.class);
    view2131297485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // The only ImageView bound with a listener. It is cast to ImageView for mImgBtnJoinBigMap, so
    // a layout view of another class fails the binding.
    view = Utils.findRequiredView(source, R.id.activity_electron_manage_imgbtn_JoinBigMap, "field 'mImgBtnJoinBigMap' and method 'onViewClicked'");
    target.mImgBtnJoinBigMap = Utils.castView(view, R.id.activity_electron_manage_imgbtn_JoinBigMap, "field 'mImgBtnJoinBigMap'", ImageView.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSwp = Utils.findRequiredViewAsType(source, R.id.swrefresh, "field 'mSwp'", SwipeRefreshLayout.class);
    target.tv_line_clean = Utils.findRequiredViewAsType(source, R.id.tv_line_clean, "field 'tv_line_clean'", TextView.class);
    target.tv_line_an = Utils.findRequiredViewAsType(source, R.id.tv_line_an, "field 'tv_line_an'", TextView.class);
    target.tv_line_manage = Utils.findRequiredViewAsType(source, R.id.tv_line_manage, "field 'tv_line_manage'", TextView.class);
    target.tv_line_total = Utils.findRequiredViewAsType(source, R.id.tv_line_total, "field 'tv_line_total'", TextView.class);
    target.ll_map_type = Utils.findRequiredViewAsType(source, R.id.ll_map_type, "field 'll_map_type'", LinearLayout.class);
    target.ll_jrzl = Utils.findRequiredViewAsType(source, R.id.ll_jrzl, "field 'll_jrzl'", LinearLayout.class);
    target.ll_sjsb = Utils.findRequiredViewAsType(source, R.id.ll_sjsb, "field 'll_sjsb'", LinearLayout.class);
    // From here on the views carry only a listener and have no activity field. They are stored
    // solely so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.activity_electron_ll_people, "method 'onViewClicked'");
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_electron_ll_luxian, "method 'onViewClicked'");
    view2131296344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_electron_ll_wei, "method 'onViewClicked'");
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_electron_ll_collect, "method 'onViewClicked'");
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header back button feeds the same onViewClicked as the content views, so that one
    // handler receives back-button clicks too.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_electron_stv, "method 'onViewClicked'");
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_manager, "method 'onViewClicked'");
    view2131296932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baoan, "method 'onViewClicked'");
    view2131296893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_baojie, "method 'onViewClicked'");
    view2131296894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collect_list, "method 'onViewClicked'");
    view2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shijian_list, "method 'onViewClicked'");
    view2131297624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor. target is nulled first, so a repeated call fails the check and
   * throws. Then every activity field set in the constructor is cleared.
   */
  @Override
  public void unbind() {
    EleManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPeople = null;
    target.mLuxian = null;
    target.mWei = null;
    target.mCollect = null;
    target.mContainer = null;
    target.scrollView = null;
    target.eventWebView = null;
    target.eventTime = null;
    target.eventTopTime = null;
    target.taskWebView = null;
    target.taskTime = null;
    target.llTop = null;
    target.llBottom = null;
    target.mImgBtnJoinBigMap = null;
    target.mSwp = null;
    target.tv_line_clean = null;
    target.tv_line_an = null;
    target.tv_line_manage = null;
    target.tv_line_total = null;
    target.ll_map_type = null;
    target.ll_jrzl = null;
    target.ll_sjsb = null;

    // Removing each listener drops the anonymous listener's reference to the activity. These views
    // are never null here, because a failed lookup would have thrown out of the constructor before
    // this object existed.
    view2131297483.setOnClickListener(null);
    view2131297483 = null;
    view2131297484.setOnClickListener(null);
    view2131297484 = null;
    view2131297485.setOnClickListener(null);
    view2131297485 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296344.setOnClickListener(null);
    view2131296344 = null;
    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131296893.setOnClickListener(null);
    view2131296893 = null;
    view2131296894.setOnClickListener(null);
    view2131296894 = null;
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
    view2131297624.setOnClickListener(null);
    view2131297624 = null;
  }
}
