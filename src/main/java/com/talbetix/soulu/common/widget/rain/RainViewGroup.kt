/*
 * Draws falling copies of a bitmap over the layout's children, moving each item one step per draw
 * pass. Items in activeItems are shifted by their offsets and drawn in dispatchDraw. Those that
 * leave the bottom or right edge move to the recycledItems pool, which addItem reuses. Each
 * raining pass posts another invalidate; in infinite mode the active list is topped up. Once no
 * item remains on screen, the next draw calls the finish listener and release. New items copy the
 * source bitmap reference when created, so setBitmap must come first.
 */
package com.talbetix.soulu.common.widget.rain

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Random

class RainViewGroup : ConstraintLayout {

    private val paint: Paint
    private val matrix: Matrix
    private var bitmap: Bitmap? = null
    /**
     * In infinite mode, when fewer than amount*4/5 items are active, a refill adds amount/5+1
     * items. With 20, falling below 16 adds 5.
     */
    private var amount = 20
    /**
     * This scales the band above the top edge from which starting y is drawn. With times=3, items
     * start up to three screen heights above.
     */
    private var times = 1
    var infinite = false
    var isRaining = false
    private var onRainFinishListener: OnRainFinishListener? = null

    interface OnRainFinishListener {
        fun onRainFinish()
    }

    val activeItems = mutableListOf<ItemEmoje>()
    val recycledItems = mutableListOf<ItemEmoje>()

    private val random = Random()

    private val spawnWidth = 200      // 水平方向两侧边距之和
    private val spawnMarginX = 100    // 水平偏移
    
    private val offsetXRange = 6      // X轴偏移范围
    private val offsetXMin = -3       // X轴偏移最小值
    
    private val offsetYRange = 5      // Y轴偏移范围
    private val offsetYMin = 10       // Y轴偏移最小值
    
    private val scaleRange = 30       // 缩放范围
    private val scaleMin = 70         // 最小缩放百分比

    init {
        paint = Paint()
        paint.isAntiAlias = true
        paint.isFilterBitmap = true
        paint.isDither = true
        matrix = Matrix()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @SuppressLint("DrawAllocation")
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (isRaining)  {
            var shouldContinueRaining = false

            var index = 0
            // The index is kept by hand because recycle removes the current item from activeItems
            // during the loop.
            while (index < activeItems.size) {
                val itemEmoje = activeItems[index]
                matrix.reset()
                matrix.setScale(itemEmoje.scale, itemEmoje.scale)
                itemEmoje.x += itemEmoje.offsetX
                itemEmoje.y += itemEmoje.offsetY
                matrix.postTranslate(itemEmoje.x.toFloat(), itemEmoje.y.toFloat())
                itemEmoje.bitmap?.let{
                    canvas.drawBitmap(it, matrix, paint)
                }
                // Only the bottom and right edges end an item. Items start at negative y, and an
                // item drifting left past 0 stays active.
                if (itemEmoje.y> height || itemEmoje.x > width) {
                    recycle(itemEmoje)
                    // 移除后下标回退，避免跳过下一项
                    index--
                } else {
                    shouldContinueRaining = true
                }
                index++
            }

            // Raining continues only if at least one item stayed on screen in this pass, unless
            // the infinite refill below forces it on.
            isRaining = shouldContinueRaining
            if (infinite && activeItems.size < amount * 4 / 5 ) {
                for (i in 0..amount / 5) {
                    addItem()
                }
                isRaining = true
            }
            // This is posted even when isRaining has just turned false. That extra pass reaches
            // the else branch, which fires the listener.
            postInvalidate()
        } else if (activeItems.isNotEmpty() || recycledItems.isNotEmpty()) {
            // Once the rain has ended, the next draw calls the listener and then recycles every
            // item bitmap still held, except the source bitmap.
            onRainFinishListener?.onRainFinish()
            release()
        }
    }

    fun setAmount(amount: Int) {
        this.amount = amount
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }

    fun setOnRainFinishListener(listener: OnRainFinishListener) {
        onRainFinishListener = listener
    }

    fun setTimes(times:Int){
        // A value of -1 means endless rain, with the spawn band reset to one screen height. Any
        // other value ends infinite mode.
        if(times == -1){
            infinite = true
            this.times = 1
        }else{
            infinite = false
            this.times = times
        }
    }

    private fun recycle(itemEmoje: ItemEmoje) {
        if (activeItems.size > 0) {
            activeItems.remove(itemEmoje)
        }
        
        // The pool holds at most 51 items. The oldest is dropped and its bitmap recycled when
        // no other item and no source uses it.
        if(recycledItems.size > 50){
            if(recycledItems[0].bitmap != null && !recycledItems[0].bitmap!!.isRecycled
                && recycledItems[0].bitmap !== itemEmoje.bitmap
                && !isBitmapShared(recycledItems[0].bitmap!!, recycledItems[0])){
                recycledItems[0].bitmap!!.recycle()
            }
            recycledItems.removeAt(0)
        }
        recycledItems.add(itemEmoje)
    }

    private fun isBitmapShared(b: Bitmap, owner: ItemEmoje): Boolean {
        // Bitmaps are compared by identity. The owner is skipped so its own reference does not
        // count. A new list of both pools is built on each call.
        return b === bitmap || (activeItems + recycledItems).any { it !== owner && it.bitmap === b }
    }


    private fun addItem() {
        if (recycledItems.size > 0) {
            // The oldest pooled item is re-randomised. It keeps its own bitmap, not the current
            // source.
            activeItems.add(createItem(recycledItems[0]).apply { recycledItems.removeAt(0)  })
        } else {
            activeItems.add(createItem())
        }
    }

    private fun createItem(itemEmoje: ItemEmoje? = null): ItemEmoje {
        // Only fresh items take the source bitmap, so a later setBitmap affects only items created
        // after it.
        return (itemEmoje?:ItemEmoje().apply {
            bitmap = this@RainViewGroup.bitmap
        }).apply {
            var screenWidth = width
            var screenHeight = height
            
            // Before layout, width and height are 0, so the display size is used instead.
            if (screenWidth == 0 || screenHeight == 0) {
                val displayMetrics = resources.displayMetrics
                screenWidth = displayMetrics.widthPixels
                screenHeight = displayMetrics.heightPixels
            }
            
            // For a 1080-pixel width, x falls in 100..979 and y in (-times*height, 0]. Offsets per
            // pass are -3..2 horizontally and 10..14 vertically, and scale ranges from 0.70 to
            // 0.99.
            x = random.nextInt(screenWidth - spawnWidth) + spawnMarginX
            y = -random.nextInt(times * screenHeight)
            offsetX = random.nextInt(offsetXRange) + offsetXMin
            offsetY = random.nextInt(offsetYRange) + offsetYMin

            scale = (random.nextInt(scaleRange) + scaleMin).toFloat() / 100
        }
    }


    fun release(){
        if(activeItems.size>0){
            activeItems.forEach {
                // The isRecycled check avoids recycling a bitmap twice when items share it. The
                // source bitmap is left for the caller.
                if(it.bitmap!=null && !it.bitmap!!.isRecycled && it.bitmap !== bitmap){
                    it.bitmap!!.recycle()
                }
            }
            activeItems.clear()
        }
        if(recycledItems.size>0){
            recycledItems.forEach {
                if(it.bitmap!=null && !it.bitmap!!.isRecycled && it.bitmap !== bitmap){
                    it.bitmap!!.recycle()
                }
            }
            recycledItems.clear()
        }
    }
}
