/*
 * Turns a producer of a ViewModelStoreOwner into a producer of that owner's ViewModelStore. Each
 * invoke asks the wrapped producer again instead of caching the store.
 */
package com.talbetix.wallet.tt;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // The cast fails with ClassCastException unless the produced object is a
        // ViewModelStoreOwner; with a FragmentProvider it is the fragment itself.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        // Fails fast with an exception naming the expression if the owner hands back a null store.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
