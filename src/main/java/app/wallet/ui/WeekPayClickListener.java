/*
 * Handles a week-pay header click by throttling on the view holder with 500 ms and running a
 * GameListCallbackAction built from the adapter and response.
 */
package app.wallet.ui;

import app.game.ui.GameListCallbackAction;
import app.util.ImageLoaderKt;

import android.view.View;

import com.talbetix.wallet.adapter.WeekPayHeaderAdapter;
import com.talbetix.wallet.api.CoinListResponse;

public final class WeekPayClickListener implements View.OnClickListener {
    public final WeekPayHeaderAdapter.ViewHolder holder;

    public final WeekPayHeaderAdapter adapter;

    public final CoinListResponse response;

    public WeekPayClickListener(WeekPayHeaderAdapter.ViewHolder viewHolder, WeekPayHeaderAdapter weekPayHeaderAdapter, CoinListResponse coinListResponse) {
        this.holder = viewHolder;
        this.adapter = weekPayHeaderAdapter;
        this.response = coinListResponse;
    }

    @Override
    public final void onClick(View view) {
        // A new action of kind 1 is built on each click, carrying the adapter and the response
        // given to the constructor.
        GameListCallbackAction action = new GameListCallbackAction(1, adapter, response);
        ImageLoaderKt.throttle(holder, 500L, action);
    }
}
