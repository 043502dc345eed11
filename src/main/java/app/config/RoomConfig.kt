/*
 * Holds the flag that decides whether the voice room is shown, as LiveData. On first access the
 * flag is seeded from user preferences, and a foreground listener refreshes it from the server.
 * refreshConfig is skipped when no user is logged in and is throttled. A successful response
 * updates both the LiveData and the stored preference, so the next start begins with the last
 * known value.
 */
package app.config

import androidx.lifecycle.MutableLiveData
import app.network2.ApiProvider
import app.network2.UserApi
import app.session.UserInfoService
import app.util.SystemPerformanceUtils
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.utils.SpUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.math.abs

object RoomConfig {

    @JvmStatic
    private val showRoomLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    private var lastRefreshTime: Long = 0

    init {
        // postValue applies asynchronously on the main thread, so until then showRoom reads the
        // initial false.
        showRoomLiveData.postValue(
            SpUtils.getUserInfoSp().getBoolean("SHOW_VOICE_ROOM", false)
        )
        ActivityLifecycleManager.addListener(object :
            ActivityLifecycleManager.ForegroundListener {
            override fun onForeground() {
                refreshConfig()
            }

            override fun onBackground() {
            }
        })
    }

    @JvmStatic
    fun getShowRoomLiveData(): MutableLiveData<Boolean> {
        return showRoomLiveData
    }

    fun showRoom(): Boolean {
        return getShowRoomLiveData().value == true
    }

    /** Avatar effects (animated frames) play only on devices that are not low-end. */
    fun isEffectEnabled(): Boolean {
        return !SystemPerformanceUtils.isLowPer()
    }

    fun refreshConfig() {
        if (UserInfoService.getUserInfo() == null) {
            return
        }

        // Refresh at most once every 10 seconds
        if (abs(System.currentTimeMillis() - lastRefreshTime) < 10000) {
            return
        }

        // The timestamp is set before the request, so a failed request still blocks retries for 10
        // seconds.
        lastRefreshTime = System.currentTimeMillis()
        MainScope().launch {
            try {
                val responseData =
                    ApiProvider.createService(UserApi::class.java).showLantaRen()
                if (responseData.isSuccess) {
                    // Any exception from the call or the cast is swallowed, leaving the previous
                    // value in place.
                    val isShowLantaRen: Boolean? = responseData.body as Boolean?
                    getShowRoomLiveData().postValue(isShowLantaRen)
                    SpUtils.getUserInfoSp()
                        .putBoolean("SHOW_VOICE_ROOM", isShowLantaRen!!)
                }
            } catch (ignore: Exception) {
            }
        }
    }
}
