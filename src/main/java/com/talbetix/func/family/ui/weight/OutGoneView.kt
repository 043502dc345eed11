/*
 * Image view that checks, on every size change, whether it is fully visible within its parent and
 * hides itself if not.
 */
package com.talbetix.func.family.ui.weight

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView

class OutGoneView : AppCompatImageView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val rect = Rect()
        getLocalVisibleRect(rect)
        val rect1 = Rect()
        parent.getChildVisibleRect(this, rect1, null)
        // For example, with w 100 and only 60 pixels visible, it becomes INVISIBLE. That keeps its
        // layout space, and scrolling alone does not trigger a recheck.
        visibility = if (rect.width() >= w && rect1.left <= (parent as ViewGroup).width) View.VISIBLE else View.INVISIBLE
    }
}
