/*
 * Builds or fetches one object on demand for a given host, acting as a shared no-argument function
 * whose kind picks the branch. Most branches make a view binding, either by inflating it from the
 * host's layout inflater or by binding a view holder's existing item view. Two branches make gift
 * adapters inside trace begin and end calls. The others read a property or a fragment argument, or
 * send a report and then navigate. Nothing is cached here, so every call reruns the chosen branch.
 */
package app.ui.factory

import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import router.Router
import app.trace.TraceLog
import app.user.handlers.DropEffectCallback
import app.util.ExperimentEventHandler
import com.talbetix.admob.RewardedAdSayDialogFragment
import com.talbetix.admob.databinding.LayoutAdmobSayDialogBinding
import com.talbetix.func.backpack.databinding.FragmentBackpackListBinding
import com.talbetix.func.backpack.list.BackpackListFragment
import com.talbetix.func.gonghui.ui.anchor.GuildAnchorListFragment
import com.talbetix.func.match.databinding.FragmentDialogTimeTipBinding
import com.talbetix.func.match.dialog.TimeTipDialogFragment
import com.talbetix.func.lantaren.databinding.DialogFragmentNoviceBinding
import com.talbetix.func.lantaren.databinding.FragmentTorreVikToMoreItemBinding
import com.talbetix.func.lantaren.databinding.FragmentShareV2ToMoreItemBinding
import com.talbetix.func.lantaren.dialog.NoviceRoomGuidanceDialogFragment
import com.talbetix.func.lantaren.share.ShareRoomToMoreViewHolder
import com.talbetix.func.lantaren.share.pay.TorreVikToMoreViewHolder
import com.talbetix.func.lantaren.ui.room.MusicListActivity
import com.talbetix.func.lantaren.ui.room.fragment.FullServiceHonorDialog
import com.talbetix.func.lantaren.ui.room.fragment.PayProblemDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramEditDialogFragment
import com.talbetix.soulu.common.data.custommsg.UserSimpleInfoVO
import com.talbetix.soulu.gift.fragment.GiftPlayerFragment
import com.talbetix.soulu.calvofen.fragment.GiftAdapter
import com.talbetix.soulu.calvofen.wish.WishListSelectGiftFragmentBottomSheet

/** Shared lazy initializer; [kind] selects what is built for [target]. */
class GiftLazyFactory(
    val target: Any,
    val kind: Int
) : () -> Any? {
    /**
     * Kinds 0 to 11 have their own branch, and any other value, negative ones included, falls to
     * else. Results may be null (kinds 10, 11 and else) or Unit (kind 9), hence the Any? return
     * type.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Each branch casts target to the type its kind expects, so a mismatch, such as kind 0
            // with a BackpackListFragment, throws ClassCastException.
            val fragment = target as GiftPlayerFragment
            // Begin and end use the same name and class path, so the pair brackets only the
            // adapter construction; if the constructor throws, the end call is not reached.
            TraceLog.beginTrace("giftAdapter_delegate\$lambda\$6", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            val adapter = GiftAdapter(fragment, fragment, null, null, null)
            TraceLog.endTrace("giftAdapter_delegate\$lambda\$6", "com/talbetix/soulu/gift/fragment/GiftPlayerFragment")
            adapter
        }

        1 -> {
            val fragment = target as WishListSelectGiftFragmentBottomSheet
            TraceLog.beginTrace("giftAdapter_delegate\$lambda\$5", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
            // This GiftAdapter comes from the dialog package, not the imported fragment one used
            // by kind 0, hence the full name.
            val adapter = com.talbetix.soulu.calvofen.dialog.GiftAdapter(
                DropEffectCallback(fragment, 3)
            )
            TraceLog.endTrace("giftAdapter_delegate\$lambda\$5", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
            adapter
        }

        2 -> {
            val fragment = target as RewardedAdSayDialogFragment
            // Inflates with no parent view, and the binding itself is the returned value.
            LayoutAdmobSayDialogBinding.inflate(fragment.layoutInflater)
        }

        3 -> {
            val fragment = target as BackpackListFragment
            FragmentBackpackListBinding.inflate(fragment.layoutInflater)
        }

        4 -> {
            val fragment = target as GuildAnchorListFragment
            // Returns the fragment's existing listener instead of building one.
            fragment.stateListener
        }

        5 -> {
            val fragment = target as TimeTipDialogFragment
            FragmentDialogTimeTipBinding.inflate(fragment.layoutInflater)
        }

        6 -> {
            val fragment = target as NoviceRoomGuidanceDialogFragment
            DialogFragmentNoviceBinding.inflate(fragment.layoutInflater)
        }

        7 -> {
            val fragment = target as ShareRoomToMoreViewHolder
            // Binds to the view holder's already inflated item view rather than inflating a new
            // layout, as kind 8 does below.
            FragmentShareV2ToMoreItemBinding.bind(fragment.itemView)
        }

        8 -> {
            val fragment = target as TorreVikToMoreViewHolder
            FragmentTorreVikToMoreItemBinding.bind(fragment.itemView)
        }

        9 -> {
            val fragment = target as MusicListActivity
            // The report, tagged with the activity's refer page, is sent before navigation starts.
            ExperimentEventHandler.newReport("pc_upload")
                .refer(fragment.referPage)
                .send()
            Router.getInstance()
            // The activity itself serves as the navigation context.
            Router.build("/server_group/MainActivity").navigation(fragment)
            // Unit gives this branch a value to return.
            Unit
        }

        10 -> {
            // The cached value is cast to a nullable data source factory: null yields null, any
            // other type throws ClassCastException, and a factory is wrapped in a new
            // DefaultMediaSourceFactory.
            val fragment = target as FullServiceHonorDialog
            (fragment.lazyCache.value as DefaultDataSource.Factory?)?.let { DefaultMediaSourceFactory(it) }
        }

        11 -> {
            val fragment = target as PayProblemDialogFragment
            // Yields null when arguments are absent or hold no parcelable under that key.
            fragment.arguments?.getParcelable<UserSimpleInfoVO?>("param_user")
        }

        else -> {
            // Also reached for any kind above 11 or below 0, for example kind 12.
            val fragment = target as ProgramEditDialogFragment
            // Yields null only when arguments are absent; a missing key yields the default given
            // in the call.
            fragment.arguments?.getString("param_room_system_id", "")
        }
    }
}
