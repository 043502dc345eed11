package app.redpoint

import app.session.UserInfoService
import com.talbetix.caipiao.circle.model.CirCleUserInfo
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Callback of an IM conversation lookup. Kind 0: sums the unread counts of the conversations found
 * and hands (success, count) to the target, a two-argument function.
 *
 * The shared instance also holds the circle user of the signed-in account.
 */
class IMCallback(private val target: Any?, private val kind: Int) :
    V2TIMValueCallback<List<V2TIMConversation>> {

    private var cirCleUserInfo: CirCleUserInfo? = null

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: List<V2TIMConversation>?) {
        when (kind) {
            0 -> (target as Function2<Any?, Any?, Any?>).invoke(true, result?.sumOf { it.unreadCount } ?: 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onError(code: Int, desc: String?) {
        when (kind) {
            0 -> (target as Function2<Any?, Any?, Any?>).invoke(false, 0)
        }
    }

    /** The circle user of the signed-in account: its id and token, kept with the set limits. */
    fun buildCirCleUserInfo(): CirCleUserInfo {
        val info = cirCleUserInfo ?: CirCleUserInfo().also { cirCleUserInfo = it }
        val user = UserInfoService.getUserInfo()
        info.circleUserId = user?.userId
        info.userToken = UserInfoService.getToken()
        return info
    }

    fun setCirCleUserInfo(info: CirCleUserInfo?) {
        cirCleUserInfo = info
    }

    companion object {
        private val INSTANCE = IMCallback(null, -1)

        @JvmStatic
        fun getInstance(): IMCallback = INSTANCE

        @JvmStatic
        fun getINSTANCE(): IMCallback = INSTANCE
    }
}
