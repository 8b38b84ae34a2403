package com.dravevel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.entity.LeaderSignInCount;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ImgUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-in rows: head, name, department, and the sign-in time or 未签到. It shows the rows as they
 * are when it is made, since the screen refills its list off the main thread.
 */
public class LeaderSigninListAdapter extends ArrayAdapter<LeaderSignInCount> {
    private final int layoutRes;

    public LeaderSigninListAdapter(Context context, int layoutRes, List<LeaderSignInCount> counts) {
        super(context, layoutRes, new ArrayList<>(counts));
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(getContext(), layoutRes, null);
        LeaderSignInCount count = getItem(position);
        ImgUtils.showImageViewToCircle(getContext(), R.mipmap.user_signin_list_image_head_default_120, count.getHeadImg(),
                (ImageView) view.findViewById(R.id.headIV));
        ((TextView) view.findViewById(R.id.nameTV)).setText(count.getName());
        ((TextView) view.findViewById(R.id.departmentTV)).setText(count.getDepartment());
        ((TextView) view.findViewById(R.id.timeTV)).setText("1".equals(count.getStatus()) ? count.getSignTime() : "未签到");
        return view;
    }
}
