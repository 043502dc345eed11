/*
 * Produces one value tied to a given fragment: a view binding inflated with the fragment's layout
 * inflater, an argument read from its bundle, its required parent fragment, or a new adapter. Each
 * kind casts the fragment to the concrete type that branch expects, so a mismatched pair fails
 * with a ClassCastException only when invoke runs. Argument reads give null when the fragment has
 * no arguments, except kind 8.
 */
package lambdas

import androidx.fragment.app.Fragment
import callbacks.FragmentActionLambda
import com.talbetix.admob.RewardedAdTaskDialogFragment
import com.talbetix.admob.databinding.LayoutAdmobTaskDialogBinding
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentMusicPlayerBinding
import com.talbetix.func.lantaren.databinding.FragmentPkResultDialogBinding
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.party.PartyWishAdapter
import com.talbetix.func.lantaren.rocket.RocketResultDialogFragment
import com.talbetix.func.lantaren.ui.mic.MicManagerFragment
import com.talbetix.func.lantaren.ui.pk.PkResultDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileFragment
import com.talbetix.func.lantaren.ui.popwidget.ShareBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.EditSeatTagDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.GameEndDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.MusicPlayerFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.soulu.common.data.custommsg.GameAwardData

// Lazy initializer shared by several fragments; kind selects which value is produced.
class FragmentBindingLambda(
    private val fragment: Fragment,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Every call runs the chosen branch again, so kinds 0, 2, 5 and 10 build a new binding or
     * adapter each time; nothing is cached here.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                return LayoutAdmobTaskDialogBinding.inflate((fragment as RewardedAdTaskDialogFragment).layoutInflater)
            }
            1 -> {
                return (fragment as CallFragment).arguments?.getString("roomId")
            }
            2 -> {
                // The local val shadows the field with the narrowed type so the adapter's callback
                // receives a PartyPlayDialogFragment.
                val fragment = fragment as PartyPlayDialogFragment
                return PartyWishAdapter(FragmentActionLambda(fragment, 24))
            }
            3 -> {
                // With a bundle present but no "rocket_type" key, getInt yields 0; null comes only
                // from missing arguments.
                return (fragment as RocketResultDialogFragment).arguments?.getInt("rocket_type")
            }
            4 -> {
                return (fragment as MicManagerFragment).arguments?.getParcelable<RoomInfo>("roomInfo")
            }
            5 -> {
                return FragmentPkResultDialogBinding.inflate((fragment as PkResultDialogFragment).layoutInflater)
            }
            6 -> {
                // requireParentFragment throws IllegalStateException when the fragment is not
                // hosted by a parent fragment.
                return (fragment as ItemProfileFragment).requireParentFragment()
            }
            7 -> {
                return (fragment as ShareBottomSheetDialogFragment).arguments?.getParcelable<RoomInfo>("roomInfo")
            }
            8 -> {
                // A missing key and missing arguments both end as an empty string, so this kind
                // never returns null.
                return (fragment as EditSeatTagDialogFragment).arguments?.getString("roomSystemId", "") ?: ""
            }
            9 -> {
                return (fragment as GameEndDialogFragment).arguments?.getParcelable<GameAwardData>("GAME_AWARD_DATA")
            }
            10 -> {
                return FragmentMusicPlayerBinding.inflate((fragment as MusicPlayerFragment).layoutInflater)
            }
            else -> {
                // Any kind outside 0 to 10, negatives included, lands here; a missing key gives an
                // empty string, but missing arguments give null.
                return (fragment as ProgramListDialogFragment).arguments?.getString("param_room_name", "")
            }
        }
    }
}
