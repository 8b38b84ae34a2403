/*
 * Binds Menu items into RecyclerView cells inflated from a layout the caller chooses. Each cell
 * shows a name, an optional icon and a count that is visible only when the adapter's type is 1. A
 * tap is reported through an optional listener as the item's current position. The list is kept as
 * given rather than copied, so changes to it need the usual notify calls to appear.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.entity.Menu;
import com.dravevel.smartscenicmanager.R;

import java.util.List;

/** A grid of menu cells: icon, name and, for type 1, the item's count. */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<Menu> menus;
    private final int layoutRes;
    /**
     * Type 1 shows the count view; any other value hides it.
     */
    private final int type;
    private OnItemClickListener itemClickListener;

    public MenuAdapter(Context context, List<Menu> menus, int layoutRes, int type) {
        this.context = context;
        this.menus = menus;
        this.layoutRes = layoutRes;
        this.type = type;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cell is inflated against parent so its layout params resolve, but it is not
        // attached; RecyclerView attaches it itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Menu menu = menus.get(position);
        holder.nameTV.setText(menu.getName());
        // A resource of 0 means no icon, and the image view is left as it is.
        if (menu.getImageResource() != 0) {
            holder.iconIV.setImageResource(menu.getImageResource());
        }
        holder.countTV.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // The count text is set even when the view is hidden, so switching the view's visibility
        // alone would show a current number.
        holder.countTV.setText(String.valueOf(menu.getMessageCount()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // getAdapterPosition is read when the click happens, so the index follows any
                    // inserts or removals made after binding.
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    /**
     * Looks up the three views once per inflated cell, so each later bind reuses them without
     * searching again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconIV;
        final TextView nameTV;
        final TextView countTV;

        ViewHolder(View itemView) {
            super(itemView);
            iconIV = itemView.findViewById(R.id.iconIV);
            nameTV = itemView.findViewById(R.id.nameTV);
            countTV = itemView.findViewById(R.id.countTV);
        }
    }
}
