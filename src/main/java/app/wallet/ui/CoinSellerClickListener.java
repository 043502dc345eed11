/*
 * On click, wraps the row's adapter, position and record in a GiftFragmentSupplier of kind 0. It
 * hands that supplier, together with the row binding, to FormatSetSupplier.setClickAction. Kind 0
 * makes the supplier call the adapter's price-image click callback with this record and position.
 */
package app.wallet.ui;

import android.view.View;

import app.util.FormatSetSupplier;

import com.talbetix.wallet.adapter.CoinSellersAdapter;
import com.talbetix.wallet.databinding.CoinSellersItemUserBinding;
import com.talbetix.wallet.fragment.coinseller.Record;

public final class CoinSellerClickListener implements View.OnClickListener {
    public final CoinSellersItemUserBinding binding;
    public final CoinSellersAdapter adapter;
    public final Record record;
    public final int position;

    @Override
    public final void onClick(View view) {

        // The supplier's constructor takes its arguments as receiver, index, kind, payload. So the
        // adapter comes first and the 0 third selects the price-click branch.
        GiftFragmentSupplier selectCallback = new GiftFragmentSupplier(adapter, position, 0, record);
        FormatSetSupplier.setClickAction(binding, selectCallback);
    }

    public CoinSellerClickListener(CoinSellersItemUserBinding coinSellersItemUserBinding, CoinSellersAdapter coinSellersAdapter, Record record, int position) {
        this.binding = coinSellersItemUserBinding;
        this.adapter = coinSellersAdapter;
        this.record = record;
        this.position = position;
    }
}
