package app.util

import androidx.recyclerview.widget.RecyclerView

/** Runs the click body of a holder's view. */
object ViewHolderUtil {
    @JvmStatic
    fun withHolder(holder: RecyclerView.ViewHolder, block: () -> Any?) {
        block()
    }
}
