/*
 * Builds a randomized set of falling-item plans and plays them as one overlay animation on top of
 * rootView. buildItems calls addCategory three times with different counts, sizes and spacing, and
 * each call appends ItemConfig entries. startPlay then creates one image view per config inside a
 * new FrameLayout, in the same order as the configs. A single 0-to-1 ValueAnimator drives all of
 * them, and GiftDropUpdateListener is its frame callback. The animator field is the shared handle
 * that startPlay, release and the lifecycle observer cancel.
 */
package app.gift.drop

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import app.trace.TraceLog
import kotlin.math.abs
import kotlin.math.max
import kotlin.random.Random

/**
 * 礼物掉落动画播放器
 */
class GiftDropEffectPlayer(
    lifecycleOwner: LifecycleOwner,
    val rootView: ViewGroup,
    /** 动画起点 Y 偏移 */
    val bottomInset: Int,
    /** 动画终点距底部的距离 */
    val topInset: Int,
) {

    /**
     * Timing constants shared with GiftDropUpdateListener. START_WINDOW_MS is (3666 -
     * 1666.6666).toInt() = 1999, so an item starting at the latest allowed delay ends at about
     * 3665.7 ms, still inside the total. MOVE_PROGRESS_RATIO is 0.9, so an item finishes falling
     * after 1500 ms of its life and rests for the remaining ~167 ms.
     */
    object Config {
        /** 整体动画时长（毫秒） */
        const val TOTAL_DURATION_MS = 3666L

        /** 单个元素的显示时长（毫秒） */
        const val SINGLE_DURATION_MS = 1666.6666f

        /** 起始时间窗口：总时长减去单个元素时长 */
        val START_WINDOW_MS = (TOTAL_DURATION_MS - SINGLE_DURATION_MS).toInt()

        /** 单个元素：移动占单个元素时长的比例，剩余时间在底部停留 */
        val MOVE_PROGRESS_RATIO = 36f / 40

        /** 单个元素进度达到该比例后开始淡出 */
        const val FADE_START_RATIO = 0.7f
    }

    companion object {

        /** 添加一个类别的掉落元素配置 */
        @JvmStatic
        fun addCategory(
            player: GiftDropEffectPlayer,
            itemConfigs: ArrayList<ItemConfig>,
            count: Int,
            sizePx: Int,
            spines: List<Float>,
            jitterMax: Int,
            xJitter: Float,
            xDrift: Float,
            minSpacing: Float,
        ) {
            // Spacing checks only see points placed in this call, so items of different categories
            // may overlap. A count of zero or an empty spines list adds nothing.
            TraceLog.beginTrace("buildItems\$addCategory", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer")
            if (count > 0 && spines.isNotEmpty()) {
                val spineShuffled = spines.toMutableList()
                val random = player.random
                spineShuffled.shuffle(random)
                // 按时间桶（120ms）记录本类已放置的点
                val localLastDelay = LinkedHashMap<Int, MutableList<PlacementPoint>>()

                for (j in 0 until count) {
                    var resolved: PlacementPoint? = null
                    // Spreads nominal delays evenly across the start window: with count 4, j =
                    // 0..3 give 0, 666, 1332 and 1999 ms, and a single item starts at 0.
                    val baseDelayOffset = if (count > 1) {
                        TraceLog.beginTrace("getSTART_WINDOW_MS", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                        TraceLog.endTrace("getSTART_WINDOW_MS", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                        (j.toDouble() * Config.START_WINDOW_MS / (count - 1)).toInt()
                    } else 0

                    // 最多尝试 12 次，寻找与相邻时间桶内已放置点距离足够远的位置
                    for (retry in 0 until 12) {
                        val idx = (j + retry) % spineShuffled.size
                        // Each time the index wraps to 0, the copy is reshuffled before it is
                        // read, so each pass over the spines comes in a fresh order.
                        if ((j + retry) % spineShuffled.size == 0) spineShuffled.shuffle(random)

                        val baseX = spineShuffled[idx]
                        val jitter = (random.nextFloat() - 0.5f) * xJitter
                        val finalX = (baseX + jitter).coerceIn(0.02f, 0.98f)

                        // Uniform integer in -jitterMax..jitterMax, for example -80..80 for the
                        // large category.
                        val extraJitter = random.nextInt(0, jitterMax * 2 + 1) - jitterMax
                        // Each block of three failed retries pushes the start 60 ms later: retries
                        // 0-2 add 0, 3-5 add 60, 6-8 add 120 and 9-11 add 180.
                        val baseStepMs = retry / 3 * 60
                        TraceLog.beginTrace("getSTART_WINDOW_MS", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                        TraceLog.endTrace("getSTART_WINDOW_MS", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                        val startOffsetMs = (baseDelayOffset + extraJitter + baseStepMs).coerceIn(0, Config.START_WINDOW_MS)
                        // A delay of 500 ms falls in bucket 4, so buckets 3 to 5 (360-719 ms) are
                        // checked below.
                        val currentBucket = startOffsetMs / 120

                        var conflict = false
                        for (b in (currentBucket - 1)..(currentBucket + 1)) {
                            if (localLastDelay[b]?.any { prev ->
                                    TraceLog.beginTrace("getX", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$PlacementPoint")
                                    val prevX = prev.x
                                    TraceLog.endTrace("getX", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$PlacementPoint")
                                    val distance = abs(prevX - finalX)
                                    TraceLog.beginTrace("getMinSpacing", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$PlacementPoint")
                                    val prevMinSpacing = prev.minSpacing
                                    TraceLog.endTrace("getMinSpacing", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$PlacementPoint")
                                    // Two points clash when their X fractions are closer than the
                                    // larger of their spacing values; with spacings 0.18 and 0.08
                                    // they must be at least 0.18 apart.
                                    distance < max(minSpacing, prevMinSpacing)
                                } == true) {
                                conflict = true
                                break
                            }
                        }
                        if (!conflict) {
                            resolved = PlacementPoint(finalX, minSpacing, startOffsetMs)
                            break
                        }
                    }

                    // 全部尝试都冲突时，退回到均匀分布的延迟
                    if (resolved == null) {
                        // After 12 clashes the item is kept anyway, at its spine with fresh X
                        // jitter and the evenly spread delay without any random offset.
                        val baseX = spineShuffled[j % spineShuffled.size]
                        val jitter = (random.nextFloat() - 0.5f) * xJitter
                        val finalX = (baseX + jitter).coerceIn(0.02f, 0.98f)
                        TraceLog.beginTrace("getSTART_WINDOW_MS", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                        TraceLog.endTrace("getSTART_WINDOW_MS", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$Config")
                        resolved = PlacementPoint(finalX, minSpacing, baseDelayOffset.coerceIn(0, Config.START_WINDOW_MS))
                    }
                    val bc: PlacementPoint = resolved
                    TraceLog.beginTrace("getDelayMs", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$PlacementPoint")
                    val nb = bc.delayMs / 120
                    TraceLog.endTrace("getDelayMs", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$PlacementPoint")
                    // Records the accepted point so later items of this category see it when
                    // checking neighbouring buckets.
                    localLastDelay.getOrPut(nb) { ArrayList() }.add(bc)

                    TraceLog.beginTrace("getX", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$PlacementPoint")
                    val startX = bc.x
                    TraceLog.endTrace("getX", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$PlacementPoint")
                    TraceLog.beginTrace("getDelayMs", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$PlacementPoint")
                    val delayMs = bc.delayMs
                    TraceLog.endTrace("getDelayMs", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer\$PlacementPoint")

                    // driftXPx is drawn in [-xDrift/2, xDrift/2) pixels, and the update listener
                    // applies it in proportion to fall progress.
                    itemConfigs.add(
                        ItemConfig(
                            startXFactor = startX,
                            delayMs = delayMs,
                            driftXPx = (random.nextFloat() - 0.5f) * xDrift,
                            sizePx = sizePx,
                        )
                    )
                }
            }
            TraceLog.endTrace("buildItems\$addCategory", "com/talbetix/soulu/calvofen/widght/GiftDropEffectPlayer")
        }
    }

    /**
     * Seeded from the clock, so each player instance produces a different layout; addCategory
     * reads it through the player, so all three categories draw from one sequence.
     */
    val random: Random = Random(System.currentTimeMillis())

    /**
     * The animation currently playing, or null. startPlay replaces it, and release and the
     * lifecycle observer clear it on destroy.
     */
    var animator: ValueAnimator? = null

    /** 三类（大、中、小）掉落元素，按起始延迟排序 */
    fun buildItems(): ArrayList<ItemConfig> {
        // Produces 4 large, 6 medium and 8 small items (18 in total), then orders them with
        // GiftDropSortComparator.
        val itemConfigs = ArrayList<ItemConfig>()
        val density = rootView.resources.displayMetrics.density
        val spines = listOf(0.1f, 0.3f, 0.5f, 0.7f, 0.9f)
        // After the size, the arguments are: spines, delay jitter in ms, X jitter as a width
        // fraction, drift in pixels and minimum X spacing. Smaller categories get more delay
        // jitter, more drift and tighter spacing.
        addCategory(this, itemConfigs, 4, (56 * density).toInt(), spines, 80, 0.08f, 20 * density, 0.18f)
        addCategory(this, itemConfigs, 6, (40 * density).toInt(), spines, 100, 0.1f, 30 * density, 0.12f)
        addCategory(this, itemConfigs, 8, (28 * density).toInt(), spines, 120, 0.12f, 40 * density, 0.08f)
        @Suppress("UNCHECKED_CAST")
        itemConfigs.sortWith(GiftDropSortComparator<ItemConfig>() as Comparator<ItemConfig>)
        return itemConfigs
    }

    /** 在 rootView 上铺一层，放入 bitmap 的掉落元素并播放；结束或取消后移除该层并调用 onEnd */
    fun startPlay(bitmap: Bitmap, onEnd: () -> Unit) {
        // Cancels any earlier run before the field is overwritten, so only the newest animator is
        // kept.
        animator?.cancel()
        val layout = FrameLayout(rootView.context)
        rootView.addView(layout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val itemConfigs = buildItems()
        val views = ArrayList<AppCompatImageView>()
        for (config in itemConfigs) {
            val view = AppCompatImageView(rootView.context)
            // Hidden until its delay is reached; the update listener sets visibility on every
            // frame.
            view.visibility = View.INVISIBLE
            view.setImageBitmap(bitmap)
            layout.addView(view, FrameLayout.LayoutParams(config.sizePx, config.sizePx))
            // views[i] must stay paired with itemConfigs[i], because GiftDropUpdateListener looks
            // up each view's config by index.
            views.add(view)
        }
        val anim = ValueAnimator.ofFloat(0f, 1f)
        anim.duration = Config.TOTAL_DURATION_MS
        anim.interpolator = LinearInterpolator()
        anim.addUpdateListener(GiftDropUpdateListener(layout, this, views, itemConfigs))
        anim.addListener(DropEffectEndListener(layout, this, onEnd))
        animator = anim
        anim.start()
    }

    /** Stops the running drop animation. */
    fun release() {
        animator?.cancel()
        animator = null
    }

    init {
        // Ties the player to the owner's lifecycle so the animation is cancelled on destroy.
        lifecycleOwner.lifecycle.addObserver(GiftDropLifecycleObserver(this))
    }

    /**
     * 已放置点：用于检查相邻时间桶内的 X 间距冲突
     */
    private data class PlacementPoint(
        val x: Float,
        val minSpacing: Float,
        val delayMs: Int,
    )

    /**
     * Per-item plan produced by addCategory and read by index in GiftDropUpdateListener.
     */
    data class ItemConfig(
        /** 开始 X 位置（0~1，相对可用宽度的比例） */
        val startXFactor: Float,
        /** 起始延迟（毫秒） */
        val delayMs: Int,
        /** 水平漂移幅度（像素） */
        val driftXPx: Float,
        /** 元素尺寸（像素） */
        val sizePx: Int,
    )
}
