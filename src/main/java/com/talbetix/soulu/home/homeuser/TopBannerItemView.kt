/*
 * A FrameLayout tile on the home screen that shows one HomeTopData entry. On construction it
 * inflates its layout and sizes the inner frame from the screen width. setDate then fills the tile
 * or hides it. For the first eligible game-centre tile it plays a one-time hand-guide SVGA
 * animation, remembered through a persisted flag. A tap dispatches the entry's link through the UI
 * bus.
 */
package com.talbetix.soulu.home.homeuser

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.talbetix.soulu.home.databinding.SoulAppTopItemViewBinding
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import image.ImageLoadHelper
import util.dp
import app.util.ExperimentEventHandler
import app.util.UserInfoKVUtils
import app.util.LanguageHelper
import app.bus.UIBusServiceImpl

class TopBannerItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * The entry last passed to setDate. The click listener reads it at tap time, and a null entry
     * dispatches an empty link.
     */
    var mHomeTopData: HomeTopData? = null

    var binding: SoulAppTopItemViewBinding? = null


    companion object {
        const val ZERO = 0
    }



    init {
        clipChildren = false
        // attachToRoot is false, so the root is attached explicitly by addView on the next line.
        val itemBinding =
            SoulAppTopItemViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(itemBinding.root)
        binding = itemBinding

        // When frameLayout is absent the params are null and the sizing below is skipped.
        val layoutParams = itemBinding.frameLayout?.layoutParams
        // 屏宽减去边距后三等分，高度按 110:112 的比例换算
        val itemWidth = (this.context.resources.displayMetrics.widthPixels - 30.dp) / 3
        // The width is scaled before dividing so the remainder is kept. For example, a width of
        // 330 gives 330 * 112 / 110 = 336, plus 6.dp.
        layoutParams?.height = itemWidth * 112 / 110 + 6.dp

        // The params are assigned back so that the new height takes effect.
        itemBinding.frameLayout?.layoutParams = layoutParams

        itemBinding.root.setOnClickListener {
            (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, mHomeTopData?.link ?: "")
        }

    }

    fun setDate(data: HomeTopData?) {
        mHomeTopData = data
        // A null entry hides both the tile and its inner frame. mHomeTopData is already null, so a
        // tap sends an empty link.
        if (data == null) {
            isVisible = false
            binding?.frameLayout?.visibility = View.INVISIBLE
            return
        }

        // The stored flag reads true when it has never been written. A null isShowAnimation counts
        // as false.
        val shouldShowGuide = UserInfoKVUtils.INSTANCE.getBooleanWithDefault(
            "can_show_game_guide", true
        ) && data.type == "gameCenter" && data.isShowAnimation == true

        // The flag is cleared as soon as decoding starts, not when it completes, so a failed
        // decode still uses up the single showing.
        if (shouldShowGuide) {
            if (binding != null) {
                val parser = SVGAParser.shareParser()
                parser.init(context)
                // Decoding is asynchronous. onComplete sets and starts the animation, and onError
                // leaves the view without content.
                parser.decodeFromAssets("hand_guide.svga", object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        binding?.svgaView?.setVideoItem(videoItem)
                        binding?.svgaView?.startAnimation()
                    }

                    override fun onError() {
                    }
                })

                // 引导只展示一次
                UserInfoKVUtils.INSTANCE.putBoolean2("can_show_game_guide", false)
            }
            elevation = 2.dp.toFloat()
        } else {
            binding?.svgaView?.showStatic()
            elevation = 0f
        }
        binding?.svgaView?.isVisible = shouldShowGuide
        isVisible = true
        binding?.frameLayout?.visibility = View.VISIBLE
        if (binding != null) {
            ImageLoadHelper.loadImageSafely(getContext(), binding!!.imageView, data.icon)
            binding!!.titleText.text = data.content1
            binding!!.subtitleText.text = data.content2
            // parseColor throws IllegalArgumentException for a bgColor it cannot parse, such as an
            // empty string.
            binding!!.contentLayout.setBackgroundColor(Color.parseColor(data.bgColor))
        }

        // Only links with this prefix are reported, with the full link as the item id.
        if (data.link.startsWith("soulu://soulu/game/ListActivity")) {
            ExperimentEventHandler.newReport("game_gamecenter_buttonshow")
                .itemId(data.link)
                .send()
        }
    }
}
