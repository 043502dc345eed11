/*
 * Retrofit service for call history, the latest relation invitation and the paper-slip config and
 * send endpoints; each call is a suspend function returning a ResponseEntity wrapper.
 */
package social.api

import com.talbetix.soulu.common.data.CallRecordListData
import com.talbetix.soulu.common.data.LittleNoteData
import com.talbetix.soulu.common.data.RelationPendingInviteModel
import com.talbetix.soulu.common.data.ResponseEntity
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SocialApi {

    @GET("user/im/getCallList")
    suspend fun getCallList(@Query("pageNum") pageNum: Int, @Query("orderByType") orderByType: String?): ResponseEntity<CallRecordListData>

    @GET("relation/invitation/last")
    suspend fun getLastInvitation(): ResponseEntity<RelationPendingInviteModel>

    @GET("user/paperSlip/config")
    suspend fun getPaperSlipConfig(): ResponseEntity<LittleNoteData>

    /**
     * Both values go as URL query parameters, not a body; Retrofit leaves out a parameter whose
     * value is null.
     */
    @POST("user/paperSlip/send")
    suspend fun sendPaperSlip(
        @Query("personCount") personCount: String?,
        @Query("content") content: String?
    ): ResponseEntity<Any>

}
