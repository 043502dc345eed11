/*
 * Supplies one object on demand, chosen by kind: a view binding, a view-model factory, an argument
 * string, a new fragment or a media data-source factory, each built from the target cast to the
 * type that kind expects. The result is typed Any?, so callers cast it back, and a wrong kind and
 * target pairing throws a ClassCastException. Every call builds a fresh object and nothing is
 * cached. Kinds 1 to 5 place their work between TraceLog enter and exit calls that use the same
 * pair of labels.
 */
package app.wallet.ui3

import android.os.Bundle
import android.view.LayoutInflater
import androidx.media3.common.util.Util
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import com.talbetix.func.gonghui.databinding.FragmentGuildAnchorListBinding
import com.talbetix.func.gonghui.ui.anchor.GuildAnchorListFragment
import com.talbetix.func.match.match.FemaleMatchFragment
import com.talbetix.func.match.match.MatchActivity
import com.talbetix.func.lantaren.databinding.FragmentAudienceListBinding
import com.talbetix.func.lantaren.databinding.FragmentAudienceListLudoBinding
import com.talbetix.func.lantaren.ui.room.fragment.AudienceListFragment
import com.talbetix.func.lantaren.ui.room.fragment.FullServiceHonorDialog
import com.talbetix.func.lantaren.ui.room.fragment.LudoAudienceListFragment
import com.talbetix.soulu.gift.dialog.HotGiftBottomSheetDialogFragment
import com.talbetix.soulu.calvofen.wish.WishListSelectGiftFragmentBottomSheet
import com.talbetix.soulu.calvofen.wish.WishListSelectGiftViewModel
import com.talbetix.soulu.user.databinding.ActivityChatSettingBinding
import com.talbetix.soulu.user.databinding.FragmentSettingEmpyContainerBinding
import com.talbetix.soulu.user.ui.setting.AccountSecurityFragment
import com.talbetix.soulu.user.ui.setting.ChatSettingActivity
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.talbetix.soulu.user.ui.setting.UserLinkViewModel
import com.talbetix.wallet.databinding.FragmentCoinSellersBinding
import com.talbetix.wallet.fragment.coinseller.CoinSellerFragment
import app.trace.TraceLog

class LayoutBinderFactory(
    private val target: Any?,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as CoinSellerFragment
                // Inflated without a parent view; the caller attaches the root.
                return FragmentCoinSellersBinding.inflate(fragment.layoutInflater)
            }
            1 -> {
                val fragment = target as AccountSecurityFragment
                TraceLog.enter("binding_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/setting/AccountSecurityFragment")
                // Unlike the other binding kinds, this one builds its inflater from the fragment's
                // context.
                val binding = FragmentSettingEmpyContainerBinding.inflate(LayoutInflater.from(fragment.context))
                TraceLog.exit("binding_delegate\$lambda\$3", "com/talbetix/soulu/user/ui/setting/AccountSecurityFragment")
                return binding
            }
            2 -> {
                val activity = target as ChatSettingActivity
                TraceLog.enter("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/setting/ChatSettingActivity")
                val binding = ActivityChatSettingBinding.inflate(activity.layoutInflater)
                TraceLog.exit("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/setting/ChatSettingActivity")
                return binding
            }
            3 -> {
                val fragment = target as UserLinkFragment
                TraceLog.enter("viewModel_delegate\$lambda\$5", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                // The type and ids are read at call time, so this factory reflects the fragment's
                // state when the view model is first created.
                val type = fragment.type
                val myUid = fragment.userId
                val roomId = fragment.roomId
                val userId =
                    if (fragment.type == "typeVisit" || fragment.type == "typeVisitors") {
                        fragment.viewModel.searchKey.value as String?
                    } else {
                        null
                    }
                // The fragment itself is passed as the final factory argument.
                val factory = UserLinkViewModel.Factory(
                    type,
                    myUid,
                    roomId,
                    userId,
                    fragment,
                )
                TraceLog.exit("viewModel_delegate\$lambda\$5", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                return factory
            }
            4 -> {
                val sheet = target as HotGiftBottomSheetDialogFragment
                TraceLog.enter("uid_delegate\$lambda\$1", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
                // Yields null when the sheet has no arguments bundle or the bundle has no "uid"
                // entry.
                val uid = sheet.arguments?.getString("uid")
                TraceLog.exit("uid_delegate\$lambda\$1", "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment")
                return uid
            }
            5 -> {
                val sheet = target as WishListSelectGiftFragmentBottomSheet
                TraceLog.enter("viewModel_delegate\$lambda\$3", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
                // The second factory argument is always null here.
                val factory = WishListSelectGiftViewModel.Factory(sheet, null)
                TraceLog.exit("viewModel_delegate\$lambda\$3", "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet")
                return factory
            }
            6 -> {
                val fragment = target as GuildAnchorListFragment
                return FragmentGuildAnchorListBinding.inflate(fragment.layoutInflater)
            }
            7 -> {
                val activity = target as MatchActivity
                // The activity's intent extras are copied into a new Bundle, so the fragment's
                // arguments are its own mapping; an intent without extras leaves the bundle empty.
                val args = Bundle()
                activity.intent.extras?.let { args.putAll(it) }
                // A new FemaleMatchFragment is created on every call, so repeated calls never
                // share an instance.
                return FemaleMatchFragment().apply { arguments = args }
            }
            8 -> {
                val fragment = target as AudienceListFragment
                return FragmentAudienceListBinding.inflate(fragment.layoutInflater)
            }
            9 -> {
                val dialog = target as FullServiceHonorDialog
                // The dialog's context is null before attachment or after detachment, and then no
                // factory is returned.
                val ctx = dialog.context
                return if (ctx != null) {
                    // DefaultDataSource serves local URIs itself and sends network requests
                    // through the HTTP factory, which carries a user agent built from the context
                    // and the name "player".
                    DefaultDataSource.Factory(ctx, DefaultHttpDataSource.Factory().setUserAgent(Util.getUserAgent(ctx, "player")))
                } else {
                    null
                }
            }
            else -> {
                // Reached for every kind outside 0 to 9, including negative values.
                val fragment = target as LudoAudienceListFragment
                return FragmentAudienceListLudoBinding.inflate(fragment.layoutInflater)
            }
        }
    }
}
