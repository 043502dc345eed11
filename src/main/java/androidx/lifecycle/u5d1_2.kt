package androidx.lifecycle

import com.talbetix.soulu.calvofen.fragment.TopGameViewHolder

/** Work a view posts to its next frame; [kind] picks which. */
class u5d1_2(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            12 -> {
                // Layout is requested on the next frame so the background view measures after the
                // new content is set.
                (target as TopGameViewHolder).binding.iconView.requestLayout()
            }
        }
    }
}
