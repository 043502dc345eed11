/*
 * Sends one gift through the view model. Comboable owned gifts pass two guards first: a
 * rapid-click check, then a comparison of the requested count with the quantity held. Every other
 * gift is sent at once.
 */
package app.gift;

import app.util.TimeUtils2;

import com.talbetix.soulu.calvofen.api.GiftTabList;
import com.talbetix.soulu.calvofen.api.SendGift;
import com.talbetix.soulu.calvofen.data.Gift;
import com.talbetix.soulu.calvofen.data.GiftAndEquipment;
import com.talbetix.soulu.calvofen.dialog.GiftDialogViewModel;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.trace.TraceLog;

public final class SendGiftAction implements Function0 {
    public final Gift gift;
    public final SendGift sendGift;
    public final GiftDialogViewModel viewModel;

    public SendGiftAction(Gift gift, SendGift sendGift, GiftDialogViewModel giftDialogViewModel) {
        this.gift = gift;
        this.sendGift = sendGift;
        this.viewModel = giftDialogViewModel;
    }

    @Override
    public final Object invoke() {
        HashMap<String, List<GiftTabList>> hashMap = GiftDialogViewModel.cachedGiftTabs;
        TraceLog.beginTrace("sendGift$lambda$16", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel");
        Gift gift = this.gift;
        int type = gift.getType();
        SendGift sendGift = this.sendGift;
        GiftDialogViewModel giftDialogViewModel = this.viewModel;
        GiftAndEquipment giftAndEquipment;
        Integer type2;
        // The guarded path needs all of these: gift type 0, a non-null equipment record whose type
        // is 0, quantity above 0, and canCombo() true. A null record or record type leads to the
        // direct send.
        if (type == 0 && (giftAndEquipment = gift.getGiftAndEquipment()) != null
                && (type2 = giftAndEquipment.getType()) != null && type2.intValue() == 0 && gift.getQuantity() > 0
                && gift.canCombo()) {
            // comboable gift: ignore rapid repeats and check the owned quantity first
            if (!TimeUtils2.isClickTooFastWithin(200L)) {
                // This point is reached only when isClickTooFastWithin(200L) is false. Otherwise
                // the call ends with nothing sent and no toast.
                Integer giftNum = sendGift.getGiftNum();
                // A null giftNum counts as 0. Example: giftNum 5 with quantity 3 shows the bag
                // error toast, while giftNum 3 with quantity 3 sends the gift.
                if ((giftNum != null ? giftNum.intValue() : 0) <= gift.getQuantity()) {
                    giftDialogViewModel.sendGift(sendGift, gift);
                } else {
                    giftDialogViewModel.showBagErrToast(true);
                }
            }
        } else {
            giftDialogViewModel.sendGift(sendGift, gift);
        }
        Unit unit = Unit.INSTANCE;
        TraceLog.endTrace("sendGift$lambda$16", "com/talbetix/soulu/calvofen/dialog/GiftDialogViewModel");
        return unit;
    }
}
