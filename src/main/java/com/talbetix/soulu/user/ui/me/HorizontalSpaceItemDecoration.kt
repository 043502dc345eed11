package com.talbetix.soulu.user.ui.me

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// ItemDecoration that adds the same spacing on every side of each item
class HorizontalSpaceItemDecoration : RecyclerView.ItemDecoration() {
    private val spacing = 3 // dp

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Example: 3dp at density 2.75 gives 8.25, truncated to 8px.
        val spacingPx = (spacing * view.context.resources.displayMetrics.density).toInt()
        // Neighbouring items each add their own offset, so the gap between two items is twice the
        // spacing.
        outRect.left = spacingPx
        outRect.right = spacingPx
        outRect.top = spacingPx
        outRect.bottom = spacingPx
    }
}
