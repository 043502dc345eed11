/*
 * Handles a tap on a gift in the list. It reports the selection, pushes the gift to the view
 * model's current selection only while the fragment is resumed, and always stores it on the
 * fragment before refreshing the list.
 */
package app.gift

import androidx.lifecycle.Lifecycle
import app.trace.TraceLog
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.dialog.GiftAndEquipmentListFragment

/**
 * Implements Function2 so it can be passed wherever a (Gift, Int) -> Unit callback is expected;
 * position is not used.
 */
class GiftAdapterCallback(val fragment: GiftAndEquipmentListFragment) :
    Function2<Gift, Int, Unit> {
    override fun invoke(gift: Gift, position: Int) {
        TraceLog.begin(
            "giftAdapter_delegate\$lambda\$3\$lambda\$2",
            "com/talbetix/soulu/calvofen/dialog/GiftAndEquipmentListFragment"
        )
        fragment.viewModel.report("gift_select", gift.giftId?.toString())
        if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.viewModel.currentSelectGift.value = gift
        }
        fragment.selectedGift = gift
        // Runs after selectedGift is set so the refresh sees the new choice.
        fragment.updateList()
        TraceLog.end(
            "giftAdapter_delegate\$lambda\$3\$lambda\$2",
            "com/talbetix/soulu/calvofen/dialog/GiftAndEquipmentListFragment"
        )
    }
}
