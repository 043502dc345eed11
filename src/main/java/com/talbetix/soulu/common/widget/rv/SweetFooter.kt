/*
 * Acts as the footer for a SmartRefreshLayout, driven entirely by that layout's callbacks.
 * onStateChanged shows the load animation whenever the layout returns to the idle state.
 * setNoMoreData(true) hides all three views. onFinish hides everything on success, or shows the
 * retry button with an error text on failure.
 */
package com.talbetix.soulu.common.widget.rv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.talbetix.soulu.R
import com.talbetix.soulu.common.databinding.SoulNetworkStateItemBinding
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

//加载更多的底部视图，按状态切换加载动画、没有更多和重试提示
class SweetFooter(
    context: Context
) : FrameLayout(context, null), RefreshFooter {
    /**
     * The layout is inflated with attachToRoot false, so it is not added as a child of this frame;
     * the refresh layout takes it through getView instead.
     */
    val binding: SoulNetworkStateItemBinding = SoulNetworkStateItemBinding.bind(
        LayoutInflater.from(context)
            .inflate(R.layout.soul_network_state_item, this, false)
    )
    var mNoMoreData = false

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the footer move together with the content as it is dragged, rather than
        // stay fixed behind it.
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return binding.root
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        mNoMoreData = noMoreData
        if (mNoMoreData) {
            binding.svgaLoad.visibility = View.INVISIBLE
            binding.tvNoMore.visibility = View.INVISIBLE
            binding.retryButton.visibility = View.INVISIBLE
        }
        return noMoreData
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        when (newState) {
            // None is the idle state. Showing the animation here means the next load-more starts
            // with the spinner visible and no leftover retry or no-more text.
            RefreshState.None -> {
                binding.svgaLoad.visibility = View.VISIBLE
                binding.tvNoMore.visibility = View.INVISIBLE
                binding.retryButton.visibility = View.INVISIBLE
            }

            else -> {}
        }
    }

    override fun onHorizontalDrag(
        percentX: Float,
        offsetX: Int,
        offsetMax: Int
    ) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun autoOpen(duration: Int, dragRate: Float, animationOnly: Boolean): Boolean = false


    /**
     * The returned number is the delay in milliseconds before the layout closes the footer. A
     * failure (500) keeps the retry prompt on screen longer than a success (200).
     */
    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        with(binding) {
            return if (success) {
                svgaLoad.visibility = View.INVISIBLE
                tvNoMore.visibility = View.INVISIBLE
                retryButton.visibility = View.INVISIBLE
                200
            } else {
                svgaLoad.visibility = View.INVISIBLE
                tvNoMore.visibility = View.INVISIBLE
                retryButton.visibility = View.VISIBLE
                retryButton.setText(R.string.network_error_code)
                500
            }
        }
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

}
