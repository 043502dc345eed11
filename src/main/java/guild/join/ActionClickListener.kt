/*
 * Handles clicks for several unrelated screens by branching on an integer type code and casting
 * the stored host to the class that branch expects. The Fragment constructor takes the code from
 * the caller, while the ChatCallSession constructor always uses 2 so that clicks send chat text.
 * Codes 0 and 2 go to private helpers, 3 to 6 dismiss dialogs, 7 opens a settings sheet, and any
 * other value steps the music player to another track. If the code and the host's runtime class
 * disagree, the cast throws at click time rather than at construction.
 */
package guild.join

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import app.callbacks.GenderDismissListener
import app.callbacks.GenderShowListener
import app.friends.ui.FriendDialogClickListener
import app.tip.layout.ChatCallSession
import app.util.ExperimentEventHandler
import app.util.ResourceHelper
import app.util.TimeUtils2
import app.util.ToastHelper
import com.talbetix.func.gonghui.ui.join.MyAgencyFragment
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.rocket.RocketRulesDialogFragment
import com.talbetix.func.lantaren.ui.pk.PkResultDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.ValriLorSettingBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorFragment
import com.talbetix.func.lantaren.ui.room.fragment.MusicPlayerFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.dialog.CommonDialog
import kotlin.random.Random

class ActionClickListener : View.OnClickListener {

    /**
     * Chooses the branch in onClick and must match the class of host, since each branch casts host
     * without checking.
     */
    @JvmField
    val type: Int

    // The fragment or dialog this listener acts on; its class depends on type.
    @JvmField
    val host: View.OnCreateContextMenuListener

    constructor(fragment: Fragment, type: Int) {
        this.type = type
        this.host = fragment
    }

    /**
     * Fixes the code at 2, so every click on this listener goes to sendMessage with this session
     * as host.
     */
    constructor(dialog: ChatCallSession, context: Context) {
        this.type = 2
        this.host = dialog
    }

    override fun onClick(v: View?) {
        when (type) {
            0 -> showAlert()
            1 -> {
                val audioChatFragment = host as AudioChatFragment
                // Does nothing when TimeUtils2 reports the tap as too fast, so rapid repeat taps
                // are ignored.
                if (!TimeUtils2.isClickTooFast()) {
                    // A null state or null camera value counts as camera off, so the toast is
                    // shown instead of switching.
                    if (audioChatFragment.audioChatState?.isCameraOn?.value == true) {
                        audioChatFragment.trtcRoom.switchCamera()
                    } else {
                        ToastHelper.showStringResToast(R.string.Video_cam_switch_pop)
                    }
                }
            }
            2 -> sendMessage()
            3 -> (host as PartyPlayDialogFragment).dismissAllowingStateLoss()
            4 -> (host as RocketRulesDialogFragment).dismissAllowingStateLoss()
            5 -> (host as PkResultDialogFragment).dismissAllowingStateLoss()
            6 -> (host as ValriLorSettingBottomSheetDialogFragment).dismissAllowingStateLoss()
            7 -> (host as ValriLorFragment).showDialog(ValriLorSettingBottomSheetDialogFragment())
            else -> {
                val musicPlayerFragment = host as MusicPlayerFragment
                val viewModel = musicPlayerFragment.viewModel
                val list = viewModel.musicList.value
                if (list != null && list.isNotEmpty()) {
                    // Play mode 0 steps back one track with wrap-around: with 5 tracks and
                    // currentIndex 0, the index becomes -1, then (-1 + 5) % 5 = 4.
                    if (viewModel.playMode.value == 0) {
                        viewModel.currentIndex = viewModel.currentIndex - 1
                        viewModel.currentIndex = (viewModel.currentIndex + list.size) % list.size
                    } else {
                        // Shuffle: pick a track other than the current one when there is more than one
                        var nextIndex = Random.nextInt(list.size)
                        // With a single track the loop is skipped and index 0 is replayed;
                        // otherwise it redraws until the index differs from the current one.
                        while (list.size > 1 && nextIndex == viewModel.currentIndex) {
                            nextIndex = Random.nextInt(list.size)
                        }
                        viewModel.currentIndex = nextIndex
                    }
                    viewModel.startPlay()
                }
                // The report is sent even when the list is null or empty and nothing was played.
                ExperimentEventHandler.newReport("pre").refer(musicPlayerFragment.playerTag).send()
            }
        }
    }

    private fun showAlert() {
        val fragment = host as MyAgencyFragment
        val builder = CommonDialog.Builder(fragment.context)
        builder.setCancelable(true)
        // Uses an empty guild name in the message when the agency data has not loaded.
        builder.setMessage(ResourceHelper.getFormattedString(R.string.gonghui_leave_tips, fragment.contentView?.guildName ?: ""))
        builder.setButtonOrientation(1)
        // Confirm hands off to FriendDialogClickListener with code 2; cancel has no listener and
        // only closes the dialog.
        builder.setPositiveButton(ResourceHelper.getStr(R.string.confirm), FriendDialogClickListener(fragment, 2))
        builder.setNegativeButton(ResourceHelper.getStr(R.string.cancel), null)
        builder.setOnDismissListener(GenderDismissListener(1))
        builder.setOnShowListener(GenderShowListener(1))
        builder.show()
    }

    private fun sendMessage() {
        val dialog = host as ChatCallSession
        if (!TimeUtils2.isClickTooFast()) {
            val editText = dialog.binding.input
            val text = editText.text.toString()
            val mentionSpanList = editText.allMentionList
            // Whitespace-only text is not sent and the dialog stays open.
            if (!TextUtils.isEmpty(text.trim())) {
                dialog.listener?.onSend(text, mentionSpanList)
                dialog.inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
                editText.setText("")
                dialog.dismiss()
            }
            // Runs whether or not a message was sent, so blank input is cleared as well.
            editText.setText(null)
        }
    }
}
