/*
 * Accepts an incoming call by issuing a network request while holding the view model's busy flag.
 * Non-video calls post the accept request directly and report the server code and message. Video
 * calls first ask the server for permission. A denial is reported with a possibly rewritten code.
 * A permitted call goes on to loadMaterial, either directly or after a video-card dialog. busy is
 * cleared once the network work ends, and the finally block clears it only if that has not yet
 * happened.
 */
package app.match.acceptcall

import app.gift.UiEventHandler
import app.match.api.MatchApi
import app.network2.ApiProvider
import app.network2.UserApi
import com.talbetix.func.match.response.CallResponseViewModel
import com.talbetix.soulu.common.dialog.videocard.UseVideoCardDialog

// region 协程式接听方法

/**
 * 接听电话的协程实现
 * 直接修改状态
 *
 * @param isVideoCall 是否是视频通话
 * @param activateDnd 是否激活请勿打扰
 * @param callback 回调函数
 * @param useVideoCard 是否使用视频卡
 */
suspend fun CallResponseViewModel.acceptCall(
    isVideoCall: Boolean,
    activateDnd: Boolean,
    callback: UiEventHandler,
    useVideoCard: Boolean
) {
    busy = true
    // Marks that busy was already cleared on the video path, so finally leaves it alone.
    var isBusyReset = false
    try {
        // 非视频通话：直接请求接听
        if (callMaterData == null || callMaterData?.isVideo != 1 || !isVideoCall) {
            // Values are strings: videoItem "1"/"0", activateDnd "true"/"false"; id is null when
            // recordId is.
            val map = mutableMapOf(
                "id" to (callMaterData?.recordId),
                "videoItem" to if (useVideoCard) "1" else "0",
                "activateDnd" to activateDnd.toString()
            )
            val entity = ApiProvider.createService(MatchApi::class.java)
                .acceptCall(map)
            callback.invoke(entity.code, entity.message)
            busy = false
        } else {
            // 视频通话：先检查是否允许接听
            val map = mapOf(
                "personId" to callMaterData?.userId,
                "isCaller" to "0",
            )
            // The generic cast is not checked at runtime, so a null userId still reaches the
            // request as a null value.
            @Suppress("UNCHECKED_CAST")
            val entity = ApiProvider.createService(UserApi::class.java)
                .checkVideoCall(map as Map<String, String>)
            // busy is released as soon as the check returns, before any dialog or loadMaterial,
            // because those continue after this function has returned.
            isBusyReset = true
            busy = false
            // Intimacy shortfall takes precedence: with intimacySufficient 0 and coinSufficient 0
            // the code becomes 121079. With neither at 0 the server's own code is passed on.
            if (entity.body == null || entity.body!!.permit != 1) {
                // 权限检查失败
                if (entity.body?.intimacySufficient == 0) {
                    entity.code = 121079 // 亲密度不足
                } else if (entity.body?.coinSufficient == 0) {
                    entity.code = 120022 // 金币不足
                }
                callback.invoke(entity.code, entity.message)
                return
            }
            // The dialog's callbacks run after this function has finished, so exceptions thrown
            // there are not caught by the catch below.
            if (entity.body!!.videoItem == 1 && entity.body!!.isDeduct() == 1) {
                UseVideoCardDialog.show(entity.body?.discount, object : UseVideoCardDialog.Listener {
                    override fun onConfirm() {
                        this@acceptCall.loadMaterial(
                            activateDnd,
                            false,
                            true,
                            callback = callback
                        )
                    }

                    override fun onCancel() {
                        // On cancel a coin shortfall is reported as 120022 instead of loading
                        // material.
                        if (entity.body?.coinSufficient == 0) {
                            // 金币不足
                            callback.invoke(120022, entity.message)
                            return
                        }
                        this@acceptCall.loadMaterial(
                            activateDnd,
                            false,
                            false,
                            callback = callback
                        )
                    }

                })
            } else {
                loadMaterial(activateDnd, false, false, callback = callback)
            }
        }
    } catch (e: Exception) {
        // Any failure, including coroutine cancellation since it is an Exception, is reported as
        // code -1 with the exception message.
        callback.invoke(-1, e.message)
    } finally {
        if (!isBusyReset)
            busy = false
    }
}
// endregion
