/*
 * Implements two one-argument callbacks for the user link screen, chosen by caseIndex. Index 0
 * takes a nullable count and either hides the admin label or shows a localized prefix, a colon and
 * a space, followed by the count in a highlight colour. Any other index takes a vote event and
 * reloads the fragment's data adapter. Both return Unit, and the argument must match the type its
 * index expects or the cast fails.
 */
package app.vellemex

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import app.trace.TraceLog
import com.talbetix.soulu.R
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import app.event5.VoteEvent

class SwitchingFunction1(
    @JvmField val fragment: UserLinkFragment,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? = when (caseIndex) {
        0 -> {
            val it: Int? = obj as Int?
            TraceLog.beginTrace("onViewCreated\$lambda\$24", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
            // A count of 0, or a count that is null, hides the label; the else branch only sees a
            // non-null count.
            if (it == null || it == 0) {
                fragment.binding.tvAdmin.visibility = View.GONE
            } else {
                fragment.binding.tvAdmin.visibility = View.VISIBLE
                val sb = SpannableStringBuilder().apply {
                    append(fragment.getString(R.string.user_guest_num))
                    append(":")
                    append(" ")
                    val interestInfoColor = ForegroundColorSpan(Color.parseColor("#FFE500"))
                    // start is taken after the prefix so that the colour covers only the digits;
                    // with a six-character prefix and count 12, the span runs from 8 to 10.
                    val start = length
                    append(it!!.toString())
                    // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the
                    // colour, but text appended after the count does not.
                    setSpan(interestInfoColor, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                fragment.binding.tvAdmin.text = SpannedString(sb)
            }
            TraceLog.endTrace("onViewCreated\$lambda\$24", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
            Unit
        }
        else -> {
            // Nothing in the event is read; its arrival alone triggers the refresh.
            val obj: VoteEvent = obj as VoteEvent
            TraceLog.beginTrace("onViewCreated\$lambda\$16", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
            fragment.dataAdapter.refresh()
            TraceLog.endTrace("onViewCreated\$lambda\$16", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
            Unit
        }
    }


}
