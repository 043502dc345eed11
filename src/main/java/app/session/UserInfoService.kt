/*
 * Holds the signed-in user's session in three places kept in step: shared preferences (tokens and
 * the last user as JSON), the volatile cachedUser, and LiveData that screens observe. init
 * restores the stored user and refreshes it from the server when a token exists; updateUserInfo
 * writes all three places and clearSession wipes them together. Network calls run on a private IO
 * scope, turn any exception into a null response, and on failure leave the current state as it
 * was. Writes go through postValue, so any thread may change the session while observers still
 * hear of it on the main thread.
 */
package app.session

import app.event6.UserRefreshEvent
import app.image.EventBus2
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.BaseApplication
import app.bus.UIBusServiceImpl
import app.config.RemoteConfig
import app.network2.ApiProvider
import app.network2.UserApi
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.talbetix.soulu.common.data.CoinListState
import com.talbetix.soulu.common.data.UserAccount
import com.talbetix.soulu.common.data.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The signed-in user's session: the tokens, the user's info and account, and the switches and
 * relations the screens read and change. The tokens and the last user info are kept in shared
 * preferences, so a restarted app is still signed in.
 */
object UserInfoService {

    /**
     * clearSession empties this whole file, so any key added here is also wiped on sign-out.
     */
    private const val PREFS = "user_info_service"
    private const val KEY_TOKEN = "token"
    private const val KEY_H5_TOKEN = "token_h5"
    private const val KEY_H5_KEY = "aes_key_h5"
    /**
     * Holds the Gson JSON of the last UserInfo that updateUserInfo stored; init parses it back.
     */
    private const val KEY_USER_INFO = "user_info"

    /** What the second coin-list request gave. */
    enum class CoinListRequestState { SecondTime_Success, SecondTime_Failed }

    /**
     * SupervisorJob keeps one failing request from cancelling the scope, so later launches still
     * run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val gson = Gson()

    /**
     * Every write in this file uses postValue, so its value can lag behind cachedUser until the
     * main thread delivers it.
     */
    val _userInfoLiveData = MutableLiveData<UserInfo?>()

    val userInfoLiveData: LiveData<UserInfo?>
        @JvmName("userInfoLiveDataValue") get() = _userInfoLiveData

    val accountInfoLiveData = MutableLiveData<UserAccount?>()
    val thirdBindStateLiveData = MutableLiveData<List<String>?>()
    val h5Key = MutableLiveData<String?>()

    @get:JvmName("answerMatchCallValue")
    val answerMatchCall: MutableLiveData<Boolean?> = MutableLiveData()

    val isAnswerMatchCall: MutableLiveData<Boolean?>
        get() = answerMatchCall

    /**
     * Holds only the first entry of the coin product list; refreshDefaultCoinList fills it.
     */
    private val coinListLiveData = MutableLiveData<CoinListState?>()
    private val coinListStateLiveData = MutableLiveData<CoinListRequestState>()

    /**
     * Set at once on the IO threads, unlike the posted LiveData, so readers on any thread see a
     * new or cleared user without waiting for delivery.
     */
    @Volatile
    private var cachedUser: UserInfo? = null

    /** Set while AnswerMatchCallTask runs. */
    @JvmStatic
    var refreshingAnswerMatchCall = false

    @JvmField
    var roomSystemId: String? = null

    @JvmStatic
    var isInLantaRen = false

    @get:JvmName("myAdminPowerValue")
    var myAdminPower: List<Int>? = null

    /**
     * The setter goes through updateUserInfo, which ignores null, so assigning null does not sign
     * the user out; clearSession does that.
     */
    var userInfo: UserInfo?
        @JvmName("userInfoValue") get() = cachedUser ?: _userInfoLiveData.value
        set(value) = updateUserInfo(value)

    val id: String?
        @JvmName("idValue") get() = userInfo?.userId

    /**
     * Preferences are read on every call, and apply changes the in-memory copy at once, so
     * getToken reflects a saveToken or clearSession right away.
     */
    private fun prefs(): SharedPreferences =
        BaseApplication.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @JvmStatic
    fun getInstance(): UserInfoService = this

    /** Restores the stored session; a signed-in user is then reloaded from the server. */
    @JvmStatic
    fun init(refreshNow: Boolean) {
        val json = prefs().getString(KEY_USER_INFO, null)
        // Restores only when nothing is in memory yet, so a second init cannot overwrite a user
        // loaded since.
        if (json != null && cachedUser == null) {
            cachedUser = try {
                gson.fromJson(json, UserInfo::class.java)
            } catch (e: Exception) {
                // A stored JSON that no longer parses counts as no stored user, and null is
                // posted.
                null
            }
            _userInfoLiveData.postValue(cachedUser)
        }
        refreshH5Key()
        // An empty stored token counts as none, so nothing is refreshed unless refreshNow asks for
        // it.
        if (refreshNow || !getToken().isNullOrEmpty()) {
            refresh()
        }
    }

    @JvmStatic
    fun getUserInfo(): UserInfo? = userInfo

    @JvmStatic
    fun currentUser(): UserInfo? = userInfo

    @JvmStatic
    fun getCurrentUser(): UserInfo? = userInfo

    @JvmStatic
    fun currentUserLiveData(): LiveData<UserInfo?> = _userInfoLiveData

    @JvmStatic
    fun getUserInfoLiveData(): LiveData<UserInfo?> = _userInfoLiveData

    @JvmStatic
    fun getUserId(): String? = userInfo?.userId

    @JvmStatic
    fun isMe(userId: String?): Boolean {
        val myId = getUserId()
        // A null or empty id is never the current user, even with no one signed in, where both ids
        // would be null.
        return !userId.isNullOrEmpty() && userId == myId
    }

    @JvmStatic
    fun getMyAdminPower(): List<Int>? = myAdminPower

    @JvmStatic
    fun getToken(): String? = prefs().getString(KEY_TOKEN, null)

    @JvmStatic
    fun getH5Token(): String? = prefs().getString(KEY_H5_TOKEN, null)

    @JvmStatic
    @JvmOverloads
    fun saveToken(token: String, h5Token: String, h5Key: String = "") {
        prefs().edit()
            .putString(KEY_TOKEN, token)
            .putString(KEY_H5_TOKEN, h5Token)
            .putString(KEY_H5_KEY, h5Key)
            .apply()
        // With the default argument this posts an empty string, not null; clearSession is what
        // posts null.
        this.h5Key.postValue(h5Key)
    }

    @JvmStatic
    fun refreshH5Key() {
        h5Key.postValue(prefs().getString(KEY_H5_KEY, null))
    }

    /** Stores [info] as the current user and tells the observers; [from] names the caller. */
    @JvmStatic
    @JvmOverloads
    fun updateUserInfo(info: UserInfo?, from: Int = 0) {
        // A null user is dropped here; use clearSession to sign out.
        if (info == null) return
        cachedUser = info
        prefs().edit().putString(KEY_USER_INFO, gson.toJson(info)).apply()
        _userInfoLiveData.postValue(info)
        // The bind list changes only when the info carries one; types whose getType is null are
        // left out.
        info.accountBindTypeList?.let { list ->
            thirdBindStateLiveData.postValue(list.mapNotNull { it.getType() })
        }
    }

    /** Reloads the user's info, then the account and the admin powers. */
    @JvmStatic
    fun refresh() {
        scope.launch { refreshUserInfoContinuation() }
    }

    /** Reloads only the user's info. */
    @JvmStatic
    fun refreshUserBaseInfoOnly() {
        scope.launch {
            // Network and parse errors both end as null, so a failed reload keeps the current
            // user.
            val resp = try {
                ApiProvider.createService(UserApi::class.java).fetchUserInfo("")
            } catch (_: Exception) {
                null
            }
            if (resp != null && resp.isSuccess) {
                updateUserInfo(resp.body)
            }
        }
    }

    @JvmStatic
    fun refreshAccountInfo() {
        scope.launch {
            val resp = try {
                ApiProvider.createService(UserApi::class.java).getAccountInfo()
            } catch (_: Exception) {
                null
            }
            if (resp != null && resp.isSuccess) {
                accountInfoLiveData.postValue(resp.body)
            }
        }
    }

    /** Reloads the admin powers of the current user. */
    @JvmStatic
    fun syncAccountState() {
        scope.launch { UserInfoSyncTask().invoke(this) }
    }

    @JvmStatic
    fun getCoinListLiveData(): LiveData<CoinListState?> = coinListLiveData

    @JvmStatic
    fun getCoinListStateLiveData(): LiveData<CoinListRequestState> = coinListStateLiveData

    @JvmStatic
    fun refreshDefaultCoinList() {
        scope.launch {
            val resp = try {
                ApiProvider.createService(UserApi::class.java).getCoinProductList()
            } catch (_: Exception) {
                null
            }
            if (resp != null && resp.isSuccess) {
                // A successful but empty list posts a null coin list, with the success state still
                // posted.
                coinListLiveData.postValue(resp.body?.firstOrNull())
                coinListStateLiveData.postValue(CoinListRequestState.SecondTime_Success)
            } else {
                // On failure the coin list keeps whatever it held before.
                coinListStateLiveData.postValue(CoinListRequestState.SecondTime_Failed)
            }
        }
    }

    @JvmStatic
    fun getAnswerMatchCall(): MutableLiveData<Boolean?> = answerMatchCall

    @JvmStatic
    @JvmOverloads
    fun refreshAnswerMatch(callback: ((Boolean) -> Unit)? = null) {
        scope.launch { AnswerMatchCallTask(callback).run() }
    }

    @JvmStatic
    fun updateMatchSwitch(scope: CoroutineScope, enabled: Boolean, onSuccess: (() -> Unit)?) {
        // Runs in the caller's scope, so it is cancelled with it; setAnswerMatchCall passes the
        // owner's lifecycleScope.
        scope.launch { UpdateAnswerMatchTask(enabled, onSuccess).run() }
    }

    @JvmStatic
    fun updateAnswerMathCall(scope: CoroutineScope, enabled: Boolean, onSuccess: (() -> Unit)?) =
        updateMatchSwitch(scope, enabled, onSuccess)

    @JvmStatic
    fun setAnswerMatchCall(owner: LifecycleOwner, enabled: Boolean) =
        updateMatchSwitch(owner.lifecycleScope, enabled, null)

    @JvmStatic
    fun updateBindStateInfo(request: BindRequest) {
        val type = request.bindTypeInfo.getType() ?: return
        // Removing the type first keeps it from appearing twice: [a, b] with b bound stays [a, b],
        // and with b unbound becomes [a]. The list is read from the current value, which can miss
        // a post not yet delivered.
        val list = thirdBindStateLiveData.value.orEmpty().filter { it != type }.toMutableList()
        if (request.isBind) list.add(type)
        thirdBindStateLiveData.postValue(list)
    }

    @JvmStatic
    fun addUserBindInfoObserver(owner: LifecycleOwner, observer: Observer<List<String>?>) {
        thirdBindStateLiveData.observe(owner, observer)
    }

    /** A screen's observer hears of the signed-in user only, not of the sign-out's null. */
    @JvmStatic
    fun addObserver(owner: LifecycleOwner, observer: Observer<in UserInfo>) {
        // The observer is wrapped in a new lambda, so removeObserver with the original does
        // nothing; only the owner's lifecycle removes it.
        _userInfoLiveData.observe(owner) { if (it != null) observer.onChanged(it) }
    }

    @JvmStatic
    fun addObserver(observer: Observer<in UserInfo?>) {
        // Never removed here; the caller must call removeObserver itself, and LiveData takes
        // observeForever only on the main thread.
        _userInfoLiveData.observeForever(observer)
    }

    @JvmStatic
    fun addObserverForever(observer: Observer<in UserInfo?>) {
        // Start-up tasks register from worker threads; LiveData takes observers on the main thread.
        if (app.util.ThreadUtils.isMainThread()) _userInfoLiveData.observeForever(observer)
        else app.util.ThreadUtils.post { _userInfoLiveData.observeForever(observer) }
    }

    @JvmStatic
    fun observeUserInfo(observer: Observer<in UserInfo?>) {
        _userInfoLiveData.observeForever(observer)
    }

    @JvmStatic
    fun addListener(observer: Observer<UserInfo?>) {
        _userInfoLiveData.observeForever(observer)
    }

    @JvmStatic
    fun followUser(userId: String?, referrer: String, onSuccess: () -> Any?, onFailure: () -> Any?) {
        // A null or empty id returns without calling either callback.
        if (userId.isNullOrEmpty()) return
        scope.launch {
            // The failure callback comes before the success callback in this call.
            followUserContinuation(userId, { onFailure() }, { onSuccess() }, referrer)
        }
    }

    @JvmStatic
    fun unfollowUser(userId: String?, referrer: String, onSuccess: () -> Any?, onFailure: () -> Any?) {
        if (userId.isNullOrEmpty()) return
        scope.launch {
            UnfollowUserCoroutine(userId, { onFailure() }, { onSuccess() }, referrer).run()
        }
    }

    @JvmStatic
    fun addFriend(userId: String?, message: String, onSuccess: () -> Any?, onFailure: (Int) -> Any?) {
        if (userId.isNullOrEmpty()) return
        scope.launch {
            addFriendCoroutine(userId, message, { onFailure(it) }, { onSuccess() })
        }
    }

    @JvmStatic
    @JvmOverloads
    fun blockUser(
        userId: String?,
        onSuccess: () -> Any? = {},
        onFailure: (Int, String?) -> Any? = { _, _ -> }
    ) {
        if (userId.isNullOrEmpty()) return
        scope.launch {
            blockUserContinuation(userId, { code, msg -> onFailure(code, msg) }, { onSuccess() })
        }
    }

    @JvmStatic
    @JvmOverloads
    fun unBlockUser(
        userId: String?,
        onSuccess: () -> Any? = {},
        onFailure: (Int, String?) -> Any? = { _, _ -> }
    ) {
        if (userId.isNullOrEmpty()) return
        scope.launch {
            unblockUserContinuation(userId, { code, msg -> onFailure(code, msg) }, { onSuccess() })
        }
    }

    /** Opens the chat with the customer service of the user's area. */
    @JvmStatic
    fun openCustomerService() {
        // Only the first customer-service id is used; with no list or an empty one nothing opens.
        val serviceId = RemoteConfig.getAreaCustomServiceList()?.firstOrNull() ?: return
        (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl).dispatch(
            null,
            "soulu://soulu/tuichat/TUIC2CChatActivity?chatType=1&chatId=$serviceId&from=customer_service"
        )
    }

    /** Ends the session on the server (when [notifyServer]), forgets it here and opens the sign-in screen. */
    @JvmStatic
    @JvmOverloads
    fun logout(notifyServer: Boolean = true) {
        if (notifyServer) {
            // The server logout runs on its own and the local sign-out below does not wait for it.
            scope.launch { LogoutRequestTask().run() }
        }
        // On the main thread: the session cleared, the activities closed, the sign-in screen opened.
        app.util.ThreadUtils.post(app.common.InitRunnable(2))
    }

    /**
     * The server ended the session (signed in elsewhere): forgets it here without telling the
     * server, and opens the sign-in screen.
     */
    @JvmStatic
    fun logoutNoToast() {
        // The session is cleared before the sign-in screen opens, and the new-task and clear-task
        // flags drop every activity behind it.
        clearSession()
        ARouter.getInstance().build("/login_func/LoginActivity")
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .navigation()
    }

    @JvmStatic
    fun clearSession() {
        // Removes the tokens and the stored user too, so the next init restores nobody and
        // refreshes only when forced.
        prefs().edit().clear().apply()
        // Until the posted null lands, the userInfo getter falls back to the LiveData value, which
        // still holds the old user.
        cachedUser = null
        myAdminPower = null
        roomSystemId = null
        // Observers added with addObserver and an owner skip this null; the others receive it.
        _userInfoLiveData.postValue(null)
        accountInfoLiveData.postValue(null)
        thirdBindStateLiveData.postValue(null)
        h5Key.postValue(null)
        // The services and lists that hang on the signed-in user hear of the sign-out.
        EventBus2.Holder.instance.post(UserRefreshEvent())
    }

}
