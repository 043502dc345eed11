package com.talbetix.soulu.common.network

import com.talbetix.soulu.common.data.PartyInfoData
import com.talbetix.soulu.common.data.ResponseEntity
import retrofit2.http.GET
import retrofit2.http.Query

/** Room requests of the gift panel (the same endpoint as UserApi.getPartyInfo, without bullets). */
interface IApi {

    @GET("content/party/info")
    suspend fun getPartyInfo(@Query("roomId") roomId: Long?): ResponseEntity<PartyInfoData>
}
