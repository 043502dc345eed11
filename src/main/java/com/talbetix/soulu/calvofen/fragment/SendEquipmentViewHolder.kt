/*
 * Binds a gift-send event into a list row that shows the sender and receiver avatars and the gift
 * image, then slides the content in once the row's add step finishes. Attaching to the window
 * hides the content, so the slide-in in dispatchAddFinished starts from an off-screen, invisible
 * state. An avatar is replaced by the anonymous placeholder only when that user is anonymous and
 * the holder's source is "room".
 */
package com.talbetix.soulu.calvofen.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.core.view.isVisible
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemEquipmentBinding
import app.gift.event.CalvoFenEvent

class SendEquipmentViewHolder(
    private val binding: CalvoFenItemEquipmentBinding,
    private val eventListener: GiftAdapter.GiftEventListener,
    onItemClick: ((CalvoFenEvent) -> Unit)?,
    private val source: String? = null,
) : GiftAdapter.ViewHolder(binding.root, onItemClick) {

    init {
        itemView.setOnClickListener { }
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        // The content is hidden here so it does not appear in place before the slide-in starts.
        binding.contentLayout.isVisible = false
    }

    override fun dispatchAddFinished() {
        val cl = binding.contentLayout
        cl.animate().let { anim ->
            if (itemView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                cl.translationX = -binding.root.width.toFloat()
            } else {
                cl.translationX = binding.root.width.toFloat()
            }
            cl.isVisible = true
            anim.translationX(0F)
                .setDuration(2000).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animator: Animator) {
                    }

                    override fun onAnimationEnd(animator: Animator) {
                    }

                    override fun onAnimationCancel(animator: Animator) {
                    }
                }).start()
        }
    }

    override fun bindItem(giftEvent: CalvoFenEvent, payload: List<Any?>?) {
        super.bindItem(giftEvent, payload)
        // Only full binds reload the images; payload updates leave them as they are.
        if (payload.isNullOrEmpty()) {
            binding.run {

                if (hideUser(giftEvent.from)) {
                    util.ImageLoader.loadResourceId(R.drawable.ic_avatar_hide, avatarView)
                } else {
                    util.ImageLoader.load(avatarView, giftEvent.from?.getLowQualityImg(), 6)
                }

                if (hideUser(giftEvent.to)) {
                    util.ImageLoader.loadResourceId(R.drawable.ic_avatar_hide, binding.frameView)
                } else {
                    util.ImageLoader.load(binding.frameView, giftEvent.to?.getLowQualityImg(), 6)
                }

                app.image.ImageLoader.loadUrlWithPlaceholder(
                    badgeView,
                    giftEvent.giftInfo?.imgUrl,
                    0,
                    0
                )

                binding.badgeView.post { }
            }
        }
    }

    /**
     * Null user info is never hidden, because null == 1 is false.
     */
    private fun hideUser(senderInfo: UserInfo?): Boolean{
        return senderInfo?.anonymStatus == 1 && source == "room"
    }
}
