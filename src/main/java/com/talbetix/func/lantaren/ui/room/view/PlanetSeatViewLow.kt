/*
 * Renders one room seat in a lighter layout. It hands the base seat view its avatar, frame, score
 * and head-tag views, and fills in the seat's name, decor frame and talk indicator. Each override
 * fills this layout's views for one seat state: reset, anonymous, empty or occupied.
 */
package com.talbetix.func.lantaren.ui.room.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.BaseApplication
import com.talbetix.func.lantaren.databinding.LayoutSeatScoreBinding
import com.talbetix.func.lantaren.databinding.PlanetSeatViewLowBinding
import com.talbetix.func.lantaren.widget.SeatHeadTagView
import com.talbetix.soulu.R
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import app.image.ImageLoader
import view.EffectsViewUtils

class PlanetSeatViewLow(context: Context) : BasePlanetSeatView(context) {
    /**
     * Inflated and attached to this view during construction, so every getter below can return its
     * child views straight away.
     */
    val binding = PlanetSeatViewLowBinding.inflate(LayoutInflater.from(context), this, true)

    override fun getAvatarView(): ImageView = binding.avatarImage

    override fun getIvHereImageView(): ImageView? = binding.frameImage

    override fun getLayoutSeatScoreBinding(): LayoutSeatScoreBinding = binding.scoreBinding

    override fun getSeatHeadTagView(): SeatHeadTagView? = binding.headTagView

    override fun resetSeatViews(model: LantaRenSeatEntity) {
        binding.decorImage.visibility = GONE
        binding.svgaView.visibility = GONE
        val avatarView = binding.avatarImage
        EffectsViewUtils.scaleFromReference(avatarView, binding.decorImage, binding.svgaView)
        avatarView.tag = model.userId
        tag = model.userId
        // An emoji never survives on a seat that is unused or closed. It is cleared on the model
        // itself, so the divider below hides and later reads of emojiSvga also see null.
        if (!model.isUsed || model.isClose) {
            model.emojiSvga = null
        }
        // The divider shows only while an emoji is set; a null or empty value counts as none.
        binding.dividerView.visibility =
            if (TextUtils.isEmpty(model.emojiSvga)) View.GONE else View.VISIBLE
    }

    override fun showHiddenSeat() {
        binding.decorImage.visibility = View.VISIBLE
        val avatarView = binding.avatarImage
        ImageLoader.loadResourceWithDefaults(
            avatarView.context,
            R.drawable.ic_avatar_hide,
            avatarView
        )
        // An anonymous seat always shows the hidden-avatar image and the anonymity name, whoever
        // sits there.
        binding.nameText.setText(BaseApplication.context.getString(R.string.Anonymity_name))
    }

    override fun showEmptySeat(index: Int) {
        binding.avatarImage.setImageResource(R.drawable.ic_seat)
        // An empty seat shows the seat icon, with its display number in place of a name.
        binding.nameText.text = getDisplayIndex(index).toString()
    }

    override fun bindAvatar(index: Int, model: LantaRenSeatEntity) {
        super.bindAvatar(index, model)
        // The static decor frame shows only when the model has no effect URL; once an effect URL
        // is set, the frame stays hidden.
        binding.decorImage.visibility = if (TextUtils.isEmpty(model.effectUrl)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Falls back to the seat's display number when the user name is null or empty.
        if (!TextUtils.isEmpty(model.userName)) {
            binding.nameText.text = model.userName
        } else {
            binding.nameText.text = getDisplayIndex(index).toString()
        }
        updateTalkState(binding.statusImage, binding.svgaView, model)
    }

}
