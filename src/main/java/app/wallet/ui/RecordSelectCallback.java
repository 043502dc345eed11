/*
 * Calls the adapter's buy click handler with the stored record and position, then returns Unit.
 * The handler is fetched from the adapter at invoke time rather than at construction, so whatever
 * getOnBuyClick returns at that moment is used.
 */
package app.wallet.ui;

import app.wallet.ui3.BuyClickListener;

import com.talbetix.wallet.adapter.CoinSellersAdapter;
import com.talbetix.wallet.fragment.coinseller.Record;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecordSelectCallback implements Function0 {
    public final CoinSellersAdapter adapter;
    public final Record record;
    public final int position;

    @Override
    public final Object invoke() {
        BuyClickListener buyClickListener = this.adapter.getOnBuyClick();
        // The int position is auto-boxed, e.g. 4 becomes Integer 4, for the two-argument callback.
        Integer boxedPosition = this.position;
        buyClickListener.invoke(this.record, boxedPosition);
        return Unit.INSTANCE;
    }

    public RecordSelectCallback(CoinSellersAdapter coinSellersAdapter, Record record, int position) {
        this.adapter = coinSellersAdapter;
        this.record = record;
        this.position = position;
    }
}
