package com.tencent.qcloud.tuikit.tuiconversation.api

import com.talbetix.soulu.common.data.ConversationParam
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.VisitorNumInfo
import com.tencent.qcloud.tuikit.tuiconversation.bean.AnchorInPartyAboutMeModel
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Server calls of the message page: sign-in task, online states, party rooms and visitors. */
interface IConversationApi {

    @GET("content/signIn/status")
    suspend fun getSignList(): ResponseEntity<SignInStatusVO>

    /** Online state of the given users and family groups. */
    @POST("user/activateStatusV2")
    suspend fun activateStatusV2(@Body param: ConversationParam): ResponseEntity<List<ActivateStatusInfo>>

    /** The party room the user is in, if any. */
    @GET("room/inPartyRoom")
    fun getInPartyRoom(@Query("userId") userId: String?): Observable<ResponseEntity<Long>>

    /** Anchors related to the user who are in a party room now. */
    @GET("room/anchorInPartyAboutMe")
    suspend fun getAnchorInPartyAboutMeList(): ResponseEntity<List<AnchorInPartyAboutMeModel>>

    @GET("user/visitor/num")
    suspend fun getVisitorNum(): ResponseEntity<VisitorNumInfo>
}
