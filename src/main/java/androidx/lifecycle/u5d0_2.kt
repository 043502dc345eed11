package androidx.lifecycle

import com.talbetix.soulu.calvofen.fragment.SuperMatchViewHolder

/** Work a view posts to its next frame; [kind] picks which. */
class u5d0_2(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            8 -> {
                // Layout is requested on the next frame so the background view measures after the
                // new content is set.
                (target as SuperMatchViewHolder).binding.svgaView.requestLayout()
            }
        }
    }
}
