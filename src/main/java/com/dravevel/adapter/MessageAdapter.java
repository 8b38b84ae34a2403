/*
 * Shows Message items in an ArrayAdapter, reusing a recycled row view when one is given and
 * inflating the caller's layout otherwise. A click on a row tells an optional listener that row's
 * position.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dravevel.entity.Message;
import com.dravevel.smartscenicmanager.R;

import java.util.List;

/** Message rows: title, time and content; an unread row shows its dot. */
public class MessageAdapter extends ArrayAdapter<Message> {

    public interface OnDetailClicked {
        void onClick(int position);
    }

    private final int layoutRes;
    private OnDetailClicked onDetailClicked;

    public MessageAdapter(Context context, int layoutRes, List<Message> messages) {
        // ArrayAdapter keeps this list itself, so changes made through the adapter also change the
        // caller's list.
        super(context, layoutRes, messages);
        this.layoutRes = layoutRes;
    }

    public void setOnDetailClicked(OnDetailClicked onDetailClicked) {
        this.onDetailClicked = onDetailClicked;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only a missing one is inflated.
        View view = convertView != null ? convertView : View.inflate(getContext(), layoutRes, null);
        Message message = getItem(position);
        ((TextView) view.findViewById(R.id.titleTV)).setText(message.getTitle());
        ((TextView) view.findViewById(R.id.timeTV)).setText(message.getDataTime());
        ((TextView) view.findViewById(R.id.contentTV)).setText(message.getContent());
        // The red dot is hidden for read messages and shown for unread ones. Both cases are set,
        // so a reused row never keeps a stale dot.
        view.findViewById(R.id.redTV).setVisibility(message.isRead() ? View.GONE : View.VISIBLE);
        // The click listener is set again on every bind so that a reused view reports its current
        // row. The listener is looked up at click time, so one set later still receives clicks.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDetailClicked != null) {
                    onDetailClicked.onClick(position);
                }
            }
        });
        return view;
    }
}
