package com.tencent.qcloud.tuikit.tuiconversation.ui.view

import android.view.View
import android.widget.TextView
import com.tencent.qcloud.tuikit.tuiconversation.R
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import app.redpoint.MessageSortState

class ConversationFilterEmptyHolder(itemView: View) : ConversationBaseHolder(itemView) {

    private val tvInfo: TextView

    init {
        tvInfo = rootView.findViewById(R.id.tv_tips)
        itemView.setOnClickListener(ConversationViewClickListener(0))
    }

    public override fun layoutViews(conversation: ConversationInfo?, position: Int) {
        conversation?.run {
            tvInfo.setText(this.emptyTipsRes)
        }
    }

    companion object {
        // Tapping the empty result switches the list back to sorting by time.
        @JvmStatic
        fun onSortByTimeClick(view: View) {
            MessageSortState.getSortType().value = MessageSortState.SortType.SORT_BY_TIME
        }
    }
}
