/*
 * Declares Retrofit suspend endpoints for guilds: searching by refer and optional guildId,
 * fetching anchor guidance tasks, and posting a join request as a string map body.
 */
package app.game.api

import com.talbetix.soulu.common.data.AnchorGuidanceTask
import com.talbetix.soulu.common.data.GuildSearchResult
import com.talbetix.soulu.common.data.ResponseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GuildApi {
    /**
     * A null guildId is omitted from the query by Retrofit.
     */
    @GET("user/guild/search")
    suspend fun search(
        @Query("refer") refer: Int,
        @Query("guildId") guildId: Long?
    ): ResponseEntity<List<GuildSearchResult>>

    @GET("user/anchor/guidance")
    suspend fun guidance(): ResponseEntity<List<AnchorGuidanceTask>>

    @POST("user/guild/toJoin")
    suspend fun toJoin(
        @Body body: Map<String, String>
    ): ResponseEntity<Boolean>
}
