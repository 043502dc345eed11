/*
 * Tells DiffUtil how to compare StringTriple rows: two rows are the same item when their first
 * strings are equal (null matches null), and a row is unchanged only when StringTriple.equals
 * holds.
 */
package com.talbetix.func.lantaren.ui.room.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import model.StringTriple;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<StringTriple> {

    @Override
    public boolean areItemsTheSame(@NonNull StringTriple oldItem, @NonNull StringTriple newItem) {
        return TextUtils.equals(oldItem.first, newItem.first);
    }

    @Override
    public boolean areContentsTheSame(@NonNull StringTriple oldItem, @NonNull StringTriple newItem) {
        return oldItem.equals(newItem);
    }
}
