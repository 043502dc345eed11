package app.ellelia

import com.talbetix.soulu.common.dialog.elleLia.ElleLiaFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The status sheet's view coroutine: each status the server refuses for want of VIP (the view
 * model's vipDialog) opens that status's VIP link, for as long as the sheet's scope lives.
 */
class InitViewCoroutine(
    private val fragment: ElleLiaFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.vipDialog.collect { type ->
            fragment.showVipDialog(type)
        }
    }
}
