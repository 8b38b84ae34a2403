/*
 * Shows contacts in one list, with a department header on the first row of each department.
 * setNewData sorts a copy of the list by department so that a department's rows sit next to each
 * other. convert then shows the header only where a row's department differs from the row above
 * it.
 */
package com.dravevel.slm.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.entity.SlmhContactBean;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ImgUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Contacts grouped by department: a row starting a department shows the department's name. */
public class ContactsGroupAdapter extends BaseQuickAdapter<SlmhContactBean, BaseViewHolder> {

    public ContactsGroupAdapter() {
        super(R.layout.item_contact, null);
    }

    /** Keeps the contacts in department order, so that each department stands together. */
    @Override
    public void setNewData(List<SlmhContactBean> data) {
        // A null list becomes an empty one, and sorting a copy leaves the caller's list in its own
        // order.
        List<SlmhContactBean> sorted = data == null ? new ArrayList<SlmhContactBean>() : new ArrayList<>(data);
        Collections.sort(sorted, new Comparator<SlmhContactBean>() {
            @Override
            public int compare(SlmhContactBean a, SlmhContactBean b) {
                // String.valueOf turns a null department into the text "null", so the comparison
                // never fails.
                return String.valueOf(a.getDepartment()).compareTo(String.valueOf(b.getDepartment()));
            }
        });
        super.setNewData(sorted);
    }

    @Override
    protected void convert(BaseViewHolder helper, SlmhContactBean item) {
        int position = helper.getAdapterPosition();
        String department = item.getDepartment() == null ? "" : item.getDepartment();
        // Row 0 always gets a header. A null department is shown as "" but is compared with the
        // previous row's raw value.
        boolean first = position <= 0 || !department.equals(mData.get(position - 1).getDepartment());
        helper.setText(R.id.groupTV, department).setText(R.id.nameTV, item.getName()).setText(R.id.phoneTV, item.getPhone());
        helper.getView(R.id.groupTV).setVisibility(first ? View.VISIBLE : View.GONE);
        // Shows the default head picture while loading and when the head image fails, cropped to a
        // circle.
        ImgUtils.showImageViewToCircle(mContext, R.mipmap.user_signin_list_image_head_default_120, item.getHeadImg(), helper.<ImageView>getView(R.id.headIV));
    }
}
