/*
 * Looks up the views of ComplaintManagementActivity under a root view, stores them in the
 * activity's fields, and wires two click handlers: the phone-complaint text calls
 * clickPhoneComplaint and the header back icon calls back. The clickable views are kept in fields
 * so that unbind can later detach their listeners and drop every reference to the activity.
 */
package com.dravevel.complaint;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;
import com.flyco.tablayout.CommonTabLayout;

public class ComplaintManagementActivity_ViewBinding implements Unbinder {
    private ComplaintManagementActivity target;
    private View view2131297446;
    private View view2131296709;

    public ComplaintManagementActivity_ViewBinding(ComplaintManagementActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ComplaintManagementActivity_ViewBinding(final ComplaintManagementActivity target, View source) {
        this.target = target;
        View view;
        // findRequiredViewAsType throws when the id is absent under source or the view is not of
        // the given class; the quoted description is used in that error message.
        target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
        target.mTab = Utils.findRequiredViewAsType(source, R.id.comtab, "field 'mTab'", CommonTabLayout.class);
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_complaint_add_phone, "field 'phoneComplaint' and method 'clickPhoneComplaint'");
        target.phoneComplaint = Utils.castView(view, R.id.tv_complaint_add_phone, "field 'phoneComplaint'", TextView.class);
        view2131297446 = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not start
        // clickPhoneComplaint twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickPhoneComplaint();
            }
        });
        view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'back'");
        view2131296709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ComplaintManagementActivity target = this.target;
        // A second unbind fails fast here; target is cleared before anything else so any later
        // call sees null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTitleTV = null;
        target.mTab = null;
        target.mFlContent = null;
        target.phoneComplaint = null;

        // Listeners are removed from the stored views so those views stop holding the activity
        // after unbinding.
        view2131297446.setOnClickListener(null);
        view2131297446 = null;
        view2131296709.setOnClickListener(null);
        view2131296709 = null;
    }
}
