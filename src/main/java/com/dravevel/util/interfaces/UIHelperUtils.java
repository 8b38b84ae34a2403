/*
 * Hides the soft keyboard for a view and shows a time picker.
 */
package com.dravevel.util.interfaces;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.view.TimePickerView;

public class UIHelperUtils {

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so the view must be attached to a window for this to take
        // effect.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void show(Context context, TimePickerView pickerView) {
        pickerView.show();
    }
}
