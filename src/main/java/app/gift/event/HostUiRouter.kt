/*
 * Routes in-app deep links to screens, dialogs and services. dispatch parses a text link and
 * passes it to open. open requires a login token, rewrites old-scheme prefixes onto the app
 * scheme, and checks game access and accepts. It then matches the path against a fixed series of
 * special cases, and each case returns true. Any other path becomes an ARouter route carrying the
 * query parameters plus the caller's extras. While a chat page is open, overlay permission is
 * needed first. Dynamic links are fetched in a coroutine, and reqDynamicLink allows only one
 * request in flight per instance.
 */
package app.gift.event

import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.BaseApplication
import app.bus.PluginBridge
import app.bus.UIBusServiceImpl
import app.event5.CoinsEvent
import app.event5.FollowEvent
import app.event5.ProfileUpdateEvent
import app.flutter.RoutePaths
import app.common.GameAccessManager
import app.helper.CoinListDialogLauncher
import app.router.ServiceRouter
import app.session.UserInfoService
import app.util.MatchUtils
import app.util.UrlParserTools
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.api.RewardedAsService
import com.talbetix.soulu.common.dialog.accost.AccostTextSettingDialogFragment
import com.talbetix.soulu.common.helper.NotificationPermissionTaskHelper
import com.talbetix.soulu.common.service.AppRouteService
import com.talbetix.soulu.common.service.CallService
import com.talbetix.soulu.common.service.EnterRoomService
import com.talbetix.soulu.common.service.BraraLioService
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.image.EventBus2
import app.image.ImageLoader

/**
 * Implements PluginBridge. Each instance keeps its own reqDynamicLink flag, so the
 * one-request-at-a-time guard applies per instance, not per process.
 */
class HostUiRouter : PluginBridge {
    @JvmField
    var reqDynamicLink: kotlin.Boolean = false
    
    /**
     * Accepts a link only when RoutePaths does not recognise it as a route and its scheme is one
     * of the two app schemes. For a null uri, toString() yields "null", but the scheme test then
     * fails, so null is always rejected.
     */
    override fun accepts(uri: Uri?): kotlin.Boolean {
        return !RoutePaths.isValidRoute(uri.toString()) && ("soulu" == uri?.scheme || "talktalk" == uri?.scheme)
    }
    
    /** A link given as text is opened as its Uri; an empty one is not handled. */
    override fun dispatch(extras: Bundle?, action: String?): kotlin.Boolean {
        if (action.isNullOrEmpty()) return false
        return open(Uri.parse(action), extras)
    }

    /**
     * Returns false when the link is not handled now: no token, game access denied, not accepted,
     * or overlay permission pending. Once past those checks, every branch returns true, even when
     * its handler does nothing.
     */
    override fun open(uri: Uri, bundle: Bundle?): kotlin.Boolean {
        val token = UserInfoService.getToken()
        if (token.isNullOrEmpty()) {
            return false
        }
        val original = uri.toString()
        val replace = original.replace("talktalk://talktalk/", "soulu://soulu/")
        val replace1 = replace.replace("talktalk://", "soulu://")
        val originalUri = Uri.parse(replace1)
        // Game access is judged on the rewritten string, before accepts is checked.
        if (!GameAccessManager.canAccessGame(replace1)) {
            return false
        }
        if (!accepts(originalUri)) {
            return false
        }
        // When no CallService is registered, the chat-page check below is skipped entirely.
        val callService = ServiceRouter.getService(
            CallService::class.java
        ) as? CallService
        // Inside a chat page, every link except the recharge dialog needs overlay permission,
        // because the target is shown above the chat.
        if (callService != null && callService.isInChattingPage() && "/wallet_func/RechargeDialogActivity" != originalUri.path) {
            val canDrawOverlays = Settings.canDrawOverlays(BaseApplication.context)
            if (!canDrawOverlays) {
                // On grant, the link goes through open again and repeats every check. On denial it
                // is dropped.
                PermissionUtils.requestDrawOverlays(object :
                    PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        EventBus2.Holder.instance.post(FollowEvent())
                        this@HostUiRouter.open(originalUri, bundle)
                    }

                    override fun onDenied() {
                    }
                })
                // Returning false here marks the link as unhandled for now, since it is retried
                // only from the grant callback.
                return false
            }
            EventBus2.Holder.instance.post(FollowEvent())
        }

        // Holds the application context, not an activity. It is the navigation context for
        // /game/main, the special offer and the final fallback route.
        val topActivity = BaseApplication.context

        // Every query parameter is copied as a string into b. The call, room and welcome branches
        // read from b, and the fallback route uses it too.
        val parseParams = UrlParserTools.parseParams(originalUri)
        val b = Bundle()
        val iterator = parseParams.keys.iterator()
        while (true) {
            if (!iterator.hasNext()) break
            val n = iterator.next()
            b.putString(n, parseParams.get(n))
        }
        // This is the only branch that also tests the host. The other branches match on the path
        // alone, whatever the host is.
        if (originalUri.host == "dialog" && "/signIn" == originalUri.path) {
            val autoSignIn = parseParams["autoSignIn"]
            val isReSignIn = parseParams["isReSignIn"]
            val appRouteService = ServiceRouter.getService(
                AppRouteService::class.java
            ) as? AppRouteService
            appRouteService?.showTaskDialog(autoSignIn, isReSignIn)
            return true
        }
        // The coin dialog opens only when both cointype and refer are present and the top activity
        // is a live AppCompatActivity. cointype must be present, but only refer is passed on.
        // Exceptions are swallowed and true is still returned.
        if ("/notEnough" == originalUri.path) {
            val cointype = parseParams["cointype"]
            val refer = parseParams["refer"]
            if (cointype != null && refer != null) {
                try {
                    val context =
                        ActivityLifecycleManager.getTopActivity() as? AppCompatActivity
                    if (context != null && ImageLoader.isContextAlive(context)) {
                        CoinListDialogLauncher.show(refer)
                    }
                } catch (e: java.lang.Exception) {
                }
            }
            return true
        }
        if ("/user/customer_service" == originalUri.path) {
            UserInfoService.openCustomerService()
            return true
        }
        if ("/match/audioImCall" == originalUri.path) {
            // A voice (not video) call to the user, from the page the link names.
            MatchUtils.callSomeBody(
                b.getString("userId"), null, b.getString("from"), null, MainScope(), false
            )
            return true
        }
        // Differs from the voice call above only in the second argument and the final flag.
        if ("/match/videoImCall" == originalUri.path) {
            MatchUtils.callSomeBody(
                b.getString("userId"),
                "2",
                b.getString("from"),
                null,
                MainScope(),
                true
            )
            return true
        }
        if ("/match/MatchActivity" == originalUri.path) {
            MatchUtils.enterMatchActivity(MainScope(), b.getString("from"))
            return true
        }
        // Passes the url parameter to the UI bus dispatch. A missing url consumes the link with no
        // effect.
        if ("/web" == originalUri.path) {
            val webUrl = parseParams["url"]
            if (webUrl != null) {
                (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(null, webUrl)
            }
            return true
        }
        // A missing or non-numeric rocketType gives CoinsEvent a null value. For example,
        // rocketType=abc maps to null.
        if ("/RocketDialog" == originalUri.path) {
            EventBus2.Holder.instance.post(
                CoinsEvent(
                    parseParams["rocketType"]?.toIntOrNull()
                )
            )
            return true
        }
        // Prefers the top activity and falls back to the application context. A missing room_id
        // passes null. A non-numeric room_id makes toLong throw, and the catch swallows that.
        // checkPermission is true unless the parameter is exactly "false", so an absent parameter
        // means true.
        if ("/LantaRen/LantaRenActivity" == originalUri.path) {
            try {
                val enterRoomService = ServiceRouter.getService(
                    EnterRoomService::class.java
                ) as? EnterRoomService
                if (enterRoomService != null) {
                    val context = ActivityLifecycleManager.getTopActivity() ?: BaseApplication.context
                    enterRoomService.enterRoom(
                        context,
                        b.getString("room_id")?.toLong(),
                        "false" != b.getString("checkPermission"),
                        b.getString("from"),
                        b.getString("inviteUserId"),
                        parseParams["inputPassword"],
                        parseParams["redPackageId"],
                        parseParams["shareUserId"],
                        parseParams["invite_info"]
                    )
                }
            } catch (e: java.lang.Exception) {
            }
            return true
        }
        // Returns true even when openDynamicLink skips the request because one is already running.
        if ("/dynamicLink" == originalUri.path) {
            val id = parseParams["id"]
            val roomId = parseParams["roomId"]
            val refer = parseParams["refer"]
            val gameIdInList = parseParams["gameIdInList"]
            openDynamicLink(id, roomId, refer, gameIdInList)
            return true
        }
        // Parameters are carried in differently named event fields: groupId in nickname, userId in
        // signature and nikeName in avatar. Receivers must read them under those field names.
        if ("/familyGroupWelcome" == originalUri.path) {
            EventBus2.Holder.instance.post(
                ProfileUpdateEvent().apply {
                    nickname = b.getString("groupId")
                    signature = b.getString("userId")
                    avatar = b.getString("nikeName")
                }
            )
            return true
        }
        // Requires familyId and userId. userName and userAvatar may be null and are passed on as
        // null extras.
        if ("/familyMemberManager" == originalUri.path) {
            val familyId = parseParams["familyId"]
            val userId = parseParams["userId"]
            val userName = parseParams["userName"]
            val userAvatar = parseParams["userAvatar"]
            if (familyId != null && userId != null) {
                try {
                    val context = ActivityLifecycleManager.getTopActivity() as? FragmentActivity
                    if (context != null && ImageLoader.isContextAlive(context)) {
                        val fg = ARouter.getInstance()
                            .build("/tuichat/FamilyUserSettingFragment")
                            .withString("groupId", familyId)
                            .withString("userId", userId)
                            .withString("faceUrl", userAvatar)
                            .withString("nickName", userName)
                            .navigation() as BottomSheetDialogFragment?
                        fg?.show(context.supportFragmentManager, "bus_familyUserSettingFragment")
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            return true
        }
        // taskId may be null and is passed to the service as is.
        if ("/admob/rewardedAdTask" == originalUri.path) {
            val taskId = parseParams["taskId"]
            val rewardedAsService = ARouter.getInstance()
                .navigation(RewardedAsService::class.java)
            rewardedAsService.showRewardedAdCoinDialogFragmentOrShowAdWhenReady(taskId)
            return true
        }
        // Uses undecoded parameter values and writes them into the caller's bundle, or a new one.
        // Link values overwrite caller extras that share a key.
        if ("/game/main" == originalUri.path) {
            val params: MutableMap<String?, String?> = UrlParserTools.parseParamsNotDecode(originalUri)
            val extras = bundle ?: Bundle()
            for (key in params.keys) {
                extras.putString(key, params[key])
            }
            // path is non-null here because it just equalled "/game/main".
            ARouter.getInstance().build(originalUri.path!!).with(extras)
                .navigation(topActivity)
            return true
        }
        // Opens the dialog service only when a FragmentActivity is on top. Otherwise the link is
        // consumed with no effect.
        if ("/braraLio" == originalUri.path) {
            if (ActivityLifecycleManager.getTopActivity() is FragmentActivity) {
                val page = parseParams["page"]
                val service = ARouter.getInstance().build(
                    "/game_func/OpenGanmBankDialogServiceImpl"
                ).navigation() as BraraLioService
                service.openBraraLioDialogFragment(true, page)
            }
            return true
        }
        // Shows the dialog only on a live FragmentActivity. Exceptions are swallowed.
        if ("/user/accostEditDialog" == originalUri.path) {
            try {
                val activity = ActivityLifecycleManager.getTopActivity()
                val context = activity as? FragmentActivity
                if (context != null && ImageLoader.isContextAlive(context)) {
                    val fragment = AccostTextSettingDialogFragment.newInstance()
                    fragment.show(context.supportFragmentManager, "accost_setting")
                }
            } catch (e: java.lang.Exception) {
            }
            return true
        }
        if ("/weekMonthCard" == originalUri.path) {
            // index falls back to 0 when absent or non-numeric, so index=abc gives 0. toIntOrNull
            // does not throw, so the catch only guards the lookup.
            val index = try {
                parseParams["index"]?.toIntOrNull() ?: 0
            } catch (_: java.lang.Exception) {
                0
            }
            try {
                val context = ActivityLifecycleManager.getTopActivity() as? FragmentActivity
                if (context != null && ImageLoader.isContextAlive(context)) {
                    val dialog = ARouter.getInstance()
                        .build("/wallet/PayWeekCardDialogFragment")
                        .withInt("index", index)
                        .withString("refer", parseParams["refer"])
                        .navigation() as? BottomSheetDialogFragment
                    dialog?.show(context.supportFragmentManager, "PayWeekCardDialogFragment")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return true
        }
        if ("/weekMonthCardReceive" == originalUri.path) {
            // num and productType each fall back to 0 when absent or non-numeric, in the same way
            // as index above.
            val num = try {
                parseParams["num"]?.toIntOrNull() ?: 0
            } catch (_: java.lang.Exception) {
                0
            }
            val productType = try {
                parseParams["productType"]?.toIntOrNull() ?: 0
            } catch (_: java.lang.Exception) {
                0
            }
            try {
                val context = ActivityLifecycleManager.getTopActivity() as? FragmentActivity
                if (context != null && ImageLoader.isContextAlive(context)) {
                    val dialog = ARouter.getInstance()
                        .build("/wallet/ReceiveCoinsDialogFragment")
                        .withInt("num", num)
                        .withInt("productType", productType)
                        .navigation() as? DialogFragment
                    dialog?.show(context.supportFragmentManager, "receiveCoinsDialogFragment")
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return true
        }
        if ("/check/notification/permission" == originalUri.path) {
            NotificationPermissionTaskHelper.check()
            return true
        }
        // Opens the special-offer dialog with no parameters from the link.
        if ("/recharge/specialOffer" == originalUri.path) {
            ARouter.getInstance()
                .build("/wallet_func/SpecialOfferDialogActivity")
                .navigation(topActivity)
            return true
        }
        // Caller extras are merged after the query parameters, so a caller key wins. For example,
        // ?from=a plus extras from=b gives from=b.
        if (bundle != null && !bundle.isEmpty) {
            b.putAll(bundle)
        }
        // Any accepted path not matched above becomes an ARouter route built from the full
        // rewritten Uri.
        ARouter.getInstance().build(originalUri).with(b)
            .navigation(topActivity)
        return true
    }
    
    /**
     * Returns at once when id is null or empty, or while a request is running. Otherwise it sets
     * the flag and launches a main-thread coroutine. The coroutine suspends until the request
     * fails or its result has been acted on.
     */
    private fun openDynamicLink(
        id: String?,
        roomId: String?,
        refer: String?,
        gameIdInList: String?
    ) {
        if (id.isNullOrEmpty()) return

        if (reqDynamicLink) {
            return
        }

        reqDynamicLink = true
        // GlobalScope ties the request to no screen's lifecycle. If the block throws, the
        // exception handler clears the flag so later dynamic links are not blocked.
        GlobalScope.launch(
            Dispatchers.Main + CoroutineExceptionHandler { _, _ ->
                reqDynamicLink = false
            }
        ) {
            // Stays suspended until a callback resumes it. The isActive check skips a continuation
            // that is already resumed or cancelled, since resuming twice would throw.
            suspendCancellableCoroutine<Unit> { cont ->
                RealRoomWrapper.getDynamicLink(DynamicLinkReq(id, roomId, refer, gameIdInList))
                    .subscribe(object : IObserver<DynamicLinkParams>() {
                        override fun onFailure(reason: Response, errCode: Int, errMsg: String) {
                            reqDynamicLink = false
                            cont.takeIf { it.isActive }?.resume(Unit)
                        }

                        override fun onSuccess(data: DynamicLinkParams) {
                            // Clears the flag and resumes. Every exit path from onSuccess calls
                            // it, so the flag stays set while the popup is showing.
                            fun resume(){
                                reqDynamicLink = false
                                cont.takeIf { it.isActive }?.resume(Unit)
                            }
                            if (data.linkStatus == 1) { //經用戶同意後才跳轉
                                // On confirm, the right button's httpLink is dispatched first and
                                // then its deepLink, each only when present. The unnamed second
                                // callback, cancel and confirm all end in resume.
                                dialog.DialogLauncher.showCommonPopup(
                                    CommonPopupParams(
                                    title = data.popup?.title,
                                    pic = data.popup?.pic,
                                    fromRes = data.popup?.fromRes,
                                    leftButton = data.popup?.leftButton,
                                    rightButton = data.popup?.rightButton
                                ), { resume() }, onConfirm = {
                                    data.popup?.rightButton?.httpLink?.let {
                                        (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(null, it)
                                    }
                                    data.popup?.rightButton?.deepLink?.let {
                                        (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(null, it)
                                    }
                                    resume()
                                }, onCancel = {
                                    resume()
                                }, blockBack = false)

                            } else {
                                (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(null, data.targetUrl)
                                // The direct path resumes right after dispatching targetUrl.
                                resume()
                            }
                        }
                    })
            }
        }
    }
    
    companion object {
        fun addFromToUri(uri: String?, from: String?): String? {
            if (!android.text.TextUtils.isEmpty(uri) && !android.text.TextUtils.isEmpty(from)) {
                return if (uri != null && uri.contains("from=")) {
                    uri
                } else uri + (if (uri != null && uri.contains("?")) "&from=" else "?from=") + from
            }
            return uri
        }
    }
}
