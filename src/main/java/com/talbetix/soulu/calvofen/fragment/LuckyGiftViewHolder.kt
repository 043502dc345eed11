/*
 * Binds a lucky-gift win event into a list row. The row shows the sender's name and avatar, or an
 * anonymous placeholder, along with a subtitle built from the gift name, the win multiplier and
 * two SVGA animations. The full bind runs only when there is no payload, and it first reports the
 * item through onItemBound. A multiplier under 1000 picks the lower-tier pair of bundled
 * animations, and background or icon URLs from the message replace the bundled ones when present.
 * The multiplier text is revealed in dispatchAddFinished, after the row's add step completes.
 */
package com.talbetix.soulu.calvofen.fragment

import androidx.core.text.buildSpannedString
import androidx.core.view.isVisible
import app.BaseApplication
import com.talbetix.soulu.R
import com.talbetix.soulu.common.widget.SvgaView
import com.talbetix.soulu.calvofen.databinding.CalvoFenItemLuckyGiftBinding
import com.opensource.svgaplayer.SVGAParser
import app.gift.event.CalvoFenEvent
import com.opensource.svgaplayer.SVGAVideoEntity
import app.image.DensityUtils

class LuckyGiftViewHolder(
    private val binding: CalvoFenItemLuckyGiftBinding,
    private val eventListener: GiftAdapter.GiftEventListener,
    onItemClick: ((CalvoFenEvent) -> Unit)?,
    private val onItemBound: ((CalvoFenEvent) -> Unit)? = null,
    source: String? = null,
) : GiftAdapter.ViewHolder(binding.root, onItemClick) {

    init {
        // Title and subtitle scroll as marquees for every source except "room".
        if (source != "room") {
            binding.titleView.startMarquee()
            binding.subtitleView.startMarquee()
        }
        itemView.setOnClickListener { }
        binding.effectSvgaView.clearsAfterDetached = true
    }

    override fun dispatchAddFinished() {
        binding.numText.isVisible = true
    }

    override fun bindItem(user: CalvoFenEvent, payload: List<Any?>?) {
        super.bindItem(user, payload)
        // A non-empty payload means a partial update, so only the base bind runs and the views
        // keep their current content.
        if (payload.isNullOrEmpty()) {
            getItem()?.let { onItemBound?.invoke(it) }
            val msg = getItem()?.luckyGiftMsg
            // A missing message counts as not anonymous, since null == 1 is false.
            val hideUser = msg?.anonymStatus == 1
            binding.run {
                if (hideUser) {
                    titleView.text =
                        BaseApplication.AppHolder.fetchContext().getString(R.string.Anonymity_name)
                    avatarView.isVisible = true
                    util.ImageLoader.loadResourceId(R.drawable.ic_avatar_hide, avatarView)
                } else {
                    titleView.text = msg?.nickName
                    app.image.ImageLoader.loadUrl(
                        avatarView,
                        msg?.headAvatar
                    )
                }
                subtitleView.text = subtitleView.resources.getString(
                    R.string.winning_floating_screen,
                    msg?.giftName.orEmpty()
                )
                numText.text = buildSpannedString { append(msg?.winMultiplier.toString()) }

                // A null multiplier becomes 0, which is low tier; for example, 999 picks
                // svga_lucky_gift_2 and _3, while 1000 picks _5 and _4.
                val shouldBeLow = (msg?.winMultiplier ?: 0L) < 1000

                if (!msg?.background.isNullOrEmpty()) {
                    // These are three quarters of the 336dp by 84dp size, converted to pixels
                    // before the integer multiply and divide.
                    val width = DensityUtils.dpToPx(336) * 3 / 4
                    val height = DensityUtils.dpToPx(84) * 3 / 4
                    svgaView.load(msg?.background, width = width, height = height)
                } else {
                    svgaView.parser.parse(
                        if (shouldBeLow) "svga_lucky_gift_2.svga" else "svga_lucky_gift_5.svga",
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                svgaView.setVideoItem(videoItem)
                                svgaView.playLoaded()
                            }

                            override fun onError() {

                            }
                        },
                    )
                }

                // A null or empty icon falls back to the bundled effect for the tier; otherwise
                // the icon URL is loaded into the effect view.
                if (msg?.icon.isNullOrEmpty()) {
                    effectSvgaView.parser.parse(
                        if (shouldBeLow) "svga_lucky_gift_3.svga" else "svga_lucky_gift_4.svga",
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                effectSvgaView.setVideoItem(videoItem)
                                effectSvgaView.playLoaded()
                            }

                            override fun onError() {

                            }
                        },
                    )
                } else {
                    effectSvgaView.load(msg?.icon)
                }

                svgaView.post { }
            }
        }
    }
}
