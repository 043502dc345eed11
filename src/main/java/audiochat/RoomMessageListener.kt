package audiochat

import com.talbetix.soulu.common.data.custommsg.CustomRoomMessage
import com.talbetix.soulu.common.data.custommsg.MsgEntity

/**
 * 聊天消息监听接口
 */
interface RoomMessageListener {
    /**
     * 接收到文本消息
     */
    fun onTextMessage(message: MsgEntity?)

    /**
     * 接收到自定义消息
     */
    fun onCustomMessage(message: CustomRoomMessage) {}

    /**
     * 用户视频可用状态变化
     */
    fun onUserVideoAvailable(userId: String?, available: Boolean)

    /**
     * 匹配结束通知
     */
    fun onMatchStopped(reason: Int, message: String?)

    /**
     * 通话已开始
     */
    fun onCallStarted() {}
}
