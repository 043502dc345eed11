/*
 * Produces one value per kind code by casting target to the class that code expects. Kinds 0, 2,
 * 4, 5 and any code outside 0–6 read fragment arguments, 1 and 3 create view bindings, and 6
 * builds a view model factory. A target of the wrong class makes invoke throw ClassCastException.
 */
package guild.confirm

import androidx.core.os.BundleCompat

import com.talbetix.func.gonghui.databinding.ItemIncomeSituationBinding
import com.talbetix.func.gonghui.ui.anchor.GuildAnchorFragment
import com.talbetix.func.gonghui.ui.income.IncomeSituationViewHolder
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentRoomRocketDialogBinding
import com.talbetix.func.lantaren.rocket.RoomRocketDialogFragment
import com.talbetix.func.lantaren.share.ShareRoomToMoreFragment
import com.talbetix.func.lantaren.share.pay.TorreVikToMoreFragment
import com.talbetix.func.lantaren.ui.invite.InviteUserListFragment
import com.talbetix.func.lantaren.ui.invite.InviteUserListViewModel
import com.talbetix.func.lantaren.ui.room.fragment.MyRoomFragment

/**
 * 按 kind 从目标对象取出对应的值（参数、视图绑定或 ViewModel 工厂）。
 */
internal class FragmentValueSupplier(
    private val target: Any,
    private val kind: Int,
) : Function0<Any?>
{
    override fun invoke(): Any?
    {
        return when (kind)
        {
            // Missing arguments or a missing key both yield 0.
            0 -> (target as GuildAnchorFragment).arguments?.getInt("ARG_INDEX", 0) ?: 0
            // Binds to the holder's existing itemView rather than inflating a new view.
            1 -> ItemIncomeSituationBinding.bind((target as IncomeSituationViewHolder).itemView)
            2 -> (target as ChatEndFragment).arguments?.getString("refer")
            // Inflates a new binding on every invoke, and nothing caches it.
            3 -> FragmentRoomRocketDialogBinding.inflate((target as RoomRocketDialogFragment).layoutInflater)
            4 ->
            {
                val fragment = target as ShareRoomToMoreFragment
                if (fragment.arguments != null)
                {
                    // requireArguments cannot throw here because of the null check above. A
                    // missing or mismatched roomInfo entry gives null.
                    BundleCompat.getParcelable(fragment.requireArguments(), "roomInfo", RoomInfo::class.java)
                }
                else
                {
                    null
                }
            }
            // Null when the arguments or the shareLink key are absent.
            5 -> (target as TorreVikToMoreFragment).arguments?.getString("shareLink")
            6 -> InviteUserListViewModel.Factory(
                (target as InviteUserListFragment).roomId
            )
            else -> (target as MyRoomFragment).arguments?.getString("userId", "") ?: ""
        }
    }
}
