/*
 * Dispatches a two-argument click callback by kind: kind 0 handles a coin-seller record tap, kind
 * 1 forwards a boolean result and a string to a match view model, and every other kind runs a
 * program removal for a list item. The target and both arguments are untyped and cast per kind, so
 * a caller that pairs a kind with the wrong target or argument types gets a ClassCastException.
 */
package app.wallet.ui3

import app.util.ImageLoader
import app.lantaren.listeners.ProgramRemoveAction
import app.wallet.chat.SellerChatLauncher
import com.talbetix.func.match.match.viewmodel.FemaleMatchViewModel
import com.talbetix.func.lantaren.data.ProgramItem
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.wallet.fragment.coinseller.CoinSellerFragment
import com.talbetix.wallet.fragment.coinseller.Record

class BuyClickListener(
    private val target: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as CoinSellerFragment
                val record = first as Record
                val pos = second as Int
                val vm = fragment.viewModel
                // The chat opens only when the record carries a user id, but the click is reported
                // below either way.
                if (record.userId != null) {
                    val userId = record.userId
                    val nickName = record.nickName
                    val channel = vm.payChannel
                    val channelId = channel?.payChannelCode
                    // A null or zero amount is passed to the chat as null; for example, 500
                    // becomes "500" and 0 becomes null.
                    val amount = vm.selectedAmount
                    SellerChatLauncher.launch(
                        userId,
                        nickName,
                        channelId,
                        if (amount != null && amount != 0) amount.toString() else null,
                    )
                }
                vm.reportClick("recharge_merchantlist_single_click", record, pos, "2")
            }
            1 -> {
                val vm = target as FemaleMatchViewModel
                val success = first as Boolean
                val result = second as String?
                if (success) {
                    // A false success leaves the text unchanged, and postValue lets this callback
                    // run off the main thread.
                    vm.textLiveData.postValue(result)
                }
            }
            else -> {
                // Reached for every kind other than 0 and 1, including negative values.
                val fragment = target as ProgramListDialogFragment
                val item = first as ProgramItem
                val pos = second as Int
                // Ignores repeated clicks within one second
                ImageLoader.throttle(fragment, 1000L) { ProgramRemoveAction(pos, item, fragment).invoke() }
            }
        }
    }
}
