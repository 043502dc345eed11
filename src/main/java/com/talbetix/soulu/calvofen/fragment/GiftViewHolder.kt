/*
 * Binds one gift event to a list row showing sender, receiver, gift effect and a count, and
 * animates that count. bindItem either refreshes only the count when every payload is "number", or
 * fully rebinds the row by choosing between program, relation and plain styling. Relation rows
 * have relationType 1 or 2 and are never program events; they get relation backgrounds, a receiver
 * badge and colored count text through applyRelationNumStyle, while other rows reset that styling.
 * dispatchAddFinished runs after the row is added: it reveals the count layout and counts larger
 * numbers up from 1. Both methods read the bound item through getItem() and rely on hideUser and
 * isProgram.
 */
package com.talbetix.soulu.calvofen.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.core.graphics.toColorInt
import app.BaseApplication
import app.gift.event.CalvoFenEvent
import image.loadImage
import app.image.DensityUtils
import util.ImageLoader
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemGiftBinding

/**
 * The source value is compared only with "room": it decides whether the marquees start and whether
 * anonymous users are masked.
 */
class GiftViewHolder(
    val binding: CalvoFenItemGiftBinding,
    eventListener: GiftAdapter.GiftEventListener,
    private val clickListener: ((CalvoFenEvent) -> Unit)?,
    private val source: String?
) : GiftAdapter.ViewHolder(binding.root, clickListener) {

    init {
        // Outside "room" both marquees start once, here, for the life of the holder.
        if (source != "room") {
            binding.marqueeTitle.startMarquee()
            binding.marqueeSubtitle.startMarquee()
        }

        itemView.setOnClickListener {
            // Clicks pass the currently bound event, so an item must be bound before the row can
            // be clicked.
            clickListener?.invoke(getItem()!!)
        }
        binding.svgaEffectView.setClearsAfterDetached(true)
    }

    override fun onViewAttachedToWindow() {
    }

    override fun onViewDetachedFromWindow() {
    }

    override fun onViewRecycled() {
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun bindItem(user: CalvoFenEvent, payloads: List<Any?>?) {
        super.bindItem(user, payloads)
        // Only "number" payloads are handled partially; anything else triggers a full bind
        var fullBind = payloads.isNullOrEmpty()
        if (!fullBind && payloads != null) {
            payloads.forEach {
                // For payloads ["number"] only numText changes and pulses; for ["number", "x"] the
                // pulse still runs, but fullBind turns true and the full bind follows.
                if (it == "number") {
                    binding.numText.text = "${getItem()?.number}"
                    // Keyframes 1.0, 1.5, 1.5, 1.0 over 400 ms grow the text, hold it, then return
                    // it, and the overshoot can swing past these values.
                    val valueAnimator = ValueAnimator.ofFloat(1.0f, 1.5f, 1.5f, 1.0f)
                    valueAnimator.duration = 400
                    valueAnimator.interpolator = OvershootInterpolator()
                    valueAnimator.addUpdateListener { animation ->
                        val scale = animation.animatedValue as Float
                        binding.numText.scaleX = scale
                        binding.numText.scaleY = scale
                    }
                    valueAnimator.start()
                } else {
                    fullBind = true
                }
            }
        }
        if (!fullBind) {
            return
        }
        val relationInfo = getItem()?.to?.relationType
        // A program event never gets relation styling, even with relationType 1 or 2; isCP only
        // matters when isRelation is true.
        val isRelation = !isProgram() && (relationInfo == 1 || relationInfo == 2)
        val isCP = relationInfo == 1
        if (isProgram()) {
            binding.contentLayout.setBackgroundResource(R.drawable.gift_bg_program)
            binding.imageView.setBackgroundResource(R.drawable.ic_gift_header_for_progarm)
            binding.textView.visibility = View.VISIBLE
            binding.marqueeSubtitle.visibility = View.GONE
        } else {
            // Every branch sets each background and visibility again, so a recycled row never
            // keeps the look of its previous item.
            binding.contentLayout.setBackgroundResource(0)
            binding.imageView.setBackgroundResource(R.drawable.ic_gift_header_for)
            binding.textView.visibility = View.GONE
            binding.marqueeSubtitle.visibility = View.VISIBLE
        }

        if (isRelation) {
            val bgRes = if (isCP) R.drawable.voice_cp_gift_bg else R.drawable.voice_friend_gift_bg
            val headerRes = if (isCP) R.drawable.voice_cp_gift_header else R.drawable.voice_friend_gift_header

            // No source is passed here, so the relation background comes from the placeholder
            // drawable.
            binding.svgaView.load(null, placeholder = bgRes)
            binding.iconView.apply {
                visibility = View.VISIBLE
                setImageResource(headerRes)
            }
            binding.badgeView.visibility = View.VISIBLE
            binding.imageView.visibility = View.GONE
            applyRelationNumStyle(relationInfo)
        } else {
            binding.iconView.visibility = View.GONE
            binding.badgeView.visibility = View.GONE
            binding.imageView.visibility = View.VISIBLE
            resetNumStyle()
        }
        // For an anonymous sender the plain item background is applied only on non-relation rows,
        // so the relation background set above stays.
        if (hideUser(getItem()?.from)) {
            binding.marqueeTitle.setText(BaseApplication.context.getString(R.string.Anonymity_name))
            binding.avatarView.visibility = View.VISIBLE
            ImageLoader.loadResourceId(R.drawable.ic_avatar_hide, binding.avatarView)
            if (!isRelation) {
                binding.svgaView.load(null, placeholder = R.drawable.bg_gift_item)
            }
        } else {
            binding.marqueeTitle.text = getItem()?.from?.nickName
            binding.avatarView.loadImage(getItem()?.from?.getLowQualityImg())
            // Program rows do not reload svgaView here and keep the program background set on
            // contentLayout.
            if (!isProgram() && !isRelation) {
                binding.svgaView.load(getItem()?.levelSendGiftBackGround, placeholder = R.drawable.bg_gift_item)
            }
        }
        if (isRelation){
            if (hideUser(getItem()?.to)) {
                ImageLoader.loadResourceId(R.drawable.ic_avatar_hide, binding.badgeView)
            } else {
                binding.badgeView.loadImage(getItem()?.to?.getLowQualityImg())
            }
        }

        // This replaces the GONE set above with INVISIBLE, so the unused text view still takes up
        // its space.
        if (isProgram()) {
            binding.marqueeSubtitle.visibility = View.INVISIBLE
            DensityUtils.setTextOrGone(binding.textView, getItem()?.to?.nickName)
        } else {
            binding.textView.visibility = View.INVISIBLE
            DensityUtils.setTextOrGone(
                binding.marqueeSubtitle,
                when {
                    hideUser(getItem()?.to) -> BaseApplication.context.getString(R.string.Anonymity_name)
                    else -> getItem()?.to?.nickName
                }
            )
        }

        // Counts of 5 or less are shown at once, while larger counts are left to the count-up in
        // dispatchAddFinished; for example 3 shows "3" here, but 12 leaves the text unchanged.
        if ((getItem()?.number ?: 1) <= 5) {
            binding.numText.text = "${getItem()?.number}"
        }
        binding.svgaEffectView.onLoadedPlay = true
        // The gift effect is requested at 88 dp square, converted to pixels.
        binding.svgaEffectView.load(getItem()?.giftInfo?.imgUrl,
            width = DensityUtils.dpToPx(88), height = DensityUtils.dpToPx(88))
    }
    /**
     * The colors are parsed once per class rather than on every bind.
     */
    companion object {
        // --- CP 模式 (粉紫色系) ---
        private val COLOR_GRADIENT_START_PINK = "#FFB7E3".toColorInt()
        private val COLOR_GRADIENT_END_PURPLE = "#CE85FF".toColorInt()
        private val COLOR_SOLID_LAVENDER = "#F0CDFF".toColorInt()
        private val COLOR_ACCENT_PURPLE = "#C959FD".toColorInt()

        // --- 好友模式 (黄橙色系) ---
        private val COLOR_GRADIENT_START_YELLOW = "#FFFA87".toColorInt()
        private val COLOR_GRADIENT_END_ORANGE = "#FFBF4A".toColorInt()
        private val COLOR_SOLID_YELLOW = "#FFF683".toColorInt()
        private val COLOR_ACCENT_ORANGE = "#FD9259".toColorInt()

    }
    /**
     * numText gets a gradient with an accent, and amountText gets a solid color with the same
     * accent; any other relationType falls back to the default style.
     */
    private fun applyRelationNumStyle(relationType: Int?) {
        when (relationType) {
            1 -> {
                // CP (1)
                binding.numText.applyGradientStyle(
                    COLOR_GRADIENT_START_PINK,
                    COLOR_GRADIENT_END_PURPLE,
                    COLOR_ACCENT_PURPLE
                )

                binding.amountText.applySolidStyle(
                        COLOR_SOLID_LAVENDER,
                        COLOR_ACCENT_PURPLE
                    )
            }
            2 -> {
                // 好友 (2)
                binding.numText.applyGradientStyle(
                    COLOR_GRADIENT_START_YELLOW,
                    COLOR_GRADIENT_END_ORANGE,
                    COLOR_ACCENT_ORANGE
                )

                binding.amountText.applySolidStyle(
                        COLOR_SOLID_YELLOW,
                        COLOR_ACCENT_ORANGE
                    )
            }
            else -> {
                resetNumStyle()
            }
        }
    }

    /**
     * Both count texts are reset together, so a recycled row never keeps the colors of a relation
     * row.
     */
    private fun resetNumStyle() {
        binding.numText.resetDefaultStyle()
        binding.amountText.resetDefaultStyle()
    }

    /**
     * With number 12, an int animator steps the text from 1 to 12 over 400 ms while the scale
     * eases from 1.5 to 1.0; with 5 or less, only the scale runs.
     */
    override fun dispatchAddFinished() {
        binding.linearLayout.visibility = View.VISIBLE
        if ((getItem()?.number ?: 1) > 5) {
            val valueAnimator = ValueAnimator.ofInt(1, getItem()?.number ?: 1)
            valueAnimator.duration = 400
            valueAnimator.interpolator = LinearInterpolator()
            valueAnimator.addUpdateListener { animation ->
                val number = animation.animatedValue as Int
                binding.numText.text = "$number"
            }
            valueAnimator.start()
        }
        val valueAnimator = ValueAnimator.ofFloat(1.5f, 1.0f)
        valueAnimator.duration = 400
        valueAnimator.interpolator = OvershootInterpolator()
        valueAnimator.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            binding.numText.scaleX = scale
            binding.numText.scaleY = scale
        }
        valueAnimator.start()
    }
    /**
     * This is true only for anonymStatus 1 in the "room" source, and a null user gives false.
     */
    fun hideUser(user: UserInfo?) = user?.anonymStatus == 1 && source == "room"
    /**
     * A null, empty or "0" programId is not a program, so "0" gives false and "17" gives true.
     */
    fun isProgram() = !TextUtils.isEmpty(getItem()?.programId) && getItem()?.programId != "0"
}
