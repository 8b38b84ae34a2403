/*
 * Binds the list view and view animator of MessageListFragment from its layout, failing at once if
 * either id is missing. unbind() nulls both fields and throws if it is called a second time.
 */
package com.dravevel.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;

public class MessageListFragment_ViewBinding implements Unbinder {
  private MessageListFragment target;

  public MessageListFragment_ViewBinding(MessageListFragment target, View source) {
    this.target = target;

    target.messageLV = Utils.findRequiredViewAsType(source, R.id.messageLV, "field 'messageLV'", ListView.class);
    target.va = Utils.findRequiredViewAsType(source, R.id.viewanunater, "field 'va'", ViewAnimator.class);
  }

  @Override
  public void unbind() {
    MessageListFragment target = this.target;
    // target is cleared first, so a second unbind() call reaches the null check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageLV = null;
    target.va = null;
  }
}
