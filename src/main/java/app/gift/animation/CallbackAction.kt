/*
 * Runs one of two callbacks chosen by kind: with 0 it finishes a gift item change animation in
 * GiftItemAnimator, and with any other value it marks a blocked user item as followed and restores
 * its click listener. The four constructor slots are untyped and cast inside each branch, so they
 * must match the kind or invoke throws ClassCastException. Both branches return Unit.
 */
package app.gift.animation

import android.view.View
import android.view.ViewPropertyAnimator
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.calvofen.fragment.GiftItemAnimator
import com.talbetix.soulu.user.databinding.ItemBlockedUserInfoBinding
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder
import kotlin.jvm.internal.Ref

// kind 0: end of a gift item change animation; otherwise: follow result for a blocked user item
internal class CallbackAction(
    private val target: Any,
    private val view: Any,
    private val owner: Any,
    private val data: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val animator = target as ViewPropertyAnimator
                val itemView = view as View
                val owner = owner as GiftItemAnimator
                val info = data as GiftItemAnimator.ChangeInfo
                animator.setListener(null)
                itemView.setAlpha(1f)
                itemView.setTranslationX(0f)
                itemView.setTranslationY(0f)
                // The holder is reported finished and then removed from mChangeAnimations, and
                // dispatchFinishedWhenDone is called only after that removal.
                owner.dispatchChangeFinished(info.newHolder, false)
                owner.mChangeAnimations.remove(info.newHolder)
                owner.dispatchFinishedWhenDone()
                return Unit
            }
            else -> {
                val item = target as BlockedUserInfo
                val vh = view as UserLinkInfoViewHolder
                val b = owner as ItemBlockedUserInfoBinding
                val block = data as Ref.ObjectRef<*>
                // The follow flag is set to 1 even when the holder now shows another user; only
                // the listener update below is guarded.
                item.setIsFollow(1)
                // only rebind the click if the holder still shows the same user
                if (item.getUserId() == vh.userInfo?.userId) {
                    // The listener is read from the shared Ref cell when the callback runs, so it
                    // is whatever value was last stored there.
                    b.tvBlock.setOnClickListener(block.element as View.OnClickListener)
                }
                return Unit
            }
        }
    }
}
