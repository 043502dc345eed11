/*
 * Retrofit interface for the mall: tab list, tab details, equipment preview, and buying or sending
 * equipment. Each call is a suspend function whose relative path is resolved against the client's
 * base URL. Each result is wrapped in ResponseEntity.
 */
package app.mall.api

import app.mall.data.MallTab
import com.talbetix.soulu.common.data.MallDetails
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.mall.data.PreviewData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MallApi {
    @GET("order/mall/tab/list")
    suspend fun getTabList(): ResponseEntity<List<MallTab>>

    @GET("order/mall/tab/details")
    suspend fun getTabDetails(@Query("tabId") tabId: String): ResponseEntity<List<MallDetails>>

    @GET("voice/user/userEquipment/preview")
    suspend fun getPreview(): ResponseEntity<PreviewData>

    @POST("user/userEquipment/buyEquipment")
    suspend fun buyEquipment(@Body body: Map<String, String>): ResponseEntity<Boolean>

    @POST("user/userEquipment/sendEquipment")
    suspend fun sendEquipment(@Body body: Map<String, String>): ResponseEntity<Boolean>
}
