package app.update2

import com.talbetix.func.updateapp.UpdateRemindModel
import com.talbetix.soulu.common.data.ResponseEntity

import retrofit2.http.GET

/**
 * 更新提醒接口
 */
interface UpdateRemindApi {
    
    /**
     * 获取更新提醒
     */
    @GET("content/client/updateRemind")
    suspend fun getUpdateRemind(): ResponseEntity<UpdateRemindModel>
}
