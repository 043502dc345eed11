/*
 * Runs one of four deferred UI actions on a target object, choosing the action by the classId
 * given at construction. Branch 13 does most of the work. It sizes a tag cloud from the view's
 * bounds and rebuilds every tag and child view from the adapter. It then places the tags evenly on
 * a sphere and starts either the entry animation or rotation. The other branches make a guarded
 * update call, report a player stop, or hide a view.
 */
package androidx.constraintlayout.helper.widget

import android.view.View
import com.talbetix.func.lantaren.tagcloudlib.view.TagCloudView
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.view.BasePlanetSeatView
import com.talbetix.soulu.common.player.AlphaPlayerController
import com.talbetix.soulu.common.widget.FloatMatchGuideView
import tagcloud.TagInfo
import app.trace.TraceLog
import java.util.Arrays
import kotlin.random.Random

/**
 * target is cast only inside run, so a target whose type does not match its classId branch fails
 * with ClassCastException when run is called, not when the object is built.
 */
class u5d0_2 (
    @JvmField val target: Any?,
    @JvmField val classId: Int
) : Runnable {
    override fun run(){
        when (classId) {
            11 -> {
                val view = target as FloatMatchGuideView
                TraceLog.begin("updateCount\$lambda\$4","com/talbetix/soulu/common/widget/FloatMatchGuideView")
                // A view that has been detached by the time this runs is left alone; only the
                // trace markers are recorded.
                if (view.isAttachedToWindow) { view.updateCount() }
                TraceLog.end("updateCount\$lambda\$4","com/talbetix/soulu/common/widget/FloatMatchGuideView")
            }
            12 -> {
                val controller = target as AlphaPlayerController
                TraceLog.begin("emitEndSignal\$lambda\$8","com/talbetix/soulu/common/player/AlphaPlayerController")
                // When playerListener is null the safe call is skipped and no stop is reported.
                controller.playerListener?.onStop()
                TraceLog.end("emitEndSignal\$lambda\$8","com/talbetix/soulu/common/player/AlphaPlayerController")
            }
            13 -> {
                val view = target as TagCloudView
                System.currentTimeMillis()
                // The center is half the view's own width and height in local coordinates, and the
                // Int division truncates first: a width of 301 gives 150, not 150.5.
                view.centerX = ((view.right - view.left) / 2).toFloat()
                view.centerY = ((view.bottom - view.top) / 2).toFloat()
                // The radius fits the smaller half-extent: a 600x400 view with radiusPercent 0.8
                // gives min(240, 160) = 160.
                view.radius = Math.min(view.centerX * view.radiusPercent, view.centerY * view.radiusPercent)
                val state = view.layout
                // Without a layout state no tags or child views are rebuilt, and only the
                // animation step below runs.
                if (state != null) {
                    val tags = state.tags
                    // state.radius is an Int, so 160.7 truncates to 160, and every sphere position
                    // below is scaled by this truncated value.
                    state.radius = view.radius.toInt()
                    val lightColor = view.lightColor
                    Arrays.toString(lightColor)
                    state.startColors = lightColor
                    // Clearing colorsReady after each color array change marks the derived colors
                    // stale, so the loop recomputes them through updateColors.
                    state.colorsReady = false
                    val darkColor = view.darkColor
                    Arrays.toString(darkColor)
                    state.endColors = darkColor
                    state.colorsReady = false

                    tags.size
                    // Tags and child views are both emptied, so the rebuild starts from nothing
                    // and child order matches tag order index for index.
                    tags.clear()
                    state.trigReady = false
                    state.colorsReady = false
                    view.removeAllViews()
                    // A count of zero leaves the cloud empty, and the golden-angle pass then
                    // places nothing.
                    val count = view.adapter.getCount()
                    for (index in 0 until count) {
                        val tag = TagInfo(15)
                        val childView = view.adapter.getView(view, index, view.context)

                        // Only BasePlanetSeatView children get a back-reference to their TagInfo,
                        // but every child is still stored in tag.view.
                        if (childView is BasePlanetSeatView) {
                            childView.mTag = tag
                        }
                        tag.view = childView

                        if (!state.colorsReady) {
                            state.updateColors()
                        }
                        val minWeight = state.minWeight
                        val maxWeight = state.maxWeight
                        // The color position is (5 - minWeight) / (maxWeight - minWeight); weights
                        // 1..9 give 4/8 = 0.5. Equal weights use 1.0, so the divisor is never
                        // zero.
                        val colors = state.interpolateColor(
                            if (minWeight == maxWeight) 1.0f else (5 - minWeight).toFloat() / (maxWeight - minWeight)
                        )
                        val alphas = tag.alphas
                        // Copies the first four interpolated values into the last four slots of
                        // tag.alphas; if either array is shorter than four, arraycopy throws
                        // IndexOutOfBoundsException.
                        System.arraycopy(colors, 0, alphas, alphas.size - 4, 4)

                        // Random position on the sphere
                        val polar = Random.nextDouble() * Math.PI
                        val azimuth = Random.nextDouble() * 2 * Math.PI
                        val spatial = tag.spatial
                        // These random coordinates only last for the projectTags calls inside this
                        // loop, because the golden-angle pass after the loop overwrites every
                        // tag's position.
                        spatial.posX = (Math.sin(polar) * (Math.cos(azimuth) * state.radius)).toFloat()
                        spatial.posY = (Math.sin(polar) * (Math.sin(azimuth) * state.radius)).toFloat()
                        spatial.posZ = (Math.cos(polar) * state.radius).toFloat()

                        tags.add(tag)
                        state.colorsReady = false

                        // Projection runs once per added tag, so n tags mean n projections inside
                        // the loop plus one at the end.
                        state.projectTags()
                        view.addView(childView)
                    }
                    val rotateX = view.rotateX
                    val rotateY = view.rotateY
                    // The stored angles are replaced only when the view's rotation differs from
                    // them.
                    if (state.angleX != rotateX || state.angleY != rotateY) {
                        state.angleX = rotateX
                        state.angleY = rotateY
                        state.trigReady = false
                    }

                    System.currentTimeMillis()
                    tags.size
                    state.colorsReady = false
                    state.trigReady = false
                    val size = tags.size
                    // Spread the tags evenly over the sphere using the golden angle
                    val goldenAngle = (3.0 - Math.sqrt(5.0)) * Math.PI
                    tags.forEachIndexed { position, item ->
                        val n = (position + 1).toDouble()
                        // Each tag turns one more golden angle, about 2.4 radians, around the
                        // axis, so tags next to each other in index order land far apart in
                        // azimuth.
                        val theta = n * goldenAngle
                        // cos(phi) is spaced evenly between +1 and -1 without reaching a pole: for
                        // 3 tags, n = 1, 2, 3 gives 0.5, 0 and -0.5, so posZ is 0.5r, 0 and -0.5r.
                        val phi = Math.acos(1.0 - 2.0 * n / (size + 1))
                        val spatial = item.spatial
                        spatial.posX = (Math.sin(phi) * (Math.cos(theta) * state.radius)).toFloat()
                        spatial.posY = (Math.sin(phi) * (Math.sin(theta) * state.radius)).toFloat()
                        spatial.posZ = (Math.cos(phi) * state.radius).toFloat()
                    }
                    // Colors, angles and projection are recomputed in that order, once the final
                    // positions are set.
                    state.updateColors()
                    state.updateAngles()
                    state.projectTags()
                    System.currentTimeMillis()
                }

                // animateOnAttach is cleared after use, so only the first run with it set plays
                // the entry animation; later runs start rotation.
                if (view.animateOnAttach) {
                    view.startEntryAnimation()
                    view.animateOnAttach = false
                } else {
                    view.startRotation()
                }
            }
            else
            -> {
                // Any classId other than 11, 12 or 13 lands here and needs a LantaRenActivity
                // target.
                val activity = target as LantaRenActivity
                activity.binding.stubFlRocketBubble.visibility = View.GONE
            }
        }
    }
}
