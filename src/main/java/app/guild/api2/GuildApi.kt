/*
 * Declares the Retrofit endpoints for the guild screens as suspend functions, each returning its
 * result wrapped in ResponseEntity. They cover looking up a guild by id, paging and sorting anchor
 * statistics over a day, month or cycle, submitting an anchor-list download request, leaving the
 * guild and reading the caller's own guild. Two different GuildInfo types are in use: the alias
 * MyGuildInfo is the one from app.data.
 */
package app.guild.api2

import app.data.GuildInfo as MyGuildInfo
import app.guild.model.GuildInfo
import app.guild.model.HostInfo
import app.guild.model.HostListParam
import com.talbetix.soulu.common.data.ResponseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GuildApi {
    @GET("user/guild/guildInfo")
    suspend fun getGuildInfo(
        @Query("guildId")
        guildId: String?
    ): ResponseEntity<GuildInfo>

    /**
     * Every query parameter is nullable, and Retrofit leaves out any query parameter whose value
     * is null, so callers pass only the filters they need.
     */
    @GET("user/guild/anchor/infosV2")
    suspend fun getAnchorInfos(
        @Query("month")
        month: String?,
        @Query("day")
        day: String?,
        @Query("anchorId")
        anchorId: String?,
        @Query("guildId")
        guildId: String?,
        @Query("cycle")
        cycle: String?,
        @Query("weekMonth")
        weekMonth: String?,
        @Query("weekCycle")
        weekCycle: String?,
        @Query("pageNum")
        pageNum: Int?,
        @Query("sortField")
        sortField: String?,
        @Query("sortType")
        sortType: String?
    ): ResponseEntity<List<HostInfo>>

    /**
     * The filter set travels as a JSON body here, unlike the query-string listing above.
     */
    @POST("user/guild/anchor/downloadV2")
    suspend fun submitAnchorDownload(
        @Body
        hostListDownloadParam: HostListParam
    ): ResponseEntity<String>

    /**
     * Leaving is a GET with no arguments, so the server works out the guild from the session.
     */
    @GET("user/guild/leave")
    suspend fun leaveGuild(): ResponseEntity<Boolean>

    /**
     * Uses the app.data GuildInfo through its alias, and the payload itself may be null.
     */
    @GET("user/guild/info")
    suspend fun getMyGuildInfo(): ResponseEntity<MyGuildInfo?>
}
