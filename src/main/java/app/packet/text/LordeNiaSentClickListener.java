/*
 * Handles a tap on one coin button. The fragment and both indices are fixed when the listener is
 * built. Each click writes selectedIndex into the fragment, then passes coinIndex to the view
 * model's setFCoins.
 */
package app.packet.text;

import android.view.View;

import app.trace.TraceLog;

import com.talbetix.soulu.common.packet.LordeNiaSentFragment;

public final class LordeNiaSentClickListener implements View.OnClickListener {
    /**
     * The two indices are stored separately, so the value given to setFCoins need not equal the
     * one given to setSelectedIndex.
     */
    public final int coinIndex;
    public final LordeNiaSentFragment fragment;
    public final int selectedIndex;

    public LordeNiaSentClickListener(LordeNiaSentFragment lordeNiaSentFragment, int selectedIndex, int coinIndex) {
        this.fragment = lordeNiaSentFragment;
        this.selectedIndex = selectedIndex;
        this.coinIndex = coinIndex;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TraceLog.beginTrace("createCoinButton$lambda$25$lambda$24", "com/talbetix/soulu/common/packet/LordeNiaSentFragment");
        LordeNiaSentFragment lordeNiaSentFragment = this.fragment;
        // Set before selectCoin, so selectedIndex is already current while the selection is
        // handled.
        lordeNiaSentFragment.setSelectedIndex(this.selectedIndex);
        lordeNiaSentFragment.getViewModel().setFCoins(this.coinIndex);
        TraceLog.endTrace("createCoinButton$lambda$25$lambda$24", "com/talbetix/soulu/common/packet/LordeNiaSentFragment");
    }
}
