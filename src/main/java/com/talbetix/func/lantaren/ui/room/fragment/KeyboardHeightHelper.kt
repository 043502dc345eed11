package com.talbetix.func.lantaren.ui.room.fragment

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Watches the soft keyboard of a dialog fragment's window: while it is up, the offset view is
 * lifted by the keyboard's height above the base content height, and listeners hear the height
 * and whether the keyboard shows. It stops watching when the fragment is destroyed.
 */
class KeyboardHeightHelper(private val fragment: DialogFragment) {
    private var contentView: View? = null
    private var offsetView: View? = null
    private var baseContentHeight = 0
    private val listeners = mutableListOf<(Int, Boolean) -> Unit>()
    private var lastHeight = -1

    fun setContentView(view: View) = apply { contentView = view }

    fun setContentOffsetView(view: View) = apply { offsetView = view }

    fun setBaseContentHeight(height: Int) = apply { baseContentHeight = height }

    fun addOnKeyboardHeightChangeListener(listener: (height: Int, visible: Boolean) -> Unit) =
        apply { listeners.add(listener) }

    fun build(): KeyboardHeightHelper {
        val content = contentView ?: return this
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onLayout(content) }
        content.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                content.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                listeners.clear()
            }
        })
        return this
    }

    private fun onLayout(content: View) {
        val frame = Rect()
        content.getWindowVisibleDisplayFrame(frame)
        val screenHeight = content.rootView.height
        // Less than a sixth of the screen is taken as the navigation bar, not a keyboard.
        val covered = screenHeight - frame.bottom
        val height = if (covered > screenHeight / 6) covered else 0
        if (height == lastHeight) return
        lastHeight = height
        val visible = height > 0
        offsetView?.translationY = if (visible) -maxOf(0, height - baseContentHeight).toFloat() else 0f
        listeners.toList().forEach { it(height, visible) }
    }
}
