/*
 * Binds the contact fragment's header, list, search box and refresh layout, and routes clicks on
 * the right header label to onViewClicked. unbind() nulls every field and detaches that listener,
 * and it throws if it runs twice.
 */
package com.dravevel.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;
import com.dravevel.view.CircleImageView;

public class SlmhContactsFragment_ViewBinding implements Unbinder {
  private SlmhContactsFragment target;

  /**
   * Kept apart from the fragment's headerRightTV field so the listener can still be removed after
   * that field is nulled.
   */
  private View headerRightView;

  public SlmhContactsFragment_ViewBinding(final SlmhContactsFragment target, View source) {
    this.target = target;

    View view;
    target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar_view, "field 'avatarView'", CircleImageView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameView'", AppCompatTextView.class);
    target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", AppCompatTextView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'titleView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click binding, so a missing headerRightTV id fails
    // with a message naming both.
    view = Utils.findRequiredView(source, R.id.headerRightTV, "field 'headerRightTV' and method 'onViewClicked'");
    target.headerRightTV = Utils.castView(view, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    headerRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is ignored; the fragment decides what to do from its own title
        // visibility.
        target.onViewClicked();
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_view, "field 'editText'", EditText.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshView'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SlmhContactsFragment target = this.target;
    // target is nulled before the fields, so any repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatarView = null;
    target.nameView = null;
    target.phoneView = null;
    target.titleView = null;
    target.recyclerView = null;
    target.headerRightTV = null;
    target.editText = null;
    target.refreshView = null;

    // Detaching the listener drops the anonymous class that holds the fragment, so the view no
    // longer keeps the fragment alive.
    headerRightView.setOnClickListener(null);
    headerRightView = null;
  }
}
