/*
 * Wraps a DatePicker that starts on today's date. Each time the user changes the day, the chosen
 * day goes to the registered listener as epoch milliseconds. The picker's callback reads the
 * listener field on every change, so the listener can be set or replaced at any time, and changes
 * made while it is null are dropped. At construction the field is still null, so nothing is
 * reported while the picker is being set up.
 */
package com.dravevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import java.util.Calendar;

/** A date picker that tells its listener the chosen day. */
public class PickTimeView extends FrameLayout {

    public interface onSelectedChangeListener {
        void onSelected(PickTimeView sender, long date);
    }

    private final DatePicker datePicker;
    private onSelectedChangeListener listener;

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        datePicker = new DatePicker(context);
        addView(datePicker);
        Calendar today = Calendar.getInstance();
        datePicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        if (listener != null) {
                            // getInstance starts from the current moment and set() replaces only
                            // the year, month and day, so the reported milliseconds keep the
                            // present clock time. monthOfYear is 0-based, which matches Calendar's
                            // own months.
                            Calendar day = Calendar.getInstance();
                            day.set(year, monthOfYear, dayOfMonth);
                            listener.onSelected(PickTimeView.this, day.getTimeInMillis());
                        }
                    }
                });
    }

    /** 1 picks a day; the picker shows no time of day. */
    public void setViewType(int type) {
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener listener) {
        this.listener = listener;
    }
}
