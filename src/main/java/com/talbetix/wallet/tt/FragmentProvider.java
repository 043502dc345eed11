/*
 * Wraps a fragment in a no-argument function whose invoke returns that same fragment, so it can
 * serve as the owner producer for ViewModelStoreProvider.
 */
package com.talbetix.wallet.tt;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
