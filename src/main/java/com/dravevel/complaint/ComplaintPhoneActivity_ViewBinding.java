/*
 * Binds the header title, the form inputs and the action views of ComplaintPhoneActivity into its
 * fields, and sends five clicks to onViewClick: the type, time and handler text views, the launch
 * button and the header back icon. Because a single method handles all of them, onViewClick tells
 * them apart by view id. The clickable views are stored so that unbind can detach their listeners
 * and release the activity.
 */
package com.dravevel.complaint;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;

public class ComplaintPhoneActivity_ViewBinding implements Unbinder {
    private ComplaintPhoneActivity target;
    private View view2131297591;
    private View view2131297590;
    private View view2131296680;
    private View view2131296871;
    private View view2131296709;

    public ComplaintPhoneActivity_ViewBinding(ComplaintPhoneActivity target) {
        // The decor view is the search root, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ComplaintPhoneActivity_ViewBinding(final ComplaintPhoneActivity target, View source) {
        this.target = target;
        View view;
        // The headerTitleTV id is written into the activity's headerTitle field; the field name,
        // not the id, must match the activity.
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitle'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", EditText.class);
        // The same text view both shows the chosen type and opens the type picker when tapped, so
        // it is bound as a field and as a click target.
        view = Utils.findRequiredView(source, R.id.tv_phone_type, "field 'complaintTypeView' and method 'onViewClick'");
        target.complaintTypeView = Utils.castView(view, R.id.tv_phone_type, "field 'complaintTypeView'", TextView.class);
        view2131297591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone_time, "field 'timeView' and method 'onViewClick'");
        target.timeView = Utils.castView(view, R.id.tv_phone_time, "field 'timeView'", TextView.class);
        view2131297590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.phoneView = Utils.findRequiredViewAsType(source, R.id.phone_view, "field 'phoneView'", EditText.class);
        target.complainPersonView = Utils.findRequiredViewAsType(source, R.id.complain_person_view, "field 'complainPersonView'", EditText.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.handler_view, "field 'handlerView' and method 'onViewClick'");
        target.handlerView = Utils.castView(view, R.id.handler_view, "field 'handlerView'", TextView.class);
        view2131296680 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // launched_view has no field; when it is tapped, the activity reads every form field in
        // postComplaint.
        view = Utils.findRequiredView(source, R.id.launched_view, "method 'onViewClick'");
        view2131296871 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // The back icon also goes to onViewClick, where no case matches its id and the default
        // branch finishes the activity.
        view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClick'");
        view2131296709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ComplaintPhoneActivity target = this.target;
        // A second unbind throws; target is nulled before the fields are cleared so the check
        // catches it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTitle = null;
        target.contentView = null;
        target.complaintTypeView = null;
        target.timeView = null;
        target.phoneView = null;
        target.complainPersonView = null;
        target.titleView = null;
        target.handlerView = null;

        // Each of the five stored views loses its listener before its reference is dropped, so
        // none of them keeps the activity reachable.
        view2131297591.setOnClickListener(null);
        view2131297591 = null;
        view2131297590.setOnClickListener(null);
        view2131297590 = null;
        view2131296680.setOnClickListener(null);
        view2131296680 = null;
        view2131296871.setOnClickListener(null);
        view2131296871 = null;
        view2131296709.setOnClickListener(null);
        view2131296709 = null;
    }
}
