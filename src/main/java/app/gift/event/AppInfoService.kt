/*
 * Builds a user-agent string from space-separated " key/value" segments describing the app, device
 * and signed-in user, and caches the app's version code and name read from the package manager.
 * getUserAgent reads version data through getVersionName and the versionCode getter. It passes
 * most free-text values through urlEncode, so a null becomes an empty value. Cached values live in
 * this instance's fields and in DeviceInfo.display, so later calls reuse them.
 */
package app.gift.event

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import app.BaseApplication
import app.config.CountryConfig
import app.session.UserInfoService
import app.util.LanguageHelper
import com.talbetix.soulu.common.helper.UiUtils
import com.talbetix.soulu.common.utils.AppHelper
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import app.image.AppVersionHelper
import app.image.DeviceInfo
import app.image.NetworkUtils
import app.image.StatusBarUtils

class AppInfoService {

    /**
     * With isRequestDataNeed false only the two fixed segments are returned. Otherwise the full
     * set is appended in a fixed order. Only UnsupportedEncodingException is caught, so the
     * segments built before it are still returned. Any other exception propagates to the caller.
     */
    fun getUserAgent(isRequestDataNeed: Boolean): String {

        val agentTxt = StringBuilder()
        agentTxt.append(" company/nova")
        agentTxt.append(" client/nova")

        if (isRequestDataNeed.not()) {
            return agentTxt.toString()
        }

        try {
            val tag = " country/"
            agentTxt.append(tag + CountryConfig.deviceCountry)
            val parmStr = " lang/"
            agentTxt.append(parmStr + LanguageHelper.getLang())
            agentTxt.append(" version/" + getVersionName(BaseApplication.AppHolder.fetchContext()))
            agentTxt.append(" versionInt/" + versionCode)
            agentTxt.append(" apiLevel/" + Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            val inviteUserId = AppHelper.inviteUserId
            agentTxt.append(" inviteUserId/$inviteUserId")
            agentTxt.append(" appPlatform/android")
            agentTxt.append(" sdkInt/" + URLEncoder.encode(Build.VERSION.SDK_INT.toString(), "UTF-8"))
            agentTxt.append(" channel/organic")
            val `object` = UserInfoService.getUserInfo()
            // User fields are skipped when no user info is available, so the agent then has no
            // userid, gender, user_country or area segments.
            if (`object` != null) {
                agentTxt.append(" userid/" + `object`.userId)
                agentTxt.append(" gender/" + `object`.gender)
                agentTxt.append(" user_country/" + `object`.country)
            }
            agentTxt.append(" sessionId/" + urlEncode(BaseApplication.startTimestamp))
            agentTxt.append(" pkg/" + urlEncode(BaseApplication.AppHolder.fetchContext().getPackageName()))
            // the screen size is computed once and cached
            var screenSize = DeviceInfo.display
            if (screenSize == null) {
                val displayMetrics: DisplayMetrics? = BaseApplication.AppHolder.fetchContext().getResources()
                    .getDisplayMetrics()
                if (displayMetrics != null) {
                    DeviceInfo.display = "${displayMetrics.widthPixels}*${displayMetrics.heightPixels}"
                }
                screenSize = DeviceInfo.display
            }
            agentTxt.append(" density/" + urlEncode(screenSize))
            agentTxt.append(" network/" + urlEncode(NetworkUtils.getNetworkType()))
            val mContext = BaseApplication.AppHolder.fetchContext()
            val manager = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            agentTxt.append(" carrier/" + urlEncode(manager?.getSimOperatorName()))
            // urlEncode(null) yields an empty string, so these two keys are always sent with empty
            // values.
            agentTxt.append(" activitefrom/" + urlEncode(null))
            agentTxt.append(" abTest/" + urlEncode(null))
            agentTxt.append(" mcc/" + urlEncode("" + CountryConfig.mccValue))
            agentTxt.append(" installFrom/" + urlEncode(AppVersionHelper.installFrom))
            if (`object` != null) {
                agentTxt.append(" area/" + `object`.area)
            }
            val statusBarHeight = StatusBarUtils.getStatusBarHeight(BaseApplication.AppHolder.fetchContext())
            // A non-positive status bar height falls back to 30; otherwise the pixel height is
            // converted to dip.
            val dip = if (statusBarHeight <= 0) {
                30
            } else {
                UiUtils.px2dip(
                    BaseApplication.AppHolder.fetchContext(),
                    statusBarHeight.toFloat()
                )
            }
            agentTxt.append(" statusBarHeight/$dip")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
        return agentTxt.toString()
    }

    /**
     * Zero means not read yet. A failed lookup leaves it at zero, so the next access retries.
     */
    var versionCode: Int = 0
        get() {
            if (field == 0) {
                try {
                    val manager = BaseApplication.AppHolder.fetchContext().applicationContext

                    val info = manager.packageManager
                        .getPackageInfo(manager.packageName, 0)
                    field = info.versionCode
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return field
        }

    var versionName: String? = null

    val version: String?
        get() = getVersionName(BaseApplication.AppHolder.fetchContext())

    /**
     * A null or empty cached name triggers a fresh package lookup. A lookup failure returns an
     * empty string without caching it. A null name from the package info is stored as null and
     * looked up again next time.
     */
    fun getVersionName(context: Context): String? {
        if (!TextUtils.isEmpty(versionName)) {
            return versionName
        }
        try {
            val manager = context.applicationContext
            val info = manager.packageManager.getPackageInfo(manager.packageName, 0)
            versionName = info.versionName
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        return versionName
    }

    companion object {

        /**
         * Null input is treated as empty, and an encoding failure also returns empty, so callers
         * get a non-null string.
         */
        @JvmStatic
        fun urlEncode(str: String?): String {
            var str = str
            if (str == null) {
                str = ""
            }
            try {
                return URLEncoder.encode(str, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                return ""
            }

        }
    }
}
