package androidx.core.app

import app.util.UiUtils
import com.talbetix.func.lantaren.databinding.FragmentTorreVikToFriendItemBinding
import com.talbetix.func.lantaren.ui.room.fragment.RoomMsgFragment

/**
 * Runs one of the app's posted actions on [target], chosen by [kind]
 * (16: a pay-share row keeps its name text from overlapping the age label; 18: the room's message
 * list shows its messages again).
 */
class u5d0_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            18 -> {
                // A pending refresh of the room's message list: its messages are shown again.
                val fragment = target as RoomMsgFragment
                fragment.lantaRenViewModel.messageListLiveData.value?.let { fragment.submitMessages(it) }
            }
            16 -> {
                val binding = target as FragmentTorreVikToFriendItemBinding
                val textView = binding.lightNameText
                // The space left for the name is the row's width minus the age label and 8dp; a
                // wider name is clamped to it, and nothing changes before the row is measured.
                val newWidth = binding.flName.measuredWidth - binding.ageBinding.tvAge.measuredWidth -
                    UiUtils.dp2Pix(binding.flName.context, 8)
                if (newWidth > 0 && textView.measuredWidth > newWidth) {
                    val layoutParams = textView.layoutParams
                    layoutParams.width = newWidth
                    textView.layoutParams = layoutParams
                }
            }
        }
    }
}
