package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Stand-in for Android-PickerView (not served by any registry): the time picker's answer. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
