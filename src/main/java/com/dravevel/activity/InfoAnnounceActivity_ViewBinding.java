/*
 * Binds InfoAnnounceActivity's grid, header and count views to its fields and routes the header
 * clicks to its methods: the right text view calls announce and the back image calls back. Both
 * clickable views are kept in this binding so that unbind can detach their listeners after
 * clearing the target's fields, and unbind can run only once.
 */
package com.dravevel.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;

public class InfoAnnounceActivity_ViewBinding implements Unbinder {
  private InfoAnnounceActivity target;

  private View view2131296714;

  private View view2131296709;

  public InfoAnnounceActivity_ViewBinding(InfoAnnounceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoAnnounceActivity_ViewBinding(final InfoAnnounceActivity target, View source) {
    this.target = target;

    target.menuRV = Utils.findRequiredViewAsType(source, R.id.menuRV, "field 'menuRV'", RecyclerView.class);
    // The description names both the field and the method, and it appears in the error if the view
    // is missing.
    View view = Utils.findRequiredView(source, R.id.headerRightTV, "field 'headerRightTV' and method 'announce'");
    target.headerRightTV = Utils.castView(view, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    view2131296714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.announce();
      }
    });
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.todayCountTV = Utils.findRequiredViewAsType(source, R.id.todayCountTV, "field 'todayCountTV'", TextView.class);
    target.totalCountTV = Utils.findRequiredViewAsType(source, R.id.totalCountTV, "field 'totalCountTV'", TextView.class);
    // The back image is not stored on the target; it is found only to attach the listener and is
    // kept here so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'back'");
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    InfoAnnounceActivity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.menuRV = null;
    target.headerRightTV = null;
    target.headerTitleTV = null;
    target.todayCountTV = null;
    target.totalCountTV = null;

    // The listeners capture target, so they are detached before the references are dropped.
    view2131296714.setOnClickListener(null);
    view2131296714 = null;
    view2131296709.setOnClickListener(null);
    view2131296709 = null;
  }
}
