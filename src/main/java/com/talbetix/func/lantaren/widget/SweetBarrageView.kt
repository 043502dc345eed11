/*
 * Plays items across horizontal tracks. Callers enqueue data, a main-thread Handler loop pulls one
 * item per tick, and the BarrageAdapter turns it into a view that slides across the screen and is
 * removed and recycled at the end. The track count is the view height divided by
 * barrageItemHeight. A track stays reserved while its item enters and is freed once the item's
 * trailing edge plus itemSpacing is on screen. The loop runs only while attached with queued data;
 * enqueue restarts it when no tick is pending.
 */
package com.talbetix.func.lantaren.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import app.image.DensityUtils
import java.util.concurrent.ConcurrentLinkedQueue
import app.util.LanguageHelper
import app.util.SystemPerformanceUtils
import app.util.UiUtils

class SweetBarrageView : FrameLayout {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    interface BarrageAdapter {
        // Returning null drops the polled item without showing anything and frees its track.
        fun createView(context: Context?, parentView: SweetBarrageView, data: Any?): View?
        fun recycleView(view: View)
    }

    private val dataQueue = ConcurrentLinkedQueue<Any>()
    /**
     * Must be set before the first launch, or the lateinit access throws.
     */
    lateinit var viewHolder: BarrageAdapter

    //控件高度
    private var viewHeight = 0

    //是否已经真实显示在界面上
    private var attached = false
    private var interpolator: LinearInterpolator? = null
    val screenWidth: Int = UiUtils.getScreenWidth(getContext())

    // lineCount
    private var lineCount = 10

    // view 之间的间距
    val itemSpacing = DensityUtils.dpToPx(30)
    /**
     * The initializer writes the backing field without running the setter, so lineCount stays 10
     * until a size change or a later assignment. For example, a 640 px height with 64 px items
     * gives 10 tracks.
     */
    var barrageItemHeight = DensityUtils.dpToPx(64).toFloat()
        set(value) {
            field = value
            if (viewHeight != 0 && value != 0f) {
                lineCount = (viewHeight / value).toInt()
            }
        }

    // 动画时间（每个动画喜欢设置 时间
    var animationTime = 6000L

    // 随机话每个弹幕的 开启时间
    private val minDelay = 1000L
    private val maxDelay = 3000L

    // 上一次刚刚启动的功能的 线 id
    private var lastLine = -1

    // 选中的线的集合
    val usedLines = ArrayList<Int>()

    // 同屏幕最大数量
    var maxCount = if (SystemPerformanceUtils.isLowPer()) 5 else -1

    // 弹幕布局参数
    val lp = LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    /**
     * Message 1000 only forwards to 1001. Message 1001 launches one item and re-posts itself after
     * a random 1000 to 2999 ms. When the view is detached or the queue is empty, it posts 1002
     * instead; nothing handles 1002, so the loop ends there.
     */
    @JvmField val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1000 -> {
                    sendEmptyMessage(1001)
                }

                1001 -> {
                    if (!attached || dataQueue.isEmpty()) {
                        sendEmptyMessage(1002)
                    } else {
                        launchBarrage()
                        val range = maxDelay - minDelay
                        val delay =
                            minDelay + (if (range > 0) (Math.random() * range).toLong() else 0)
                        sendEmptyMessageDelayed(1001, delay)
                    }
                }
            }
        }
    }

    // 随机一条轨道
    private fun getItemRandomLine(): Int {
        // With one track or none, nothing is ever launched. -1 tells launchBarrage to skip this
        // tick.
        if (lineCount <= 1) return -1
        // Returns -1 when all tracks are busy, or when the on-screen child cap is reached;
        // maxCount -1 means no cap.
        if (usedLines.size >= lineCount || (maxCount != -1 && childCount >= maxCount)) return -1

        val canUseLine = ArrayList<Int>().apply {
            for (i in 1..lineCount) {
                // Tracks are numbered from 1. The track launched last is excluded, so two
                // consecutive items never share a lane.
                if (i != lastLine && i !in usedLines) {
                    add(i)
                }
            }
        }
        if (canUseLine.isEmpty()) return -1
        val randomLine = canUseLine.random()
        lastLine = randomLine
        // Stays reserved until the update listener, or a null adapter view, removes it.
        usedLines.add(randomLine)
        Log.e("jdoe", "getItemRandomLine: $randomLine")
        return randomLine
    }

    // 在随机轨道上发射一条弹幕
    private fun launchBarrage() {
        val line = getItemRandomLine()
        if (line == -1) return
        // The item is polled only after a track is reserved, so a full screen leaves data queued.
        // A null view consumes the item and gives the track back.
        val child = viewHolder.createView(context, this, dataQueue.poll()) ?: run {
            usedLines.remove(line)
            return
        }
        addView(child, lp)
        // Tracks split the height evenly: 640 px and 10 tracks put track 3 at y = 128.
        child.y = (viewHeight * 1.0 / lineCount * (line - 1)).toFloat()
        // An unspecified measure gives the natural width before layout. That width sets the
        // animation end and the release test.
        child.measure(0, 0)
        val measuredWidth = child.measuredWidth
        if (interpolator == null) {
            interpolator = LinearInterpolator()
        }
        if (!LanguageHelper.isRtl()) {
            // Starts at the right screen edge, and translationX animates toward -measuredWidth.
            child.x = screenWidth.toFloat()
            val animator = ObjectAnimator.ofFloat(child, "translationX", -measuredWidth.toFloat())
            animator.duration = animationTime
            animator.interpolator = interpolator
            var updateListener: ValueAnimator.AnimatorUpdateListener? = null
            updateListener = ValueAnimator.AnimatorUpdateListener {
                // 弹幕完全进入屏幕并留出间距后释放轨道
                if ((it.animatedValue as Float) + measuredWidth + itemSpacing < screenWidth) {
                    // With screenWidth 1080, width 300 and spacing 90, the track frees once
                    // translationX drops below 690.
                    usedLines.remove(line)
                    // Removing the listener itself means the track is freed only once.
                    animator.removeUpdateListener(updateListener)
                }
            }
            animator.addUpdateListener(updateListener)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Removing the child also lowers the childCount that maxCount is checked
                    // against.
                    removeView(child)
                    viewHolder.recycleView(child)
                }
            })
            animator.start()
            return
        }
        // Right-to-left layouts start at -screenWidth, animate toward +measuredWidth, and free the
        // track with the mirrored test below.
        child.x = -screenWidth.toFloat()
        Log.e("jdoe", "addView: " + child.left + "  " + child.x)
        val animator = ObjectAnimator.ofFloat(child, "translationX", measuredWidth.toFloat())
        animator.duration = animationTime
        animator.interpolator = interpolator
        var updateListener: ValueAnimator.AnimatorUpdateListener? = null
        updateListener = ValueAnimator.AnimatorUpdateListener {
            // 弹幕完全进入屏幕并留出间距后释放轨道
            if ((it.animatedValue as Float) - measuredWidth - itemSpacing > -screenWidth) {
                usedLines.remove(line)
                animator.removeUpdateListener(updateListener)
            }
        }
        animator.addUpdateListener(updateListener)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                removeView(child)
                viewHolder.recycleView(child)
            }
        })
        animator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The guard keeps a repeated attach from starting a second 1001 loop.
        if (!attached) {
            attached = true
            handler.sendEmptyMessage(1001)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        attached = false
        // Only pending launch ticks are dropped; running animations still play to their end.
        handler.removeMessages(1001)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewHeight = h
        if (h != 0 && barrageItemHeight != 0f) {
            // Same formula as the barrageItemHeight setter, for example 640 / 64 = 10 tracks.
            lineCount = (h / barrageItemHeight).toInt()
        }
    }

    /**
     * Each call wakes the launch loop unless a tick is already pending, so only one 1001 loop
     * runs at a time.
     */
    /** Stops playback for good: empties the queue and the used tracks, removes the views and purges the handler. */
    fun release() {
        attached = false
        dataQueue.clear()
        usedLines.clear()
        // Animators already running are not cancelled, so their end callbacks still call
        // removeView and recycleView.
        removeAllViews()
        handler.removeCallbacksAndMessages(null)
    }

    fun enqueue(data: Any) {
        // Past 500 waiting items the oldest is dropped first, so the queue holds at most 501.
        if (dataQueue.size > 500) {
            dataQueue.poll()
        }
        dataQueue.offer(data)
        // Starts the loop only when no tick is queued. Message 1000 then hops to 1001 on the next
        // handler pass.
        if (!handler.hasMessages(1000) && !handler.hasMessages(1001)) {
            handler.sendEmptyMessage(1000)
        }
    }

}
