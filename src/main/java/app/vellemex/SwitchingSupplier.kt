/*
 * Supplies values for several unrelated screens through one Function0, with caseIndex choosing
 * which receiver type to cast to and what to build. Some cases inflate a view binding with the
 * receiver's layout inflater. Others build an adapter or a paging source, read a string or boolean
 * fragment argument, or run a side effect and return Unit. The receiver must be an instance of the
 * type its index expects, or the cast throws. Indexes 0 through 8 are matched explicitly, and any
 * other value falls through to the seat-list case.
 */
package app.vellemex

import app.trace.TraceLog
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.lantaren.databinding.DialogMicApplyBinding
import com.talbetix.func.lantaren.databinding.FragmentShareDialogBinding
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.ui.mic.MicApplyDialog
import com.talbetix.func.lantaren.ui.popwidget.ShareBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.PlanetSeatListFragment
import com.talbetix.soulu.common.databinding.CmpCollectionDialogLayoutBinding
import com.talbetix.soulu.mall.MallActivity
import com.talbetix.soulu.mall.MallPagerAdapter
import com.talbetix.soulu.user.ui.setting.UnbindAccountFragment
import com.talbetix.wallet.pagesource.UserPagingSource
import com.talbetix.wallet.viewmodel.CoinSellersViewModel
import com.tencent.qcloud.tuikit.tuichat.ui.page.u5d2
import com.galviza.audiolive.common.dialog.CMPCollectionDialog
import app.gift.drop.InputNumDialog
import party.PartyPlayCallback
import wallet.coinseller.CoinSellerItem
import app.analytics.LoginChannel

class SwitchingSupplier(
    @JvmField val receiver: Any,
    @JvmField val caseIndex: Int
) : Function0<Any?> {
    /**
     * The declared result is Any?, so each caller has to cast it back to the type its own index
     * produces.
     */
    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            val fragment: UnbindAccountFragment = receiver as UnbindAccountFragment
            TraceLog.beginTrace("unbindSubTitle_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment")
            // Only phone or email unbind types read the subtitle argument; every other type gives
            // an empty string, and a missing bundle or key also gives an empty string through
            // orEmpty.
            val subTitle = if ((LoginChannel.PHONE.value == fragment.unbindType) || (LoginChannel.EMAIL.value == fragment.unbindType)) {
                fragment.arguments?.getString("unbindSubTitle").orEmpty()
            } else {
                ""
            }
            TraceLog.endTrace("unbindSubTitle_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/setting/UnbindAccountFragment")
            subTitle
        }
        1 -> {
            val dialog: CMPCollectionDialog = receiver as CMPCollectionDialog
            // The single-argument inflate creates the layout without a parent, so the caller
            // decides where the root view is attached.
            CmpCollectionDialogLayoutBinding.inflate(dialog.layoutInflater)
        }
        2 -> {
            val activity: MallActivity =receiver as MallActivity
            TraceLog.beginTrace("pagerAdapter_delegate\$lambda\$2", "com/talbetix/soulu/mall/MallActivity")
            val liftedPAResult = MallPagerAdapter(activity)
            TraceLog.endTrace("pagerAdapter_delegate\$lambda\$2", "com/talbetix/soulu/mall/MallActivity")
            liftedPAResult
        }
        3 -> {
            val vm: CoinSellersViewModel = receiver as CoinSellersViewModel
            // The header reads the current values of the seller and filter states once, when the
            // source is built; later state changes only show up in a newly created source.
            UserPagingSource(
                vm.coinType,
                vm.payChannel?.payChannelName,
                CoinSellerItem.Header(
                    coinOptions = vm.sellersState.value,
                    initialAmount = vm.position,
                    initialChannelName = vm.payChannel?.payChannelName,
                    payMethods = vm.filterState.value
                ),
                u5d2(vm, 27)
            )
        }
        4 -> {
            val fragment: CallFragment = receiver as CallFragment
            // Only the exact, case-sensitive text "true" yields true; missing arguments or a
            // missing key produce null, which does not equal true, so the result is false.
            fragment.arguments?.getString("fromKeep")?.equals("true") == true
        }
        5 -> {
            val fragment: ChatEndFragment = receiver as ChatEndFragment
            fragment.viewModel.updateFollowState(true)
            Unit
        }
        6 -> {
            val dialog: PartyPlayDialogFragment = receiver as PartyPlayDialogFragment
            // The listener is set before show(), so it is in place before the user can enter a
            // number.
            InputNumDialog(dialog.requireContext()).apply {
                listener = PartyPlayCallback(dialog)
            }.show()
            Unit
        }
        7 -> {
            val dialog: MicApplyDialog = receiver as MicApplyDialog
            DialogMicApplyBinding.inflate(dialog.layoutInflater)
        }
        8 -> {
            val dialog: ShareBottomSheetDialogFragment = receiver as ShareBottomSheetDialogFragment
            FragmentShareDialogBinding.inflate(dialog.layoutInflater)
        }
        else -> {
            val fragment: PlanetSeatListFragment = receiver as PlanetSeatListFragment
            // Returns null when the fragment has no arguments or no INVITE_USER_ID entry.
            fragment.arguments?.getString("INVITE_USER_ID")
        }
    }
}
