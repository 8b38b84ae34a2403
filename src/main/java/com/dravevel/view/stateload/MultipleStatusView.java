/*
 * Switches between the children inflated into it and one centred status text that covers the whole
 * area: showing a status hides every other child, and showContent hides only the text. The text
 * view joins in onFinishInflate, after the inflated children, so it is the last child and is drawn
 * over them. The show methods rely on it already being a child.
 */
package com.dravevel.view.stateload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Shows its content, or a loading, empty or error text in its place. */
public class MultipleStatusView extends FrameLayout {
    private final TextView statusView;

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        statusView = new TextView(context);
        statusView.setGravity(Gravity.CENTER);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The status text starts hidden, so the inflated content shows until one of the show
        // methods is called.
        statusView.setVisibility(GONE);
    }

    public void showLoading() {
        showStatus("加载中...");
    }

    public void showEmpty() {
        showStatus("暂无数据");
    }

    public void showError() {
        showStatus("加载失败");
    }

    public void showContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == statusView ? GONE : VISIBLE);
        }
    }

    private void showStatus(String text) {
        statusView.setText(text);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == statusView ? VISIBLE : GONE);
        }
    }
}
