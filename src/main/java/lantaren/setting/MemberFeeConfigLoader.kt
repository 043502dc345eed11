/*
 * Fetches a room's member fee options on each load() call and stores them on the edit-room view
 * model.
 */
package lantaren.setting

import app.network2.TtRetrofitUtils
import app.lantaren.RoomApi
import com.talbetix.func.lantaren.ui.setting.viewmoel.EditRoomViewModel

/**
 * 成员费用配置加载：
 * 请求成功且配置非空时写入 model.amountOptions，异常仅打印。
 */
internal class MemberFeeConfigLoader(
    private val roomId: String,
    private val model: EditRoomViewModel
) {
    suspend fun load() {
        try {
            val api = TtRetrofitUtils.createService(RoomApi::class.java)
            val rsp = api.getMemberFeeConfig(roomId)
            if (rsp.isSuccess && rsp.body != null) {
                // An empty list, a failed response or a null body leaves amountOptions holding its
                // previous value.
                if (rsp.body!!.memberFeeConfig.isNotEmpty()) {
                    model.amountOptions = rsp.body!!.memberFeeConfig
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
