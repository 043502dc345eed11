package app.binding

import com.talbetix.soulu.common.databinding.BottomDialogElleLiaBinding
import com.talbetix.soulu.common.dialog.elleLia.ElleLiaFragment
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment

/**
 * Shared lambda for lazy properties and click callbacks of several screens; [kind] picks what is
 * made or run for [target].
 */
class LazyDelegateInvoker<T>(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val result: Any? = when (kind) {
            // ElleLiaFragment's binding, inflated from the fragment's own inflater.
            14 -> {
                val fragment = target as ElleLiaFragment
                BottomDialogElleLiaBinding.inflate(fragment.layoutInflater)
            }
            // Quick login picked on the login failed guide: the guide closes, like the other ways.
            25 -> {
                val fragment = target as LoginFailedGuidanceDialogFragment
                fragment.dismissAllowingStateLoss()
                Unit
            }
            // UserLinkInfoViewHolder's context, read by its unblock click.
            29 -> (target as com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder).itemView.context
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
        return result as T
    }
}
