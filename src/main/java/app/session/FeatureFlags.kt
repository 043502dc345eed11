package app.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.BaseApplication
import app.bus.UIBusServiceImpl
import app.network2.ApiProvider
import app.network2.UserApi
import app.pay.callback.PayOrPrivilegeLambda
import app.util.ToastHelper
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.UserPrivilege
import com.talbetix.soulu.common.report.ReportBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The signed-in user's privileges (the privilege-center list) and the switches that follow from
 * them. The list is loaded from the server and kept in [privilegeListLiveData].
 */
object FeatureFlags {

    private const val PRIVILEGE_CENTER = "soulu://soulu/user/PrivilegeCenterActivity"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField
    val privilegeListLiveData = MutableLiveData<List<UserPrivilege>?>()

    /** True while a [PrivilegeChecker.check] request is running. */
    @JvmField
    var checkInProgress = false

    @JvmField
    val instance: FeatureFlags = this

    val userId: String?
        get() = UserInfoService.getUserId()

    /** Asks the server for the privilege of one type, answering from the cached list if that fails. */
    class PrivilegeChecker {
        private val checked = HashMap<PrivilegeType, UserPrivilege?>()

        fun check(scope: CoroutineScope, type: PrivilegeType, callback: (UserPrivilege?) -> Unit) {
            if (checked.containsKey(type)) {
                callback(checked[type])
                return
            }
            if (checkInProgress) return
            checkInProgress = true
            scope.launch {
                val resp = try {
                    withContext(Dispatchers.IO) {
                        ApiProvider.createService(UserApi::class.java).getUserPrivilegeSite()
                    }
                } catch (e: Exception) {
                    null
                }
                if (resp != null && resp.isSuccess) {
                    privilegeListLiveData.value = resp.body
                    checked[type] = getUserPrivilegeByType(type, resp.body)
                }
                PayOrPrivilegeLambda(1, { privilege: UserPrivilege? -> callback(privilege) }, type)
                    .invoke(resp)
            }
        }

        fun clear(type: PrivilegeType) {
            checked.remove(type)
        }
    }

    @JvmField
    val privilegeChecker = PrivilegeChecker()

    @JvmStatic
    fun getUserPrivilegeByType(type: PrivilegeType, list: List<UserPrivilege>?): UserPrivilege? =
        list?.firstOrNull { it.privilegeType == type.type }

    @JvmStatic
    fun getCachedPrivilege(flags: FeatureFlags, type: PrivilegeType): UserPrivilege? =
        flags.getPrivilege(type)

    @JvmStatic
    fun getPrivilege(type: PrivilegeType): UserPrivilege? =
        getUserPrivilegeByType(type, privilegeListLiveData.value)

    @JvmStatic
    fun hasPrivilege(type: PrivilegeType): Boolean = getPrivilege(type)?.isEnable() == true

    /** Reloads the privilege list from the server. */
    @JvmStatic
    fun refresh() {
        scope.launch {
            val resp = try {
                ApiProvider.createService(UserApi::class.java).getUserPrivilegeSite()
            } catch (e: Exception) {
                null
            }
            if (resp != null && resp.isSuccess) {
                privilegeListLiveData.postValue(resp.body)
            }
        }
    }

    @JvmStatic
    fun visitorFeatureLiveData(): LiveData<Boolean> =
        privilegeListLiveData.map { getUserPrivilegeByType(PrivilegeType.PRIVILEGE_9, it)?.isEnable() == true }

    /**
     * Runs [onGranted] with true when the user holds an enabled [type]; otherwise shows the
     * privilege's text and opens where it can be had.
     */
    @JvmStatic
    fun checkPrivilege(scope: CoroutineScope, type: PrivilegeType, onGranted: (Boolean) -> Unit) {
        privilegeChecker.check(scope, type) { privilege ->
            if (privilege?.isEnable() == true) {
                onGranted(true)
            } else {
                ToastHelper.showText(privilege?.text)
                privilegeChecker.clear(type)
                guideToPrivilege(type)
            }
        }
    }

    /** The page where the privilege center lists the privileges. */
    @JvmStatic
    fun getPrivilegeLink(): String = PRIVILEGE_CENTER

    /** Opens the page of [type]'s privilege (its short link), else the privilege center. */
    @JvmStatic
    fun guideToPrivilege(type: PrivilegeType) {
        val link = getPrivilege(type)?.shortUrl
        (BaseApplication.AppHolder.fetchUIBus() as UIBusServiceImpl)
            .dispatch(null, if (link.isNullOrEmpty()) PRIVILEGE_CENTER else link)
    }

    @JvmStatic
    fun sendActivityPopupClickEvent(eventName: String, action: String? = null, method: String? = null) {
        ReportBuilder().eventName(eventName).actionParam(action).extra(method).send()
    }

    /** The visitors privilege (PRIVILEGE_9): seeing who visited. */
    @JvmStatic
    fun isEnabled(): Boolean = hasPrivilege(PrivilegeType.PRIVILEGE_9)

    /** The VIP privilege (PRIVILEGE_48). */
    @JvmStatic
    fun isVip(): Boolean = hasPrivilege(PrivilegeType.PRIVILEGE_48)

    /** Sending pictures and GIFs (PRIVILEGE_14). */
    fun isGifAllowed(): Boolean = hasPrivilege(PrivilegeType.PRIVILEGE_14)

    @JvmStatic
    fun hasExclusiveService(): Boolean = hasPrivilege(PrivilegeType.PRIVILEGE_30)

    @JvmStatic
    fun isAnonymousEnabled(): Boolean = hasPrivilege(PrivilegeType.PRIVILEGE_17)

    @JvmStatic
    fun hideUserInfoInRoom(): Boolean = hasPrivilege(PrivilegeType.PRIVILEGE_18)

    @JvmStatic
    fun isSocialTagEnabled(): Boolean = hasPrivilege(PrivilegeType.PRIVILEGE_15)

    @JvmStatic
    fun isFeatureDisabled(): Boolean = !hasPrivilege(PrivilegeType.PRIVILEGE_16)
}
