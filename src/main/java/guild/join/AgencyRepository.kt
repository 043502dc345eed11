/*
 * Wraps the guild search and join calls so callers get plain values, turning failed responses and
 * thrown exceptions into an empty list or false.
 */
package guild.join

import app.game.api.GuildApi
import app.network2.ApiProvider
import app.util.ToastHelper
import com.talbetix.soulu.common.data.GuildSearchResult

object AgencyRepository {
    private val api by lazy {
        ApiProvider.createService(GuildApi::class.java)
    }

    suspend fun fetchGuildList(guildId: Long?): List<GuildSearchResult> {
        return try {
            val response = api.search(1, guildId)
            if (response.isSuccess()) {
                // Keeps at most the first 100 results, and a null body gives an empty list.
                response.body?.take(100) ?: emptyList()
            } else {
                emptyList()
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun checkGuildJoined(guildId: Long): Boolean {
        return try {
            val response = api.toJoin(mapOf("guildId" to guildId.toString()))
            // Any server message is shown as a toast, whether or not the join succeeded.
            if (!response.message.isNullOrEmpty()) {
                ToastHelper.showText(response.message)
            }
            response.isSuccess()
        } catch (e: Exception) {
            false
        }
    }
}
