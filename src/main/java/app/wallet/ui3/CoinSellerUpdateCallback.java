/*
 * Amount callback for the coin seller screen. It stores the chosen amount in the view model and,
 * unless told to skip, refreshes adapter item 0 with that amount as the change payload.
 */
package app.wallet.ui3;

import com.talbetix.wallet.adapter.CoinSellersAdapter;
import com.talbetix.wallet.fragment.coinseller.CoinSellerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoinSellerUpdateCallback implements Function2 {
    public final CoinSellerFragment fragment;

    public CoinSellerUpdateCallback(CoinSellerFragment coinSellerFragment) {
        this.fragment = coinSellerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer value = (Integer) obj;
        // A null second argument throws on unboxing, so callers must always pass a Boolean.
        boolean skipNotify = (Boolean) obj2;
        CoinSellerFragment fragment = this.fragment;
        fragment.getViewModel().setSelectedAmount(value);
        if (!skipNotify) {
            // Passing the amount as payload lets the adapter update item 0 partially instead of
            // rebinding it fully.
            fragment.getAdapter().notifyItemChanged(0, value);
        }
        return Unit.INSTANCE;
    }
}
