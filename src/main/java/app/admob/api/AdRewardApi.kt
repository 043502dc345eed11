package app.admob.api

import com.talbetix.admob.bean.AdCoin
import com.talbetix.admob.bean.AdmobInfo
import com.talbetix.soulu.common.data.ResponseEntity

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 广告奖励 API 接口
 * 包括：AdMob 信息、注册广告奖励、奖励计划、领取奖励等
 */
interface AdRewardApi {
    /**
     * 注册广告奖励
     */
    @POST("user/admob/reward/registerAd")
    suspend fun registerAd(): ResponseEntity<Any>?

    /**
     * 获取广告奖励计划
     */
    @GET("user/admob/reward/plan")
    suspend fun getRewardPlan(
        @Query("type") type: String?
    ): ResponseEntity<AdCoin>?


    /**
     * 领取广告奖励
     */
    @GET("user/admob/reward/distribute")
    suspend fun distributeReward(
        @Query("type") type: String?
    ): ResponseEntity<AdCoin>?


    /**
     * 获取注册广告奖励信息
     */
    @GET("user/admob/register/adAwardInfo")
    suspend fun getAdAwardInfo(): ResponseEntity<Long>?

    /**
     * 获取 AdMob 信息
     */
    @GET("user/admob/info")
    suspend fun getAdmobInfo(): ResponseEntity<AdmobInfo>?

}
