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
     * Each branch casts the fragment to one fixed type, so a kind paired with another fragment
     * throws ClassCastException.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val inflate = LayoutAdmobTaskDialogBinding.inflate((fragment as RewardedAdTaskDialogFragment).layoutInflater)
                return inflate
            }
            1 -> {
                // Null when the fragment has no arguments or no "roomId" entry.
                val returnRoomId = (fragment as CallFragment).arguments?.getString("roomId")
                return returnRoomId
            }
            2 -> {
                val fragment = fragment as PartyPlayDialogFragment
                // The adapter's callback is FragmentActionLambda with kind 24 on this fragment.
                val returnPartyWishAdapter = PartyWishAdapter(FragmentActionLambda(fragment, 24))
                return returnPartyWishAdapter
            }
            3 -> {
                // getInt yields 0 for a missing key, so null only means no arguments at all.
                val returnRocketType = (fragment as RocketResultDialogFragment).arguments?.getInt("rocket_type")
                return returnRocketType
            }
            4 -> {
                val roomInfo = (fragment as MicManagerFragment).arguments?.getParcelable<RoomInfo>("roomInfo")
                return roomInfo
            }
            5 -> {
                val inflate = FragmentPkResultDialogBinding.inflate((fragment as PkResultDialogFragment).layoutInflater)
                return inflate
            }
            6 -> {
                // Throws IllegalStateException if this fragment is not hosted inside a parent
                // fragment.
                val parentFragment = (fragment as ItemProfileFragment).requireParentFragment()
                return parentFragment
            }
            7 -> {
                val returnRoomInfo = (fragment as ShareBottomSheetDialogFragment).arguments?.getParcelable<RoomInfo>("roomInfo")
                return returnRoomInfo
            }
            8 -> {
                // Never null: both a missing key and missing arguments give an empty string.
                val roomId = (fragment as EditSeatTagDialogFragment).arguments?.getString("roomSystemId", "") ?: ""
                return roomId
            }
            9 -> {
                val returnAwardData = (fragment as GameEndDialogFragment).arguments?.getParcelable<GameAwardData>("GAME_AWARD_DATA")
                return returnAwardData
            }
            10 -> {
                val inflate = FragmentMusicPlayerBinding.inflate((fragment as MusicPlayerFragment).layoutInflater)
                return inflate
            }
            else -> {
                // Any kind outside 0 to 10 lands here; the result is null when arguments are
                // absent, empty when only the key is.
                val roomInfo = (fragment as ProgramListDialogFragment).arguments?.getString("param_room_name", "")
                return roomInfo
            }
        }
    }
}
