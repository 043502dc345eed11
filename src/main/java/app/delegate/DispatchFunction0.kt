package app.delegate

import app.paging.PagedListLoader
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.user.ui.mate.MateVoiceFragment
import com.talbetix.ui_component.paging3.source.byItem.ItemKeyedPagingSource

/**
 * Merged no-argument lambdas (own code), chosen by [kind]:
 * 1: the paging source factory of a [PagedListLoader] (an item-keyed source over its loader);
 * 16: the end callback of the voice introduction MateVoiceFragment plays, which puts its play button back;
 * 26: the click callback of the failed-login guide's Google entry, which closes the dialog.
 * The result type follows the place the lambda is handed to.
 */
class DispatchFunction0<R>(private val target: Any?, private val kind: Int) : Function0<R> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): R {
        val result: Any? = when (kind) {
            1 -> {
                val loader = target as PagedListLoader<Any>
                ItemKeyedPagingSource(loader.loader) { item: Any -> loader.keyGetter(item) as String? }
            }
            16 -> (target as MateVoiceFragment).initPlayState()
            26 -> (target as LoginFailedGuidanceDialogFragment).dismissAllowingStateLoss()
            else -> Unit
        }
        return result as R
    }
}
