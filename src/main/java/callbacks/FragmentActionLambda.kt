package callbacks

import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.soulu.common.data.PartyWishItem

/**
 * Merged single-argument callbacks on a fragment, chosen by [kind]. Kind 24: a wish tapped in the
 * party play dialog's grid becomes the selected wish (the view model's current id, which the
 * dialog observes, and the adapter's highlighted item).
 */
class FragmentActionLambda(private val target: Any?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        when (kind) {
            24 -> {
                val fragment = target as PartyPlayDialogFragment
                val item = p as PartyWishItem
                fragment.viewModel.currentWishIdLive.value = item.id
                fragment.wishAdapter.selectedId = item.id
                fragment.wishAdapter.notifyDataSetChanged()
            }
        }
    }
}
