/*
 * Reads the app's own package details, each with a fallback value instead of an exception. Version
 * calls take a context; the installer and signature use the application context.
 */
package app.image

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import app.BaseApplication
import java.security.MessageDigest

/** The installed package's version, installer and signing certificate. */
object AppVersionHelper {

    @JvmStatic
    fun getVersionCode(context: Context): Int = try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        // API 28 and later read longVersionCode and truncate it to Int. Any failure gives -1.
        if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toInt() else @Suppress("DEPRECATION") info.versionCode
    } catch (e: Exception) {
        -1
    }

    @JvmStatic
    fun getVersionName(context: Context): String = try {
        // A null versionName, or a failure, gives "".
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /** The package that installed the app (e.g. the Play Store), "" when unknown. */
    @JvmStatic
    val installFrom: String
        get() = try {
            val context = BaseApplication.context
            val pm = context.packageManager
            // API 30 and later use the install source info; earlier versions use the older
            // installer lookup.
            val installer = if (Build.VERSION.SDK_INT >= 30) {
                pm.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION") pm.getInstallerPackageName(context.packageName)
            }
            installer ?: ""
        } catch (e: Exception) {
            ""
        }

    /** The SHA-1 of the first signing certificate, as colon-separated hex, "" when unreadable. */
    @JvmStatic
    fun getAppSignatureSHA1(): String = try {
        val context = BaseApplication.context
        @Suppress("DEPRECATION")
        val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        @Suppress("DEPRECATION")
        val cert = info.signatures?.firstOrNull()?.toByteArray()
        // Each digest byte becomes two uppercase hex digits joined by colons, e.g. bytes 0x0A and
        // 0xFF give "0A:FF". With no signatures the result is "".
        if (cert == null) "" else MessageDigest.getInstance("SHA1").digest(cert)
            .joinToString(":") { "%02X".format(it) }
    } catch (e: Exception) {
        ""
    }
}
