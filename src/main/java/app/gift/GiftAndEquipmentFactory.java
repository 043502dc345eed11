/*
 * Builds a GiftAndEquipmentListFragment for one tab each time it is invoked. It reads the room or
 * group id and gift type from the view model, and the selected gift id from the dialog fragment,
 * at that moment rather than at construction. All four values go into the new fragment's arguments
 * Bundle, which Android restores when the fragment is recreated.
 */
package app.gift;

import android.os.Bundle;

import com.talbetix.soulu.calvofen.dialog.GiftAndEquipmentListFragment;
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel;
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment;

import kotlin.jvm.functions.Function0;

import app.trace.TraceLog;

public final class GiftAndEquipmentFactory implements Function0<androidx.fragment.app.Fragment> {
    public final GiftListDialogFragment fragment;
    /**
     * Fixed for this factory and written as ARG_TAB_INDEX.
     */
    public final int tabIndex;
    public final GiftDialogViewModel viewModel;

    public GiftAndEquipmentFactory(GiftDialogViewModel viewModel, GiftListDialogFragment fragment, int tabIndex) {
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.tabIndex = tabIndex;
    }

    @Override
    public final androidx.fragment.app.Fragment invoke() {
        TraceLog.beginTrace("onViewCreated$lambda$88$lambda$59$lambda$56", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
        GiftDialogViewModel giftDialogViewModel = this.viewModel;
        String roomIdOrGroupId = giftDialogViewModel.getRoomIdOrGroupId();
        int giftType = giftDialogViewModel.getGiftType();
        GiftListDialogFragment giftListDialogFragment = this.fragment;
        // This id is passed through unchanged for any tab, unlike the gift list factory, which
        // sends -1 to tabs other than its target.
        long selectGiftId = giftListDialogFragment.getSelectGiftId();
        TraceLog.beginTrace("newInstance", "com/talbetix/soulu/calvofen/dialog/GiftAndEquipmentListFragment$Companion");
        GiftAndEquipmentListFragment giftAndEquipmentListFragment = new GiftAndEquipmentListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_ROOM_ID", roomIdOrGroupId);
        bundle.putLong("selectGiftId", selectGiftId);
        bundle.putInt("ARG_TAB_INDEX", this.tabIndex);
        bundle.putInt("ARG_GIFT_TYPE", giftType);
        // The arguments are set before the instance is returned, so they are in place before any
        // caller can attach it.
        giftAndEquipmentListFragment.setArguments(bundle);
        TraceLog.endTrace("newInstance", "com/talbetix/soulu/calvofen/dialog/GiftAndEquipmentListFragment$Companion");
        TraceLog.endTrace("onViewCreated$lambda$88$lambda$59$lambda$56", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
        return giftAndEquipmentListFragment;
    }
}
