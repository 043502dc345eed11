/*
 * Shows a draggable floating badge with an asset SVGA animation and a countdown text, opening the
 * recharge dialog route when tapped. Construction hooks a tick listener into RechargeTimeManager
 * that writes into this view's binding. Callers then drive it through setVisibleState, which also
 * stores the refer in the tag that the click handler reads.
 */
package com.talbetix.soulu.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.talbetix.soulu.common.databinding.RechargeTimeViewBinding
import com.talbetix.soulu.common.report.ReportBuilder
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import config.RechargeTimeManager
import app.util.DraggableHelper
import app.image.DensityUtils

class RechargeTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Attached to this layout during inflation, and public so the countdown listener can write
     * timeText.
     */
    val binding: RechargeTimeViewBinding = RechargeTimeViewBinding.inflate(
        android.view.LayoutInflater.from(context),
        this,
        true
    )

    private val countDownTimerListener by lazy {
        RechargeTimeViewCountDownListener(this)
    }
    private val parser by lazy { SVGAParser(context) }

    /**
     * Until setVisibleState runs, tag is null, so a tap sends a null refer.
     */
    init {
        RechargeTimeManager.setCountDownTimerListener(countDownTimerListener)

        // 点击整个浮层区域
        setOnClickListener {
            // 点击浮窗：跳转充值页面
            // The recharge screen offers the first-recharge pack while the user has not bought one.
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/wallet_func/RechargeDialogActivity")
                .withString("refer", tag as? String)
                .navigation(context)
        }

        // 点击关闭按钮
        binding.close.setOnClickListener {
            // Only hides the badge; the listener stays registered and a later
            // setVisibleState(refer, true) shows it again.
            visibility = GONE
        }

        // 拖动监听器
        DraggableHelper(this, DensityUtils.dpToPx(12)).setupDragListener()
    }

    fun setVisibleState(refer: String, isShow: Boolean) {

        if (isShow) {
            playAssetSvga("first_view_icon.svga")
        }else{
            binding.svgaView.showStatic()
        }

        visibility = if (isShow) VISIBLE else GONE
        tag = refer

        if (isShow) {
            // 曝光统计
            if (RechargeTimeManager.isfloatshow) {
                // Cleared before sending, so repeated calls report one exposure until the flag is
                // set true again.
                RechargeTimeManager.isfloatshow = false
                ReportBuilder()
                    .eventName("recharge_first_floating_show")
                    .refer(refer)
                    .send()
            }
        }
    }

    private fun playAssetSvga(url: String) {
        // Decoding is asynchronous; the animation starts only once onComplete delivers the parsed
        // entity.
        parser.decodeFromAssets(url, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svgaView.setVideoItem(videoItem)
                binding.svgaView.startAnimation()
            }

            override fun onError() {
            }
        })
    }
}
