/*
 * Concrete seat built from planet_seat_view, which supplies the child views BasePlanetSeatView
 * needs and fills in its reset, hidden and empty hooks. Occupied seats get either a frame image or
 * an effect border, a coloured name or a seat number, and the talk state. They also get an emoji
 * SVGA whose actions go to ActionHandler together with this view and the seat model. setAlpha also
 * uses mTag to drive the name animation and the border playback.
 */
package com.talbetix.func.lantaren.ui.room.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.BaseApplication
import app.image.ImageLoader
import app.ui2.ActionHandler
import com.talbetix.func.lantaren.databinding.LayoutSeatScoreBinding
import com.talbetix.func.lantaren.databinding.PlanetSeatViewBinding
import com.talbetix.func.lantaren.widget.SeatHeadTagView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import view.EffectsViewUtils

class PlanetSeatView(context: Context) : BasePlanetSeatView(context) {

    val binding: PlanetSeatViewBinding
    companion object {

        const val DEFAULT_VALUE = 0
    }
    init {
        // The layout is inflated without attaching and then added by hand, so binding wraps the
        // inflated root rather than this view.
        val view = LayoutInflater.from(context).inflate(R.layout.planet_seat_view, this, false)
        addView(view)
        binding = PlanetSeatViewBinding.bind(view)
    }

    override fun getAvatarView(): ImageView = binding.headView.circleImageView

    override fun getIvHereImageView(): ImageView? = binding.frameImage

    override fun getLayoutSeatScoreBinding(): LayoutSeatScoreBinding = binding.scoreBinding

    override fun getSeatHeadTagView(): SeatHeadTagView? = binding.headTagView

    /**
     * Only the first entry of mTag.alphas is used, both as the name alpha and as a threshold.
     * Below 0.6 the border goes static and the name animation stops; at 0.6 or above the name
     * animates. When mTag is null, only this view's alpha changes.
     */
    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        mTag?.let { tagInfo ->
            val alphas = tagInfo.alphas
            val nameView = binding.nameText
            nameView.alpha = alphas[0]
            with(binding.headView.binding.svgaView) {
                if (alphas[0] < 0.6f) {
                    showStatic()
                    nameView.stopAnimation()
                } else {
                    nameView.startAnimation()
                    // The border is replayed only if it is visible and not playing, so a hidden
                    // border is never started.
                    if (!isAnimating && this.visibility == View.VISIBLE) playLoaded()
                }
            }

        }
    }

    /**
     * Hides the frame image, the talk border and the effect border, and rescales them through
     * EffectsViewUtils, so every bind starts from the same base. Both this view and headView are
     * tagged with the seat's userId.
     */
    override fun resetSeatViews(model: LantaRenSeatEntity) {
        binding.avatarImage.visibility = View.GONE
        binding.svgaView.visibility = View.GONE
        binding.headView.binding.svgaView.visibility = View.GONE
        EffectsViewUtils.resetHeaderScale(binding.headView)
        EffectsViewUtils.scaleFromReference(binding.headView.circleImageView, binding.avatarImage, binding.svgaView)
        tag = model.userId
        binding.headView.tag = model.userId
        // Locked or empty seats get emojiSvga cleared on the model itself. The next line then
        // hides the effect view, and later reads of the same entity also see null.
        if (model.isClose || !model.isUsed) {
            model.emojiSvga = null
        }
        binding.effectSvgaView.visibility = if (!TextUtils.isEmpty(model.emojiSvga)) View.VISIBLE else View.GONE
    }

    /**
     * Clears any effect border, shows the frame image, loads the anonymous avatar, and sets the
     * anonymous name with a null colour config.
     */
    override fun showHiddenSeat() {
        binding.headView.setEffectsUrl(null)
        binding.avatarImage.visibility = View.VISIBLE
        ImageLoader.loadResourceWithDefaults(
            binding.headView.circleImageView.context,
            R.drawable.ic_avatar_hide,
            binding.headView.circleImageView
        )
        binding.nameText.run {
            text = BaseApplication.context.getString(R.string.Anonymity_name)
            applyConfig(null)
        }
    }

    /**
     * Empty seats show the seat number from getDisplayIndex, which can be -1 in pk mode.
     */
    override fun showEmptySeat(index: Int) {
        binding.headView.circleImageView.setImageResource(R.drawable.ic_seat)
        binding.nameText.run {
            text = getDisplayIndex(index).toString()
            setConfig(null)
        }
    }

    /**
     * Without an effectUrl the frame image is shown; with one, the headView's effect SVGA is shown
     * instead. Since resetSeatViews hid both, exactly one of them ends up visible.
     */
    override fun bindAvatar(index: Int, model: LantaRenSeatEntity) {
        super.bindAvatar(index, model)

        if (TextUtils.isEmpty(model.effectUrl)) {
            binding.avatarImage.visibility = View.VISIBLE
        } else {
            binding.headView.setEffectsUrl(model.effectUrl)
            binding.headView.binding.svgaView.visibility = View.VISIBLE
        }

        // An empty userName falls back to the seat number, as for an empty seat.
        if (!TextUtils.isEmpty(model.userName)) {
            binding.nameText.run {
                text = model.userName
                applyConfig(model.colorName)
            }
        } else {
            binding.nameText.run {
                text = getDisplayIndex(index).toString()
                setConfig(null)
            }
        }
        // Here decorImage serves as the mute icon and svgaView as the talk border.
        updateTalkState(binding.decorImage, binding.svgaView, model)


        // With no emoji the view is loaded with null. Otherwise load2 runs only when the URL
        // differs from currentUrl, so rebinding the same emoji does not restart it. onLoadedPlay
        // is set before that check on every bind with an emoji.
        with(binding.effectSvgaView) {
            if (TextUtils.isEmpty(model.emojiSvga)) load2(null)
            if (!TextUtils.isEmpty(model.emojiSvga)) {
                onLoadedPlay = true
                if (currentUrl != model.emojiSvga) {
                    showStatic()
                    load2(
                        url = model.emojiSvga,
                        actionHandler = { ActionHandler(0, this@PlanetSeatView, model).invoke(it) }
                    )
                }
                visibility = View.VISIBLE
            }
        }
    }

}
