/*
 * Binds a CalvoFenEvent to a row with the sender's nickname and avatar, then plays the svgaView
 * animation. Every bind redraws the whole row, whatever the payloads. A tap forwards the held item
 * to the listener, and dispatchAddFinished does nothing.
 */
package com.talbetix.soulu.calvofen.fragment

import com.talbetix.soulu.calvofen.databinding.CalvoFenItemTopLordeNiaBinding
import app.gift.event.CalvoFenEvent
import image.loadUrl

class TopLordeNiaViewHolder(
    val binding: CalvoFenItemTopLordeNiaBinding,
    val eventListener: GiftAdapter.GiftEventListener,
    onItemClick: ((CalvoFenEvent) -> Unit)?,
    val itemCallback: ((CalvoFenEvent) -> Unit)?
) : GiftAdapter.ViewHolder(binding.root, onItemClick) {

    init {
        itemView.setOnClickListener {
            getItem()?.let { eventListener.onItemAction(it) }
        }
    }

    override fun bind(data: Any?, payloads: List<Any?>?) {
        bindItem(data as CalvoFenEvent, payloads)
    }

    override fun bindItem(user: CalvoFenEvent, payloads: List<Any?>?) {
        super.bindItem(user, payloads)
        // The item is stored here before getItem is read below.
        setItem(user)
        getItem()?.let {
            itemCallback?.invoke(it)
        }
        binding.titleView.text = getItem()?.from?.nickName
        binding.avatarView.loadUrl(getItem()?.from?.getLowQualityImg())

        binding.svgaView.playLoaded()
    }

    override fun dispatchAddFinished() {
    }
}
