/*
 * Holds one tip row in the voice edit list; the constructor inflates the tip layout against the
 * parent without attaching it, since RecyclerView attaches item views itself, and the binding is
 * looked up from itemView only on first use.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talbetix.soulu.common.data.CustomChatVoice
import com.tencent.qcloud.tuikit.tuichat.databinding.ItemCustomChatVoiceEditTipBinding

class CustomChatVoiceEditTipViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    ItemCustomChatVoiceEditTipBinding.inflate(
        LayoutInflater.from(parent.context),
        parent, false
    ).root
) {

    private val binding by lazy { ItemCustomChatVoiceEditTipBinding.bind(itemView) }

    fun bind(voice: CustomChatVoice?) {

    }
}
