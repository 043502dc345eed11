/*
 * Lays out child views as tags on a rotating 3D sphere and handles dragging, tapping and animation
 * for them. Each tag's position, scale, alpha and depth come from the TagCloudState held in
 * `layout`. updateLayout pushes rotateX/rotateY into that state, projects the tags and requests a
 * layout, so onLayout places each child around centerX/centerY and dispatchDraw paints the
 * children from far to near. Child index i is paired with tags[i] in every method, so the views
 * and the state's tags must stay in the same order. When the view is attached, an entry animation
 * scales and fades it in and then hands over to an endless rotation animator; touches stop that
 * animator while dragging and restart it on release.
 */
package com.talbetix.func.lantaren.tagcloudlib.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import com.talbetix.soulu.R
import app.util.SystemPerformanceUtils
import com.talbetix.func.lantaren.ui.room.view.BasePlanetSeatView
import kotlin.math.abs
import tagcloud.PlaceholderTagAdapter
import tagcloud.TagCloudAdapter
import tagcloud.TagCloudAnimationListener
import tagcloud.TagCloudState

class TagCloudView : ViewGroup {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {

        // 非编辑模式下启用硬件层
        if (!isInEditMode) {
            setLayerType(LAYER_TYPE_HARDWARE, null)
        }
        val startTime = System.currentTimeMillis()


        // 设置可在触摸模式下获取焦点
        isFocusableInTouchMode = true


        // 读取自定义属性
        attrs?.let {

            // Attributes are read by position within the R.styleable.TagCloudView array, so these
            // indices must match the order declared in that styleable. Index 0 is read as a string
            // and parsed with toInt, so a non-numeric value throws NumberFormatException.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TagCloudView, 0, 0)

            // 读取属性
            autoScrollMode = typedArray.getString(0)?.toInt() ?: 0
            manualScroll = typedArray.getBoolean(3, true)
            // When attrs is non-null, these defaults replace the field initializers; for example
            // rotateX becomes 0.12 rather than -0.08.
            rotateX = typedArray.getFloat(6, 0.12f)
            rotateY = typedArray.getFloat(7, -0.15f)
            // The setters turn the packed ARGB int into float components between 0 and 1.
            setLightColor(typedArray.getColor(2, Color.WHITE))
            setDarkColor(typedArray.getColor(1, Color.BLACK))
            // Passing radiusPercent itself as the default keeps 0.85 when the attribute is absent.
            radiusPercent = typedArray.getFloat(4, radiusPercent)
            scrollSpeed = typedArray.getFloat(5, 2.0f)

            typedArray.recycle()


        }

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point().also {
            wm.defaultDisplay.getSize(it)
        }
        val width = size.x
        val height = size.y
        // The shorter display side, e.g. 1080 for a 1080x2340 display, which onMeasure uses as the
        // size basis when a dimension is not EXACTLY.
        screenSize = if (height < width) height else width

        val endTime = System.currentTimeMillis()
    }

    companion object {
        /**
         * Computed once, when the companion object is first initialized.
         */
        private val frameInterval = if (SystemPerformanceUtils.isLowPer()) 0L else 20L
        /**
         * Selects which entry of each tag's alphas array becomes the child's alpha.
         */
        const val anchorIndex = 0
    }

    interface OnTagClickListener {

    }

    private val screenSize: Int
    var centerX: Float = 0f
    var centerY: Float = 0f
    var radius: Float = 0f
    var manualScroll: Boolean = false
    /**
     * Cached on the first onMeasure; the cast throws ClassCastException if the parent supplies
     * params that are not MarginLayoutParams.
     */
    private var layoutParams: MarginLayoutParams? = null
    var touching: Boolean = false
    
    // 入场动画参数
    private var entryAnimator: ValueAnimator? = null

    // Touch handling
    private var rotationAnimator: ValueAnimator? = null
    /**
     * Position of ACTION_DOWN. Every move offset is measured from here rather than from the
     * previous event, so the rotation follows the total drag distance.
     */
    private var downX = 0f
    private var downY = 0f
    var lastTouchTime = 0L

    // Configuration
     var scrollSpeed = 2.0f
     /**
      * Fed into the state by updateLayout; a drag overwrites them, and they keep the last drag's
      * values after release.
      */
     var rotateX = -0.08f
     var rotateY = 0.12f
     var radiusPercent = 0.85f
     /**
      * Colour components in red, green, blue, alpha order, each between 0 and 1.
      */
     var darkColor = floatArrayOf(1f, 0f, 0f, 1f)
     var lightColor = floatArrayOf(0.9412f, 0.7686f, 0.2f, 1f)

    private val entryDuration = 2000L // 入场动画时长
     var animateOnAttach: Boolean = true // 是否在附加到窗口时播放入场动画
    // Adapter
    @set:JvmName("setAdapterValue")
    var adapter: TagCloudAdapter = PlaceholderTagAdapter()

    // Tag cloud core
    val interval: Long = frameInterval

    // todo 移除layout机制,直接使用
    val layout: TagCloudState? = TagCloudState(0)

    // 自动滚动模式
     var autoScrollMode: Int = 0

    override fun dispatchDraw(canvas: Canvas) {
        val count = childCount
        if (count == 0) return

        // 构建list并进行排序
        val sortedViews = (0 until count).mapNotNull { i ->
            val child = getChildAt(i)
            val tag = layout?.tags?.getOrNull(i)
            // A child without a matching tag is left out and not drawn at all.
            if (child != null && tag != null) child to tag.spatial.posZ else null
        }.sortedByDescending { it.second }

        // 按深度从远到近排序，然后绘制（远的在下层，近的在上层）
        sortedViews.forEach { (child, _) -> drawChild(canvas, child, drawingTime) }

    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On this path, rotation begins only when the entry animation ends.
        if (animateOnAttach) {
            startEntryAnimation()
        } else {
            startRotation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Both animators are stopped and emptied so none keeps running after the view leaves the
        // window; the entry animator is emptied first, so its cancel does not start the rotation.
        stopRotation()
        entryAnimator?.apply {
            removeAllUpdateListeners()
            removeAllListeners()
            cancel()
        }
        entryAnimator = null
    }



    /**
     * Because touches are intercepted while manualScroll is true, child click listeners do not
     * fire; taps are resolved in onTouchEvent instead.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // 只有在启用手动滚动时才拦截触摸事件
        // 当manualScroll为true时，拦截触摸事件以支持手动旋转
        // 当manualScroll为false时，不拦截，让点击事件能直接到达子View
        return manualScroll
    }

    /**
     * The l/t/r/b bounds are not used; each child's position comes only from the projected tag
     * state.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layout?.let { 
            for (index in 0 until childCount) {
                val child = getChildAt(index)
                val tag = it.tags?.getOrNull(index)

                if (child != null && child.visibility != GONE && tag != null) {
                    val point = tag.flat

                    child.apply {

                        // 只在缩放和透明度发生变化时更新，减少不必要的属性更新
                        if (scaleX != tag.scale) {
                            // The scale is shrunk by 0.88, so a tag scale of 1.0 gives 0.88.
                            scaleX = tag.scale * .88f
                            scaleY = tag.scale * .88f
                        }
                        if (alpha != tag.alphas[anchorIndex]) {
                            alpha = tag.alphas[anchorIndex]
                        }

                        if(visibility != GONE) {
                            // Centers the child on its projected point, e.g. centerX 500, point.x
                            // -40 and measuredWidth 120 give left = 500 - 40 - 60 = 400.
                            val left = (centerX + point.x - measuredWidth / 2).toInt()
                            val top = (centerY + point.y - measuredHeight / 2).toInt()

                            layout(
                                left,
                                top,
                                left + measuredWidth,
                                top + measuredHeight
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        //如果用户没有给定确定的值，则给它一个适中宽高
        var widthSpecMode = MeasureSpec.getMode(widthMeasureSpec)
        var heightSpecMode = MeasureSpec.getMode(heightMeasureSpec)

        if (layoutParams == null) {
            layoutParams = getLayoutParams() as MarginLayoutParams?
        }

        // For AT_MOST or UNSPECIFIED, the size is the screen's short side minus the margins, e.g.
        // 1080 - (16 + 16) = 1048, even if the spec allows less. If there are no layout params,
        // the spec size is kept.
        if (widthSpecMode != MeasureSpec.EXACTLY) {
            layoutParams?.let { layoutParams ->
                width =
                    (screenSize - (layoutParams.leftMargin + layoutParams.rightMargin)).toFloat()
                        .toInt()
            }
        }
        if (heightSpecMode != MeasureSpec.EXACTLY) {
            layoutParams?.let { layoutParams ->
                height =
                    (screenSize - (layoutParams.topMargin + layoutParams.bottomMargin)).toFloat()
                        .toInt()
            }
        }
        setMeasuredDimension(width, height)

        // Children get UNSPECIFIED specs, so each takes its own preferred size regardless of this
        // view's bounds.
        measureChildren(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false here for ACTION_DOWN means the rest of the gesture is not delivered to
        // this view.
        if (!manualScroll) return false
        
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                touching = true
                // The auto-rotation animator is dropped so that it does not compete with the drag.
                stopRotation()
            }

            MotionEvent.ACTION_MOVE -> {
                val offSetX = event.x - downX
                val offSetY = event.y - downY
                // Movement within the touch slop leaves the angles unchanged, so small jitter does
                // not rotate the cloud.
                if (isMoved(offSetX, offSetY)) {
                    // Example: a drag of 100px to the right with radius 400 and scrollSpeed 2
                    // gives rotateY = -100/400*2 = -0.5 and rotateX = 0. The radius must be
                    // non-zero, or the division yields Infinity or NaN.
                    rotateX = offSetY / radius * scrollSpeed * 1.0f
                    rotateY = -offSetX / radius * scrollSpeed * 1.0f
                    updateLayout()
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touching = false
                val offSetX = event.x - downX
                val offSetY = event.y - downY
                // Rotation restarts on every release, whether the gesture was a tap or a drag.
                startRotation()
                
                // 处理点击事件
                if (!isMoved(offSetX, offSetY)) {
                    // 点击事件：找到深度最小的可见项
                    val touchX = event.x
                    val touchY = event.y
                    
                    var targetView: View? = null
                    // Hit testing uses each child's laid-out bounds. Among overlapping hits the
                    // smallest posZ, which is drawn on top, wins; because of <=, the later index
                    // wins when depths are equal.
                    var minDepth = Float.MAX_VALUE
                    
                    // 遍历所有子视图，找到深度最小、虽可见且点击区域包含触摸点的视图
                    for (i in 0 until childCount) {
                        val child = getChildAt(i)
                        if (child.visibility == VISIBLE) {
                            val left = child.left
                            val top = child.top
                            val right = child.right
                            val bottom = child.bottom
                            
                            if (touchX >= left && touchX <= right && touchY >= top && touchY <= bottom) {
                                val tag = layout?.tags?.getOrNull(i)
                                tag?.let {
                                    if (it.spatial.posZ <= minDepth) {
                                        minDepth = it.spatial.posZ
                                        targetView = child
                                    }
                                }
                            }
                        }
                    }
                    
                    targetView?.let {
                        // 判断targetview是不是BasePlanetSeatView
                        if (it is BasePlanetSeatView) {
                            // Only BasePlanetSeatView children react to a tap, and nothing happens
                            // if their onSeatClickListener is null.
                            it.onSeatClickListener?.onSeatClick(it)
                        }
                    }
                }


            }
        }
        // Returning true consumes every event of the gesture while manualScroll is on.
        return true
    }

    fun setAdapter(adapter: TagCloudAdapter) {
        adapter.notifyDataSetChanged()
        this.adapter = adapter
        // The second notifyDataSetChanged below runs after the adapter's tagCloudView points at
        // this view.
        adapter.tagCloudView = this

        this.adapter.apply {
            notifyDataSetChanged()
            // Posted, so the tag views are rebuilt on a later main-thread pass rather than inside
            // this call.
            // The tag views are rebuilt from the adapter by the view's layout runnable.
            post(androidx.constraintlayout.helper.widget.u5d0_2(this@TagCloudView, 13))
        }
    }

    fun setOnTagClickListener(listener: OnTagClickListener?) {

    }

    /**
     * 设置深色的颜色值
     * @param dark 深色的颜色值
     */
    fun setDarkColor(dark: Int) {
        val trueValue = java.lang.String.format("%08X", dark)
        // Reorders ARGB into RGBA floats; e.g. 0x80FF0000 becomes [1, 0, 0, 128/255 ≈ 0.502].
        val alpha = Color.alpha(dark) / 255f
        val red = Color.red(dark) / 255f
        val green = Color.green(dark) / 255f
        val blue = Color.blue(dark) / 255f
        darkColor = floatArrayOf(red, green, blue, alpha)
    }

    /**
     * 设置浅色的颜色值
     * @param light 浅色的颜色值
     */
    fun setLightColor(light: Int) {
        val trueValue = java.lang.String.format("%08X", light)
        val alpha = Color.alpha(light) / 255f
        val red = Color.red(light) / 255f
        val green = Color.green(light) / 255f
        val blue = Color.blue(light) / 255f
        lightColor = floatArrayOf(red, green, blue, alpha)
    }

    private fun isMoved(
        offSetX: Float,
        offSetY: Float
    ): Boolean {
        // The platform touch slop in pixels. Exceeding it on either axis counts as a move, and an
        // offset exactly equal to the slop does not.
        val verticalSlop = ViewConfiguration.get(context).scaledTouchSlop
        return (abs(offSetX) > verticalSlop || abs(offSetY) > verticalSlop)
    }

    fun updateLayout() {
        layout?.let { state ->
            //是否更新3D参数，包括旋转角度或速度变化的情况
            if (state.angleX != rotateX || state.angleY != rotateY) {
                state.angleX = rotateX
                state.angleY = rotateY
                state.trigReady = false //标记需要重新计算
            }
            // The rotationSpeed fields hold the angles last passed through updateAngles, so
            // updateAngles runs only once for each new angle pair.
            if (state.rotationSpeedX != state.angleX || state.rotationSpeedY != state.angleY) {
                state.updateAngles()
                state.rotationSpeedX = state.angleX
                state.rotationSpeedY = state.angleY
            }

            // Projection runs on every call, even when the angles are unchanged.
            state.projectTags()
        }
        // Triggers onLayout, which moves the children to their newly projected positions.
        requestLayout()
    }

    fun startRotation() {
        //先关闭自动旋转，防止冲突
        rotationAnimator?.cancel()

        // The animator repeats forever with linear timing, and each frame is handed to a
        // TagCloudAnimationListener bound to this view; the 2000 ms duration only sets the length
        // of one repeat cycle.
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener(TagCloudAnimationListener(this@TagCloudView))
        }
        rotationAnimator = animator
        animator.start()
    }
    
    /**
     * 开始入场动画：从小到大 + 从透明到不透明
     */
    fun startEntryAnimation() {
        // Cancelling a running entry animator still fires its onAnimationEnd, which calls
        // startRotation.
        entryAnimator?.cancel()
        // 初始化状态：缩放0，透明度0
        scaleX = 0f
        scaleY = 0f
        alpha = 0f
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = entryDuration
            // Progress rises quickly at first and slows as it approaches 1.
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Float
                scaleX = progress
                scaleY = progress
                alpha = progress
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // 入场动画结束后开始自动旋转
                    startRotation()
                }
            })
        }
        entryAnimator = animator
        animator.start()
    }

    /** True once the rotation has started and until it is stopped, paused or not. */
    val isStarted: Boolean
        get() = rotationAnimator?.isStarted == true

    /** Holds the rotation where it is; [resume] goes on from there. */
    fun pause() {
        // Does nothing when no rotation animator exists, e.g. after detaching.
        rotationAnimator?.pause()
    }

    fun resume() {
        rotationAnimator?.resume()
    }

    private fun stopRotation() {
        rotationAnimator?.let {
            // Cancelling before removing the listeners lets them still receive the cancel.
            // Clearing the field afterwards makes isStarted false and lets pause/resume do nothing
            // until startRotation runs again.
            it.cancel()
            it.removeAllUpdateListeners()
            it.removeAllListeners()
        }
        rotationAnimator = null
    }
}
