package com.talbetix.soulu.common.dialog.relation

import app.network2.ApiProvider
import com.talbetix.soulu.common.data.ResponseEntity
import retrofit2.http.Body
import retrofit2.http.POST

/** Answers to a request to end a relation: the one who got it agrees or refuses. */
object RelationUnbindApi {

    interface Service {
        @POST("/api/relation/unbind/agree")
        suspend fun confirmUnbind(@Body body: UnbindConfirmReq): ResponseEntity<Unit?>

        @POST("/api/relation/unbind/refuse")
        suspend fun rejectUnbind(@Body body: UnbindRejectReq): ResponseEntity<Unit?>
    }

    suspend fun confirmUnbind(body: UnbindConfirmReq): ResponseEntity<Unit?> =
        ApiProvider.createService(Service::class.java).confirmUnbind(body)

    suspend fun rejectUnbind(body: UnbindRejectReq): ResponseEntity<Unit?> =
        ApiProvider.createService(Service::class.java).rejectUnbind(body)
}

/** Body of [RelationUnbindApi.confirmUnbind]: the relation's type and the user who asked. */
data class UnbindConfirmReq(val relationType: Int, val userId: String?)

/** Body of [RelationUnbindApi.rejectUnbind]: the relation's type and the user who asked. */
data class UnbindRejectReq(val relationType: Int, val userId: String?)
