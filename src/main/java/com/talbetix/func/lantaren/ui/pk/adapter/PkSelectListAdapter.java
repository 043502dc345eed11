/*
 * Shows a list of PK choices, each row a title and a selected or unselected icon. ListAdapter
 * diffs each submitted list with PkSelectItemDiffCallback and binds only the changed rows. On
 * bind, the item is stored on its holder and the row is styled from isSelected(). Each holder gets
 * one MultiActionClickListener, built from the holder and the fragment.
 */
package com.talbetix.func.lantaren.ui.pk.adapter;

import android.graphics.Color;
import android.support.v4.media.u5d2;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.lazyinit.MultiActionClickListener;

import com.talbetix.func.lantaren.data.PkSelectItem;
import com.talbetix.func.lantaren.ui.pk.CreatePkListFragment;
import com.talbetix.soulu.R;

public class PkSelectListAdapter extends ListAdapter {

    public final CreatePkListFragment fragment;

    public PkSelectListAdapter(CreatePkListFragment fragment) {
        super(new PkSelectItemDiffCallback());
        this.fragment = fragment;
    }


    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = u5d2.ה(parent, R.layout.layout_room_setting_select_item, parent, false);
        // The fragment is handed to every holder for its click listener.
        return new SelectViewHolder(itemView, fragment);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every submitted item is a PkSelectItem.
        PkSelectItem pkSelectItem = (PkSelectItem) getItem(position);
        SelectViewHolder selectViewHolder = (SelectViewHolder) holder;
        ImageView iconView = selectViewHolder.selectIcon;
        // Storing the item on the holder lets code that holds the holder, such as its one click
        // listener, read whichever item the recycled row shows now.
        selectViewHolder.selectItem = pkSelectItem;
        TextView titleView = selectViewHolder.titleView;
        titleView.setText(pkSelectItem.getSelectName());
        // Both branches set the text color and the icon, so a recycled holder never keeps the
        // previous row's style.
        if (pkSelectItem.isSelected()) {
            titleView.setTextColor(Color.parseColor("#BA36FE"));
            iconView.setImageResource(R.drawable.ic_sel);
        } else {
            titleView.setTextColor(Color.parseColor("#333333"));
            iconView.setImageResource(R.drawable.ic_unsel);
        }
    }

    public interface OnItemSelectListener {
        void onItemSelected(PkSelectItem item);
    }

    /**
     * Caches the row's title and icon views and carries the currently bound item.
     */
    public static final class SelectViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final ImageView selectIcon;
        public PkSelectItem selectItem;

        public SelectViewHolder(@NonNull View itemView, CreatePkListFragment fragment) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            selectIcon = itemView.findViewById(R.id.iv_sel);
            // The listener is attached once, when the holder is created, not on each bind.
            itemView.setOnClickListener(new MultiActionClickListener(3, this, fragment));
        }
    }
}
