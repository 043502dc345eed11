/*
 * Lets DiffUtil match SettingItem rows by setting id, where two null ids also match. A matched row
 * counts as unchanged only when the whole items are equal, compared null-safely through
 * Objects.equals.
 */
package com.talbetix.func.lantaren.ui.room.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.model2.SettingItem;

public final class SettingDiffCallback extends DiffUtil.ItemCallback<SettingItem> {

    @Override
    public boolean areItemsTheSame(@NonNull SettingItem oldItem, @NonNull SettingItem newItem) {
        return Objects.equals(oldItem.getSettingId(), newItem.getSettingId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull SettingItem oldItem, @NonNull SettingItem newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
