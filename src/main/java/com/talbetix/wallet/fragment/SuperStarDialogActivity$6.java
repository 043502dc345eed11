package com.talbetix.wallet.fragment;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ca.u5d0_2;
import da.u5db_2;
import u5f2.u5d2_2;

/**
 * Gives the view model lazy the activity's store, so the view model survives configuration
 * changes.
 */
public final class SuperStarDialogActivity$6 extends u5db_2 implements u5d0_2 {
    public final ComponentActivity activity;

    public SuperStarDialogActivity$6(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // Read on each call, after the activity is created, not when this object is built.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        u5d2_2.ח(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
