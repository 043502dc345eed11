/*
 * Declares the Retrofit endpoints for the backpack feature: two tag lists, the expired-equipment
 * list and a POST that sends an EquipmentNewStatus body. Each one is a suspend function that
 * returns a ResponseEntity wrapper, so callers check success before reading its body.
 */
package app.backpack.api

import com.talbetix.func.backpack.data.BackpackTab
import com.talbetix.func.backpack.data.EquipmentNewStatus
import com.talbetix.func.backpack.data.UserEquipmentActionVO
import com.talbetix.soulu.common.data.Equipment
import com.talbetix.soulu.common.data.ResponseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BackpackApi {

    /**
     * When tagType is null, Retrofit leaves the query parameter out of the URL.
     */
    @GET("user/userEquipment/getUserEquipmentTagList")
    suspend fun fetchUserEquipmentTagList(@Query("tagType") tagType: Int?): ResponseEntity<UserEquipmentActionVO>

    @GET("user/userEquipment/getBackpackTagList")
    suspend fun fetchBackpackTagList(): ResponseEntity<List<BackpackTab>>

    @POST("user/userEquipment/refreshEquipmentNewStatus")
    suspend fun refreshEquipmentNewStatus(@Body data: EquipmentNewStatus): ResponseEntity<Any>

    @GET("user/userEquipment/getExpiredEquipmentList")
    suspend fun fetchExpiredEquipmentList(): ResponseEntity<List<Equipment>>
}
