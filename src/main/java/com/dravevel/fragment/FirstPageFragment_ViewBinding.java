/*
 * Assigns twenty-two header, refresh, list, scroll, text and image views from an inflated
 * FirstPageFragment layout to the fragment's fields, and later clears them. Every lookup is
 * required, so the constructor fails if any id is missing from source. unbind nulls the same
 * twenty-two fields and refuses a second call, so each binding object serves one view lifetime.
 */
package com.dravevel.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;

public class FirstPageFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here to detect that the
   * bindings were already cleared.
   */
  private FirstPageFragment target;

  public FirstPageFragment_ViewBinding(FirstPageFragment target, View source) {
    this.target = target;

    // Each call finds the view by id and checks its type. It throws with the quoted field
    // description if the view is absent or of another class.
    target.headerBackIV = Utils.findRequiredViewAsType(source, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
    target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
    target.headerRightTV = Utils.findRequiredViewAsType(source, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
    // The declared class must match the layout's widget; a mismatch here surfaces as an exception
    // naming sl_refresh.
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SwipeRefreshLayout.class);
    target.noticeVF = Utils.findRequiredViewAsType(source, R.id.noticeVF, "field 'noticeVF'", ViewFlipper.class);
    target.dateTV = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'dateTV'", TextView.class);
    target.cityNameTV = Utils.findRequiredViewAsType(source, R.id.cityNameTV, "field 'cityNameTV'", TextView.class);
    target.bgRL = Utils.findRequiredViewAsType(source, R.id.bgRL, "field 'bgRL'", LinearLayout.class);
    target.menuRV = Utils.findRequiredViewAsType(source, R.id.menuRV, "field 'menuRV'", RecyclerView.class);
    // The field is named scrollView, but the id is first_scroll. Renaming either side means
    // updating this line and its description together.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.first_scroll, "field 'scrollView'", ScrollView.class);
    target.head_tv_qlty = Utils.findRequiredViewAsType(source, R.id.head_tv_qlty, "field 'head_tv_qlty'", TextView.class);
    target.head_tv_hum = Utils.findRequiredViewAsType(source, R.id.head_tv_hum, "field 'head_tv_hum'", TextView.class);
    target.ll_hum = Utils.findRequiredViewAsType(source, R.id.ll_hum, "field 'll_hum'", LinearLayout.class);
    target.head_tvweather_first = Utils.findRequiredViewAsType(source, R.id.head_tvweather_first, "field 'head_tvweather_first'", TextView.class);
    target.head_tvweather_second = Utils.findRequiredViewAsType(source, R.id.head_tvweather_second, "field 'head_tvweather_second'", TextView.class);
    target.head_tvweather_thread = Utils.findRequiredViewAsType(source, R.id.head_tvweather_thread, "field 'head_tvweather_thread'", TextView.class);
    target.head_tv_tmp_second = Utils.findRequiredViewAsType(source, R.id.head_tv_tmp_second, "field 'head_tv_tmp_second'", TextView.class);
    target.head_tv_tmp_thread = Utils.findRequiredViewAsType(source, R.id.head_tv_tmp_thread, "field 'head_tv_tmp_thread'", TextView.class);
    target.head_tv_tmp_first = Utils.findRequiredViewAsType(source, R.id.head_tv_tmp_first, "field 'head_tv_tmp_first'", TextView.class);
    target.head_img_first = Utils.findRequiredViewAsType(source, R.id.head_img_first, "field 'head_img_first'", ImageView.class);
    target.head_img_second = Utils.findRequiredViewAsType(source, R.id.head_img_second, "field 'head_img_second'", ImageView.class);
    target.head_img_thread = Utils.findRequiredViewAsType(source, R.id.head_img_thread, "field 'head_img_thread'", ImageView.class);
  }

  @Override
  public void unbind() {
    // A local copy keeps the fragment reachable after the member is cleared on the next line.
    FirstPageFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the member first makes the binding unusable from this point, whether or not the
    // nulling below completes.
    this.target = null;

    // Nulling each field releases the fragment's hold on the destroyed views. Code that runs after
    // this must not use these fields, or it gets a NullPointerException.
    target.headerBackIV = null;
    target.headerTitleTV = null;
    target.headerRightTV = null;
    target.sl_refresh = null;
    target.noticeVF = null;
    target.dateTV = null;
    target.cityNameTV = null;
    target.bgRL = null;
    target.menuRV = null;
    target.scrollView = null;
    target.head_tv_qlty = null;
    target.head_tv_hum = null;
    target.ll_hum = null;
    target.head_tvweather_first = null;
    target.head_tvweather_second = null;
    target.head_tvweather_thread = null;
    target.head_tv_tmp_second = null;
    target.head_tv_tmp_thread = null;
    target.head_tv_tmp_first = null;
    target.head_img_first = null;
    target.head_img_second = null;
    target.head_img_thread = null;
  }
}
