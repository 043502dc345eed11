/*
 * Reports a tap on a guild search result, with 0 as the item id when no guild task is cached. It
 * then asks the manager to join that guild and, only on success, toasts and closes the dialog.
 */
package galdavex

import android.widget.Toast
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.GuildSearchResult
import com.talbetix.soulu.common.dialog.newanchor.NewAnchorGuildDialogFragment
import com.talbetix.soulu.common.report.ReportBuilder

internal suspend fun joinGuildClick(
    result: GuildSearchResult,
    fragment: NewAnchorGuildDialogFragment
) {
    ReportBuilder()
        .eventName("task_popup_click")
        .actionParam(result.guildId.toString())
        .itemId(NewGaldaVexManager.getGuildTaskId().toString())
        .extra("new_anchor_joined")
        .extra1("Join")
        .send()

    // A failure leaves the dialog open, because the manager has already toasted the server message
    // or logged the exception.
    val success = NewGaldaVexManager.joinGuild(result.guildId)
    if (success) {
        Toast.makeText(
            fragment.requireContext(),
            R.string.new_anchor_guide_submitted_waiting_reply,
            Toast.LENGTH_SHORT
        ).show()
        fragment.dismissAllowingStateLoss()
    }
}
