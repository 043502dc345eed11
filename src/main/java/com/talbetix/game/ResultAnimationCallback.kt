/*
 * Handles the end of the SVGA effect. It turns fragment.resultNumber into one image per digit
 * inside braraLioMachineResultNum. Then it starts an endless rotation of iconImage and a
 * grow-and-shrink pulse of listContainer, plays the result sound and shows both views. The
 * animators are written into the fragment's fields so onDestroy can cancel them.
 * ResultAnimationEndListener restarts the pulse each time it ends.
 */
package com.talbetix.game

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.talbetix.soulu.R
import app.util.LanguageHelper
import com.tencent.mars.xlog.Log
import com.opensource.svgaplayer.SVGACallback

class ResultAnimationCallback(val fragment: BraraLioDialog2Fragment) :SVGACallback {
    override fun onFinished() {

        // 对结果处理下
        if (fragment.resultNumber.toString().isNotBlank() && fragment.resultNumber.toString().all { it in '0'..'9' }) {
            // Old digit views are removed first so a new result replaces, rather than extends, the
            // previous one.
            fragment.binding.braraLioMachineResultNum.removeAllViews()
            val localLanguage = LanguageHelper.getLang()
            // For Arabic the digit order is reversed before adding, e.g. 120 is added as 0, 2, 1.
            val chars = if (TextUtils.equals("ar", localLanguage)) {
                fragment.resultNumber.toString().toCharArray().reversed()
            } else {
                fragment.resultNumber.toString().toCharArray().toList()
            }
            // Becomes true once the first digit is added, so every later digit gets the negative
            // start margin and the first keeps none.
            var isFirst = false
            chars.forEach {
                val number = Character.getNumericValue(it)
                // After the digits check each char is in '0'..'9', so getNumericValue yields 0 to
                // 9 and this test always passes.
                if (number in 0..9) {
                    val layoutParams = LinearLayout.LayoutParams(
                        fragment.digitWidth,
                        fragment.digitHeight
                    )
                    val imageView = ImageView(fragment.requireContext())
                    imageView.setImageResource(fragment.digitResIds[number])
                    if (isFirst) layoutParams.marginStart = fragment.digitMarginStart
                    imageView.layoutParams = layoutParams
                    fragment.binding.braraLioMachineResultNum.addView(imageView)
                    isFirst = true
                }
            }
        } else {
            Log.e("GameBankDialog2Fragment", "抽奖结果有非正常字符")
        }
        // One full turn every 3000ms at constant speed, repeating until onDestroy cancels it.
        fragment.rotationAnimator =
            ObjectAnimator.ofFloat(fragment.binding.iconImage, "rotation", 0f, 360f).apply {
                duration = 3000 // 动画持续时间（毫秒）
                repeatCount = ObjectAnimator.INFINITE // 无限循环
                interpolator = LinearInterpolator() // 线性插值器
            }
        fragment.rotationAnimator?.start()

        val scaleAnimX = ObjectAnimator.ofFloat(fragment.binding.listContainer, "scaleX", 1f, 1.2f)
        val scaleAnimY = ObjectAnimator.ofFloat(fragment.binding.listContainer, "scaleY", 1f, 1.2f)

        val scaleAnimX2 = ObjectAnimator.ofFloat(fragment.binding.listContainer, "scaleX", 1.2f, 1f)
        val scaleAnimY2 = ObjectAnimator.ofFloat(fragment.binding.listContainer, "scaleY", 1.2f, 1f)

        scaleAnimX.duration = 500
        scaleAnimY.duration = 500

        scaleAnimX2.duration = 500
        scaleAnimY2.duration = 500

        val interpolator = LinearInterpolator()
        scaleAnimX.interpolator = interpolator
        scaleAnimY.interpolator = interpolator
        scaleAnimX2.interpolator = interpolator
        scaleAnimY2.interpolator = interpolator
        // Grows listContainer to 1.2x over 500ms, then both shrink animators run after the grow
        // pair, so one pass lasts 1000ms.
        fragment.scaleAnimatorSet = AnimatorSet().apply {
            play(scaleAnimX).with(scaleAnimY).before(scaleAnimX2).before(scaleAnimY2)
        }
        // ResultAnimationEndListener restarts this set whenever it ends, so the pulse keeps
        // looping.
        fragment.scaleAnimatorSet?.addListener(ResultAnimationEndListener(fragment))
        fragment.scaleAnimatorSet?.start()
        fragment.playSound(R.raw.game_result)
        fragment.binding.iconImage.isVisible = true
        fragment. binding.listContainer.isVisible = true
        // The marquee is reset to "0" once the result is shown.
        fragment.binding.marqueeText.setTextWithAnimation("0")
    }

    override fun onPause() {}
    override fun onRepeat() {}
    override fun onStep(frame: Int, percentage: Double) {}

}
