/*
 * Casts target to the type that caseIndex selects and returns that case's value. The value is
 * either a view binding inflated from the target's layoutInflater, a value read from the target's
 * arguments Bundle, a new runnable, or Unit after a side effect such as a media preview, an
 * analytics event or a consent rejection. Nothing is cached here: every invoke recomputes, so
 * reuse depends on whatever wrapper holds this object. A target of the wrong type for its index
 * throws ClassCastException, and any index outside 0 to 17 runs the last branch.
 */
package app.viewbinding.lazy

import android.support.v4.media.session.u5d4
import app.analytics.LoginChannel
import app.analytics2.ConsentManager
import app.router.ServiceRouter
import app.trace.TraceLog
import app.util.StringCryptoUtil
import app.util.UserInfoKVUtils
import app.lantaren.callbacks.RoomTipRunnable
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustThirdPartySharing
import com.google.firebase.analytics.FirebaseAnalytics
import com.talbetix.admob.RewardedAdTaskDialogFragment
import com.talbetix.admob.bean.AdCoin
import com.talbetix.func.match.call.CallFragment
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.EditSeatTagLayoutBinding
import com.talbetix.func.lantaren.databinding.FragmentItemProfileBinding
import com.talbetix.func.lantaren.databinding.FragmentMicManagerBinding
import com.talbetix.func.lantaren.databinding.FragmentPartyPlayDialogBinding
import com.talbetix.func.lantaren.party.PartyPlayDialogFragment
import com.talbetix.func.lantaren.rocket.RocketResultDialogFragment
import com.talbetix.func.lantaren.share.pay.TorreVikBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.mic.MicManagerFragment
import com.talbetix.func.lantaren.ui.pk.PkResultDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.ItemProfileFragment
import com.talbetix.func.lantaren.ui.popwidget.RankBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.popwidget.ShareBottomSheetDialogFragment
import com.talbetix.func.lantaren.ui.room.LantaRenActivity
import com.talbetix.func.lantaren.ui.room.fragment.EditSeatTagDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.soulu.common.data.PkInfo
import com.talbetix.soulu.common.service.EquipmentPreviewService
import com.talbetix.soulu.login.fragment.LoginFailedGuidanceDialogFragment
import com.talbetix.soulu.calvofen.data.Gift
import com.talbetix.soulu.user.databinding.ActivityPrivilegeCenterBinding
import com.talbetix.soulu.user.databinding.ActivityWishGiftSettingBinding
import com.talbetix.soulu.user.ui.searchFriend.UserFriendFragment
import com.talbetix.soulu.user.ui.setting.PrivilegeCenterActivity
import com.talbetix.soulu.user.ui.setting.WishGiftSettingActivity
import com.tencent.mars.xlog.Log
import com.galviza.audiolive.common.dialog.CMPCollectionDialog
import java.util.EnumMap
import reward.RewardInfo

// Shared body for several lazy delegates and callbacks; caseIndex picks which one runs on target.
class DeferredUiProvider(val target: Any, val caseIndex: Int) : () -> kotlin.Any? {

    /**
     * The return type is Any?, so callers cast the result. Cases 0, 1 and 5 return Unit. The other
     * cases return the computed value, which may be null for the Bundle lookups that have no
     * default.
     */
    override fun invoke(): kotlin.Any? {
        return when (caseIndex) {
            0 ->
                {
                    val gift = target as Gift
                    TraceLog.beginTrace("onBindViewHolder\$lambda\$2\$lambda\$1", "com/talbetix/soulu/gift/adapter/HotGiftListAdapter")
                    // Media is picked in order: videoUrl if non-empty, else svgaUrl if non-empty,
                    // else imgUrl, which may itself be null. For example, videoUrl "" and svgaUrl
                    // "a.svga" gives "a.svga". If no EquipmentPreviewService is registered, the
                    // safe call skips the preview.
                    ServiceRouter.getService(
                        EquipmentPreviewService::class.java
                    )?.preview(
                        4,
                        if (!gift.giftInfo?.videoUrl.isNullOrEmpty()) gift.giftInfo?.videoUrl
                        else if (!gift.giftInfo?.svgaUrl.isNullOrEmpty()) gift.giftInfo?.svgaUrl
                        else gift.giftInfo?.imgUrl,
                        null
                    )
                    TraceLog.endTrace("onBindViewHolder\$lambda\$2\$lambda\$1", "com/talbetix/soulu/gift/adapter/HotGiftListAdapter")
                    kotlin.Unit
                }
            1 ->
                {
                    val fragment = target as LoginFailedGuidanceDialogFragment
                    // The chain attaches the fragment's currentLoginType through refer, the email
                    // channel value through extra and "no_net" through extra1. send() runs only
                    // after all three are set.
                    u5d4.ה(
                        "onEmailClick\$lambda\$38",
                        "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment",
                        "register_failguide_popup_click"
                    ).refer(fragment.currentLoginType).extra(LoginChannel.EMAIL.value())
                        .extra1("no_net").send()
                    TraceLog.endTrace("onEmailClick\$lambda\$38", "com/talbetix/soulu/login/fragment/LoginFailedGuidanceDialogFragment")
                    kotlin.Unit
                }
            2 ->
                {
                    // Yields "" both when arguments is null and when the "roomId" key is absent.
                    // The also block ends the trace after the value is computed and still returns
                    // that value.
                    TraceLog.beginTrace("roomId_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment")
                    ((target as UserFriendFragment).arguments?.getString("roomId", "") ?: "")
                        .also { TraceLog.endTrace("roomId_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/searchFriend/UserFriendFragment") }
                }
            3 ->
                {
                    val activity = target as PrivilegeCenterActivity
                    TraceLog.beginTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity")
                    // inflate with only the inflater gives a binding whose root has no parent. The
                    // activity has to attach that root itself.
                    ActivityPrivilegeCenterBinding.inflate(
                        activity.layoutInflater
                    )
                        .also { TraceLog.endTrace("binding_delegate\$lambda\$0", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity") }
                }
            4 ->
                {
                    val activity = target as WishGiftSettingActivity
                    TraceLog.beginTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity")
                    ActivityWishGiftSettingBinding.inflate(
                        activity.layoutInflater
                    )
                        .also { TraceLog.endTrace("binding_delegate\$lambda\$1", "com/talbetix/soulu/user/ui/setting/WishGiftSettingActivity") }
                }
            5 ->
                {
                    val dialog = target as CMPCollectionDialog
                    // Reports the rejection with the IP country code, falling back to "" when that
                    // code is null.
                    StringCryptoUtil.logReport(
                        "cmp_dialog_reject",
                        app.config.CountryConfig.getIpCountryCode() ?: "",
                        null, null, null, null, null, null, null, 2044, null, null
                    )
                    Log.i("cmpcollectiondialog_message:", "cmp_dialog_reject")
                    val kvUtils = UserInfoKVUtils.INSTANCE
                    // Persists all four consent flags as false, under the same four names as the
                    // Firebase consent types denied just below.
                    kvUtils.putBoolean2("ANALYTICS_STORAGE", false)
                    kvUtils.putBoolean2("AD_STORAGE", false)
                    kvUtils.putBoolean2("AD_USER_DATA", false)
                    kvUtils.putBoolean2("AD_PERSONALIZATION", false)
                    // The pairs are copied into an EnumMap keyed by ConsentType, and that EnumMap
                    // is what setConsent receives.
                    val mapOf = mapOf(
                        FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED,
                        FirebaseAnalytics.ConsentType.AD_STORAGE to FirebaseAnalytics.ConsentStatus.DENIED,
                        FirebaseAnalytics.ConsentType.AD_USER_DATA to FirebaseAnalytics.ConsentStatus.DENIED,
                        FirebaseAnalytics.ConsentType.AD_PERSONALIZATION to FirebaseAnalytics.ConsentStatus.DENIED
                    ).let { map ->
                        EnumMap<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus>(
                            FirebaseAnalytics.ConsentType::class.java
                        ).apply { putAll(map) }
                    }
                    ConsentManager.mAnalytics
                        .setConsent(mapOf)
                    // Sends Adjust three google_dma options: "eea" set to "1", and both
                    // "ad_personalization" and "ad_user_data" set to "0".
                    AdjustThirdPartySharing(null).apply {
                        addGranularOption("google_dma", "eea", "1")
                        addGranularOption("google_dma", "ad_personalization", "0")
                        addGranularOption("google_dma", "ad_user_data", "0")
                    }.let { thirdPartySharing ->
                        Adjust.trackThirdPartySharing(thirdPartySharing)
                    }
                    // dismissAllowingStateLoss lets the dialog close even after the host has saved
                    // its state, where plain dismiss would throw.
                    dialog.dismissAllowingStateLoss()
                    kotlin.Unit
                }
            // The safe cast yields null when arguments is null, when "data" is missing, or when
            // "data" holds something other than an AdCoin.
            6 ->
                {
                    ((target as RewardedAdTaskDialogFragment).arguments?.getSerializable("data") as? AdCoin)
                }
            // Null when arguments is null or has no "userId".
            7 ->
                {
                    (target as CallFragment).arguments?.getString("userId")
                }
            8 ->
                {
                    // A null parent with attachToRoot false returns the root view unattached,
                    // ready for the fragment to return as its content.
                    FragmentPartyPlayDialogBinding.inflate(
                        (target as PartyPlayDialogFragment).layoutInflater, null, false
                    )
                }
            // The safe cast returns null rather than throwing when "rocket_model" is not a
            // RewardInfo.
            9 ->
                {
                    (target as RocketResultDialogFragment).arguments?.getSerializable("rocket_model") as? RewardInfo
                }
            // A missing "shareLink", or null arguments, becomes "".
            10 ->
                {
                    (target as TorreVikBottomSheetDialogFragment).arguments?.getString("shareLink") ?: ""
                }
            11 ->
                {
                    FragmentMicManagerBinding.inflate(
                        (target as MicManagerFragment).layoutInflater
                    )
                }
            // Null when arguments is null or when "ARG_PK_INFO" is not stored.
            12 ->
                {
                    (target as PkResultDialogFragment).arguments?.getParcelable<PkInfo>("ARG_PK_INFO")
                }
            13 ->
                {
                    FragmentItemProfileBinding.inflate(
                        (target as ItemProfileFragment).layoutInflater
                    )
                }
            // Null when arguments is null or when "roomInfo" is not stored.
            14 ->
                {
                    (target as RankBottomSheetDialogFragment).arguments?.getParcelable<RoomInfo>("roomInfo")
                }
            // A missing "shareMsg", or null arguments, becomes "".
            15 ->
                {
                    (target as ShareBottomSheetDialogFragment).arguments?.getString("shareMsg") ?: ""
                }
            16 ->
                {
                    // Each invoke builds a new RoomTipRunnable for the activity with 0 as its
                    // second argument. No instance is shared between calls.
                    RoomTipRunnable(target as LantaRenActivity, 0)
                }
            17 ->
                {
                    // Inflated without a parent, like the other single-argument inflate cases.
                    EditSeatTagLayoutBinding.inflate((target as EditSeatTagDialogFragment).layoutInflater)
                }
            else ->
                {
                    (target as ProgramListDialogFragment).arguments?.getString("param_room_system_id", "")
                }
        }
    }}
