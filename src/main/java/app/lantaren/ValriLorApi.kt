/*
 * Declares the Retrofit suspend endpoints behind a room's turntable: reading its state, permission
 * list, history, custom and system-recommended option lists, plus calls that change permissions,
 * the switch, custom options or recommendations, and that start and advance a spin. GET calls pass
 * the room as a roomId query parameter, while POST calls send a map or request model as the body.
 * Most changing calls answer with a fresh ValriLorModel, so callers can replace their turntable
 * state from the reply. Every return type is a nullable ResponseEntity, so callers must handle
 * both a null result and an error envelope.
 */
package app.lantaren

import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorAuModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorCusModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorHisModel
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorJudgeData
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.ValriLorRecommend
import com.talbetix.func.lantaren.ui.popwidget.valrilor.model.RepValriLorCusModel
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.custommsg.ValriLorModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ValriLorApi {

    /**
     * Reads the current turntable state for the room; the mutating calls below also return the
     * updated state as a ValriLorModel.
     */
    @GET("content/turntable/turntableInfo")
    suspend fun getTurntableInfo(
        @Query("roomId") roomId: String?
    ): ResponseEntity<ValriLorModel>?

    @GET("content/turntable/authList")
    suspend fun getAuthList(
        @Query("roomId") roomId: String?
    ): ResponseEntity<ValriLorAuModel>?

    @POST("content/turntable/authSet")
    suspend fun setAuth(@Body body: Map<String, String>): ResponseEntity<ValriLorModel>?

    @POST("content/turntable/turntableSwitch")
    suspend fun switchTurntable(@Body body: Map<String, String>): ResponseEntity<ValriLorModel>?

    @GET("content/turntable/turntableHistoryList")
    suspend fun getHistoryList(
        @Query("roomId") roomId: String?
    ): ResponseEntity<List<ValriLorHisModel>>?

    @GET("content/turntable/customList")
    suspend fun getCustomList(
        @Query("roomId") roomId: String?
    ): ResponseEntity<List<ValriLorCusModel>>?

    @POST("content/turntable/customSave")
    suspend fun saveCustom(@Body body: RepValriLorCusModel): ResponseEntity<ValriLorModel>?
    
    /**
     * 获取系统推荐列表
     */
    @GET("content/turntable/systemRecommendList")
    suspend fun getSystemRecommendList(
        @Query("roomId") roomId: String?
    ): ResponseEntity<List<ValriLorRecommend>>?
    
    /**
     * 替换系统推荐
     */
    @POST("content/turntable/systemRecommendReplace")
    suspend fun replaceSystemRecommend(@Body body: Map<String, String>): ResponseEntity<ValriLorModel>?
    
    /**
     * 开始转盘
     */
    @GET("content/turntable/start")
    suspend fun startSpin(
        @Query("roomId") roomId: String?
    ): ResponseEntity<ValriLorModel>?
    
    /**
     * 转动转盘
     */
    @GET("content/turntable/go")
    suspend fun advance(
        @Query("roomId") roomId: String?
    ): ResponseEntity<ValriLorModel>?

    /**
     * Whether a spin in the room is charged (free spins left)
     */
    @GET("content/turntable/judgeConsume")
    suspend fun judgeConsume(
        @Query("roomId") roomId: String?
    ): ResponseEntity<ValriLorJudgeData>?
}
