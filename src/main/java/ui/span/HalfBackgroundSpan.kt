/*
 * Draws a span's text in black over a rounded background of the given color, which covers only the
 * lower half of the font's height and is padded on both sides. getSize reserves the same width
 * that draw fills.
 */
package ui.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import app.trace.TraceLog

class HalfBackgroundSpan(@JvmField val backgroundColor: Int) : ReplacementSpan() {
    @JvmField val cornerRadius = 8 // 圆角值
    @JvmField val horizontalPadding = 10 // 水平内边距

    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        TraceLog.begin("getSize", "com/talbetix/soulu/common/span/HalfBackgroundSpan")
        val textWidth = paint.measureText(text, start, end)
        // For example, a measured width of 40.3 plus 20 of padding rounds to 60. The font metrics
        // are left unchanged.
        val size = Math.round(textWidth + 2 * horizontalPadding) // 文字宽度 + 左右内边距
        TraceLog.end("getSize", "com/talbetix/soulu/common/span/HalfBackgroundSpan")
        return size
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        TraceLog.begin("draw", "com/talbetix/soulu/common/span/HalfBackgroundSpan")
        val textWidth = paint.measureText(text, start, end)
        // Ascent is negative, so adding baseline y gives the glyph top. With ascent -30, descent
        // 10 and y 100, the background spans from 90 to 110.
        val fmAscent = paint.ascent() + y
        val fmDescent = paint.descent() + y
        // 背景只覆盖文字的下半部分
        val drawRect = RectF(x, fmAscent + (paint.descent() - paint.ascent()) / 2, x + textWidth + 2 * horizontalPadding, fmDescent)
        // 绘制圆角背景
        paint.color = backgroundColor
        canvas.drawRoundRect(drawRect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        // 绘制文字
        paint.color = Color.BLACK
        // Offsetting by the padding centres the text inside the background.
        canvas.drawText(text, start, end, x + horizontalPadding, y.toFloat(), paint)
        TraceLog.end("draw", "com/talbetix/soulu/common/span/HalfBackgroundSpan")
    }
}
