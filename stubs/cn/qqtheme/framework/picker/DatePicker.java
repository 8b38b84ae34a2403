package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.DatePickerDialog;
import java.util.Calendar;
import java.util.Locale;

/**
 * Stand-in for AndroidPicker's DatePicker (not served by any registry): Android's date dialog
 * within the given range, answering with zero-padded year, month (1-based) and day.
 */
public class DatePicker {
    public static final int YEAR_MONTH_DAY = 0;

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private final Calendar selected = Calendar.getInstance();
    private OnYearMonthDayPickListener listener;

    /**
     * mode is ignored here, so the dialog always asks for year, month and day, whereas
     * AndroidPicker's mode can leave out the day or the year.
     */
    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
        start.set(2000, 0, 1);
    }

    /**
     * Empty here, as is setWidth; in AndroidPicker they place and size the popup.
     */
    public void setGravity(int gravity) {
    }

    public void setWidth(int width) {
    }

    public int getScreenWidthPixels() {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    public void setRangeStart(int year, int month, int day) {
        start.set(year, month - 1, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        end.set(year, month - 1, day);
    }

    public void setSelectedItem(int year, int month, int day) {
        selected.set(year, month - 1, day);
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                listener.onDatePicked(String.valueOf(year), String.format(Locale.CHINA, "%02d", month + 1),
                        String.format(Locale.CHINA, "%02d", dayOfMonth));
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(start.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
        dialog.show();
    }
}
