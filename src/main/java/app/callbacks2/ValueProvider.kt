/*
 * Builds a value on demand from source, choosing by kind: a view binding inflated with the
 * source's layoutInflater, theme resources for a party dialog, a configured
 * MicManagerListFragment, the eight PK seat bindings as a list, or a string argument. Nothing is
 * cached here, so each invoke creates a new binding, fragment or list. The return type is Any?, so
 * callers cast the result to the type their kind yields. A source that does not match its kind
 * throws ClassCastException.
 */
package app.callbacks2

import android.os.Bundle
import com.talbetix.func.match.databinding.ActivityFemaleMatchResponseBinding
import com.talbetix.func.match.match.FemaleMatchResponseActivity
import com.talbetix.func.lantaren.databinding.DialogFragmentLayoutBinding
import com.talbetix.func.lantaren.databinding.FragmentDialogGameEndResultBinding
import com.talbetix.func.lantaren.databinding.ValriLorFragmentRecommendBinding
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.ui.mic.MicManagerFragment
import com.talbetix.func.lantaren.ui.mic.MicManagerListFragment
import com.talbetix.func.lantaren.ui.pk.PkResultDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.valrilor.ValriLorRecommendFragment
import com.talbetix.func.lantaren.ui.room.fragment.CeilingWebViewBottomDialog
import com.talbetix.func.lantaren.ui.room.fragment.EditSeatTagDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.GameEndDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.soulu.R
import party.PartySkinConfig
import party.ThemeHolder

class ValueProvider(@JvmField val source: Any, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val activity = source as FemaleMatchResponseActivity
                // Inflated without a parent, so the caller must attach the binding's root itself,
                // for example through setContentView.
                ActivityFemaleMatchResponseBinding.inflate(activity.layoutInflater)
            }
            1 -> {
                // A partyType of 14 selects the romance resources, and any other value selects the
                // birthday set. Only two of the seven fields are used below.
                val config = if (((source as PartyPlayDialogFragment).partyType == 14)) PartySkinConfig(
                    R.drawable.romance_room_headview,
                    R.drawable.romance_bless_barrage_bg,
                    R.string.romance_party,
                    R.drawable.romance_wanfa_result_dialog_bg,
                    R.drawable.romance_wanfa_result_dialog_title_bg,
                    R.drawable.bg_party_reward_ok_btn_romance,
                    R.drawable.bg_party_other_reward_item_romance,
                ) else PartySkinConfig(
                    R.drawable.birthday_room_headview,
                    R.drawable.birthday_bless_barrage_bg,
                    R.string.birthday_party,
                    R.drawable.birthday_wanfa_result_dialog_bg,
                    R.drawable.birthday_wanfa_result_dialog_title_bg,
                    R.drawable.bg_party_reward_ok_btn_birthday,
                    R.drawable.bg_party_other_reward_item,
                )
                // ThemeHolder takes just the bullet head frame and the bullet background from the
                // chosen config.
                ThemeHolder(config.bulletHeadFrameRes, config.bulletBackgroundRes)
            }
            2 -> {
                val roomInfo = (source as MicManagerFragment).roomInfo
                // Each call creates a new list fragment whose arguments carry type 1 and the
                // source's roomInfo as a parcelable.
                MicManagerListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("type", 1)
                        putParcelable("roomInfo", roomInfo)
                    }
                }
            }
            3 -> {
                val b = source as PkResultDialogFragment
                // The order runs from seat one to seat eight, so list index n holds seat n + 1,
                // for example index 0 is seatOneBinding.
                listOf(b.binding.seatOneBinding, b.binding.seatTwoBinding, b.binding.seatThreeBinding, b.binding.seatFourBinding, b.binding.seatFiveBinding, b.binding.seatSixBinding, b.binding.seatSevenBinding, b.binding.seatEightBinding)
            }
            4 -> ValriLorFragmentRecommendBinding.inflate((source as ValriLorRecommendFragment).layoutInflater)
            5 -> DialogFragmentLayoutBinding.inflate((source as CeilingWebViewBottomDialog).layoutInflater)
            6 -> {
                (source as EditSeatTagDialogFragment).arguments?.getString("index", "") ?: ""
            }
            7 -> FragmentDialogGameEndResultBinding.inflate((source as GameEndDialogFragment).layoutInflater)
            else -> {
                val fragment = source as ProgramListDialogFragment
                // Unlike kind 6, null arguments return null here, while a missing key still gives
                // an empty string.
                fragment.arguments?.getString("param_room_headAvatar", "")
            }
        }
    }
}
