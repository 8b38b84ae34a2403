/*
 * Looks up each required view in the fragment's inflated layout and stores it on the fragment. It
 * attaches click handlers to five layouts and one search label, and the handlers call back into
 * the fragment. All lookups and listeners are set up in the constructor, and unbind() undoes them
 * in one pass. After unbind() the fragment's view fields are null, so the fragment must not touch
 * them until it is bound again.
 */
package com.dravevel.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;

/**
 * Holds the fragment only until unbind(), and keeps separate references to the clickable views so
 * their listeners can be detached later even though the fragment's fields are cleared first.
 */
public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * These six views carry click listeners; they are kept here only so unbind() can call
   * setOnClickListener(null) on them.
   */
  private View llNoticeUnReadView;

  private View llNoticeReadView;

  private View llNoticeReadAllView;

  private View llMessageView;

  private View llNoticeView;

  private View tvSearchView;

  /**
   * Each findRequiredView call throws if the id is missing from source, using the quoted
   * description in its message, so a layout without one of these ids fails at bind time rather
   * than later with a null field.
   */
  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    target.mSearchVa = Utils.findRequiredViewAsType(source, R.id.contact_search_va, "field 'mSearchVa'", ViewAnimator.class);
    target.mTextCancle = Utils.findRequiredViewAsType(source, R.id.contact_cancel, "field 'mTextCancle'", TextView.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search2, "field 'imgSearch'", ImageView.class);
    target.searchET = Utils.findRequiredViewAsType(source, R.id.searchET, "field 'searchET'", EditText.class);
    target.tabTitleTL = Utils.findRequiredViewAsType(source, R.id.tabTitleTL, "field 'tabTitleTL'", TabLayout.class);
    target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SwipeRefreshLayout.class);
    target.messageVP = Utils.findRequiredViewAsType(source, R.id.messageVP, "field 'messageVP'", ViewPager.class);
    target.tvUnReadCount = Utils.findRequiredViewAsType(source, R.id.tv_unread_count, "field 'tvUnReadCount'", TextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    // The view is fetched once and then cast, because the same instance must be stored as a field,
    // remembered for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_notice_unread, "field 'llNoticeUnRead' and method 'onViewClicked'");
    target.llNoticeUnRead = Utils.castView(view, R.id.ll_notice_unread, "field 'llNoticeUnRead'", LinearLayout.class);
    llNoticeUnReadView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before its posted reset
    // has run, so a quick double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five layouts call the same onViewClicked with the tapped view, so the fragment has
        // to tell them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice_read, "field 'llNoticeRead' and method 'onViewClicked'");
    target.llNoticeRead = Utils.castView(view, R.id.ll_notice_read, "field 'llNoticeRead'", LinearLayout.class);
    llNoticeReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notice_read_all, "field 'llNoticeReadAll' and method 'onViewClicked'");
    target.llNoticeReadAll = Utils.castView(view, R.id.ll_notice_read_all, "field 'llNoticeReadAll'", LinearLayout.class);
    llNoticeReadAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    llMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMessageTitle = Utils.findRequiredViewAsType(source, R.id.tv_message_title, "field 'tvMessageTitle'", TextView.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClicked'");
    target.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    llNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNoticeTitle = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'tvNoticeTitle'", TextView.class);
    target.tvNoticeCount = Utils.findRequiredViewAsType(source, R.id.tv_notice_count, "field 'tvNoticeCount'", TextView.class);
    // The search label is not stored on the fragment; only its click is bound, and startSearch
    // receives no view argument.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'startSearch'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearch();
      }
    });
  }

  /**
   * Calling unbind() twice throws, because target is cleared before any field is reset.
   */
  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchVa = null;
    target.mTextCancle = null;
    target.imgSearch = null;
    target.searchET = null;
    target.tabTitleTL = null;
    target.sl_refresh = null;
    target.messageVP = null;
    target.tvUnReadCount = null;
    target.tvReadCount = null;
    target.llNoticeUnRead = null;
    target.llNoticeRead = null;
    target.llNoticeReadAll = null;
    target.llMessage = null;
    target.tvMessageTitle = null;
    target.tvMessageCount = null;
    target.llNotice = null;
    target.tvNoticeTitle = null;
    target.tvNoticeCount = null;

    // Removing the listeners matters because each anonymous listener captures the fragment, which
    // would otherwise stay reachable through these views.
    llNoticeUnReadView.setOnClickListener(null);
    llNoticeUnReadView = null;
    llNoticeReadView.setOnClickListener(null);
    llNoticeReadView = null;
    llNoticeReadAllView.setOnClickListener(null);
    llNoticeReadAllView = null;
    llMessageView.setOnClickListener(null);
    llMessageView = null;
    llNoticeView.setOnClickListener(null);
    llNoticeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
