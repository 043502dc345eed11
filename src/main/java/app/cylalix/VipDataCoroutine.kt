package app.cylalix

import app.network2.ApiProvider
import app.photo.api.UserApi
import app.session.UserInfoService
import com.talbetix.soulu.user.ui.me.VipViewModel

/** Loads the signed-in user's VIP level data into [model]; a failed request leaves null. */
suspend fun vipDataCoroutine(model: VipViewModel) {
    model.vipData.value = try {
        ApiProvider.createService(UserApi::class.java)
            .getUserVipLevelInfo(UserInfoService.getUserInfo()?.userId).body
    } catch (e: Exception) {
        null
    }
}
