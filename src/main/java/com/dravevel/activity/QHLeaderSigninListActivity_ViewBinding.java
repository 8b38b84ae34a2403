/*
 * Connects QHLeaderSigninListActivity to its layout. The constructor looks up each required view
 * by id under a root view, casts it and stores it in the activity's field, and attaches debouncing
 * click listeners that call the activity's handler methods. unbind reverses this by nulling the
 * activity's fields and detaching every listener. The binder keeps the target and each clickable
 * view so unbind can reach them, and a second unbind throws.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;

public class QHLeaderSigninListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null target marks the bindings as cleared.
   */
  private QHLeaderSigninListActivity target;

  /**
   * Clickable views are held here so unbind can detach their listeners, including views that are
   * not stored in any activity field.
   */
  private View headerRightTVView;
  private View timeTVView;
  private View tvDepartmentView;
  private View tvTimeView;
  private View tvStatusView;
  private View ivSearchCloseView;
  private View moreMembersLLView;
  private View llSignRangeView;
  private View headerBackIVView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before this binder is built.
   */
  public QHLeaderSigninListActivity_ViewBinding(QHLeaderSigninListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QHLeaderSigninListActivity_ViewBinding(final QHLeaderSigninListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and is used in the error raised when the id is
    // missing or the view has the wrong type.
    target.contentLL = Utils.findRequiredViewAsType(source, R.id.contentLL, "field 'contentLL'", LinearLayout.class);
    target.headContainerLL = Utils.findRequiredViewAsType(source, R.id.headContainerLL, "field 'headContainerLL'", LinearLayout.class);
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    // Views that are both a field and a click target are found once with findRequiredView, then
    // cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.headerRightTV, "field 'headerRightTV' and method 'jumpToSignIn'");
    target.headerRightTV = Utils.castView(view, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    headerRightTVView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToSignIn();
      }
    });
    // timeTV and tv_time both open the same date picker.
    view = Utils.findRequiredView(source, R.id.timeTV, "field 'timeTV' and method 'showDatePicker'");
    target.timeTV = Utils.castView(view, R.id.timeTV, "field 'timeTV'", TextView.class);
    timeTVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker();
      }
    });
    target.pointTV = Utils.findRequiredViewAsType(source, R.id.pointTV, "field 'pointTV'", TextView.class);
    target.signinLV = Utils.findRequiredViewAsType(source, R.id.signinLV, "field 'signinLV'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_department, "field 'tvDepartment' and method 'departmentChoose'");
    target.tvDepartment = Utils.castView(view, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    tvDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.departmentChoose();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'showDatePicker'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDatePicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_status, "field 'tvStatus' and method 'signStatus'");
    target.tvStatus = Utils.castView(view, R.id.tv_sign_status, "field 'tvStatus'", TextView.class);
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.signStatus();
      }
    });
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'etSearch'", EditText.class);
    target.tvSignTotal = Utils.findRequiredViewAsType(source, R.id.tv_sign_total, "field 'tvSignTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_close, "field 'ivSearchClose' and method 'closeSearch'");
    target.ivSearchClose = Utils.castView(view, R.id.iv_search_close, "field 'ivSearchClose'", ImageView.class);
    ivSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeSearch();
      }
    });
    // moreMembersLL and ll_sign_range are click targets only, with no field in the activity, and
    // both open member selection.
    view = Utils.findRequiredView(source, R.id.moreMembersLL, "method 'jumpToMoreMember'");
    moreMembersLLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToMoreMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_range, "method 'jumpToMoreMember'");
    llSignRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpToMoreMember();
      }
    });
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'back'");
    headerBackIVView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    QHLeaderSigninListActivity target = this.target;
    // A second call fails fast here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentLL = null;
    target.headContainerLL = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.timeTV = null;
    target.pointTV = null;
    target.signinLV = null;
    target.tvDepartment = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.llChoose = null;
    target.etSearch = null;
    target.tvSignTotal = null;
    target.ivSearchClose = null;

    // Listeners are removed because each anonymous listener holds the target, so a view that is
    // still attached would keep the activity reachable.
    headerRightTVView.setOnClickListener(null);
    headerRightTVView = null;
    timeTVView.setOnClickListener(null);
    timeTVView = null;
    tvDepartmentView.setOnClickListener(null);
    tvDepartmentView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    ivSearchCloseView.setOnClickListener(null);
    ivSearchCloseView = null;
    moreMembersLLView.setOnClickListener(null);
    moreMembersLLView = null;
    llSignRangeView.setOnClickListener(null);
    llSignRangeView = null;
    headerBackIVView.setOnClickListener(null);
    headerBackIVView = null;
  }
}
