/*
 * Keeps the signed-in user's A/B test assignments in memory and in the user key-value store, and
 * declares the UserScore payload. On first access the object restores the cached list, indexes it
 * into abTestInfoMap and registers for foreground events. refreshAbTestInfo fetches a new list on
 * the IO dispatcher and, on success, replaces, re-indexes and re-caches it.
 */
package com.talbetix.soulu.common.report

import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.ABTestInfo
import com.talbetix.soulu.common.data.IKeep
import com.talbetix.soulu.common.data.UserInfo
import app.image.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.network2.ApiProvider
import app.network2.UserApi
import app.session.UserInfoService
import app.util.ThreadUtils
import app.util.UserInfoKVUtils
import app.report.UserScoreObserver

object UserScoreHelper : ActivityLifecycleManager.ForegroundListener {

    var userInfo: UserInfo? = null
    /**
     * Keyed by policy_key, or by test_name when policy_key is null.
     */
    val abTestInfoMap = hashMapOf<String, ABTestInfo>()

    /**
     * Starts at object creation and only a successful fetch moves it forward, so the first
     * foreground refresh waits an hour unless refreshAbTestInfo is called directly.
     */
    private var lastUpdateTime = System.currentTimeMillis()
    @JvmField
    var abTestInfoList: List<ABTestInfo>? = null

    init {
        try {
            // With no cache entry, parsing is skipped; malformed JSON lands in the catch with the
            // list still null, and registration below still runs.
            UserInfoKVUtils.userInfoKv.getString2("key_abtest_info")?.let { userInfoKV ->
                abTestInfoList = JsonUtils.fromJson(userInfoKV, object : TypeToken<List<ABTestInfo>>() {}.type)
                updateMap()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // observeForever must be called on the main thread.
        ThreadUtils.runOnUiThread {
            ActivityLifecycleManager.addListener(this)
            // Follows the signed-in user: a new user refreshes the A/B info, sign-out clears it.
            UserInfoService.userInfoLiveData.observeForever(UserScoreObserver())
        }
    }

    /** Forgets the A/B test info of the user who signed out. */
    fun resetData() {
        abTestInfoList = null
        abTestInfoMap.clear()
    }

    /**
     * Adds or overwrites without clearing first, so keys from an earlier list remain until
     * resetData. Among duplicate keys the last entry wins, and an entry with neither name is
     * skipped.
     */
    private fun updateMap() {
        abTestInfoList?.forEach {
            if (it.policy_key != null) {
                abTestInfoMap[it.policy_key!!] = it
            } else if (it.test_name != null) {
                abTestInfoMap[it.test_name!!] = it
            }
        }
    }

    fun refreshAbTestInfo() {
        // A null or empty userId both count as empty, so no request is made while signed out.
        if (!TextUtils.isEmpty(UserInfoService.getUserInfo()?.userId)) {
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    ApiProvider.createService(UserApi::class.java).abTestGroup().let {
                        // On failure or an exception nothing changes, so lastUpdateTime stays old
                        // and the next foreground return retries.
                        if (it.isSuccess) {
                            lastUpdateTime = System.currentTimeMillis()
                            abTestInfoList = it.body
                            updateMap()
                            // Same key that init reads, so the next process start restores this
                            // list.
                            UserInfoKVUtils.userInfoKv.putString2("key_abtest_info",
                                JsonUtils.toJson(abTestInfoList))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Gson payload with every score kept as a string; each serialized name equals its property
     * name.
     */
    data class UserScore(
        @SerializedName("userId")
        var userId: String? = null,

        @SerializedName("accountRateScoreToS")
        var accountRateScoreToS: String? = null,

        @SerializedName("accountRateScoreToA")
        var accountRateScoreToA:String? = null,

        @SerializedName("accountRateScoreToB")
        var accountRateScoreToB:String? = null,

        @SerializedName("accountRateScoreToC")
        var accountRateScoreToC:String? = null,

        @SerializedName("accountImStatusScore")
        var accountImStatusScore:String? = null,

        @SerializedName("accountShortTermScore")
        var accountShortTermScore:String? = null,

        @SerializedName("accountRviewClodScore")
        var accountRviewClodScore:String? = null,

        @SerializedName("accountScoreToS")
        val accountScoreToS: String? = null,
        @SerializedName("accountScoreToA")
         val accountScoreToA: String? = null,
        @SerializedName("accountScoreToB")
         val accountScoreToB: String? = null,
        @SerializedName("accountScoreToC")
         val accountScoreToC: String? = null,
        @SerializedName("recommendLevel")
         val recommendLevel: String? = null
    ) : IKeep

    override fun onBackground() {
    }

    // Refresh the A/B test info at most once an hour when the app returns to the foreground
    override fun onForeground() {
        // 1 * 60 * 60 * 1000 = 3,600,000 ms; after an update at time t, a return at t + 59 min is
        // skipped and one at t + 61 min refreshes.
        if ((System.currentTimeMillis() - lastUpdateTime) > 1 * 60 * 60 * 1000L) {
            refreshAbTestInfo()
        }
    }

}
