/*
 * Places 16 lamp images evenly on a circle around the v_center view of the inflated layout and
 * alternates two drawables across them. Each lamp sits at a multiple of 22.5 degrees on a 152 dp
 * radius and is 24 dp square. The images are kept in imgList in angle order. release calls
 * lightClose and then clears the list, but it leaves the views attached.
 */
package com.talbetix.soulu.home.dailytask

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.talbetix.soulu.R
import com.talbetix.soulu.home.databinding.TaskluckypanLightCircleBinding
import util.dpFloatToPx

class ValriLorLightView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * Index i holds the lamp placed at 22.5 × i degrees, so index 4 sits at 90 degrees.
     */
    val imgList = ArrayList<ImageView>(16)
    val drawableLight = AppCompatResources.getDrawable(context, R.drawable.icon_task_pan_light1)
    val drawableDef = AppCompatResources.getDrawable(context, R.drawable.icon_task_pan_light2)
    val drawableLightDouble = AppCompatResources.getDrawable(context, R.drawable.task_ic_lucky_pan_default)


    /**
     * Passing this as the parent attaches the layout, which makes v_center available as the circle
     * anchor for every lamp.
     */
    val binding = TaskluckypanLightCircleBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    init {
        // 16 lights placed on a circle around v_center, alternating the two light drawables
        for (index in 0..15) {
            val img = ImageView(context)
            imgList.add(img)
            img.setImageResource(R.drawable.task_ic_lucky_pan_default)
            // Each lamp is rotated by its own circle angle, so it turns with its position around
            // the ring.
            img.rotation = 22.5f * index
            val layoutParams = LayoutParams(context.dpFloatToPx(24f), context.dpFloatToPx(24f))
            layoutParams.circleConstraint = R.id.v_center
            layoutParams.circleAngle = 22.5f * index
            layoutParams.circleRadius = context.dpFloatToPx(152f)
            addView(img, layoutParams)
            // Even indices 0, 2, …, 14 get drawableLight and the other eight get drawableDef,
            // which gives an alternating ring of 8 plus 8.
            if (index % 2 == 0) {
                img.setImageDrawable(drawableLight)
            } else {
                img.setImageDrawable(drawableDef)
            }
        }
    }

    fun lightSlow() {
    }

    fun lightClose() {
    }

    fun release() {
        lightClose()
        imgList.clear()
    }
}
