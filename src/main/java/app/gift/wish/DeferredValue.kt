/*
 * Computes one deferred value per screen, chosen by index, for code that only needs a no-argument
 * function. Each branch casts owner to a single screen type and returns a parent fragment, a view
 * binding, an argument read from a Bundle, or a new fragment. Case 7 instead dismisses a sheet and
 * may start a coroutine, returning Unit. Any index outside 0 to 10 uses the
 * ProgramListDialogFragment branch.
 */
package app.gift.wish

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.talbetix.func.gonghui.databinding.FragmentMyAgencyBinding
import com.talbetix.func.gonghui.databinding.ItemGuildAnchorBinding
import com.talbetix.func.gonghui.ui.anchor.GuildAnchorViewHolder
import com.talbetix.func.gonghui.ui.join.MyAgencyFragment
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.match.match.FemaleMatchResponseActivity
import com.talbetix.func.match.match.FemaleMatchResponseFragment
import com.talbetix.func.match.match.MatchFragment
import com.talbetix.func.match.response.CallResponseFragment
import com.talbetix.func.lantaren.databinding.FragmentValriLorEnterBinding
import com.talbetix.func.lantaren.databinding.FragmentValriLorSettingDialogBinding
import com.talbetix.func.lantaren.ui.popwidget.ShareBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.ValriLorSettingBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.view.ValriLorEnterFragment
import com.talbetix.func.lantaren.ui.room.fragment.CeilingWebViewBottomDialog
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.soulu.calvofen.wish.WishListSelectNumFragmentBottomSheet
import com.tencent.trtcvoiceroom.model.impl.event.C2cCallEvent
import app.lantaren.coroutine.RoomOwnerFetcher
import kotlinx.coroutines.launch
import app.trace.TraceLog

/**
 * The result is typed Any?, so the caller must cast it to the type its index yields.
 */
class DeferredValue(val owner: Any, val index: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (index) {
            0 -> (owner as WishListSelectNumFragmentBottomSheet).let {
                TraceLog.enter(
                    "viewModel_delegate\$lambda\$5",
                    "com/talbetix/soulu/calvofen/wish/WishListSelectNumFragmentBottomSheet"
                )
                // requireParentFragment throws IllegalStateException when this sheet is not nested
                // in another fragment.
                val parentFragment = it.requireParentFragment()
                TraceLog.exit(
                    "viewModel_delegate\$lambda\$5",
                    "com/talbetix/soulu/calvofen/wish/WishListSelectNumFragmentBottomSheet"
                )
                parentFragment
            }

            1 -> (owner as GuildAnchorViewHolder).let {
                // The binding is bound to the existing itemView rather than inflated.
                ItemGuildAnchorBinding.bind(it.itemView)
            }

            2 -> (owner as MyAgencyFragment).let {
                // Inflating with only the layout inflater gives a binding whose root has no parent
                // yet.
                FragmentMyAgencyBinding.inflate(it.layoutInflater)
            }

            3 -> (owner as CallFragment).let {
                // The result is null when there are no arguments or no "userName" key.
                it.arguments?.getString("userName")
            }

            4 -> (owner as FemaleMatchResponseActivity).let { activity ->
                FemaleMatchResponseFragment().apply {
                    arguments = Bundle().apply {
                        // putAll copies the intent extras into a new Bundle; with no extras the
                        // fragment gets an empty Bundle.
                        activity.intent.extras?.let { putAll(it) }
                    }
                }
            }

            5 -> (owner as MatchFragment).let {
                it.arguments?.getString("from")
            }

            6 -> (owner as CallResponseFragment).let {
                it.arguments?.getParcelable<C2cCallEvent>("c2cCallEvent")
            }

            7 -> (owner as ShareBottomSheetDialogFragment).let {
                it.dismiss()
                // Because this branch ends in an if without else, it returns Unit.
                val viewModel = it.viewModel
                val roomInfo = it.roomInfo.value
                // The sheet's own roomId wins; for example, a null roomInfo with a view model
                // roomSystemId of 42 gives 42.
                val roomId = roomInfo?.roomId ?: viewModel.roomInfoLiveData.value?.roomSystemId
                // If both sources are null, nothing is launched.
                if (roomId != null) {
                    // Reports the room as shared, in the view model's scope.
                    viewModel.viewModelScope.launch { RoomOwnerFetcher(roomId) }
                }
            }

            8 -> (owner as ValriLorSettingBottomSheetDialogFragment).let {
                FragmentValriLorSettingDialogBinding.inflate(it.layoutInflater)
            }

            9 -> (owner as ValriLorEnterFragment).let {
                FragmentValriLorEnterBinding.inflate(it.layoutInflater)
            }

            10 -> (owner as CeilingWebViewBottomDialog).let {
                // The default "" covers a missing key, so null comes back only when arguments
                // itself is null.
                it.arguments?.getString("param_url", "")
            }

            else -> (owner as ProgramListDialogFragment).let {
                // As above, a missing key yields "" and a missing arguments Bundle yields null.
                it.arguments?.getString("param_room_homeownerId", "")
            }
        }
    }
}
