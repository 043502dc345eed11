/*
 * Decides from remote configuration which HTTP calls and devices qualify for performance sampling,
 * and at what percentage. Each getter reads its key from RemoteConfig on every call and caches the
 * result in a public field. For the list getters, that field keeps the last parsed value when a
 * later JSON parse throws. isCoreApi, isCdn and isWhiteListDevice classify a call or the device,
 * and isHitRate turns a percentage into a random yes or no.
 */
package network.performance

import android.text.TextUtils
import app.device.DeviceInfo
import remoteconfig.RemoteConfig
import okhttp3.Call
import app.image.JsonUtils
import java.util.Random

object HttpPerformanceConfig {
    @JvmField
    var coreApiList: List<String>? = null
    @JvmField
    var cdnDeviceWhiteList: List<String>? = null
    @JvmField
    var cdnRate = 0
    @JvmField
    var apiRate = 0

    fun getCdnRate(): Int {
        // The remote long is truncated to Int, and the field is overwritten whenever it differs,
        // so the returned value is always the latest read.
        val cdnRate1 = RemoteConfig.getInstance().getLong("net_cdn_rate").toInt()
        if (cdnRate1 != cdnRate) {
            cdnRate = cdnRate1
        }
        return cdnRate
    }

    fun getApiRate(): Int {
        val apiRate1 = RemoteConfig.getInstance().getLong("net_api_rate").toInt()
        if (apiRate1 != apiRate) {
            apiRate = apiRate1
        }
        return apiRate
    }

    fun getCoreApiList(): List<String>? {
        try {
            // If parsing throws, coreApiList keeps its previous value and that is returned; a null
            // parse result replaces the field with null.
            val list = JsonUtils.fromJson(RemoteConfig.getInstance().getString("net_core_api_list"), JsonUtils.listTypeOf(String::class.java)) as List<String>?
            if (list != coreApiList) {
                coreApiList = list
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return coreApiList
    }

    fun getDeviceWhiteList(): List<String>? {
        try {
            val list = JsonUtils.fromJson(RemoteConfig.getInstance().getString("net_device_white_list"), JsonUtils.listTypeOf(String::class.java)) as List<String>?
            if (list != cdnDeviceWhiteList) {
                cdnDeviceWhiteList = list
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cdnDeviceWhiteList
    }

    fun isCoreApi(call: Call): Boolean {
        val url = call.request().url.toString()
        // Matching is by substring of the full URL string, query string included, so a short entry
        // can match many URLs.
        val list = getCoreApiList() ?: return false
        for (api in list) {
            // Entries parsed from remote JSON may be null or blank.
            if (api != null && !TextUtils.isEmpty(api) && url.contains(api)) {
                return true
            }
        }
        return false
    }

    fun isCdn(call: Call): Boolean {
        return call.request().url.toString().contains("cdn-host.example")
    }

    fun isHitRate(rate: Int) : Boolean{
        if (rate <= 0) {
            return false
        } else if (rate >= 100) {
            return true
        }
        // h is uniform in 1..10000 and the threshold is rate*100, so a rate of 5 hits when h ≤
        // 500, a 5% chance.
        val h = Random().nextInt(10000) + 1
        return h <= rate * 100
    }

    fun isWhiteListDevice(): Boolean {
        // The list is fetched and parsed twice here; the result is true only when the list
        // contains DeviceInfo's device id.
        if (getDeviceWhiteList() == null || getDeviceWhiteList()?.contains(DeviceInfo.instance.getDeviceId()) != true) {
            return false
        }
        return true
    }
}
