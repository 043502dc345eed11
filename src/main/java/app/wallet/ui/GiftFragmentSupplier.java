/*
 * A Function0 serving two uses, chosen by kind. For kind 0, receiver is a CoinSellersAdapter and
 * payload a Record; invoke passes them, with index, to the adapter's price image click handler and
 * returns Unit. For any other kind, receiver is a GiftDialogViewModel and payload a
 * GiftListDialogFragment. In that case invoke builds and returns a new
 * GiftAndEquipmentListFragment, whose arguments carry the room or group id, the selected gift id,
 * index as the tab index, and the gift type. Every call in the default branch creates a new
 * fragment.
 */
package app.wallet.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.talbetix.soulu.calvofen.dialog.GiftAndEquipmentListFragment;
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel;
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment;
import com.talbetix.wallet.adapter.CoinSellersAdapter;
import com.talbetix.wallet.fragment.coinseller.Record;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.trace.TraceLog;

public final class GiftFragmentSupplier implements Function0 {
    // 0: price click on a coin seller record; otherwise: builds a gift list page.
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind. A mismatched type throws
     * ClassCastException in invoke.
     */
    public final Object receiver;
    public final Object payload;
    /**
     * For kind 0 this is the record's position; otherwise it becomes the tab index argument.
     */
    public final int index;

    @Override
    public final Object invoke() {
        int currentKind = kind;
        int currentIndex = index;
        Object currentPayload = payload;
        Object currentReceiver = receiver;
        switch (currentKind) {
            case 0:
                CoinSellersAdapter coinSellersAdapter = (CoinSellersAdapter) currentReceiver;
                Record record = (Record) currentPayload;
                // currentIndex is auto-boxed to Integer for the two-argument callback.
                coinSellersAdapter.getOnPriceImageClick().invoke(record, currentIndex);
                return Unit.INSTANCE;
            default:
                GiftDialogViewModel giftDialogViewModel = (GiftDialogViewModel) currentReceiver;
                GiftListDialogFragment giftListDialogFragment = (GiftListDialogFragment) currentPayload;
                TraceLog.beginTrace("onViewCreated$lambda$88$lambda$75$lambda$71", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                // The room or group id, gift type and selected gift id are read at invoke time, so
                // they reflect the view model and dialog as they are then.
                String roomIdOrGroupId = giftDialogViewModel.getRoomIdOrGroupId();
                int giftType = giftDialogViewModel.getGiftType();
                long selectGiftId = giftListDialogFragment.getSelectGiftId();
                TraceLog.beginTrace("newInstance", "com/talbetix/soulu/calvofen/dialog/GiftAndEquipmentListFragment$Companion");

                Fragment newFragment = new GiftAndEquipmentListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("ARG_ROOM_ID", roomIdOrGroupId);
                bundle.putLong("selectGiftId", selectGiftId);
                // For example, index 2 stores 2 under ARG_TAB_INDEX.
                bundle.putInt("ARG_TAB_INDEX", currentIndex);
                bundle.putInt("ARG_GIFT_TYPE", giftType);
                newFragment.setArguments(bundle);
                TraceLog.endTrace("newInstance", "com/talbetix/soulu/calvofen/dialog/GiftAndEquipmentListFragment$Companion");
                // The inner newInstance section closes before the outer one, keeping the trace
                // sections nested.
                TraceLog.endTrace("onViewCreated$lambda$88$lambda$75$lambda$71", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment");
                return newFragment;
        }
    }

    /**
     * Parameter order is receiver, index, kind, payload, which differs from the field declaration
     * order.
     */
    public GiftFragmentSupplier(Object receiver, int index, int kind, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
        this.index = index;
    }
}
