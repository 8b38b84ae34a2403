/*
 * Connects a ContactFragment's view fields to the views of its inflated layout, and later releases
 * them. The constructor looks up each view by id in source and assigns it to the fragment. unbind
 * clears those same fields and works only once per binding, because a second call finds target
 * null and throws.
 */
package com.dravevel.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;
import com.dravevel.view.WaveSideBar;

public class ContactFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only from construction until unbind; null here marks the binding as already
   * released.
   */
  private ContactFragment target;

  public ContactFragment_ViewBinding(ContactFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given type, and
    // the quoted text names the field in that error.
    target.mContactRv = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'mContactRv'", RecyclerView.class);
    target.mVa = Utils.findRequiredViewAsType(source, R.id.contactVa, "field 'mVa'", ViewAnimator.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
    target.mSearchVa = Utils.findRequiredViewAsType(source, R.id.contact_search_va, "field 'mSearchVa'", ViewAnimator.class);
    target.mTextCancle = Utils.findRequiredViewAsType(source, R.id.contact_cancel, "field 'mTextCancle'", TextView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search2, "field 'imgSearch'", ImageView.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", EditText.class);
  }

  @Override
  public void unbind() {
    ContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContactRv = null;
    target.mVa = null;
    target.sideBar = null;
    target.mSearchVa = null;
    target.mTextCancle = null;
    target.imgSearch = null;
    target.searchET = null;
  }
}
