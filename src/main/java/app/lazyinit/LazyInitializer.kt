/*
 * Builds one lazily created value per call of invoke, choosing the value by caseId and casting
 * instance to the owner type that case expects. The results are adapters, view-model factories,
 * view bindings, argument strings, pre-filled fragments, a media player, a view model, or Unit for
 * cases that only perform a side effect. Many cases wrap their work in a TraceLog.begin and
 * TraceLog.end pair that repeats the same two strings. No state is kept between calls, so each
 * invoke builds a new value unless the caller caches it.
 */
package app.lazyinit

import android.os.Bundle
import android.support.v4.media.session.u5d4
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import app.analytics.LoginChannel
import app.callback.ActionHandler
import app.dispatch.DispatchingCallback
import app.login.helper.FaceBookHelper
import app.trace.TraceLog
import com.talbetix.caipiao.circle.ui.fragments.CallbackDispatcher
import com.talbetix.func.gonghui.ui.anchor.GuildAnchorListFragment
import com.talbetix.func.gonghui.ui.anchor.GuildAnchorListViewModel
import com.talbetix.func.match.end.ChatEndFragment
import com.talbetix.func.match.match.MatchActivity
import com.talbetix.func.match.match.MatchFragment
import com.talbetix.func.match.response.CallResponseActivity
import com.talbetix.func.match.response.CallResponseFragment
import com.talbetix.func.lantaren.databinding.DialogEditAnnouncementBinding
import com.talbetix.func.lantaren.databinding.FragmentDialogProgramEditBinding
import com.talbetix.func.lantaren.databinding.FragmentImDialogBinding
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.ImPopFragmentBottomSheet
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.AudienceListFragment
import com.talbetix.func.lantaren.ui.room.fragment.EditRoomBaseInfoDialog
import com.talbetix.func.lantaren.ui.room.fragment.FullServiceHonorDialog
import com.talbetix.func.lantaren.ui.room.fragment.LudoAudienceListFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramEditDialogFragment
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.common.activity.GameLicyMomentActivity
import com.talbetix.soulu.common.appscore.AppRateDialog
import com.talbetix.soulu.gift.dialog.HotGiftBottomSheetDialogFragment
import com.talbetix.soulu.login.BaseLoginActivity
import com.talbetix.soulu.login.adapter.CountryListAdapter
import com.talbetix.soulu.common.data.Country
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.login.fragment.PhoneCodeFragment
import com.talbetix.soulu.calvofen.wish.TVWallFragment
import com.talbetix.soulu.calvofen.wish.TvWallViewModel
import com.talbetix.soulu.calvofen.wish.WishListAddViewModel
import com.talbetix.soulu.calvofen.wish.WishListSelectGiftFragmentBottomSheet
import com.talbetix.soulu.user.databinding.LayoutItemArrowSettingBinding
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import com.talbetix.soulu.user.ui.setting.AccountSecurityFragment
import com.talbetix.soulu.user.ui.setting.UserLinkFragment
import com.talbetix.soulu.user.ui.setting.UserLinkListAdapter
import com.talbetix.wallet.fragment.coinseller.CoinSellerFragment
import com.talbetix.wallet.viewmodel.CoinSellersViewModel
import com.opensource.svgaplayer.SVGAParser

// Shared lazy factory: caseId selects which value is created for the given owner instance.
class LazyInitializer(val instance: Any?, val caseId: Int) : Function0<Any?> {

    /**
     * A ClassCastException is thrown when instance is not the type the chosen case expects; a null
     * instance also fails the cast, because every case casts to a non-null type.
     */
    override fun invoke(): Any? {
        // Cases 0 through 21 are matched exactly, and every other caseId, including negative ones,
        // falls into the else branch.
        when (caseId) {
            0 -> {
                val fragment = instance as LoginFailedGuidanceDialogFragment
                // The chained call is given the fragment's current login type, the Facebook
                // channel name and a success marker, and finishes with send before any login is
                // attempted.
                u5d4.ה(
                    "onFacebookClick\$lambda\$34",
                    "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment",
                    "register_failguide_popup_click"
                ).refer(fragment.currentLoginType).extra(LoginChannel.FACEBOOK.channelName())
                    .extra1("success").send()
                // Facebook login starts only when the hosting activity is a BaseLoginActivity, and
                // its result goes to DispatchingCallback with code 15; under any other host, or
                // with no activity, only the event is sent.
                if (fragment.activity is BaseLoginActivity) {
                    val activity = fragment.activity as BaseLoginActivity
                    FaceBookHelper.login(activity) { DispatchingCallback(fragment, 15).invoke(it) }
                }
                TraceLog.end(
                    "onFacebookClick\$lambda\$34",
                    "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment"
                )
                // Returning Unit marks this case as side-effect only, and the same holds for cases
                // 6, 7 and 8.
                return Unit
            }
            1 -> {
                val fragment = instance as PhoneCodeFragment
                TraceLog.begin("codeAdapter_delegate\$lambda\$1", "com/talbetix/soulu/login/fragment/PhoneCodeFragment")
                // Each clicked Country is forwarded to CallbackDispatcher with code 21, so the
                // adapter itself holds no selection logic.
                val adapter = CountryListAdapter(object : CountryListAdapter.OnItemClickListener {
                    override fun onItemClick(item: Country) {
                        CallbackDispatcher(fragment, 21).invoke(item)
                    }
                })
                TraceLog.end("codeAdapter_delegate\$lambda\$1", "com/talbetix/soulu/login/fragment/PhoneCodeFragment")
                return adapter
            }
            2 -> {
                val fragment = instance as UserFriendFragment
                TraceLog.begin(
                    "dataAdapter_delegate\$lambda\$9",
                    "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment"
                )
                // Item clicks go to CallbackDispatcher with code 23, which is the same pattern as
                // case 1 with a different code.
                val adapter = UserLinkListAdapter(onItemClick = { CallbackDispatcher(fragment, 23).invoke(it) })
                TraceLog.end(
                    "dataAdapter_delegate\$lambda\$9",
                    "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment"
                )
                return adapter
            }
            3 -> {
                val fragment = instance as CoinSellerFragment
                // The factory captures the fragment's country code, refer, second refer and amount
                // as they are when this case runs, so later changes to those fields do not reach
                // it.
                return CoinSellersViewModel.Factory(
                    fragment.countryCode, fragment.refer, fragment.secondRefer, fragment.amount
                )
            }
            4 -> {
                val fragment = instance as AccountSecurityFragment
                TraceLog.begin(
                    "deleteAccountBinding_delegate\$lambda\$2",
                    "com/talbetix/soulu/user/ui/setting/AccountSecurityFragment"
                )
                // The binding is inflated without a parent view, so the fragment must attach its
                // root itself.
                val binding = LayoutItemArrowSettingBinding.inflate(LayoutInflater.from(fragment.context))
                TraceLog.end(
                    "deleteAccountBinding_delegate\$lambda\$2",
                    "com/talbetix/soulu/user/ui/setting/AccountSecurityFragment"
                )
                return binding
            }
            5 -> {
                val fragment = instance as UserLinkFragment
                TraceLog.begin("roomCover_delegate\$lambda\$4", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                // The result is "" when the key is missing and null when the fragment has no
                // arguments at all.
                val roomCover = fragment.arguments?.getString("roomCover", "")
                TraceLog.end("roomCover_delegate\$lambda\$4", "com/talbetix/soulu/user/ui/setting/UserLinkFragment")
                return roomCover
            }
            6 -> {
                val fragment = instance as HotGiftBottomSheetDialogFragment
                TraceLog.begin(
                    "initView\$lambda\$17\$lambda\$16\$lambda\$15",
                    "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment"
                )
                // The progress button's loading state is set back to false; nothing else in the
                // sheet is changed.
                fragment.binding.progressButton.setLoading(false)
                TraceLog.end(
                    "initView\$lambda\$17\$lambda\$16\$lambda\$15",
                    "com/talbetix/soulu/gift/dialog/HotGiftBottomSheetDialogFragment"
                )
                return Unit
            }
            7 -> {
                val activity = instance as GameLicyMomentActivity
                TraceLog.begin(
                    "delLoadGameLuckDialog\$lambda\$5\$lambda\$3",
                    "com/talbetix/soulu/common/activity/GameLicyMomentActivity"
                )
                // The activity is finished and Unit is returned, so no value is produced.
                activity.finish()
                TraceLog.end(
                    "delLoadGameLuckDialog\$lambda\$5\$lambda\$3",
                    "com/talbetix/soulu/common/activity/GameLicyMomentActivity"
                )
                return Unit
            }
            8 -> {
                (instance as ActionHandler).handle()
                return Unit
            }
            9 -> {
                val fragment = instance as AppRateDialog
                TraceLog.begin("parser_delegate\$lambda\$8", "com/talbetix/soulu/common/appscore/AppRateDialog")
                val parser = SVGAParser.ו
                // requireContext throws if the dialog is not attached when this runs, so the
                // parser must be first requested only after attachment.
                parser.init(fragment.requireContext())
                TraceLog.end("parser_delegate\$lambda\$8", "com/talbetix/soulu/common/appscore/AppRateDialog")
                return parser
            }
            10 -> {
                val fragment = instance as TVWallFragment
                TraceLog.begin("viewModel_delegate\$lambda\$3", "com/talbetix/soulu/calvofen/wish/TVWallFragment")
                // The fragment's type and the fragment itself are passed to the factory, and type
                // is read once at this point.
                val factory = TvWallViewModel.Factory(fragment.type, fragment)
                TraceLog.end("viewModel_delegate\$lambda\$3", "com/talbetix/soulu/calvofen/wish/TVWallFragment")
                return factory
            }
            11 -> {
                val sheet = instance as WishListSelectGiftFragmentBottomSheet
                TraceLog.begin(
                    "parentViewModel_delegate\$lambda\$2",
                    "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet"
                )
                // This uses the same factory shape as case 10, with a fixed first argument and the
                // sheet as the second.
                val factory = WishListAddViewModel.Factory("", sheet)
                TraceLog.end(
                    "parentViewModel_delegate\$lambda\$2",
                    "com/talbetix/soulu/calvofen/wish/WishListSelectGiftFragmentBottomSheet"
                )
                return factory
            }
            12 -> {
                // anchorType is captured once, on first evaluation.
                return GuildAnchorListViewModel.Factory((instance as GuildAnchorListFragment).anchorType)
            }
            13 -> {
                // The result is null when the fragment has no arguments or the "type" key is
                // absent.
                return (instance as ChatEndFragment).arguments?.getString("type")
            }
            14 -> {
                val activity = instance as MatchActivity
                // The extras are copied into a fresh Bundle so that the fragment always gets
                // non-null arguments; with no extras, the fragment gets an empty bundle.
                val fragment = MatchFragment()
                val bundle = Bundle()
                val extras = activity.intent.extras
                if (extras != null) {
                    bundle.putAll(extras)
                }
                fragment.arguments = bundle
                return fragment
            }
            15 -> {
                val activity = instance as CallResponseActivity
                // This mirrors case 14 for the call response screen, so the fragment sees the
                // activity intent's extras as its arguments.
                val fragment = CallResponseFragment()
                val bundle = Bundle()
                val extras = activity.intent.extras
                if (extras != null) {
                    bundle.putAll(extras)
                }
                fragment.arguments = bundle
                return fragment
            }
            16 -> {
                val arguments = (instance as PartyPlayDialogFragment).arguments
                // Both a missing key and missing arguments give 13. For example, arguments without
                // "arg_room_type" yield 13 through the default, and null arguments yield 13
                // through the elvis operator.
                return arguments?.getInt("arg_room_type", 13) ?: 13
            }
            17 -> {
                // The binding is inflated with the sheet's own layoutInflater and no parent, and
                // case 19 and the else branch follow the same pattern.
                return FragmentImDialogBinding.inflate((instance as ImPopFragmentBottomSheet).layoutInflater)
            }
            18 -> {
                // Scoping the view model to the hosting LantaRenActivity shares one instance with
                // the activity and its other fragments; the cast fails if the fragment is attached
                // elsewhere or detached.
                return ViewModelProvider((instance as AudienceListFragment).activity as LantaRenActivity).get(
                    LantaRenViewModel::class.java
                )
            }
            19 -> {
                return DialogEditAnnouncementBinding.inflate((instance as EditRoomBaseInfoDialog).layoutInflater)
            }
            20 -> {
                // A detached dialog has no context, so this case returns null instead of building
                // a player.
                val context = (instance as FullServiceHonorDialog).context ?: return null
                // Decoder fallback lets the player try another decoder when the first one fails to
                // initialize. Each call builds a new player, which its holder must release.
                return ExoPlayer.Builder(context, DefaultRenderersFactory(
                    context
                ).setEnableDecoderFallback(true)).build()
            }
            21 -> {
                // Same activity-scoped lookup as case 18, so both audience lists see the same
                // LantaRenViewModel.
                return ViewModelProvider((instance as LudoAudienceListFragment).activity as LantaRenActivity).get(
                    LantaRenViewModel::class.java
                )
            }
            else -> {
                // Case 22 and every other unmatched caseId reach this branch, so any of them needs
                // a ProgramEditDialogFragment as instance.
                return FragmentDialogProgramEditBinding.inflate((instance as ProgramEditDialogFragment).layoutInflater)
            }
        }
    }
}
