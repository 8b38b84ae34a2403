/*
 * Assigns the fragment's RecyclerView from the inflated layout and nulls it on unbind; a second
 * unbind throws because the target reference is already cleared.
 */
package com.dravevel.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;

public class VideoMonitorFragment_ViewBinding implements Unbinder {
  private VideoMonitorFragment target;

  public VideoMonitorFragment_ViewBinding(VideoMonitorFragment target, View source) {
    this.target = target;

    target.videoMonitorRV = Utils.findRequiredViewAsType(source, R.id.videoMonitorRV, "field 'videoMonitorRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoMonitorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoMonitorRV = null;
  }
}
