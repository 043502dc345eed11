package version

import android.content.Context
import android.os.Build
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity

/** The app's version, and the seat rule that depends on the client: no voice wave on a muted seat. */
object AppVersionUtils {

    /** The app's one UI bus, built in BaseApplication.onCreate. */
    @JvmField
    var uiBusInstance: app.bus.UIBusServiceImpl? = null

    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    fun getVersionCode(context: Context): Long {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
    }

    /** A seat muted by its user, by the room or by force shows no talking wave. */
    @JvmStatic
    fun isWaveBlocked(seat: LantaRenSeatEntity): Boolean =
        seat.isSeatMute || seat.isUserMute || seat.isForceMute
}
