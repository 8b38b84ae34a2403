/*
 * Binds the detail screen of ComplaintOperatorDetailsActivity: type, title, content, complainant,
 * code, time, processing user, status switcher, image lists and counters are looked up under a
 * root view and written into the activity's fields. Seven views get click listeners, and every one
 * of them forwards the tapped view to the single onViewClicked method, so the activity tells them
 * apart by id. Each clickable view is stored in its own field here so unbind can detach its
 * listener. unbind then clears the target and nulls every field that the constructor set.
 */
package com.dravevel.complaint;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.smartscenicmanager.R;
import com.dravevel.view.imgselect.ImageSelectionView;
import com.dravevel.view.stateload.MultipleStatusView;

public class ComplaintOperatorDetailsActivity_ViewBinding implements Unbinder {
    private ComplaintOperatorDetailsActivity target;
    private View view2131296494;
    private View view2131296954;
    private View view2131297588;
    private View view2131296709;
    private View view2131297445;
    private View view2131297470;
    private View view2131297469;

    public ComplaintOperatorDetailsActivity_ViewBinding(ComplaintOperatorDetailsActivity target) {
        // The decor view is the search root, so this must run after the activity has set its
        // content view.
        this(target, target.getWindow().getDecorView());
    }

    public ComplaintOperatorDetailsActivity_ViewBinding(final ComplaintOperatorDetailsActivity target, View source) {
        this.target = target;
        View view;
        target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
        // findRequiredView throws if the id is not found under source; the description naming both
        // the field and the handler appears in that error.
        view = Utils.findRequiredView(source, R.id.compalint_detail_rv, "field 'mImgRv' and method 'onViewClicked'");
        target.mImgRv = Utils.castView(view, R.id.compalint_detail_rv, "field 'mImgRv'", RecyclerView.class);
        view2131296494 = view;
        // Every listener in this class passes the tapped view on, so adding a new clickable id
        // means adding a matching case in onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views bound only as fields get no listener; the type check makes a layout change to a
        // different widget class fail here instead of at first use.
        target.mStateView = Utils.findRequiredViewAsType(source, R.id.multipleStatusView, "field 'mStateView'", MultipleStatusView.class);
        target.mTopType = Utils.findRequiredViewAsType(source, R.id.tv_detail_type, "field 'mTopType'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTitle'", TextView.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
        target.mComplantUser = Utils.findRequiredViewAsType(source, R.id.tv_complantuser, "field 'mComplantUser'", TextView.class);
        target.mComplantUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_complaintuserphone, "field 'mComplantUserPhone'", TextView.class);
        target.mComplaintcode = Utils.findRequiredViewAsType(source, R.id.tv_complaintcode, "field 'mComplaintcode'", TextView.class);
        target.mComplainttime = Utils.findRequiredViewAsType(source, R.id.tv_complainttime, "field 'mComplainttime'", TextView.class);
        target.mCome = Utils.findRequiredViewAsType(source, R.id.tv_come, "field 'mCome'", TextView.class);
        // ll_phone is both a field and a click target, so the view is looked up once, cast for the
        // field and kept for unbinding.
        view = Utils.findRequiredView(source, R.id.ll_phone, "field 'll_phone' and method 'onViewClicked'");
        target.ll_phone = Utils.castView(view, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
        view2131296954 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_person_head = Utils.findRequiredViewAsType(source, R.id.ll_person_head, "field 'll_person_head'", LinearLayout.class);
        target.mTvProcessUser = Utils.findRequiredViewAsType(source, R.id.tv_process_username, "field 'mTvProcessUser'", TextView.class);
        target.tv_clz_type = Utils.findRequiredViewAsType(source, R.id.tv_clz_type, "field 'tv_clz_type'", TextView.class);
        target.mImgProcessHead = Utils.findRequiredViewAsType(source, R.id.compalint_detail_img_head, "field 'mImgProcessHead'", ImageView.class);
        // mVaBottomType is bound as a ViewAnimator, so the layout element with this id must be
        // that class or a subclass.
        target.mVaBottomType = Utils.findRequiredViewAsType(source, R.id.va_commit_type, "field 'mVaBottomType'", ViewAnimator.class);
        target.tv_bei_people = Utils.findRequiredViewAsType(source, R.id.tv_bei_people, "field 'tv_bei_people'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_phone_call, "field 'tv_phone_call' and method 'onViewClicked'");
        target.tv_phone_call = Utils.castView(view, R.id.tv_phone_call, "field 'tv_phone_call'", TextView.class);
        view2131297588 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // remaksImgselectedview must be an ImageSelectionView in the layout; any other class
        // throws during binding.
        target.remaksImgselectedview = Utils.findRequiredViewAsType(source, R.id.remaks_imgselectedview, "field 'remaksImgselectedview'", ImageSelectionView.class);
        target.mOperatorRv = Utils.findRequiredViewAsType(source, R.id.operator_result_rv, "field 'mOperatorRv'", RecyclerView.class);
        target.ll_clz_num = Utils.findRequiredViewAsType(source, R.id.ll_clz_num, "field 'll_clz_num'", LinearLayout.class);
        target.tv_clz_num = Utils.findRequiredViewAsType(source, R.id.tv_clz_num, "field 'tv_clz_num'", TextView.class);
        // The last four click targets, the back icon, commit and the two dfk buttons, have no
        // field on the activity; only this class holds them, for unbinding.
        view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
        view2131296709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Commit, like every other click here, goes to onViewClicked, so its action depends on how
        // that method handles this id.
        view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
        view2131297445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dfk_no, "method 'onViewClicked'");
        view2131297470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dfk_have, "method 'onViewClicked'");
        view2131297469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ComplaintOperatorDetailsActivity target = this.target;
        // Calling unbind a second time throws; target is nulled first so the check catches it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here; a field added there but left out
        // of this list stays referenced after unbinding.
        target.headerTitleTV = null;
        target.mImgRv = null;
        target.mStateView = null;
        target.mTopType = null;
        target.mTitle = null;
        target.mContent = null;
        target.mComplantUser = null;
        target.mComplantUserPhone = null;
        target.mComplaintcode = null;
        target.mComplainttime = null;
        target.mCome = null;
        target.ll_phone = null;
        target.ll_person_head = null;
        target.mTvProcessUser = null;
        target.tv_clz_type = null;
        target.mImgProcessHead = null;
        target.mVaBottomType = null;
        target.tv_bei_people = null;
        target.tv_phone_call = null;
        target.remaksImgselectedview = null;
        target.mOperatorRv = null;
        target.ll_clz_num = null;
        target.tv_clz_num = null;

        // One stored view per listener set in the constructor, seven in all; each listener is
        // removed before its reference is dropped.
        view2131296494.setOnClickListener(null);
        view2131296494 = null;
        view2131296954.setOnClickListener(null);
        view2131296954 = null;
        view2131297588.setOnClickListener(null);
        view2131297588 = null;
        view2131296709.setOnClickListener(null);
        view2131296709 = null;
        view2131297445.setOnClickListener(null);
        view2131297445 = null;
        view2131297470.setOnClickListener(null);
        view2131297470 = null;
        view2131297469.setOnClickListener(null);
        view2131297469 = null;
    }
}
