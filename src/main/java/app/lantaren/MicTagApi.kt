package app.lantaren

import com.talbetix.soulu.common.data.ResponseEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Mic tag edits. Both calls send an untyped string map as the JSON body, so key names are not
 * checked by the compiler and must match what the server expects.
 */
interface MicTagApi {

    /**
     * 修改麦位标签
     *
     * @param params Map<String, String>
     * @return ResponseEntity<Boolean>
     */
    @POST("voice/content/room/micTagMod")
    suspend fun modifyMicTag(@Body params: Map<String, String>): ResponseEntity<Boolean>?

    /**
     * 删除麦位标签
     *
     * @param params Map<String, String>
     * @return ResponseEntity<Boolean>
     */
    @POST("voice/content/room/micTagDel")
    suspend fun deleteMicTag(@Body params: Map<String, String>): ResponseEntity<Boolean>?
}
