package app.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import app.BaseApplication
import app.image.SpKvStore
import java.util.Locale
import java.util.Observer
import java.util.Timer
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.schedule

/**
 * The installation's device id: the advertising id when Play services gives a valid one, else a
 * random id; it is stored, so it stays the same across launches.
 */
object DeviceInfo {

    private const val KEY_ID = "installation.id"
    private const val LOOKUP_TIMEOUT_MS = 5000L

    @JvmField
    val device: SpKvStore = SpKvStore.getInstance("device_info")

    @JvmField
    val store: SpKvStore = device

    /** Told once when [createDeviceId] has an id, with the lookup time in ms or "-1". */
    @JvmField
    val observers: MutableList<Observer> = CopyOnWriteArrayList()

    @JvmField
    var gaid: String? = device.getString("gaid")?.takeIf { it.isNotEmpty() }

    @Volatile
    private var cachedId: String? = null

    @JvmField
    val instance: DeviceInfo = this

    @JvmStatic
    fun getInstance(): DeviceInfo = this

    /** The id; setting it stores it. */
    var deviceId: String?
        @JvmName("deviceIdValue") get() = getDeviceId()
        set(value) {
            cachedId = value
            if (!value.isNullOrEmpty()) device.putString3(KEY_ID, value, true)
        }

    /** The id known in this process, null until one was created or read. */
    @JvmStatic
    fun getCachedId(): String? = cachedId

    @JvmStatic
    fun getDeviceId(): String? {
        cachedId?.let { return it }
        val stored = device.getString(KEY_ID)
        if (!stored.isNullOrEmpty()) cachedId = stored
        return cachedId
    }

    /** An advertising id is valid when present and not zeroed (tracking limited). */
    @JvmStatic
    fun isValidId(id: String?): Boolean =
        !id.isNullOrBlank() && id.any { it != '0' && it != '-' }

    @JvmStatic
    fun isValid(id: String?): Boolean = isValidId(id)

    @JvmStatic
    fun createRandomId(): String = UUID.randomUUID().toString()

    /**
     * Looks up the advertising id off the main thread and tells [observer] once an id is set; a
     * lookup that takes too long or fails gives a random id.
     */
    @JvmStatic
    fun createDeviceId(context: Context, observer: Observer) {
        observers.add(observer)
        val timer = Timer()
        timer.schedule(LOOKUP_TIMEOUT_MS) {
            if (getCachedId() == null) {
                deviceId = createRandomId()
                for (o in observers) o.update(null, "-1")
                observers.clear()
            }
        }
        Thread { lookUpAdvertisingId(context, timer) }.start()
    }

    /** Adopts a valid advertising id as the device id if none is set yet; else a random one. */
    private fun lookUpAdvertisingId(context: Context, timer: Timer) {
        val start = System.currentTimeMillis()
        try {
            val id = AdvertisingIdClient.getAdvertisingIdInfo(context).id
            if (isValidId(id) && getCachedId() == null) {
                deviceId = id
                gaid = id
                store.putString3("gaid", id, true)
                for (o in observers) o.update(null, (System.currentTimeMillis() - start).toString())
                observers.clear()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            timer.cancel()
            if (getCachedId() == null) {
                deviceId = createRandomId()
                for (o in observers) o.update(null, "-1")
                observers.clear()
            }
        }
    }

    @JvmStatic
    fun getSystemLanguage(): String = Locale.getDefault().language

    @JvmStatic
    fun getSystemCountry(): String = Locale.getDefault().country

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(): String? = try {
        Settings.Secure.getString(BaseApplication.context.contentResolver, Settings.Secure.ANDROID_ID)
    } catch (e: Exception) {
        null
    }
}
