/*
 * Compound view that inflates a rocket progress widget showing a level label, a countdown split
 * into three two-character fields, a progress bar, a percentage and a current/target value.
 * setData is the main entry point. It reads the selected and current levels from RocketInfo and
 * styles text and fill for the lucky type (rocketType 1) or the regular one. It then takes
 * progress and values from the selected level, or from the live totals when that level is the
 * current one. Progress is clamped to 0..1 and applied in a posted runnable so the container
 * already has a measured width.
 */
package com.talbetix.func.lantaren.rocket

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.support.v4.media.u5d2
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.graphics.toColorInt
import com.talbetix.func.lantaren.data.RocketInfo
import com.talbetix.func.lantaren.databinding.WidgetRocketProgressBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.utils.ResourceHelper
import java.util.Locale

class RocketProgressView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    companion object {
        val initialProgress = 0
        fun updateProgressBar(it: RocketProgressView, progress: Float) {
            // The fill width is truncated to Int. text6 shows the same fraction as a whole
            // percentage, so 0.437 gives 43%.
            val targetWidth = (u5d2.ב(6, it.binding.progressContainer.width) * progress).toInt()
            val params = it.binding.progressView.layoutParams
            // Negative widths are floored at zero, since negative LayoutParams widths mean
            // MATCH_PARENT or WRAP_CONTENT.
            params.width = if (targetWidth < 0) 0 else targetWidth
            // Assigning the params back requests a new layout. Mutating the width alone would not
            // re-measure the fill.
            it.binding.progressView.layoutParams = params
            it.binding.text6.text = "${(progress * 100).toInt()}%"
        }
    }

    private val binding by lazy {
        WidgetRocketProgressBinding.inflate(LayoutInflater.from(context), this, false)
    }

    /**
     * The first access to binding here inflates it. The view then starts at zero progress with a
     * 00:00:00 countdown.
     */
    init {
        addView(binding.root)
        setProgress(initialProgress.toFloat())
        setCountDown(null)
    }

    @SuppressLint("SetTextI18n")
    private fun setProgress(progress: Float) {
        var progress = progress
        if (progress < 0) progress = 0f
        if (progress > 1) progress = 1f
        // This is deferred because progressContainer.width is 0 before the first layout pass. The
        // clamped value is captured for the later run.
        binding.progressContainer.post {
            updateProgressBar(this, progress)
        }
    }

    private fun String.lastTwoUpper(): String {
        // Keeps at most the last two characters, upper-cased: "abc" gives "BC", "x" gives "X" and
        // "" stays "".
        return this.substring(length - minOf(2, length)).uppercase(Locale.US)
    }

    @SuppressLint("SetTextI18n")
    fun setCountDown(countDown: String?) {
        // A null countdown counts as 00:00:00. Each part keeps its last two characters, so
        // "123:4:05" shows 23, 4 and 05. Missing parts fall back to 00, so "12:30" shows 12, 30
        // and 00.
        val hms = (countDown ?: "00:00:00").split(":")
        val s1 = ((hms.getOrNull(0)?.takeLast(2)) ?: "00").lastTwoUpper()
        val s2 = ((hms.getOrNull(1)?.takeLast(2)) ?: "00").lastTwoUpper()
        val s3 = ((hms.getOrNull(2)?.takeLast(2)) ?: "00").lastTwoUpper()

        binding.text1.text = s1
        binding.text2.text = s2
        binding.text3.text = s3
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: RocketInfo?) {
        if (data != null) {
            val selectLevel = data.getSelectedLevel()
            if (selectLevel != null) {
                binding.text5.text = "LV.${selectLevel.level}"
                val isLucky = data.rocketType == 1
                binding.text4.text = context.getString(if (isLucky) R.string.rocket_rule_lucky else R.string.rocket_rule_regular)
                binding.progressView.setBackgroundResource(if (isLucky) R.drawable.bg_rocket_progress_fill_lucky else R.drawable.bg_rocket_progress_fill_normal)
                val countdownTextColor = if (isLucky) "#7E1FCB".toColorInt() else "#8E4700".toColorInt()
                binding.text1.setTextColor(countdownTextColor)
                binding.text2.setTextColor(countdownTextColor)
                binding.text3.setTextColor(countdownTextColor)
                val gradientColors = if (isLucky) {
                    intArrayOf(
                        "#F2DAFF".toColorInt(),
                        "#8750FF".toColorInt()
                    )
                } else {
                    intArrayOf(
                        "#D3A97F".toColorInt(),
                        "#FFF6ED".toColorInt(),
                        "#D3A97F".toColorInt()
                    )
                }
                val positions =
                    if (isLucky) floatArrayOf(0.01f, 1.0f) else floatArrayOf(0.01f, 0.5f, 1.0f)
                // The gradient spans text size times character count: "LV.12" at 40px text spans
                // 200px. CLAMP holds the end colour past that point.
                val shader = LinearGradient(
                    0f,
                    0f,
                    binding.text5.paint.textSize * binding.text5.text.length,
                    0f,
                    gradientColors,
                    positions,
                    Shader.TileMode.CLAMP
                )
                binding.text5.paint.shader = shader
                binding.text5.invalidate()
                val currentLevel = data.getCurrentLevel()
                // When there is no current level, or another level is selected, progress comes
                // from that level's percent (60 gives 0.6). The value then shows target/target if
                // openStatus is 1, or 0/target otherwise. Only the current level uses the live
                // currentValue and levelNextValue.
                if (currentLevel == null || selectLevel.level != currentLevel.level) {
                    setProgress(selectLevel.percent / 100f)

                    if (selectLevel.openStatus == 1) {
                        setValueText(selectLevel.levelValue, selectLevel.levelValue)
                    } else {
                        setValueText(0L, selectLevel.levelValue)
                    }
                } else {
                    setProgress(data.calculateCurrentProgress())
                    setValueText(data.currentValue, data.levelNextValue)
                }
            }
        }
    }

    fun setValueText(currentNum: Long?, targetNum: Long?) {
        // Null or negative numbers show "0". Other numbers are formatted by
        // ResourceHelper.getShowNum.
        val current = if (currentNum != null && currentNum >= 0) ResourceHelper.getShowNum(currentNum) else "0"
        val target = if (targetNum != null && targetNum >= 0) ResourceHelper.getShowNum(targetNum) else "0"
        binding.text7.text = "$current/$target"
    }
}
