/*
 * Creates a GiftLuckyListFragment for one tab from the room or group id, user id, gift type, last
 * gift id and lucky flag, all read when invoked. Its Bundle uses the same keys as the plain gift
 * list factory. The difference is that the gift id comes from getLastGiftId() and is sent to every
 * tab.
 */
package app.gift;

import android.os.Bundle;

import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel;
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment;
import com.talbetix.soulu.calvofen.dialog.GiftLuckyListFragment;

import kotlin.jvm.functions.Function0;

import app.trace.TraceLog;

public final class GiftLuckyListFactory implements Function0<androidx.fragment.app.Fragment> {
    public final int currentTab;
    public final GiftListDialogFragment fragment;
    public final int tabIndex;
    public final int targetTab;
    public final GiftDialogViewModel viewModel;

    public GiftLuckyListFactory(GiftDialogViewModel viewModel, GiftListDialogFragment fragment, int tabIndex, int currentTab, int targetTab) {
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.tabIndex = tabIndex;
        this.currentTab = currentTab;
        this.targetTab = targetTab;
    }

    @Override
    public final androidx.fragment.app.Fragment invoke() {
        TraceLog.beginTrace("addListFragment$lambda$92", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
        GiftDialogViewModel giftDialogViewModel = this.viewModel;
        String roomIdOrGroupId = giftDialogViewModel.getRoomIdOrGroupId();
        GiftListDialogFragment giftListDialogFragment = this.fragment;
        String userId = giftListDialogFragment.getUserId();
        int giftType = giftDialogViewModel.getGiftType();
        // No -1 substitution happens here, so a tab other than targetTab still receives this id.
        long lastGiftId = giftListDialogFragment.getLastGiftId();
        boolean selectLuckyGift = giftListDialogFragment.getSelectLuckyGift();
        // Example: currentTab 1 and targetTab 0 turn a true lucky flag into false. Equal values
        // keep the fragment's flag.
        if (this.currentTab != this.targetTab) {
            selectLuckyGift = false;
        }
        TraceLog.beginTrace("newInstance", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment$Companion");
        GiftLuckyListFragment giftLuckyListFragment = new GiftLuckyListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_ROOM_ID", roomIdOrGroupId);
        bundle.putString("ARG_USER_ID", userId);
        bundle.putInt("ARG_TAB_INDEX", this.tabIndex);
        bundle.putInt("ARG_GIFT_TYPE", giftType);
        bundle.putBoolean("selectLuckyGift", selectLuckyGift);
        // The key is selectGiftId, although the value is the last gift id.
        bundle.putLong("selectGiftId", lastGiftId);
        giftLuckyListFragment.setArguments(bundle);
        TraceLog.endTrace("newInstance", "com/talbetix/soulu/calvofen/dialog/GiftLuckyListFragment$Companion");
        TraceLog.endTrace("addListFragment$lambda$92", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
        return giftLuckyListFragment;
    }
}
