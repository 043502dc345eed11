package com.tencent.qcloud.tuikit.tuichat.api

import com.talbetix.soulu.common.data.FlashPhotoConfig
import com.talbetix.soulu.common.data.ResponseEntity
import com.tencent.qcloud.tuikit.tuichat.bean.SendFlashPhotoRequest
import com.tencent.qcloud.tuikit.tuichat.bean.ViewFlashPhotoRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 临时照片 API 接口
 */
interface FlashPhotoApiService {
    
    /**
     * 获取临时照片配置
     */
    @GET("user/flashPhoto/config")
    suspend fun getFlashPhotoConfig(): ResponseEntity<FlashPhotoConfig>

    /**
     * 发送临时照片
     */
    @POST("user/flashPhoto/send")
    suspend fun sendFlashPhoto(@Body request: SendFlashPhotoRequest): ResponseEntity<Boolean>

    /**
     * 查看临时照片
     */
    @POST("user/flashPhoto/view")
    suspend fun viewFlashPhoto(@Body request: ViewFlashPhotoRequest): ResponseEntity<Any>
}
