/*
 * Cross-fades the fragment's big and small containers from a float ValueAnimator. Each container
 * is hidden once its alpha reaches zero, and rotation is updated on the final frame.
 */
package app.dispatch

import android.animation.ValueAnimator
import android.view.View
import com.talbetix.func.lantaren.ui.room.music.RoomMusicFragment

class RoomMusicFadeListener(
    val isExpanding: Boolean,
    val fragment: RoomMusicFragment
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        if (isExpanding) {
            // When expanding at value 0.25, big gets alpha 0.75 and small gets 0.25. Collapsing
            // swaps them.
            fragment.binding.containerBig.alpha = 1f - alpha
            fragment.binding.containerSmall.alpha = alpha
        } else {
            fragment.binding.containerBig.alpha = alpha
            fragment.binding.containerSmall.alpha = 1f - alpha
        }

        // At value 1 while expanding, big reaches alpha 0 and becomes GONE, while small stays
        // VISIBLE.
        fragment.binding.containerBig.visibility = if (fragment.binding.containerBig.alpha > 0f) View.VISIBLE else View.GONE
        fragment.binding.containerSmall.visibility = if (fragment.binding.containerSmall.alpha > 0f) View.VISIBLE else View.GONE

        // This is exact float equality, so updateRotation runs only if a frame delivers exactly
        // 1f.
        if (alpha == 1f) {
            fragment.updateRotation()
        }
    }
}
