/*
 * Shows ball items in a RecyclerView grid, sizes each cell once from the screen and container
 * widths, and fills it with an asset SVGA or a loaded image according to the item's DrawMode. Draw
 * items play an explode SVGA with the holder as its callback, so each finished explode reaches the
 * adapter's decrementPlayingCount. The adapter keeps a lock-guarded count that callers raise with
 * incrementPlayingCount, and it invokes onAllFinished when a decrement leaves that count at zero
 * or below. Blur changes arrive as a "blur" payload, so only the blur and fade animators run
 * again.
 */
package com.talbetix.soulu.calvofen.adapter

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.image.DensityUtils
import app.util.ImageLoader
import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.data.BallItem
import com.talbetix.soulu.calvofen.databinding.ItemBubbleBinding
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.talbetix.soulu.calvofen.supermatch.DrawMode
import com.talbetix.soulu.calvofen.supermatch.SuperMatchConfig

/**
 * SuperMatch 的 RecyclerView Adapter，条目为 [BallItem]。
 */
class SuperMatchAdapter(
    private val containerWidth: Int,
    private val onAllFinished: (() -> Any?)?
) : ListAdapter<BallItem, RecyclerView.ViewHolder>(MatchDiffCallback()) {

    /**
     * Changed only inside synchronized(lock). It can drop below zero if more animations finish
     * than were counted.
     */
    private var playingCount: Int = 0
    private val lock: Any = Any()

    /**
     * Items match by id, and their contents match by data equality.
     */
    class MatchDiffCallback : DiffUtil.ItemCallback<BallItem>() {
        override fun areItemsTheSame(oldItem: BallItem, newItem: BallItem): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: BallItem, newItem: BallItem): Boolean = oldItem == newItem
        // The "blur" payload is sent only when showBlur flips and the new state is Draw. A
        // showBlur flip on a Down item returns null, so that item gets a full rebind instead.
        override fun getChangePayload(oldItem: BallItem, newItem: BallItem): Any? {
            return if (oldItem.showBlur != newItem.showBlur && newItem.state == DrawMode.Draw) "blur" else null
        }
    }

    /**
     * The cell size is set once per holder here, not on each bind, so a change in containerWidth
     * only reaches holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBubbleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = MatchViewHolder(binding, this)

        val screenWidth = holder.itemView.context.resources.displayMetrics.widthPixels
        holder.setItemSize(screenWidth, containerWidth)

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MatchViewHolder).bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as MatchViewHolder).bind(getItem(position), payloads)
    }

    class MatchViewHolder(val binding: ItemBubbleBinding, val adapter: SuperMatchAdapter) :
        RecyclerView.ViewHolder(binding.root), SVGACallback {

        /**
         * These are kept so that a full rebind of a recycled holder can cancel the previous item's
         * blur and fade before new content is shown.
         */
        private var blurAnimator: ValueAnimator? = null
        private var fadeAnimator: ValueAnimator? = null

        fun setItemSize(screenWidth: Int, containerWidth: Int) {
            // The sizes are in whole pixels, so the divisions drop any remainder. For example,
            // with a screen width of 1080, 14 px of padding on each side and a container width of
            // 800: 1080 - 28 - 5 = 1047, and 1047 / 6 = 174. That is capped at 800 / 5 = 160.
            val horizontalPadding = DensityUtils.dpToPx(4.5f); val recyclerPadding = horizontalPadding * 2; val spacingSpace = 1 * 5
            // 每行 6 个，且不超过容器宽度的 1/5
            val availableWidth = screenWidth - recyclerPadding - spacingSpace; var itemSize = availableWidth / 6; val maxSize = containerWidth / 5; if (itemSize > maxSize) itemSize = maxSize; val layoutParams = binding.root.layoutParams
            layoutParams.width = itemSize; layoutParams.height = itemSize; binding.root.layoutParams = layoutParams
        }

        fun bind(item: BallItem, payloads: MutableList<Any>? = null) {
            // 局部刷新：只处理 blur 状态变化
            if (!payloads.isNullOrEmpty()) {
                payloads.forEach { payload -> if (payload == "blur") updateBlurStatus(item) }; return
            }
            // The root alpha is set back to 1 because a previous fade may have driven it to 0.
            blurAnimator?.cancel(); blurAnimator = null; fadeAnimator?.cancel(); fadeAnimator = null
            val container = binding.root; val svgaView = binding.bubbleAnimation; val imageView = binding.bubbleIcon; container.alpha = 1.0f
            // For any state other than Down or Draw, this bind only resets the alpha and updates
            // the blur.
            if (item.state == DrawMode.Down) {
                val path = item.ballUrl
                // Only paths ending in ".svga" are decoded from the assets. A null path or any
                // other path goes to ImageLoader.
                if (path?.endsWith(".svga") == true) {
                    svgaView.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    playAssetSvga(path)
                } else {
                    svgaView.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    ImageLoader.loadImage(
                        imageView,
                        item.ballUrl,
                        placeHolder = R.drawable.super_match_placeholder,
                        errorHolder = R.drawable.super_match_placeholder
                    )
                }
            } else if (item.state == DrawMode.Draw) {
                val explodeSvga = item.explodeSvgaPath
                // The holder is passed as the callback, so this explode's finish lowers the
                // adapter's count. The image branch lowers nothing.
                if (!explodeSvga.isNullOrEmpty()) playAssetSvga(explodeSvga, this) else {
                    svgaView.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    ImageLoader.loadImage(
                        imageView,
                        item.ballUrl,
                        placeHolder = R.drawable.super_match_placeholder,
                        errorHolder = R.drawable.super_match_placeholder
                    )
                }
            }
            updateBlurStatus(item)
        }

        /**
         * When showBlur is set, bubbleView goes from alpha 0 to 0.6. After that the whole cell
         * fades from 1 to 0. When showBlur is cleared, bubbleView is hidden at once, but an
         * animator that is already running is not cancelled here.
         */
        private fun updateBlurStatus(item: BallItem) {
            if (item.showBlur) {
                blurAnimator = ValueAnimator.ofFloat(0f, 0.6f).apply {
                    addUpdateListener { animation -> binding.bubbleView.alpha = animation.animatedValue as Float }
                    addListener(object : Animator.AnimatorListener {
                        // Android calls onAnimationEnd after onAnimationCancel, so this flag keeps
                        // a cancelled blur from starting the fade.
                        private var cancelled = false

                        override fun onAnimationCancel(animation: Animator) { cancelled = true }

                        override fun onAnimationEnd(animation: Animator) {
                            if (cancelled) return
                            fadeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
                                addUpdateListener { fade -> binding.root.alpha = fade.animatedValue as Float }; duration = SuperMatchConfig.BUBBLE_BLUR_DECREASE_DURATION
                                start()
                            }
                        }

                        override fun onAnimationRepeat(animation: Animator) {}

                        override fun onAnimationStart(animation: Animator) {}
                    })
                    duration = SuperMatchConfig.BUBBLE_BLUR_INCREASE_DURATION
                    start()
                }
            } else binding.bubbleView.alpha = 0f
        }

        /**
         * Each holder gets its own parser, created the first time an SVGA plays.
         */
        private val parser: SVGAParser by lazy {
            SVGAParser(binding.bubbleAnimation.context)
        }

        private fun playAssetSvga(path: String?, callback: SVGACallback? = null, durationScale: Float = SuperMatchConfig.DEFAULT_SVGA_DURATION_SCALE) {
            binding.apply {
                // 每次创建新的动画监听器
                path?.let { p ->
                    parser.decodeFromAssets(p, object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            // Each play puts a new callback on the shared view, replacing the last
                            // one, so only the latest play reports its events. When a play
                            // finishes, the SVGA view is hidden and the icon is shown before the
                            // event is forwarded.
                            bubbleAnimation.callback = object : SVGACallback {
                                override fun onFinished() {
                                    bubbleAnimation.visibility = View.GONE
                                    bubbleIcon.visibility = View.VISIBLE
                                    callback?.onFinished()
                                }

                                override fun onPause() {
                                    callback?.onPause()
                                }

                                override fun onRepeat() {
                                    callback?.onRepeat()
                                }

                                override fun onStep(frame: Int, percentage: Double) {
                                    callback?.onStep(frame, percentage)
                                }
                            }
                            bubbleAnimation.setVideoItem(videoItem)
                            bubbleAnimation.startAnimation()
                        }

                        override fun onError() {}
                    })
                }
            }
        }

        /**
         * This callback receives only the explode animations started in bind.
         */
        override fun onFinished() = adapter.decrementPlayingCount()
        override fun onPause() {}
        override fun onRepeat() {}
        override fun onStep(frame: Int, percentage: Double) {}
    }

    /** Counts the playing animations from zero again, for a new list. */
    fun resetAnimationCount() {
        // Call this before counting a new set, because a negative leftover count would make the
        // next finish trigger onAllFinished early.
        synchronized(lock) {
            playingCount = 0
        }
    }

    /** One more animation plays; decrementPlayingCount counts it down when it ends. */
    fun incrementPlayingCount() {
        synchronized(lock) {
            playingCount++
        }
    }

    private fun decrementPlayingCount() {
        synchronized(lock) {
            // For example, starting from 2, the first finish leaves 1 and does nothing, while the
            // second finish leaves 0 and triggers onAllFinished. A further finish leaves -1 and
            // triggers it again. The callback runs while the lock is held.
            playingCount--; if (playingCount <= 0) onAllFinished?.invoke()
        }
    }
}
