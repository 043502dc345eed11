package com.tencent.qcloud.tuikit.tuiconversation.ui.view

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.qcloud.tuikit.tuiconversation.R
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.MsgBoxActivity
import app.redpoint.CoinStore
import util.ClickUtils
import java.util.Locale

class ConversationMsgBoxHolder(itemView: View) : ConversationBaseHolder(itemView) {

    private val unreadText: TextView

    init {
        unreadText = rootView.findViewById(R.id.conversation_unread)
        // A tap opens the message box.
        itemView.setOnClickListener { openMsgBox(itemView, it) }
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        ReportBuilder().eventName("social_msg_box_show").send()
    }

    public override fun layoutViews(conversation: ConversationInfo, position: Int) {
        val lastUpdate = (CoinStore.unreadLiveData.value?.sumUnRead ?: 0).toLong()
        if (lastUpdate > 0L) {
            unreadText.visibility = View.VISIBLE
            if (lastUpdate > 99) {
                val isRtl = 1 == ViewCompat.getLayoutDirection(itemView)
                unreadText.text = String.format(Locale.getDefault(), if (isRtl) "+%d" else "%d+", 99)
            } else {
                unreadText.text = String.format(Locale.getDefault(), "%d", lastUpdate)
            }
        } else {
            unreadText.visibility = View.GONE
        }
    }

    companion object {
        /** The shared click dispatcher's entry (kind 5); the same as [openMsgBox]. */
        @JvmStatic
        fun א(view: View, clickedView: View) = openMsgBox(view, clickedView)

        @JvmStatic
        fun openMsgBox(view: View, clickedView: View) {
            if (ClickUtils.isFastClick()) return
            MsgBoxActivity.startActivity(view.context)
        }
    }
}
