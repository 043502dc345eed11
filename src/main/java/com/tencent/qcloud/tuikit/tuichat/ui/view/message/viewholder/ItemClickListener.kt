/*
 * One class routes clicks from several unrelated screens, and the integer type picks both the
 * branch and how obj and data are cast. Types 0 and 1 hand off to static message-holder methods, 2
 * fills a note editor with a string, 3 reports a click and saves a bio, and 4 fires a send
 * callback. Any other value calls obj as a function that takes a PartyWishItem. Callers must pair
 * each type with the obj and data shapes its branch expects, because a mismatch throws a
 * ClassCastException only when the view is clicked.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import app.relation.invite.RelationSentItemModel
import app.trace.TraceLog
import com.talbetix.soulu.common.data.MessageInfo
import com.talbetix.soulu.common.data.PartyWishItem
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.user.UserHelper
import com.talbetix.soulu.login.act.BioEditActivity
import com.talbetix.soulu.login.databinding.ActivitySignEdit2Binding
import com.talbetix.soulu.message.LittleNoteActivity
import com.talbetix.soulu.user.ui.relation.RelationInviteSentAdapter

class ItemClickListener(
    @JvmField val type: Int,
    @JvmField val obj: Any?,
    @JvmField val data: Any?
) : View.OnClickListener {

    /**
     * v may be null; only types 0 and 1 pass it on, and the other branches ignore it.
     */
    override fun onClick(v: View?) {
        when(type) {
            0 -> MessageContentHolder.onMessageClick(
                obj as MessageContentHolder?,
                data as MessageInfo?, v
            )
            1 -> MessageTextHolder.onTextClicked(data as MessageInfo?, obj as MessageTextHolder?, v)
            2 -> {
                TraceLog.beginTrace(
                    "initNoteLay\$lambda\$11\$lambda\$10\$lambda\$9",
                    "com/talbetix/soulu/message/LittleNoteActivity"
                )
                (obj as LittleNoteActivity).binding.editText.setText(data as String?)
                TraceLog.endTrace(
                    "initNoteLay\$lambda\$11\$lambda\$10\$lambda\$9",
                    "com/talbetix/soulu/message/LittleNoteActivity"
                )
            }
            3 -> {
                TraceLog.beginTrace(
                    "onCreate\$lambda\$10\$lambda\$8",
                    "com/talbetix/soulu/login/act/BioEditActivity"
                )
                // The report is sent before the save. The saved text is read from userSign when
                // the click happens, not when the listener was built.
                ReportBuilder().eventName("next_step_click").refer((obj as BioEditActivity).getPageName()).extra3(UserHelper.getLoginWay()).send()
                (obj as BioEditActivity).viewModel.save((data as ActivitySignEdit2Binding).userSign.text)
                TraceLog.endTrace(
                    "onCreate\$lambda\$10\$lambda\$8",
                    "com/talbetix/soulu/login/act/BioEditActivity"
                )
            }
            // The item is passed to onSendClick together with the fixed argument 2.
            4 -> {
                TraceLog.beginTrace(
                    "bind\$lambda\$1",
                    "com/talbetix/soulu/user/ui/relation/RelationInviteSentAdapter\$RecommendVH"
                )
                (obj as RelationInviteSentAdapter.RecommendVH).onSendClick.invoke(data as RelationSentItemModel, 2)
                TraceLog.endTrace(
                    "bind\$lambda\$1",
                    "com/talbetix/soulu/user/ui/relation/RelationInviteSentAdapter\$RecommendVH"
                )
            }
            else -> (obj as (PartyWishItem) -> Unit).invoke(data as PartyWishItem)
        }
    }
}
