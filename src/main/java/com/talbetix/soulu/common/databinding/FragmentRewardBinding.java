package com.talbetix.soulu.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.trace.TraceLog;

/**
 * Binding for a FrameLayout root that nests three ItemFirstRechargeItemBinding instances alongside
 * a divider, a title and a LinearLayout container.
 */
public final class FragmentRewardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    /**
     * These fields are child bindings rather than views. Each one carries the views of its own
     * included item.
     */
    @NonNull
    public final ItemFirstRechargeItemBinding firstItem;
    @NonNull
    public final ItemFirstRechargeItemBinding secondItem;
    @NonNull
    public final ItemFirstRechargeItemBinding thirdItem;
    @NonNull
    public final LinearLayout itemContainer;

    /**
     * The three item bindings are interchangeable by type, so the argument order alone maps them
     * to firstItem, secondItem and thirdItem.
     */
    public FragmentRewardBinding(@NonNull FrameLayout rootView, @NonNull View divider, @NonNull TextView titleText, @NonNull ItemFirstRechargeItemBinding firstItem, @NonNull ItemFirstRechargeItemBinding secondItem, @NonNull ItemFirstRechargeItemBinding thirdItem, @NonNull LinearLayout itemContainer) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleText = titleText;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.itemContainer = itemContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Each call opens two nested "getRoot" spans and closes both before returning rootView.
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRewardBinding");
        TraceLog.beginTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRewardBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRewardBinding");
        TraceLog.endTrace("getRoot", "com/talbetix/soulu/common/databinding/FragmentRewardBinding");
        return this.rootView;
    }
}
