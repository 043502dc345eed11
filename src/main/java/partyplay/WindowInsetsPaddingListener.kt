package partyplay

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Pads a view's bottom by its own [bottomPadding] plus the navigation bar, edge to edge. */
class WindowInsetsPaddingListener(private val bottomPadding: Int) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val navigationBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottomPadding + navigationBar.bottom)
        return insets
    }
}
