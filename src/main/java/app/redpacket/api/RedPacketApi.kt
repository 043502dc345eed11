/*
 * Declares Retrofit suspend calls for the content/redPackage endpoints. The seven GET calls each
 * send roomId and familyId as query parameters, and five of them also send redId. sendRedPackage
 * is the only POST and sends its map as the body.
 */
package app.redpacket.api

import app.custommsg.LordeNiaData
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.packet.list.detail.LordeNiaDetailDataAll
import model.packet.LuckyPacketConfigModel
import model.packet.LuckyPacketReceiveModule
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit leaves a query parameter out of the URL when its value is null, so callers may pass
 * only one of roomId or familyId.
 */
interface RedPacketApi {

    /**
     * Returns the config model. The ResponseEntity itself is nullable, and so are most results
     * here.
     */
    @GET("content/redPackage/redPackageConfig")
    suspend fun getRedPackageConfig(
        @Query("roomId") roomId: String?,
        @Query("familyId") familyId: String?
    ): ResponseEntity<LuckyPacketConfigModel?>?

    @GET("content/redPackage/redClick")
    suspend fun clickRedPackage(
        @Query("roomId") roomId: String?,
        @Query("familyId") familyId: String?,
        @Query("redId") redId: String?,
        @Query("from") from: String?
    ): ResponseEntity<LuckyPacketReceiveModule?>?


    @GET("content/redPackage/unClickRedPackageList")
    suspend fun getUnClickRedPackageList(
        @Query("roomId") roomId: String?,
        @Query("familyId") familyId: String?
    ): ResponseEntity<MutableList<Any?>?>


    /**
     * Unlike this call, getUnClickRedPackageList returns a non-null entity whose list items are
     * untyped.
     */
    @GET("content/redPackage/redRecordDetail")
    suspend fun getRedRecordDetail(
        @Query("roomId") roomId: String?,
        @Query("familyId") familyId: String?,
        @Query("redId") redId: String?
    ): ResponseEntity<LordeNiaDetailDataAll?>?


    @GET("content/redPackage/getDetailByRedId")
    suspend fun getDetailByRedId(
        @Query("roomId") roomId: String?,
        @Query("familyId") familyId: String?,
        @Query("redId") redId: String?
    ): ResponseEntity<LordeNiaData?>?


    @GET("content/redPackage/redPackageRecords")
    suspend fun getRedPackageRecords(
        @Query("roomId") roomId: String?,
        @Query("familyId") familyId: String?,
        @Query("redId") redId: String?
    ): ResponseEntity<MutableList<LordeNiaData?>?>?


    @GET("content/redPackage/clickRedPackageResult")
    suspend fun getClickRedPackageResult(
        @Query("roomId") roomId: String?,
        @Query("familyId") familyId: String?,
        @Query("redId") redId: String?
    ): ResponseEntity<Boolean?>?

    @POST("content/redPackage/sendRedPackage")
    suspend fun sendRedPackage(
        @Body params: MutableMap<String, String>?
    ): ResponseEntity<String?>?


}
