/*
 * Binds a gift event to a top row that shows the sender's name and avatar, a coloured "gift to"
 * line naming the receiver, the gift count, an effect animation and a background image. bind casts
 * the data and hands it to bindItem. A payload of "number" refreshes and pulses only the count. An
 * empty payload, or any other payload, redraws the whole row. The source string is fixed when the
 * holder is built and decides both marquee scrolling and whether anonymous users are masked.
 */
package com.talbetix.soulu.calvofen.fragment

import android.animation.ValueAnimator
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.OvershootInterpolator
import app.BaseApplication
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemTopGiftBinding
import util.ImageLoader.loadResourceId
import app.gift.event.CalvoFenEvent
import image.loadUrl
import imagesize.ImageSizeHelper

class TopGiftViewHolder(
    val binding: CalvoFenItemTopGiftBinding,
    val eventListener: GiftAdapter.GiftEventListener,
    onItemClick: ((CalvoFenEvent) -> Unit)?,
    val itemCallback: ((CalvoFenEvent) -> Unit)?,
    val source: String?
) : GiftAdapter.ViewHolder(binding.root, onItemClick) {

    init {
        // Marquee scrolling of title and subtitle starts once for the holder's lifetime, and only
        // when source is not "room".
        if (source != "room") {
            binding.titleView.startMarquee()
            binding.subtitleView.startMarquee()
        }
        itemView.setOnClickListener {
            // A tap passes the currently held event to the listener, and does nothing when no item
            // is held.
            getItem()?.let { eventListener.onItemAction(it) }
        }
        binding.effectSvgaView.setClearsAfterDetached(true)
    }

    override fun bind(data: Any?, payloads: List<Any?>?) {
        // Data that is not a CalvoFenEvent, null included, fails this cast and throws.
        bindItem(data as CalvoFenEvent, payloads)
    }

    override fun bindItem(user: CalvoFenEvent, payloads: List<Any?>?) {
        super.bindItem(user, payloads)
        // The flag turns true when there are no payloads or when any payload is not "number"; a
        // list of only "number" payloads leaves it false and skips the full redraw.
        var partialUpdate = false
        if (payloads == null || payloads.isEmpty()) {
            partialUpdate = true
        } else {
            payloads.forEach {
                if (it == "number") {
                    binding.numText.text = getItem()?.number.toString()
                    // The keyframes 1.0, 1.5, 1.5, 1.0 over 400 ms grow the count to one and a
                    // half times its size, hold it, then shrink it back, with an overshoot near
                    // the ends.
                    val valueAnimator = ValueAnimator.ofFloat(
                        1.0f, 1.5f, 1.5f, 1.0f
                    ).apply {
                        duration = 400
                        interpolator = OvershootInterpolator()
                    }
                    valueAnimator.addUpdateListener { animation ->
                        val scale = animation.animatedValue as Float
                        binding.numText.scaleX = scale
                        binding.numText.scaleY = scale
                    }
                    valueAnimator.start()
                } else {
                    partialUpdate = true
                }
            }
        }

        if (partialUpdate) {
            getItem()?.let {
                // On each full redraw the callback receives the item before any view is updated.
                itemCallback?.invoke(it)
            }
            // A masked sender gets the anonymity string and a fixed avatar drawable instead of the
            // nickname and image URL.
            if (hideUser(getItem()?.from)) {
                val avatarView = binding.avatarView
                binding.titleView.text = BaseApplication.context.getString(R.string.Anonymity_name)
                avatarView.visibility = View.VISIBLE
                loadResourceId(R.drawable.ic_avatar_hide, avatarView)
            } else {
                binding.titleView.text = getItem()?.from?.nickName
                binding.avatarView.loadUrl(getItem()?.from?.getLowQualityImg())
            }
            // The receiver is masked by the same rule; a null receiver or nickname gives an empty
            // name and clears the subtitle.
            val name = if (hideUser(getItem()?.to)) {
                BaseApplication.context.getString(R.string.Anonymity_name)
            } else {
                getItem()?.to?.nickName
            }
            if (!name.isNullOrEmpty()) {
                val subtitleView = binding.subtitleView
                val builder = SpannableStringBuilder().apply {
                    val colorPink = subtitleView.resources.getColor(R.color.color_ffab00)
                    val span = ForegroundColorSpan(colorPink)
                    // start is the builder's length before the append, 0 here, so the span covers
                    // only the gift_to text; INCLUSIVE_EXCLUSIVE keeps the space and name appended
                    // after it out of the colour.
                    val start = length
                    append(subtitleView.context.getString(R.string.gift_to))
                    setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    append(" ")
                    append(name)
                }
                subtitleView.text = SpannedString(builder)
            } else {
                binding.subtitleView.text = null
            }
            binding.numText.text = getItem()?.number.toString()

            val view = binding.svgaView
            val effectSvgaView = binding.effectSvgaView
            // The effect source is the gift's svgaUrl, falling back to imgUrl, or null when there
            // is no giftInfo.
            effectSvgaView.onLoadedPlay = true
            effectSvgaView.load(
                getItem()?.giftInfo?.let {
                    it.svgaUrl ?: it.imgUrl
                }
            )
            // Relayout of the background view is posted, so it runs after this bind returns.
            view.post {
                binding.svgaView.requestLayout()
            }

            // load gift background
            if (!getItem()?.levelBackgroundUrl.isNullOrEmpty() && !hideUser(getItem()?.from)) {
                // load gift level background
                view.load(
                    getItem()?.levelBackgroundUrl,
                    width = ImageSizeHelper.width,
                    height = ImageSizeHelper.height
                )
            } else if (getItem()?.giftInfo?.backgroundUrl.isNullOrEmpty()) {
                // Reached when there is no level background or the sender is masked, and the gift
                // has no backgroundUrl: type 2 or 3 picks its own drawable, anything else, null
                // included, picks gift_bg_top_1.
                when (getItem()?.giftInfo?.backgroundType) {
                    2 -> view.setImageResource(R.drawable.gift_bg_top_2)
                    3 -> view.setImageResource(R.drawable.gift_bg_top_3)
                    else -> view.setImageResource(R.drawable.gift_bg_top_1)
                }
            } else {
                view.load(
                    getItem()?.giftInfo?.backgroundUrl,
                    width = ImageSizeHelper.width,
                    height = ImageSizeHelper.height
                )
            }
        }
    }

    override fun dispatchAddFinished() {
        // linearLayout is made visible only when add-finished is dispatched, not during bind.
        binding.linearLayout.visibility = View.VISIBLE
    }

    // Anonymous users are only hidden inside a room
    fun hideUser(userInfo: UserInfo?): Boolean {
        // Example: anonymStatus 1 with source "room" hides the user; the same user with another
        // source, or with anonymStatus 0, is shown; a null user is never hidden.
        return if (userInfo != null) {
            userInfo.anonymStatus == 1 && source == "room"
        } else {
            false
        }
    }
}
