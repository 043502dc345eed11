/*
 * Routes one observed value to a screen callback chosen by kind. The target is cast to that
 * screen's type and obj to the payload it expects. A kind paired with the wrong target or payload
 * fails with ClassCastException at the first cast. Kinds 0 through 7 are matched explicitly, and
 * any other number falls through to the music player's progress update.
 */
package app.ui.callback

import android.content.ComponentCallbacks
import com.talbetix.func.backpack.list.BackpackListFragment
import com.talbetix.func.gonghui.ui.GuildMainFragment
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.match.service.CallResponseService
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.EditSeatTagDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.MusicPlayerFragment
import com.talbetix.func.lantaren.widget.BannerWidgetBig
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.calvofen.wish.WishListSelectGiftFragmentBottomSheet
import app.event4.TextEvent
import app.trace.TraceLog
import app.util.ToastHelper

// One observer class shared by several screens; kind selects which screen's callback runs.
class UiEventDispatcher(val target: ComponentCallbacks, val kind: Int) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                val banner = target as BannerWidgetBig
                val event = obj as TextEvent
                // The banner reloads only for a TextEvent whose text is exactly "popular", and
                // only when its position is non-null.
                if (event.text == "popular") {
                    val pendingId = banner.position
                    if (pendingId != null) {
                        banner.viewModel.requestData(pendingId)
                    }
                }
            }
            1 -> {
                val sheet = target as WishListSelectGiftFragmentBottomSheet
                val gifts = obj as List<Gift>
                TraceLog.begin("initView\$lambda\$11", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
                // The add button is enabled while at least one gift is selected; an empty list
                // disables it.
                sheet.getBinding().addButton.isEnabled = gifts.any { it.isSelected }
                TraceLog.begin("getGiftAdapter", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
                // The adapter lookup is traced inside the handler's own begin and end pair.
                val adapter = sheet.giftAdapter.value
                TraceLog.end("getGiftAdapter", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
                adapter.submitList(gifts)
                TraceLog.end("initView\$lambda\$11", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
            }
            // The fragment reloads its list, ignoring obj.
            2 -> (target as BackpackListFragment).viewModel.loadData()
            3 -> {
                val fragment = target as GuildMainFragment
                // A null level leaves the title unchanged. An unmatched level such as "4" sets the
                // title text to null.
                val level = obj as String?
                if (level != null) {
                    fragment.binding.titleText.text = when (level) {
                        "1" -> fragment.getString(R.string.efficient_text_1)
                        "2" -> fragment.getString(R.string.efficient_text_2)
                        "3" -> fragment.getString(R.string.efficient_text_3)
                        else -> null
                    }
                }
            }
            // Kinds 4 and 5 ignore obj: one refreshes the call state, the other stops the service.
            4 -> (target as AudioChatFragment).updateCallState()
            5 -> (target as CallResponseService).stopSelf()
            6 -> {
                val fragment = target as PartyPlayDialogFragment
                val count = obj as Int
                val model = fragment.viewModel
                // Counts below 1 are raised to 1, so 0 or -3 posts 1. postValue can be called off
                // the main thread.
                model.quantity.postValue(if (count >= 1) count else 1)
                // Null is posted to quantityRefresh after the new quantity.
                model.quantityRefresh.postValue(null)
            }
            7 -> {
                val fragment = target as EditSeatTagDialogFragment
                // Only a body equal to true dismisses the dialog. A null entity, or a false or
                // non-Boolean body, shows the message, which is null when the entity is null.
                val entity = obj as ResponseEntity<*>?
                if (entity?.body == true) {
                    fragment.dismiss()
                } else {
                    ToastHelper.show(entity?.message)
                }
            }
            else -> {
                val fragment = target as MusicPlayerFragment
                val pair = obj as Pair<*, *>
                val binding = fragment.binding
                val formatter = fragment.formatter
                val builder = fragment.formatBuilder
                // Skip progress updates while the user is dragging the time bar.
                if (!binding.timeBar.scrubbing) {
                    // Position and duration may be any Number because each goes through toLong, so
                    // 1500.7 becomes 1500.
                    val position = pair.first as Number
                    fragment.binding.timeBar.setPosition(position.toLong())
                    val duration = pair.second as Number
                    fragment.binding.timeBar.setDuration(duration.toLong())
                    // A negative position shows "--:--". Duration follows the same rule, so zero
                    // still gets a formatted time.
                    fragment.binding.titleText.text = if (position.toLong() < 0L) "--:--"
                        else MusicPlayerFragment.formatTime(builder, formatter, position.toLong())
                    fragment.binding.durationText.text = if (duration.toLong() >= 0L)
                        MusicPlayerFragment.formatTime(builder, formatter, duration.toLong()) else "--:--"
                }
            }
        }
    }
}
