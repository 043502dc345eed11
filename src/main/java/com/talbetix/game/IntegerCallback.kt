/*
 * Returns one value or runs one side effect, chosen by the integer selector fixed at construction.
 * Depending on the selector, invoke() looks up a service through the router, parses image-upload
 * options from remote config, builds a view-model factory, returns a codec object, dispatches a
 * path on the application UI bus, or sends a login analytics event. Each branch is independent and
 * none keeps state between calls, so every invoke() repeats its branch's work. Any selector
 * outside 0 to 9 falls to the else branch.
 */
package com.talbetix.game

import app.BaseApplication
import app.analytics.LoginChannel
import com.talbetix.func.gonghui.ui.GuildMainViewModel
import com.talbetix.func.lantaren.ui.pk.viewmodel.CreatePkViewModel
import com.talbetix.func.lantaren.ui.room.fragment.GameEndDialogFragment
import com.talbetix.soulu.common.config.UploadImageOptions
import com.talbetix.tt.bundle.game.api.GameBundleManagerService
import com.talbetix.wallet.act.WalletActivityV6
import com.talbetix.wallet.viewmodel.ExchangeViewModel
import com.tencent.mars.xlog.Log
import remoteconfig.RemoteConfig
import app.flutter.BaseControllerCodec
import app.flutter.RoutePaths
import app.image.JsonUtils
import router.Router
import app.trace.TraceLog

class IntegerCallback(@JvmField val selector: Int) : () -> Any? {

    /**
     * The activity argument is not used; this constructor only fixes the selector to 3, so
     * invoking dispatches the growth benefit page route.
     */
    constructor(activity: WalletActivityV6) : this(3)

    /**
     * Branches that only cause side effects return Unit, so callers get a value from every
     * selector.
     */
    override fun invoke(): Any? = when (selector) {
        0 -> Router.getInstance().getService(GameBundleManagerService::class.java)
        1 -> {
            TraceLog.enter(
                "uploadImageOptions_delegate\$lambda\$0",
                "com/talbetix/soulu/common/config/UploadImageConfig"
            )
            // Falls back to default options when the remote config cannot be parsed
            val options = try {
                // The config string is read once for this log line and again for parsing below, as
                // two separate calls.
                Log.d(
                    "UploadImageConfig",
                    "json=" + RemoteConfig.getInstance().getString("upload_image_config")
                )
                JsonUtils.fromJson(
                    RemoteConfig.getInstance().getString("upload_image_config"),
                    UploadImageOptions::class.java
                )
            } catch (e: Exception) {
                Log.d("UploadImageConfig", "error:" + e.message)
                UploadImageOptions()
            }
            // Only exceptions are caught above, so a null parse result is not replaced by
            // defaults; this line throws before the trace exit below runs.
            val result = options!!
            TraceLog.exit(
                "uploadImageOptions_delegate\$lambda\$0",
                "com/talbetix/soulu/common/config/UploadImageConfig"
            )
            result
        }
        2 -> ExchangeViewModel.Factory()
        3 -> {
            // A null first argument is passed and only the route path chooses what opens.
            BaseApplication.AppHolder.fetchUIBus().dispatch(null, RoutePaths.RouteKey.GrowthBenefitPage.path)
            Unit
        }
        4 -> {
            // The event carries the phone login channel value as extra1 and the action parameter
            // "no_net", and is sent straight away; the trace exit follows it.
            android.support.v4.media.session.u5d4.ה(
                "onPhoneClick\$lambda\$14",
                "com/talbetix/soulu/login/act/LoginActivity",
                "register_loginchannel_click"
            ).extra1(LoginChannel.PHONE.value).actionParam("no_net").send()
            TraceLog.exit("onPhoneClick\$lambda\$14", "com/talbetix/soulu/login/act/LoginActivity")
            Unit
        }
        // Selector 5 has no effect and returns Unit.
        5 -> Unit
        6 -> {
            BaseApplication.AppHolder.fetchUIBus().dispatch(null, "https://policies.google.com/technologies/ads")
            Unit
        }
        7 -> {
            TraceLog.enter(
                "codec_delegate\$lambda\$0",
                "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion"
            )
            // The shared BaseControllerCodec object itself is returned between the paired trace
            // calls; no new instance is built.
            val codec = BaseControllerCodec
            TraceLog.exit(
                "codec_delegate\$lambda\$0",
                "com/talbetix/soulu/common/flutter/base/BaseControllerApi\$Companion"
            )
            codec
        }
        // The factory is always built with the argument 0.
        8 -> GuildMainViewModel.Factory(0)
        9 -> CreatePkViewModel.Factory()

        // Reward taps go to an empty handler.
        else -> GameEndDialogFragment.Adapter { }
    }
}
