package com.talbetix.func.lantaren.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 火箭记录条目的 ViewBinding 类（item_rocket_record.xml）。
 */
public final class ItemRocketRecordBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull public final TextView firstText;
    @NonNull public final TextView secondText;
    @NonNull public final RecyclerView recordList;

    /**
     * The constructor takes the RecyclerView before both texts, unlike the field order. There is
     * no bind(), so callers build it directly.
     */
    public ItemRocketRecordBinding(
            @NonNull LinearLayout rootView,
            @NonNull RecyclerView recordList,
            @NonNull TextView firstText,
            @NonNull TextView secondText) {
        this.rootLayout = rootView;
        this.recordList = recordList;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
