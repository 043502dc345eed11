package com.talbetix.soulu.calvofen.widght.likeview.like

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import app.trace.TraceLog

class KsgLikeView(
        context: Context?,
        attrs: AttributeSet?
    ) : AnimationLayout(context!!, attrs) {

        // the fade duration.
        private val fadeDuration = 300
        // the animation duration.
        private val animationDuration = 1000
        // item count
        private val itemCount = 10
        // 侧边百分比
        private val sidePercent = 50
        // scale ratio
        private val startScale = 0.2f
        private val endScale = 0.2f

        /**
         * Returns a random point in the middle band of the width, at the given third of the height
         */
        private fun getTogglePoint(skewing : Int): PointF {
            TraceLog.beginTrace("getTogglePoint", "com/talbetix/soulu/calvofen/widght/likeview/like/KsgLikeView")
            val p = PointF()
            // With sidePercent 50, wd is half the width. For a width of 400, wd is 200 and maxTurn
            // is 200, so x falls in [100, 300).
            val wd = (100 - sidePercent) * mViewWidth / 100f
            // Needs a measured width above 0, because Random.nextInt rejects a bound of 0.
            val maxTurn = (mViewWidth - wd).toInt()
            //X轴
            p.x = wd / 2 + mRandom.nextInt(maxTurn)
            //y轴
            p.y = mViewHeight.toFloat() * skewing / 3
            TraceLog.endTrace("getTogglePoint", "com/talbetix/soulu/calvofen/widght/likeview/like/KsgLikeView")
            return p
        }

    }
