package unnamed

import functions.ActionListener
import app.device.DeviceInfo
import app.dispatch2.FirebaseConfigLogRunnable
import dispatch.LogUploadRunnable
import app.dispatch2.RemoteConfigManager2
import app.jsbridge2.RemoteJsManager
import remoteconfig.RemoteConfig
import app.session.UserInfoService
import app.trace.TraceLog
import app.util.HTProtectHelper
import app.util.InitTaskRunnable
import app.util.LogFileUploadUtils
import app.util.ThreadUtils
import android.os.Build
import android.text.TextUtils
import com.google.android.gms.internal.play_billing.u69f_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.talbetix.jsbridge.core.jscomponent.components.RemoteJsConfig
import com.tencent.mars.xlog.Log
import java.net.URLDecoder
import org.json.JSONArray

class RemoteConfigLoader :
    OnCompleteListener<Any>,
    ActionListener<Throwable?> {

    override fun accept(t: Throwable?) {
    }

    override fun onComplete(it: Task<Any>) {
        TraceLog.beginTrace(
            u69f_2.א("", ""),
            u69f_2.א("", "")
        )
        Log.i(RemoteConfigManager2.logTag, "fetchAndActivate isSuccessful=${it.isSuccessful}")
        if (it.isSuccessful) {
            val alphaPlayerOffset =
                RemoteConfig.getInstance().getString(u69f_2.א("", ""))
            val useMmkv =
                RemoteConfig.getInstance().getBoolean(u69f_2.א("", ""))
            val jsConfig =
                RemoteConfig.getInstance().getString(u69f_2.א("", ""))
            Log.d(
                RemoteConfigManager2.logTag,
                "fetchAndActivate js_config=$jsConfig alpha_player_offset=$alphaPlayerOffset use_mmkv=$useMmkv"
            )
            try {
                val jsonArray = JSONArray(alphaPlayerOffset)
                if (jsonArray.length() > 0) {
                    for (i in 0 until jsonArray.length()) {
                        // Entries have the form "brand$model"; a match with this device sets the flag
                        val brandModel = jsonArray.getString(i)
                        val split = brandModel.split("\$")
                        if (split.size > 1 && Build.BRAND == split[0] && Build.MODEL == split[1]) {
                            AlphaPlayerOffset.enabled = true
                        }
                        if (AlphaPlayerOffset.enabled) {
                            break
                        }
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            ThreadUtils.execute(LogUploadRunnable(LogFileUploadUtils, 0))
            if (!TextUtils.isEmpty(jsConfig)) {
                var url: String? = null
                try {
                    url = URLDecoder.decode(jsConfig, u69f_2.א("", ""))
                } catch (e: java.io.UnsupportedEncodingException) {
                    e.printStackTrace()
                }
                if (!TextUtils.isEmpty(url)) {
                    val jsConfigBean =
                        Gson().fromJson(url, RemoteJsConfig::class.java)
                    RemoteJsManager.getInstance()
                        .loadConfig(
                            jsConfigBean,
                            UserInfoService.userInfo?.userId,
                            DeviceInfo.instance.deviceId
                        )
                }
            }
            TraceLog.beginTrace("asyncInit","com/talbetix/soulu/common/utils/HTProtectHelper")
            if (HTProtectHelper.initialized) {
                Log.i("HTProtectHelper", "HTProtect already init")
            } else {
                ThreadUtils.execute(InitTaskRunnable(0))
            }
            TraceLog.endTrace("asyncInit","com/talbetix/soulu/common/utils/HTProtectHelper")
            ThreadUtils.execute(FirebaseConfigLogRunnable(0))
        }
        TraceLog.endTrace(u69f_2.א("", ""),u69f_2.א("",""))
    }
}

/** Set when this device is on the remote alpha_player_offset list (entries "brand$model"). */
object AlphaPlayerOffset {
    @JvmField
    @Volatile
    var enabled = false
}
