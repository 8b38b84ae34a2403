/*
 * Binds EmployeeDutyActivity's view fields and click handlers to views found by resource id under
 * a root view, and undoes this in unbind. Each required view is looked up, cast to its field's
 * type and assigned; clickable views get a DebouncingOnClickListener that calls the matching
 * activity method, and each such view is kept in a field so its listener can be removed later.
 * Several views share a handler: the title and the drop-down arrow both toggle the list, and each
 * filter's label and arrow both toggle that filter.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;
import com.dravevel.view.PickTimeView;

public class EmployeeDutyActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EmployeeDutyActivity target;

  /**
   * This and the view fields that follow hold the views that got a click listener, kept only so
   * unbind can detach them.
   */
  private View view2131296716;

  private View view2131296561;

  private View view2131297175;

  private View view2131296583;

  private View view2131296558;

  private View view2131297173;

  private View view2131296713;

  private View view2131296458;

  private View view2131297126;

  private View view2131296710;

  /**
   * Uses the window's decor view as the root for lookups, so every id must exist in the activity's
   * content.
   */
  public EmployeeDutyActivity_ViewBinding(EmployeeDutyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EmployeeDutyActivity_ViewBinding(final EmployeeDutyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, and castView checks
    // the view's type.
    view = Utils.findRequiredView(source, R.id.headerTitleTV2, "field 'headerTitleTV' and method 'showOrHideList'");
    target.headerTitleTV = Utils.castView(view, R.id.headerTitleTV2, "field 'headerTitleTV'", TextView.class);
    view2131296716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHideList();
      }
    });
    view = Utils.findRequiredView(source, R.id.departmentTV, "field 'departmentTV' and method 'selectDepartment'");
    target.departmentTV = Utils.castView(view, R.id.departmentTV, "field 'departmentTV'", TextView.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDepartment();
      }
    });
    view = Utils.findRequiredView(source, R.id.positionTV, "field 'positionTV' and method 'selectPosition'");
    target.positionTV = Utils.castView(view, R.id.positionTV, "field 'positionTV'", TextView.class);
    view2131297175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPosition();
      }
    });
    // dividerView is declared as a plain View, so no cast is needed.
    target.dividerView = Utils.findRequiredView(source, R.id.dividerView, "field 'dividerView'");
    target.dropDownLV = Utils.findRequiredViewAsType(source, R.id.dropDownLV, "field 'dropDownLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.dropDownIV, "field 'dropDownIV' and method 'showOrHideList'");
    target.dropDownIV = Utils.castView(view, R.id.dropDownIV, "field 'dropDownIV'", ImageView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHideList();
      }
    });
    view = Utils.findRequiredView(source, R.id.departmentIV, "field 'departmentIV' and method 'selectDepartment'");
    target.departmentIV = Utils.castView(view, R.id.departmentIV, "field 'departmentIV'", ImageView.class);
    view2131296558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDepartment();
      }
    });
    view = Utils.findRequiredView(source, R.id.positionIV, "field 'positionIV' and method 'selectPosition'");
    target.positionIV = Utils.castView(view, R.id.positionIV, "field 'positionIV'", ImageView.class);
    view2131297173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPosition();
      }
    });
    target.departmentLV = Utils.findRequiredViewAsType(source, R.id.departmentLV, "field 'departmentLV'", ListView.class);
    target.positionLV = Utils.findRequiredViewAsType(source, R.id.positionLV, "field 'positionLV'", ListView.class);
    target.departmentMemberLV = Utils.findRequiredViewAsType(source, R.id.departmentMemberLV, "field 'departmentMemberLV'", ListView.class);
    target.calendarLL = Utils.findRequiredViewAsType(source, R.id.calendarLL, "field 'calendarLL'", LinearLayout.class);
    target.pickDatePV = Utils.findRequiredViewAsType(source, R.id.pickDatePV, "field 'pickDatePV'", PickTimeView.class);
    target.viewAnimator = Utils.findRequiredViewAsType(source, R.id.mViewAnimator, "field 'viewAnimator'", ViewAnimator.class);
    // These four views only get click handlers and are not stored in activity fields.
    view = Utils.findRequiredView(source, R.id.headerRightIV2, "method 'showOrHideDatepicker'");
    view2131296713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showOrHideDatepicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelTV, "method 'cancelDatepicker'");
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDatepicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.okTV, "method 'saveDatepicker'");
    view2131297126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveDatepicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.headerBackIV2, "method 'back'");
    view2131296710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    EmployeeDutyActivity target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.headerTitleTV = null;
    target.departmentTV = null;
    target.positionTV = null;
    target.dividerView = null;
    target.dropDownLV = null;
    target.dropDownIV = null;
    target.departmentIV = null;
    target.positionIV = null;
    target.departmentLV = null;
    target.positionLV = null;
    target.departmentMemberLV = null;
    target.calendarLL = null;
    target.pickDatePV = null;
    target.viewAnimator = null;

    // Listeners are removed so these views no longer call into the activity.
    view2131296716.setOnClickListener(null);
    view2131296716 = null;
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131297175.setOnClickListener(null);
    view2131297175 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296558.setOnClickListener(null);
    view2131296558 = null;
    view2131297173.setOnClickListener(null);
    view2131297173 = null;
    view2131296713.setOnClickListener(null);
    view2131296713 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131297126.setOnClickListener(null);
    view2131297126 = null;
    view2131296710.setOnClickListener(null);
    view2131296710 = null;
  }
}
