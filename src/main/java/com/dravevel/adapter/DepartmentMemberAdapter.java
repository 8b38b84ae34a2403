package com.dravevel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dravevel.entity.DepMemberList;
import com.dravevel.entity.Member;
import com.dravevel.smartscenicmanager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per duty group: the group's name, then a line per member. It shows the groups as they
 * are when it is made, since the screen refills its list off the main thread.
 */
public class DepartmentMemberAdapter extends ArrayAdapter<DepMemberList> {
    private final int layoutRes;

    public DepartmentMemberAdapter(Context context, int layoutRes, List<DepMemberList> groups) {
        super(context, layoutRes, new ArrayList<>(groups));
        this.layoutRes = layoutRes;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : View.inflate(getContext(), layoutRes, null);
        DepMemberList group = getItem(position);
        ((TextView) view.findViewById(R.id.groupTV)).setText(group.getGroupName());
        StringBuilder members = new StringBuilder();
        for (Member member : group.getMembers()) {
            if (members.length() > 0) {
                members.append('\n');
            }
            members.append(member.getName()).append("  ").append(member.getPhone() == null ? "" : member.getPhone())
                    .append("  ").append(member.getDutyTime() == null ? "" : member.getDutyTime());
        }
        ((TextView) view.findViewById(R.id.membersTV)).setText(members);
        return view;
    }
}
