/*
 * Checks whether a deeplink is a supported Flutter route and opens the matching Flutter page. open
 * hands the URI to dispatch, which appends the Bundle extras as query parameters, rewrites the
 * legacy talktalk scheme to soulu, re-checks the result with accepts, and picks the first matching
 * RoutePaths key to build a route string from its template. toFlutterActivity may first preload
 * the "flutter" native library when the remote flag is on. Every load outcome, success or failure,
 * ends in startActivity, which posts to the UI thread and calls the module's
 * START_FLUTTER_ACTIVITY method on the top activity.
 */
package app.flutter.router

import android.net.Uri
import android.os.Bundle
import app.BaseApplication
import app.bus.PluginBridge
import app.config.RemoteConfig
import app.flutter.RoutePaths
import router.Router
import app.session.UserInfoService
import app.soloader.SoLoadListener
import app.soloader.SoLoader
import app.util.ThreadUtils
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.report.ReportBuilder
import com.tencent.mars.xlog.Log
import com.tencent.qcloud.tuicore.TUIConstants

/**
 * 将 deeplink 路由到对应的 flutter 页面
 */
internal object FlutterRouterController : PluginBridge {


    /**
     * Built on first access, so no loader is created unless the flutter_pre_loading_so flag is on
     * for some call.
     */
    private val reLinker: SoLoader by lazy {
        ReLinkerImp()
    }


    // so 加载失败：上报后仍直接打开页面
    private fun loadFailure(
        path: String,
        moduleName: String?,
        throwable: Throwable,
    ) {
        // 上报错误
        ReportBuilder()
            .eventName("flutter_so_error")
            .extra(throwable.message)
            .send()

        // 执行 Activity 启动
        startActivity(path, moduleName)
    }

    /**
     * Falls back to TUIConstants.Flutter.FLUTTER_CHANNEL only when moduleName is null; callers
     * that omit the argument get "flutterModule" from toFlutterActivity's default instead.
     */
    private fun startActivity(
        path: String,
        moduleName: String?,
    ) {
        // With no top activity nothing is launched, and nothing is reported.
        ActivityLifecycleManager.getTopActivity()?.let { activity ->
            ThreadUtils.runOnUiThread {
                activity.run {
                    JsonInvokeUtils.executeMoududle(
                        moduleName ?: TUIConstants.Flutter.FLUTTER_CHANNEL,
                        TUIConstants.Flutter.Method.START_FLUTTER_ACTIVITY,
                        Bundle().run {
                            // The route string travels under the TUIConstants.TUIChat.ROUTE key,
                            // which the receiving module reads to choose the page.
                            putString(TUIConstants.TUIChat.ROUTE, path)
                            this
                        }
                    )
                }
            }
        }
    }

    // 2. 主要调用入口
    fun toFlutterActivity(path: String, moduleName: String? = "flutterModule") {

        // The flag is read on every call, so toggling it remotely changes behaviour without a
        // restart.
        if (RemoteConfig.getInstance().isEnabled("flutter_pre_loading_so")){
            // runCatching only covers exceptions thrown synchronously by load; asynchronous
            // results arrive through the listener. Both paths still attempt the launch.
            kotlin.runCatching {
                reLinker.load(
                    BaseApplication.context,
                    "flutter",
                    object : SoLoadListener {
                        override fun onSuccess() {
                            // The library loaded, so the page opens directly.
                            startActivity(path, moduleName)
                        }

                        override fun onFailure(throwable: Throwable) {
                            // loadFailure sends a "flutter_so_error" event with the throwable's
                            // message, then opens the page anyway.
                            loadFailure(path, moduleName, throwable)
                        }
                    }
                )
            }.onFailure { e ->
                loadFailure(path, moduleName, e)
            }

        }else{
            startActivity(path, moduleName)
        }
    }


    /**
     * 校验 uri 是否为支持的 flutter 路由
     */
    override fun accepts(uri: Uri?): Boolean {
        // A null Uri becomes the string "null" here and is passed through to the validity check.
        val oldUri = "$uri"
        val oldScheme = "talktalk://"
        val newScheme = "soulu://"
        // 旧 scheme 统一替换为新 scheme
        val finalUri = oldUri.replace("talktalk://talktalk/", "soulu://soulu/")
            .replace(oldScheme, newScheme)
        return RoutePaths.isValid(finalUri)
    }

    /**
     * 拼接参数并打开对应的 flutter 页面
     */
    override fun dispatch(bundle: Bundle?, url: String?): Boolean {
        // Logs the raw url and bundle before any filtering, including calls that are later
        // rejected.
        Log.i("MBaseControllerImp.openUri", "uri=$url bundle=$bundle")
        // The return statements inside apply leave dispatch itself; a null url skips the block and
        // reaches the final return false.
        url?.apply {
            if (this.isEmpty()) {
                return false
            }
            // Without a login token the deeplink is refused and nothing opens.
            if (UserInfoService.getToken().isNullOrEmpty()) {
                return false
            }
            val sBuffer = StringBuffer(this)
            bundle?.keySet()?.forEach {
                if (!sBuffer.contains("?")) {
                    sBuffer.append("?$it=${bundle[it]}")
                } else {
                    sBuffer.append("&$it=${bundle[it]}")
                }
            }
            val oldUrl = sBuffer.toString()
            val oldScheme = "talktalk://"
            val newScheme = "soulu://"
            // 旧 scheme 统一替换为新 scheme
            val finalUri = oldUrl.replace("talktalk://talktalk/", "soulu://soulu/")
                .replace(oldScheme, newScheme)
            // Parsed after the extras are appended, so getQueryParameter below sees both the
            // original and the appended parameters.
            val uri = Uri.parse(finalUri)
            if (accepts(uri)) {
                // Branches are tested top to bottom and the first match wins. An accepted URI that
                // matches no branch still returns true without opening anything.
                when {
                    RoutePaths.matches(finalUri, RoutePaths.RouteKey.FamilyRecent) -> {
                        // familyId has no default, so a missing parameter reaches String.format as
                        // null.
                        val route = String.format(
                            RoutePaths.RouteTemplate.FamilyRecent.template,
                            uri.getQueryParameter("familyId")
                        )
                        toFlutterActivity(route)
                    }
                    //加入家族
                    RoutePaths.matches(finalUri, RoutePaths.RouteKey.FamilyJoinFamily) -> {
                        // Defaults to index "0" and from "other" when they are absent.
                        val route = String.format(
                            RoutePaths.RouteTemplate.FamilyJoinFamily.template,
                            uri.getQueryParameter("index") ?: "0",
                            uri.getQueryParameter("from") ?: "other"
                        )
                        toFlutterActivity(route)
                    }
                    //家族成员
                    RoutePaths.matches(finalUri, RoutePaths.RouteKey.FamilyMember) -> {
                        val route = String.format(
                            RoutePaths.RouteTemplate.FamilyMember.template,
                            uri.getQueryParameter("familyId")
                        )
                        toFlutterActivity(route)
                    }
                    //家族主页
                    RoutePaths.matches(finalUri, RoutePaths.RouteKey.FamilyMain) -> {
                        // This branch reads "family_id" rather than "familyId". inviteUserId
                        // defaults to "0".
                        val route = String.format(
                            RoutePaths.RouteTemplate.FamilyMain.template,
                            uri.getQueryParameter("family_id"),
                            uri.getQueryParameter("from") ?: "other",
                            uri.getQueryParameter("inviteUserId") ?: "0"
                        )
                        toFlutterActivity(route)
                    }
                    //创建家族
                    RoutePaths.matches(finalUri, RoutePaths.RouteKey.FamilyCreate) -> {
                        toFlutterActivity(RoutePaths.RouteTemplate.FamilyCreate.template)
                    }
                    //贵族
                    RoutePaths.matches(finalUri, RoutePaths.RouteKey.AristocracyActivity) -> {
                        // Defaults to level "-1" and privilegeType "0".
                        val route = String.format(
                            RoutePaths.RouteTemplate.aristocrat.template,
                            uri.getQueryParameter("level") ?: "-1",
                            uri.getQueryParameter("privilegeType") ?: "0",
                        )
                        toFlutterActivity(route)
                    }
                    //VIP
                    RoutePaths.matches(finalUri, RoutePaths.RouteKey.VipFragment) -> {
                        // Arguments are passed in isSvip, level, privilegeType order, which must
                        // match the template's placeholders.
                        val route = String.format(
                            RoutePaths.RouteTemplate.vip.template,
                            uri.getQueryParameter("isSvip") ?: "0",
                            uri.getQueryParameter("level") ?: "1",
                            uri.getQueryParameter("privilegeType") ?: "0",
                        )
                        toFlutterActivity(route)
                    }
                    //flutterImmortal 模块
                    RoutePaths.matches(finalUri, RoutePaths.RouteKey.FwFlutterFragmentImmortalActivity) -> {
                        // Removes every occurrence of the key's path() from the URI and passes the
                        // remainder as the route. This branch is tested before
                        // FwFlutterFragmentActivity, so a URI matching both goes to
                        // flutterImmortal.
                        val route = finalUri.replace(RoutePaths.RouteKey.FwFlutterFragmentImmortalActivity.path(), "")
                        toFlutterActivity(route, "flutterImmortal")
                    }
                    //flutterModule 模块
                    RoutePaths.matches(finalUri, RoutePaths.RouteKey.FwFlutterFragmentActivity) -> {
                        val route = finalUri.replace(RoutePaths.RouteKey.FwFlutterFragmentActivity.path(), "")
                        toFlutterActivity(route)
                    }
                    RoutePaths.matches(finalUri, RoutePaths.RouteKey.ExchangeActivity) -> {
                        // Defaults isIncome to "1".
                        val route = String.format(
                            RoutePaths.RouteTemplate.withdrawalincomepage.template,
                            uri.getQueryParameter("isIncome") ?: "1",
                        )
                        toFlutterActivity(route)
                    }
                    //国家代码
                    RoutePaths.matches(finalUri, RoutePaths.RouteKey.CountryList) -> {
                        // This route opens a native page through Router instead of Flutter.
                        // Without a top activity nothing happens, yet dispatch still returns true.
                        ActivityLifecycleManager.getTopActivity()?.let { activity ->
                            Router.getInstance()
                                .build("/user/EmptyHolderActivity")
                                .withString("routerStr", "/login_func/CountryCodeFragment")
                                .withString("statusBar", "true")
                                .withString("refer", "flutter")
                                .navigation(activity)
                        }
                    }
                    //游戏中心
                    RoutePaths.matches(finalUri, RoutePaths.RouteKey.GameCenterActivity) -> {
                        // Room fields default to empty strings and isHalf to "0". The page opens
                        // in the flutterImmortal module.
                        val route = String.format(
                            RoutePaths.RouteTemplate.GameCenterActivity.template,
                            uri.getQueryParameter("isHalf") ?: "0",
                            uri.getQueryParameter("roomId") ?: "",
                            uri.getQueryParameter("roomUserId") ?: "",
                            uri.getQueryParameter("refer") ?: "",
                        )
                        toFlutterActivity(route, "flutterImmortal")
                    }
                    //成长值
                    RoutePaths.matches(finalUri, RoutePaths.RouteKey.GrowthBenefitPage) -> {
                        val route = RoutePaths.RouteTemplate.GrowthBenefitPage.template
                        toFlutterActivity(route, "flutterImmortal")
                    }
                    RoutePaths.matches(finalUri, RoutePaths.RouteKey.RelationSpacePage) -> {
                        // All four parameters default to empty strings.
                        val route = String.format(
                            RoutePaths.RouteTemplate.RelationSpacePage.template,
                            uri.getQueryParameter("spaceType") ?: "",
                            uri.getQueryParameter("viewMode") ?: "",
                            uri.getQueryParameter("personId") ?: "",
                            uri.getQueryParameter("zoneId") ?: "",
                        )
                        toFlutterActivity(route, "flutterImmortal")
                    }
                }
                // Reports handled once accepts passes, whether or not a branch launched anything.
                return true
            }
        }
        return false
    }

    /**
     * 打开 uri
     */
    override fun open(uri: Uri?, bundle: Bundle?): Boolean {
        // A null uri yields the string "null" rather than null, so dispatch takes the non-empty
        // path and fails later at the route checks.
        return dispatch(bundle, uri.toString())
    }
}
