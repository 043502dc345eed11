/*
 * Holds one shared manager that logs the current user into the IM SDK and then into the TRTC voice
 * room, using user signatures cached through SpUtils or fetched from the server. Building the
 * manager initializes the IM SDK, reloads both cached signatures, registers observers and then
 * starts checkLogin(false). Control runs from checkLogin to loginIM, from afterLoginIM to
 * loginTRTC, and then to realLoginTRTC. Each step requests a new signature only when the cached
 * one is missing or not valid, or when forced. Server replies overwrite the signature fields and
 * store them under IM_STR_TOKEN and TRTC_STR_TOKEN.
 */
package app.im

import android.text.TextUtils
import app.BaseApplication
import app.im.ImLoginCallback
import com.blankj.utilcode.util.GsonUtils
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.common.tencent.UserSig
import com.talbetix.soulu.common.utils.SpUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig
import com.tencent.mars.xlog.Log
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoom
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.network2.ApiProvider
import app.network2.UserApi
import app.session.UserInfoService
import app.adapter.SchedulerTransformer
import app.util.ThreadUtils
import app.dispatch2.DispatchConsumer
import app.event5.LoginEvent
import app.event5.MedalEvent
import app.event5.ThemeEvent
import app.image.EventBus2
import app.util.MultiCallback
import androidx.media3.common.u5d7_2
import androidx.media3.common.u5d8_2
import com.google.firebase.messaging.FirebaseMessaging
import com.talbetix.caipiao.circle.ui.fragments.ObserverDispatcher

/**
 * TRTC-IM 语聊房 登录管理类 单例类
 */
class RoomLoginManager {

    /**
     * Collects each server request subscription from checkLogin and loginTRTC, and each event bus
     * subscription, through addDisposable.
     */
    @JvmField
    val disposables = CompositeDisposable()
    /**
     * IM signature, which stays null until it is read from IM_STR_TOKEN or fetched, and is
     * replaced by each accepted server reply.
     */
    @JvmField
    var imUserSig: UserSig? = null
    /**
     * TRTC signature, which stays null until it is read from TRTC_STR_TOKEN or fetched by
     * loginTRTC.
     */
    @JvmField
    var trtcUserSig: UserSig? = null
    @JvmField
    var tencentAppId: String? = null
    @JvmField
    var tencentAppKey: String? = null

    /**
     * Read by setOfflinePushConfig, which sends nothing while this is null or empty.
     */
    @JvmField
    var offlinePushToken: String? = null

    /** The user id and token the IM login was last made for; a change of either logs in again. */
    @JvmField
    var loginUserId: String? = null
    @JvmField
    var loginToken: String? = null

    companion object {
        /**
         * Volatile, so that a thread passing the unlocked check in getInstance sees a fully built
         * manager.
         */
        @JvmField
        @Volatile
        var instance: RoomLoginManager? = null

        @JvmStatic
        fun getInstance(): RoomLoginManager {
            // The outer check skips the lock once the manager exists. The inner check stops two
            // racing threads from both constructing it, which would run init twice, with a second
            // SDK setup, a second set of observers and a second checkLogin.
            if (instance == null) {
                synchronized(RoomLoginManager::class.java) {
                    if (instance == null) instance = RoomLoginManager()
                }
            }
            return instance!!
        }

        /** The same instance as [getInstance]; startup calls it to log in early. */
        @JvmStatic
        fun getInstance2(): RoomLoginManager = getInstance()
    }


    /**
     * The order matters here: the SDK is initialized before any login, and the cached signatures
     * are loaded before checkLogin reads them. A still-valid cached IM signature therefore lets
     * the first check skip the server request.
     */
    init {
        IMManager.sharedInstance().initIMSDK(BaseApplication.AppHolder.fetchContext())

        // 读取本地
        val imString =
            SpUtils.getUserInfoSp().getString("IM_STR_TOKEN")
        val trtcString =
            SpUtils.getUserInfoSp().getString("TRTC_STR_TOKEN")
        // A missing or empty stored string leaves the field null, and checkLogin treats that like
        // an invalid signature.
        if (!TextUtils.isEmpty(imString)) imUserSig = GsonUtils.fromJson(imString, UserSig::class.java)
        if (!TextUtils.isEmpty(trtcString)) trtcUserSig = GsonUtils.fromJson(trtcString, UserSig::class.java)

        initObserverTasks()

        // 检查登录状态
        ThreadUtils.execute { checkLogin(false) }
    }

    /**
     * Logs in again when the user or token changes, the app comes back to the foreground, IM finds
     * itself logged out (ThemeEvent) or the network changes; the push token is fetched for
     * offline push.
     */
    private fun initObserverTasks() {
        UserInfoService.addObserverForever(ObserverDispatcher(this, 4))
        val bus = EventBus2.Holder.instance
        addDisposable(bus.observe(LoginEvent::class.java).subscribe(DispatchConsumer(this, 13)))
        addDisposable(bus.observe(ThemeEvent::class.java).subscribe(MultiCallback(this, 19)))
        addDisposable(bus.observe(MedalEvent::class.java).subscribe(u5d7_2(this, 16)))
        FirebaseMessaging.getInstance().token.addOnCompleteListener(u5d8_2(this, 13))
    }

    // 检查登录状态，如果登录了就加载连接各个服务器
    fun checkLogin(force: Boolean) {
        // With no current user, checkLogin logs IM out and stops. With a user, the voice room is
        // initialized first, but only if the cached TRTC signature is valid. After that, the IM
        // signature decides whether to log in directly or to request a new one.
        val userInfo = UserInfoService.getUserInfo()
        if (userInfo != null) {
            if (trtcUserSig != null && trtcUserSig!!.isValid()) {
                Log.d("\u05d7", "TRTCVoiceRoom init")
                val context = BaseApplication.AppHolder.fetchContext()
                TRTCVoiceRoom.sharedInstance(context).init(
                    ImConfig.primaryCode,
                    userInfo.userId,
                    trtcUserSig!!.userSig
                )
            }

            // For example, force=false with a cached IM signature whose isValid() is true calls
            // loginIM(userInfo, true) and returns. force=true always takes the server path, even
            // when the signature is valid.
            if (!force && imUserSig != null && imUserSig!!.isValid()) {
                // 如果校验通过，就直接登录IM
                loginIM(userInfo, true)
                return
            } else {
                // 如果校验不通过，就请求服务器获取UserSig
                val service = ApiProvider.createService(UserApi::class.java)
                // A null token asks for the IM signature, while loginTRTC passes a token to the
                // same call for the TRTC one. onError and onComplete do nothing, so a failed
                // request leaves imUserSig unchanged and starts no login.
                service.getUserSig(null).compose(SchedulerTransformer())
                    .subscribe(object : Observer<ResponseEntity<UserSig>> {
                        override fun onSubscribe(d: Disposable) {
                            addDisposable(d)
                        }

                        override fun onNext(t: ResponseEntity<UserSig>) {
                            // A reply is dropped without touching the cache when it failed, has no
                            // body, or has an empty userSig.
                            if (!t.isSuccess || t.body == null || TextUtils.isEmpty(t.body.userSig)) return
                            imUserSig = t.body
                            // startTime is stamped with the time of receipt before serializing, so
                            // the stored JSON carries it as well.
                            imUserSig?.startTime = System.currentTimeMillis()
                            SpUtils.getUserInfoSp()
                                .put("IM_STR_TOKEN", GsonUtils.toJson(imUserSig), false)
                            loginIM(userInfo!!, false)
                        }

                        override fun onError(e: Throwable) {
                        }

                        override fun onComplete() {
                        }
                    })
            }
        } else {
            // Only IM is logged out here; TRTC is not touched.
            V2TIMManager.getInstance().logout(null)
        }
    }

    fun addDisposable(d: Disposable): Boolean {
        return disposables.add(d)
    }

    /**
     * 获取IM验证
     */
    fun getUserSigIM(): String? {
        // The stored JSON is read only while the field is null, and the parsed result is kept in
        // the field. The method returns null when neither the field nor storage has a signature.
        if (imUserSig == null) {
            val imString =
                SpUtils.getUserInfoSp().getString("IM_STR_TOKEN")
            if (!TextUtils.isEmpty(imString)) {
                imUserSig = GsonUtils.fromJson(imString, UserSig::class.java)
            }
        }
        if (imUserSig == null) return null
        return imUserSig!!.userSig
    }

    fun getUserSigTRTC(): String? {
        // This uses the same lazy reload as getUserSigIM, but reads from TRTC_STR_TOKEN.
        if (trtcUserSig == null) {
            val trtcString =
                SpUtils.getUserInfoSp().getString("TRTC_STR_TOKEN")
            if (!TextUtils.isEmpty(trtcString)) {
                trtcUserSig = GsonUtils.fromJson(trtcString, UserSig::class.java)
            }
        }
        if (trtcUserSig == null) return null
        return trtcUserSig!!.userSig
    }

    /**
     * Receives the result of setOfflinePushConfig; neither outcome triggers any further step.
     */
    private class OfflinePushCallback : V2TIMCallback {
        override fun onSuccess() {
        }

        override fun onError(code: Int, desc: String) {
        }

    }

    fun setOfflinePushConfig() {
        // Calling this before a push token is known does nothing. afterLoginIM calls it again
        // after each IM login path.
        if (TextUtils.isEmpty(offlinePushToken)) return
        val config = V2TIMOfflinePushConfig(ImConfig.tertiaryCode, offlinePushToken)
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, OfflinePushCallback())
    }

    /**
     * IM登录成功后要做的相关事情
     */
    fun afterLoginIM() {
        // The profile update, the TRTC login and the push config all need a current user, so all
        // three are skipped without one. loginTRTC receives checkValid=false, so the TRTC
        // signature is fetched only when it is missing or invalid.
        val userInfo = UserInfoService.getUserInfo() ?: return
        IMManager.sharedInstance().updateIMUserInfo(object : IMManager.ProfileCallback {})
        loginTRTC(userInfo, false)
        setOfflinePushConfig()
    }

    /**
     * 登录IM
     */
    fun loginIM(userInfo: UserInfo, checkValid: Boolean) {
        // When the SDK already reports a logged-in state, the SDK login is skipped and the
        // post-login steps run at once. Repeated calls therefore do not log in again.
        if (V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            afterLoginIM()
            return
        }

        val userID = userInfo.userId
        val userSig = getUserSigIM()
        val userTRTCSig = getUserSigTRTC()

        // userSig can be null when no IM signature was ever cached or fetched. checkValid is
        // passed on unchanged to LoginCallback.
        IMManager.sharedInstance().login(userID, userSig, LoginCallback(this, checkValid))
    }

    /**
     * 登录音视频
     */
    fun loginTRTC(userInfo: UserInfo, checkValid: Boolean) {
        val userID = userInfo.userId
        val userSig = getUserSigIM()
        val userTRTCSig = getUserSigTRTC()

        // Three cases trigger a fetch: checkValid=true, a null TRTC signature, or a TRTC signature
        // whose isValid() is false. Otherwise the cached signature is reused.
        if (checkValid || trtcUserSig == null || !trtcUserSig!!.isValid()) {
            val token = "1"
            val service = ApiProvider.createService(
                UserApi::class.java
            )
            service.getUserSig(token).compose(SchedulerTransformer())
                .subscribe(object : Observer<ResponseEntity<UserSig>> {
                    override fun onSubscribe(d: Disposable) {
                        addDisposable(d)
                    }

                    override fun onNext(t: ResponseEntity<UserSig>) {
                        if (!t.isSuccess || t.body == null || TextUtils.isEmpty(t.body.userSig)) return
                        trtcUserSig = t.body
                        trtcUserSig?.startTime = System.currentTimeMillis()
                        SpUtils.getUserInfoSp()
                            .put("TRTC_STR_TOKEN", GsonUtils.toJson(trtcUserSig), false)
                        // A freshly fetched signature reaches the login with isValid=false, while
                        // the reuse branch below passes true.
                        realLoginTRTC(userInfo, false)
                    }

                    override fun onError(e: Throwable) {
                    }

                    override fun onComplete() {
                    }
                })
        } else {
            // 校验通过
            realLoginTRTC(userInfo, true)
        }
    }

    /**
     * 登录音视频
     */
    fun realLoginTRTC(userInfo: UserInfo, isValid: Boolean) {
        // Both signatures are read through the getters, so a null field is first reloaded from
        // storage. Either can still be null if nothing was ever stored. The isValid flag and the
        // user are handed to ImTrtcLoginCallback.
        val userID = userInfo.userId
        val userSig = getUserSigIM()
        val userTRTCSig = getUserSigTRTC()

        val context = BaseApplication.AppHolder.fetchContext()
        TRTCVoiceRoom.sharedInstance(context).login(
            ImConfig.primaryCode,
            ImConfig.secondaryCode,
            userInfo.userId,
            getUserSigIM(),
            getUserSigTRTC(),
            ImTrtcLoginCallback(this, isValid, userInfo)
        )
    }
}
