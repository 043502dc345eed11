/*
 * Declares the Retrofit suspend calls for a room's programs: create, list, like, delete, open and
 * close. Each call suspends until the server answers and yields a ResponseEntity.
 */
package app.lantaren

import com.talbetix.func.lantaren.data.CreateProgramParam
import com.talbetix.func.lantaren.data.ProgramData
import com.talbetix.func.lantaren.data.ProgramRequest
import com.talbetix.soulu.common.data.ResponseEntity

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ProgramApi {
    @POST("voice/content/program/create")
    suspend fun createProgram(@Body param: CreateProgramParam): ResponseEntity<Boolean>

    /**
     * Only call here that uses a query parameter; Retrofit leaves a null roomId out of the URL.
     */
    @GET("voice/content/program/list")
    suspend fun getProgramList(@Query("roomId") roomId: String?): ResponseEntity<ProgramData>

    @POST("voice/content/program/like")
    suspend fun likeProgram(@Body param: ProgramRequest): ResponseEntity<Boolean>

    @POST("voice/content/program/delete")
    suspend fun deleteProgram(@Body param: ProgramRequest): ResponseEntity<Boolean>

    /**
     * Open and close send a raw string map rather than ProgramRequest, so the caller alone decides
     * the key names.
     */
    @POST("voice/content/program/open")
    suspend fun openProgram(@Body param: Map<String, String>): ResponseEntity<Boolean>

    @POST("voice/content/program/close")
    suspend fun closeProgram(@Body param: Map<String, String>): ResponseEntity<Boolean>
}
