/*
 * Binds a room-entry event into a list row: it builds the sender's name, picks a title colour and
 * avatar, and loads two SVGA views. Anonymous senders (anonymStatus 1) get a fixed name and the
 * hidden-avatar drawable with no channel animation. Other senders get a level-coloured name, their
 * avatar URL and channelUrl. Both paths then load channelBackground into effectSvgaView.
 */
package com.talbetix.soulu.calvofen.fragment

import android.text.Html
import android.text.TextUtils
import android.view.View
import app.BaseApplication
import app.image.ImageLoader
import app.gift.event.CalvoFenEvent
import imagesize.ImageSizeHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemVipBinding

class EnterRoomViewHolder(
    private val binding: CalvoFenItemVipBinding,
    val eventListener: GiftAdapter.GiftEventListener,
    onNext: ((CalvoFenEvent) -> Unit)?
) : GiftAdapter.ViewHolder(binding.root, onNext) {

    init {
        itemView.setOnClickListener { }
    }

    override fun dispatchAddFinished() {

    }

    /**
     * Calls the base bind first, then sets every view on each call, because a recycled holder
     * would otherwise keep the previous event's name, avatar and animations.
     */
    override fun bindItem(user: CalvoFenEvent, payloads: List<Any?>?) {
        super.bindItem(user, payloads)
        binding.run {
            effectSvgaView.post {
            }
            val nickName = if (user.from?.anonymStatus == 1) {
                BaseApplication.context.getString(
                    com.talbetix.soulu.R.string.Anonymity_name)
            } else {
                // Non-anonymous nicknames are HTML-escaped because they are spliced into a font
                // tag and passed to Html.fromHtml, so markup in a name shows as plain text.
                user.from?.nickName?.let { TextUtils.htmlEncode(it) }
            }
            subtitleText.resources.getString(
                R.string.Joined_room,
                ""
            ).trim().let(subtitleText::setText)
            // 匿名：隐身头像和文字
            if (user.from?.anonymStatus == 1) {
                var color = "#491010"
                titleView.text = Html.fromHtml(
                    "<font color=\"${color}\">$nickName</font>"
                )
                ImageLoader.loadResourceId(
                    com.talbetix.soulu.R.drawable.ic_avatar_hide,
                    avatarView
                )
                avatarView.visibility = View.VISIBLE
                svgaView.load(null)
            } else {
                val levelType = user.levelType
                // Levels 1, 2 and 3 each get their own font colour, and any other value reuses the
                // level 1 colour.
                val levelText = when (levelType) {
                    1 -> {
                        "<font color=\"#491010\">$nickName</font>"
                    }

                    2 -> {
                        "<font color=\"#302243\">$nickName</font>"
                    }

                    3 -> {
                        "<font color=\"#FFF377\">$nickName</font>"
                    }

                    else -> {
                        "<font color=\"#491010\">$nickName</font>"
                    }
                }
                titleView.text = Html.fromHtml(
                    levelText
                )
                ImageLoader.loadUrl(avatarView, user.from?.headAvatarImgVO?.headAvatarUrl)
                svgaView.load(user.channelUrl)
            }
            // Runs for both branches and takes its size from ImageSizeHelper, not from the view.
            effectSvgaView.load(
                user.channelBackground,
                width = ImageSizeHelper.width,
                height = ImageSizeHelper.height
            )
        }
    }
}
