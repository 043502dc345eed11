/*
 * Creates a GiftListFragment for one tab, reading room or group id, user id and gift type when
 * invoked. The dialog's selected gift and lucky flag are carried over only when currentTab equals
 * targetTab. Other tabs start without that selection. Every value goes into the new fragment's
 * arguments Bundle.
 */
package app.gift;

import android.os.Bundle;

import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel;
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment;
import com.talbetix.soulu.calvofen.dialog.GiftListFragment;

import kotlin.jvm.functions.Function0;

import app.trace.TraceLog;

public final class GiftListFactory implements Function0<androidx.fragment.app.Fragment> {
    /**
     * currentTab and targetTab are only compared with each other. Equal values mean this tab
     * inherits the dialog's selection.
     */
    public final int currentTab;
    public final GiftListDialogFragment fragment;
    public final int tabIndex;
    public final int targetTab;
    public final GiftDialogViewModel viewModel;

    public GiftListFactory(GiftDialogViewModel viewModel, GiftListDialogFragment fragment, int tabIndex, int currentTab, int targetTab) {
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.tabIndex = tabIndex;
        this.currentTab = currentTab;
        this.targetTab = targetTab;
    }

    @Override
    public final androidx.fragment.app.Fragment invoke() {
        TraceLog.beginTrace("addListFragment$lambda$93", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
        GiftDialogViewModel giftDialogViewModel = this.viewModel;
        String roomIdOrGroupId = giftDialogViewModel.getRoomIdOrGroupId();
        GiftListDialogFragment giftListDialogFragment = this.fragment;
        String userId = giftListDialogFragment.getUserId();
        int giftType = giftDialogViewModel.getGiftType();
        // Example: currentTab 2 and targetTab 2 give getSelectGiftId(), while currentTab 0 and
        // targetTab 2 give -1 instead.
        long selectGiftId = this.currentTab == this.targetTab ? giftListDialogFragment.getSelectGiftId() : -1L;
        boolean selectLuckyGift = giftListDialogFragment.getSelectLuckyGift();
        // The same rule applies to the lucky flag: it is kept for the matching tab and forced to
        // false otherwise.
        if (this.currentTab != this.targetTab) {
            selectLuckyGift = false;
        }
        TraceLog.beginTrace("newInstance", "com/talbetix/soulu/calvofen/dialog/GiftListFragment$Companion");
        GiftListFragment giftListFragment = new GiftListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_ROOM_ID", roomIdOrGroupId);
        bundle.putString("ARG_USER_ID", userId);
        // tabIndex is stored separately from the two compared values and need not equal either of
        // them.
        bundle.putInt("ARG_TAB_INDEX", this.tabIndex);
        bundle.putInt("ARG_GIFT_TYPE", giftType);
        bundle.putBoolean("selectLuckyGift", selectLuckyGift);
        bundle.putLong("selectGiftId", selectGiftId);
        giftListFragment.setArguments(bundle);
        TraceLog.endTrace("newInstance", "com/talbetix/soulu/calvofen/dialog/GiftListFragment$Companion");
        TraceLog.endTrace("addListFragment$lambda$93", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
        return giftListFragment;
    }
}
