/*
 * Renders a super-match gift event row. bind casts the item and hands it to bindItem. bindItem
 * runs the base binding and then, only for a full bind with no payloads, fills the sender, title,
 * multiplier and top effect from the item's superMatchMsg. dispatchAddFinished makes the
 * multiplier text visible; bindItem sets that text but never changes its visibility. Each method
 * is bracketed by TraceLog begin and end calls.
 */
package com.talbetix.soulu.calvofen.fragment

import android.view.View
import androidx.lifecycle.u5d0_2
import app.BaseApplication
import app.gift.event.CalvoFenEvent
import app.trace.TraceLog
import app.ui.click.ClickActionListener
import app.image.ImageLoader
import util.ImageLoader as ResImageLoader
import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemSuperMatchBinding

/**
 * Binds one super-match gift event row; the item is always cast to CalvoFenEvent, so binding any
 * other type throws.
 */
class SuperMatchViewHolder(binding: CalvoFenItemSuperMatchBinding, eventListener: GiftAdapter.GiftEventListener, itemClick: ((CalvoFenEvent) -> Unit)?, bindCallback: ((CalvoFenEvent) -> Unit)?) : GiftAdapter.ViewHolder(binding.getRoot(), itemClick) {

    val binding: CalvoFenItemSuperMatchBinding
    private val bindCallback: ((CalvoFenEvent) -> Unit)?
    val eventListener: GiftAdapter.GiftEventListener

    init {
        this.binding = binding
        this.eventListener = eventListener
        this.bindCallback = bindCallback
        this.itemView.setOnClickListener(ClickActionListener(this, 17))
        // The effect view is told to clear itself once detached, so a recycled row does not keep
        // the previous event's effect.
        binding.effectSvgaView.setClearsAfterDetached(true)
    }

    override fun bind(user: Any?, payloads: List<Any?>?) {
        TraceLog.begin("bind", "com/talbetix/soulu/calvofen/fragment/SuperMatchViewHolder")
        // A null item fails this cast as well, since the target type is non-null.
        bindItem(user as CalvoFenEvent, payloads)
        TraceLog.end("bind", "com/talbetix/soulu/calvofen/fragment/SuperMatchViewHolder")
    }

    override fun bindItem(user: CalvoFenEvent, payloads: List<Any?>?) {
        TraceLog.begin("bind", "com/talbetix/soulu/calvofen/fragment/SuperMatchViewHolder")
        super.bindItem(user, payloads)
        // A null or empty payload list means a full bind. Any non-empty list, for example
        // listOf("x"), skips every view update below and leaves only the work done by
        // super.bindItem.
        val isInvalid = payloads?.isEmpty() ?: true
        if (isInvalid) {
            (getItem() as CalvoFenEvent?)?.let { bindCallback?.let { callback -> callback(it) } }
            val superMatchMsg = (getItem() as CalvoFenEvent?)?.superMatchMsg

            // 匿名展示
            val isAnonymity = superMatchMsg?.anonymStatus == 1
            if (isAnonymity) {
                val subtitleView = binding.subtitleView
                val avatarView = binding.avatarView
                subtitleView.setText(BaseApplication.context.getString(R.string.Anonymity_name))
                avatarView.setVisibility(View.VISIBLE)
                ResImageLoader.loadResourceId(R.drawable.ic_avatar_hide, avatarView)
            } else {
                binding.subtitleView.setText(superMatchMsg?.nickname)
                ImageLoader.loadUrl(binding.avatarView, superMatchMsg?.headAvatar)
            }

            binding.titleView.setText(superMatchMsg?.underText)
            binding.numText.setText(superMatchMsg?.multiple)
            // The posted task runs after this method returns, so the effect load below starts
            // before it.
            binding.svgaView.post(u5d0_2(this, 8))

            // svga动画
            val svgaUrl = superMatchMsg?.bigWinUrl
            // Both a null and an empty bigWinUrl fall back to the static drawable.
            if (svgaUrl.isNullOrEmpty().not()) {
                binding.effectSvgaView.load(svgaUrl as String?)
            } else { //普通图片
                ResImageLoader.loadResourceId(R.drawable.super_match_top_ic, binding.effectSvgaView)
            }
        }
        TraceLog.end("bind", "com/talbetix/soulu/calvofen/fragment/SuperMatchViewHolder")
    }

    override fun dispatchAddFinished() {
        TraceLog.begin("dispatchAddFinished", "com/talbetix/soulu/calvofen/fragment/SuperMatchViewHolder")
        binding.numText.setVisibility(View.VISIBLE)
        TraceLog.end("dispatchAddFinished", "com/talbetix/soulu/calvofen/fragment/SuperMatchViewHolder")
    }
    companion object {
        private val DEFAULT_VALUE = 0
    }
}
