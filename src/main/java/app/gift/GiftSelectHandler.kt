/*
 * Reacts to a gift picked in GiftListFragment. It passes the gift to the view model's click and
 * roomResource calls, records it as selectedGift and redraws the list. The position argument is
 * not read.
 */
package app.gift

import androidx.lifecycle.Lifecycle
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.dialog.GiftListFragment

class GiftSelectHandler(
	private val fragment: GiftListFragment
) : Function2<Gift, Int, Unit> {
	override fun invoke(gift: Gift, position: Int) {
		val vm = fragment.viewModel
		vm.onSelectGiftClick(gift)
		fragment.viewModel.roomResource("gift_select", gift.giftId)
		// currentSelectGift changes only while the fragment is resumed, but selectedGift below is
		// set in any state.
		if (fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
			fragment.viewModel.currentSelectGift.value = gift
		}
		fragment.selectedGift = gift
		fragment.updateList()
	}
}
