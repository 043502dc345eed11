/*
 * On click, builds a RecordSelectCallback from the row's adapter, record and position. It passes
 * that callback with the row binding to FormatSetSupplier.setClickAction. The callback forwards
 * the record and position to the adapter's buy click handler.
 */
package app.wallet.ui;

import android.view.View;

import app.util.FormatSetSupplier;

import com.talbetix.wallet.adapter.CoinSellersAdapter;
import com.talbetix.wallet.databinding.CoinSellersItemUserBinding;
import com.talbetix.wallet.fragment.coinseller.Record;

public final class CoinSellerUserClickListener implements View.OnClickListener {
    public final CoinSellersItemUserBinding binding;
    public final CoinSellersAdapter adapter;
    public final Record record;
    public final int position;

    @Override
    public final void onClick(View view) {

        // A new callback is created on every click and holds the record and position captured when
        // this listener was built.
        RecordSelectCallback selectCallback = new RecordSelectCallback(adapter, record, position);
        FormatSetSupplier.setClickAction(binding, selectCallback);
    }

    public CoinSellerUserClickListener(CoinSellersItemUserBinding coinSellersItemUserBinding, CoinSellersAdapter coinSellersAdapter, Record record, int position) {
        this.binding = coinSellersItemUserBinding;
        this.adapter = coinSellersAdapter;
        this.record = record;
        this.position = position;
    }
}
