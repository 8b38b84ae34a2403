/*
 * Builds a white drop-down list of department names under an anchor view. Tapping a row closes the
 * popup and hands the matching department to the listener. The names are built in the same order
 * as departments, so a row's position indexes straight back into departments. The popup is
 * returned so that the caller can dismiss it.
 */
package com.dravevel.view.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dravevel.entity.SignDepartment;

import java.util.ArrayList;
import java.util.List;

/** Pops a list of departments (or statuses) under the anchor; a choice is handed to the listener. */
public class PopupChooseDepartment {

    public interface OnPopListener {
        void setType(SignDepartment department);
    }

    public static PopupWindow bindEvent(Activity activity, View anchor, final List<SignDepartment> departments, final OnPopListener listener) {
        List<String> names = new ArrayList<>();
        for (SignDepartment department : departments) {
            names.add(department.getName());
        }
        ListView listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        // The popup is full width, as tall as its rows, and focusable, so it takes focus and a
        // touch outside it closes it.
        final PopupWindow popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes before the listener runs; listener must not be null.
                popupWindow.dismiss();
                listener.setType(departments.get(position));
            }
        });
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }
}
