/*
 * Bare RecyclerView holder carrying an optional TextView and MsgEntity, both null until a caller
 * assigns them.
 */
package com.talbetix.func.lantaren.ui.room.viewholder

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.talbetix.soulu.common.data.custommsg.MsgEntity

class MsgTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var textView: TextView? = null
    var entity: MsgEntity? = null
}
