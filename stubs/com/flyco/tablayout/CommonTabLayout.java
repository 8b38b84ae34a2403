package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * Stand-in for FlycoTabLayout's CommonTabLayout (not served on the support library): a row of
 * text tabs that shows one of the fragments handed to setTabData, with a dot per tab.
 */
public class CommonTabLayout extends LinearLayout {
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentActivity activity;
    private int containerViewId;
    private int currentTab = -1;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabs, FragmentActivity activity, int containerViewId, ArrayList<Fragment> fragments) {
        this.activity = activity;
        this.containerViewId = containerViewId;
        this.fragments = fragments;
        removeAllViews();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(tabs.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentTab(position);
                }
            });
            // Only the title is shown here; the selected and unselected icons each entity gives,
            // which FlycoTabLayout draws, go unused.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            transaction.add(containerViewId, fragments.get(i)).hide(fragments.get(i));
        }
        transaction.commitNow();
        currentTab = -1;
        setCurrentTab(0);
    }

    public void setCurrentTab(int position) {
        if (position == currentTab || position >= fragments.size()) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == position ? Color.rgb(33, 120, 230) : Color.DKGRAY);
            if (i == position) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commitAllowingStateLoss();
        currentTab = position;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * The dot here is " ●" appended to the tab's text, which hideMsg strips again; FlycoTabLayout
     * shows a separate dot view and leaves the title unchanged.
     */
    public void showDot(int position) {
        TextView tab = (TextView) getChildAt(position);
        if (tab != null && !tab.getText().toString().endsWith(" ●")) {
            tab.append(" ●");
        }
    }

    public void hideMsg(int position) {
        TextView tab = (TextView) getChildAt(position);
        String text = tab == null ? "" : tab.getText().toString();
        if (text.endsWith(" ●")) {
            tab.setText(text.substring(0, text.length() - 2));
        }
    }
}
