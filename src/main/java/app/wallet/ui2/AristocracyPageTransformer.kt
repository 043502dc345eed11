/*
 * Animates header pager pages by their distance from the centre. The cover and name shrink and
 * fade, and the cover shifts toward the centre by at most 50dp. Once a page is more than 0.3 of a
 * page away, the own and not-own overlays slide further out. Horizontal shifts are mirrored in
 * right-to-left layouts.
 */
package app.wallet.ui2

import android.util.LayoutDirection
import android.view.View
import androidx.core.math.MathUtils
import androidx.viewpager2.widget.ViewPager2
import app.image.DensityUtils
import com.talbetix.soulu.R
import com.talbetix.wallet.databinding.FragmentAristocracyParentBinding
import kotlin.math.abs

class AristocracyPageTransformer(
    val binding: FragmentAristocracyParentBinding
) : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val minScale = 0.74f
        val violentScale = 1 - minScale
        val absPos = abs(position)
        // Scale falls linearly with distance: 1 at position 0, 0.74 at plus or minus 1, and 0.61
        // at plus or minus 1.5.
        val scale = 1f - absPos * violentScale

        val coverContainer = view.findViewById<View>(R.id.cover_container)
        val tvName = view.findViewById<View>(R.id.tv_name)

        // The base shift is half of 22% of the page width plus half of the width the cover loses
        // when it shrinks. It is applied against the page's offset direction.
        val w = (view.width * 0.22f / 2) + (coverContainer.width * violentScale / 2)
        var xOffset = -w * position

        val isRtl = view.layoutDirection == LayoutDirection.RTL
        xOffset *= if (isRtl) -1 else 1

        // handle rtl left and right page offset
        coverContainer.translationX =
            MathUtils.clamp(
                xOffset,
                -DensityUtils.dpToPx(50).toFloat(),
                DensityUtils.dpToPx(50).toFloat()
            )
        coverContainer.scaleY = scale
        coverContainer.scaleX = scale
        // 左右相邻的两个界面淡入淡出
        coverContainer.alpha = (scale * 2 - 1) * 1.3f - 0.3f
        tvName.scaleY = scale
        tvName.scaleX = scale
        tvName.alpha = (scale * 2 - 1) * 1.3f - 0.3f

        // 左右相邻的两个界面的浮层文字炫彩滑动
        val stateOwn = view.findViewById<View>(R.id.state_own)
        val stateNot = view.findViewById<View>(R.id.state_not_own)
        // Only the distance past 0.3 moves the overlays, so they start at zero and grow smoothly.
        // For example, position 0.5 gives extra 0.2, a shift of 30dp.
        if (absPos > 0.3) {
            val extra = if (position > 0) {
                position - 0.3f
            } else {
                position + 0.3f
            }

            stateNot.translationX = DensityUtils.dpToPx(150) * extra * (if (isRtl) -1 else 1)
            stateOwn.translationX = DensityUtils.dpToPx(150) * extra * (if (isRtl) -1 else 1)
        } else {
            stateNot.translationX = 0f
            stateOwn.translationX = 0f
        }
    }
}
