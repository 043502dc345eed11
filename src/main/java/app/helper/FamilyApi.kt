/*
 * Declares Retrofit suspend endpoints that POST to family-management paths for member, deputy
 * head, admin and removal changes, role lookup and notification toggling. The four role-changing
 * calls send a string map body that defaults to empty. `queryRole` returns a map of names to
 * integers, and `turnNotification` returns an integer.
 */
package app.helper

import com.google.gson.JsonObject
import com.talbetix.soulu.common.data.ResponseEntity
import retrofit2.http.Body
import retrofit2.http.POST

interface FamilyApi {
    @POST("user/family/setMember")
    suspend fun setMember(@Body data: Map<String, String> = emptyMap()): ResponseEntity<String>

    @POST("user/family/setDeputyHead")
    suspend fun setDeputyHead(@Body data: Map<String, String> = emptyMap()): ResponseEntity<String>

    @POST("user/family/removeUser")
    suspend fun removeUser(@Body data: Map<String, String> = emptyMap()): ResponseEntity<String>

    @POST("user/family/setAdmin")
    suspend fun setAdmin(@Body data: Map<String, String> = emptyMap()): ResponseEntity<String>

    @POST("user/family/queryRole")
    suspend fun queryRole(@Body data: JsonObject = JsonObject()): ResponseEntity<Map<String, Int>>

    @POST("user/family/turnNotification")
    suspend fun turnNotification(@Body data: JsonObject = JsonObject()): ResponseEntity<Int>
}
