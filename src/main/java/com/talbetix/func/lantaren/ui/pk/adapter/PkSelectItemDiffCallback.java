/*
 * Tells DiffUtil how to compare PkSelectItem rows: by selectId for identity and by equals for
 * content. Both methods cast without checking, so the list must hold only PkSelectItem objects.
 */
package com.talbetix.func.lantaren.ui.pk.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.talbetix.func.lantaren.data.PkSelectItem;

import java.util.Objects;

public final class PkSelectItemDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        PkSelectItem oldPkSelectItem = (PkSelectItem) oldItem;
        PkSelectItem newPkSelectItem = (PkSelectItem) newItem;
        // Objects.equals counts two null ids as the same item.
        return Objects.equals(oldPkSelectItem.getSelectId(), newPkSelectItem.getSelectId());
    }

    @Override
    public final boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        PkSelectItem oldPkSelectItem = (PkSelectItem) oldItem;
        PkSelectItem newPkSelectItem = (PkSelectItem) newItem;
        // A false result makes the adapter rebind that row, so the match depends entirely on
        // PkSelectItem.equals.
        return Objects.equals(oldPkSelectItem, newPkSelectItem);
    }
}
