package api

import com.talbetix.func.backpack.data.UserEquipmentActionVO
import com.talbetix.soulu.common.data.Equipment
import com.talbetix.soulu.common.data.ResponseEntity
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The backpack's equipment requests (the same endpoints as app.backpack.api.BackpackApi's
 * fetchUserEquipmentTagList / fetchExpiredEquipmentList, under the names the backpack lists call).
 */
interface EquipmentService {

    @GET("user/userEquipment/getUserEquipmentTagList")
    suspend fun getUserEquipments(@Query("tagType") tagType: Int?): ResponseEntity<UserEquipmentActionVO>

    @GET("user/userEquipment/getExpiredEquipmentList")
    suspend fun getExpiredEquipments(): ResponseEntity<List<Equipment>>
}
