/*
 * Binds the views of an EnvironmentalMonitoringActivity layout to the activity's fields and
 * attaches its click handlers, then undoes both in unbind. The two-argument constructor does all
 * the work: it looks up each view under the given root, casts it where a specific type is needed,
 * and stores it on the target. Seven views get a DebouncingOnClickListener that forwards to the
 * single target.click(View) method, and each of these views is also kept in a view… field of this
 * binding. unbind relies on those fields to detach the listeners after the target's fields are
 * cleared, and it may run only once.
 */
package com.dravevel.activity;

import android.support.constraint.Guideline;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;
import com.github.mikephil.charting.charts.LineChart;

public class EnvironmentalMonitoringActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects that the
   * bindings were already cleared.
   */
  private EnvironmentalMonitoringActivity target;

  /**
   * Each view… field keeps one clickable view so unbind can remove its listener without going back
   * through the target's fields, which it nulls first.
   */
  private View view2131297023;

  private View view2131297021;

  private View view2131296709;

  private View view2131297013;

  private View view2131297509;

  private View view2131297459;

  private View view2131297564;

  public EnvironmentalMonitoringActivity_ViewBinding(EnvironmentalMonitoringActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public EnvironmentalMonitoringActivity_ViewBinding(final EnvironmentalMonitoringActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception carrying this description when no view with the id
    // exists under source, so a layout missing the view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.mWeatherStationTv, "field 'mWeatherStationTv' and method 'click'");
    // castView checks that the found view really is a TextView and fails with the description
    // otherwise.
    target.mWeatherStationTv = Utils.castView(view, R.id.mWeatherStationTv, "field 'mWeatherStationTv'", TextView.class);
    view2131297023 = view;
    // All seven listeners call the same target.click(View), so the activity tells the sources
    // apart by the view it receives; the debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // Views bound without a listener are only stored on the target; nothing in unbind has to
    // detach them.
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    view = Utils.findRequiredView(source, R.id.mWaterStationTv, "field 'mWaterStationTv' and method 'click'");
    target.mWaterStationTv = Utils.castView(view, R.id.mWaterStationTv, "field 'mWaterStationTv'", TextView.class);
    view2131297021 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The divider lines are kept as plain View, so no type cast is done for them.
    target.mDivideLine1 = Utils.findRequiredView(source, R.id.mDivideLine1, "field 'mDivideLine1'");
    target.mWeatherRealTimeTv = Utils.findRequiredViewAsType(source, R.id.mWeatherRealTimeTv, "field 'mWeatherRealTimeTv'", TextView.class);
    target.mDivideLine2 = Utils.findRequiredView(source, R.id.mDivideLine2, "field 'mDivideLine2'");
    target.mDivideLine10 = Utils.findRequiredView(source, R.id.mDivideLine10, "field 'mDivideLine10'");
    target.mPMTextTv = Utils.findRequiredViewAsType(source, R.id.mPMTextTv, "field 'mPMTextTv'", TextView.class);
    target.mDivideLine11 = Utils.findRequiredView(source, R.id.mDivideLine11, "field 'mDivideLine11'");
    target.mTimeSelectedLl = Utils.findRequiredViewAsType(source, R.id.mTimeSelectedLl, "field 'mTimeSelectedLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.headerBackIV, "field 'headerBackIV' and method 'click'");
    target.headerBackIV = Utils.castView(view, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.headerRightTV = Utils.findRequiredViewAsType(source, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mNextTv, "field 'mNextTv' and method 'click'");
    target.mNextTv = Utils.castView(view, R.id.mNextTv, "field 'mNextTv'", TextView.class);
    view2131297013 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    // The layout ids here (tv_hours, tv_day, tv_month) differ from the field names they fill.
    view = Utils.findRequiredView(source, R.id.tv_hours, "field 'tvHours' and method 'click'");
    target.tvHours = Utils.castView(view, R.id.tv_hours, "field 'tvHours'", TextView.class);
    view2131297509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'click'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    view2131297459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'click'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    view2131297564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click(clicked);
      }
    });
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.mDayTv = Utils.findRequiredViewAsType(source, R.id.mDayTv, "field 'mDayTv'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
  }

  @Override
  public void unbind() {
    EnvironmentalMonitoringActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means any later unbind call hits the check above.
    this.target = null;

    // Nulling every bound field leaves the activity holding no views once it is unbound.
    target.mWeatherStationTv = null;
    target.guideline = null;
    target.mWaterStationTv = null;
    target.mDivideLine1 = null;
    target.mWeatherRealTimeTv = null;
    target.mDivideLine2 = null;
    target.mDivideLine10 = null;
    target.mPMTextTv = null;
    target.mDivideLine11 = null;
    target.mTimeSelectedLl = null;
    target.headerBackIV = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.mNextTv = null;
    target.tvHours = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.rvData = null;
    target.mDayTv = null;
    target.lineChart = null;
    target.tvUnit = null;

    // The anonymous listeners capture target, so each is detached before the view reference is
    // dropped; otherwise a view would keep the activity reachable.
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297021.setOnClickListener(null);
    view2131297021 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
    view2131297013.setOnClickListener(null);
    view2131297013 = null;
    view2131297509.setOnClickListener(null);
    view2131297509 = null;
    view2131297459.setOnClickListener(null);
    view2131297459 = null;
    view2131297564.setOnClickListener(null);
    view2131297564 = null;
  }
}
