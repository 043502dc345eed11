/*
 * Declares the Retrofit endpoints behind the on-call mate screens: info, call records, voice
 * prompt text, a report selected by monthly, the on-call switch and a user-info update. Each one
 * is a suspend call that returns a ResponseEntity.
 */
package app.photo.api

import app.user.model.MateDataModel
import app.user.model.MateHisModel
import app.user.model.MateInfoModel
import app.user.model.MateTipText
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.user.ui.mate.MateSettingFragment
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MateApi {

    @GET("user/mater/info")
    suspend fun getMaterInfo(): ResponseEntity<MateInfoModel>

    @GET("user/mater/callRecords")
    suspend fun getCallRecords(@Query("lastId") lastId: Long?): ResponseEntity<List<MateHisModel>>

    @GET("user/mater/voiceContent")
    suspend fun getVoiceContent(): ResponseEntity<MateTipText>

    @GET("user/mater/report")
    suspend fun getMaterReport(@Query("monthly") monthly: Long?): ResponseEntity<MateDataModel>

    /**
     * Turns the on-call switch on or off and returns the updated state as
     * MateSettingFragment.OnCallInfo.
     */
    @POST("user/mater/oncallSwitch")
    suspend fun updateOncallSwitch(@Body body: Map<String, String>): ResponseEntity<MateSettingFragment.OnCallInfo>

    /**
     * This path is also declared as UserApi.modifyUserInfo, where it decodes to
     * ResponseEntity<String>; here the same reply decodes to ResponseEntity<Boolean>.
     */
    @POST("user/snackUser/modifyUserInfo")
    suspend fun modifyUserInfo(@Body requestBody: RequestBody): ResponseEntity<Boolean>
}
