/*
 * Supplies the hosting activity's ViewModelStore when called; SuperStarDialogActivity hands it to
 * ViewModelLazy, so SuperStarViewModel lives in, and is reused from, that activity's store.
 */
package com.talbetix.wallet.fragment;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class SuperStarDialogActivity$6 extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public SuperStarDialogActivity$6(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        // Read at call time rather than in the constructor, because the store is only usable once
        // the activity is set up.
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
