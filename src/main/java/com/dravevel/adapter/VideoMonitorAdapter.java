/*
 * Binds VideoMonitor items into RecyclerView cells that show each camera's name and picture. The
 * picture is loaded through ImgUtils with a default picture resource. A tap is reported to an
 * optional listener with the cell's current adapter position. The list is held by reference, not
 * copied.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.entity.VideoMonitor;
import com.dravevel.smartscenicmanager.R;
import com.dravevel.util.ImgUtils;

import java.util.List;

/** The camera grid: picture and name of each camera. */
public class VideoMonitorAdapter extends RecyclerView.Adapter<VideoMonitorAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final int layoutRes;
    private final List<VideoMonitor> monitors;
    private OnItemClickListener mItemClickListener;

    public VideoMonitorAdapter(Context context, int layoutRes, List<VideoMonitor> monitors) {
        this.context = context;
        this.layoutRes = layoutRes;
        // The caller's list is kept rather than copied, so the caller must notify the adapter
        // after changing it.
        this.monitors = monitors;
    }

    /**
     * The listener can be set or replaced at any time, because each click reads the field when it
     * happens.
     */
    public void setmItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        VideoMonitor monitor = monitors.get(position);
        holder.descTV.setText(monitor.getName());
        // The default picture resource is passed to ImgUtils alongside the camera's image address.
        ImgUtils.showImageView(context, R.mipmap.monitor_image_list_def, monitor.getImage(), holder.monitorIV);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The position is read when the click happens, not when the cell was bound, so
                    // it stays correct after items move.
                    mItemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return monitors.size();
    }

    /**
     * Looks up the name and picture views once per inflated cell so that binds can reuse them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView descTV;
        final ImageView monitorIV;

        ViewHolder(View itemView) {
            super(itemView);
            descTV = itemView.findViewById(R.id.descTV);
            monitorIV = itemView.findViewById(R.id.monitorIV);
        }
    }
}
