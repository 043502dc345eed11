package app.network

import app.game.model.GameResultModel
import app.game.model.GameShareParams
import app.game.model.TitleGame
import com.talbetix.soulu.common.data.ResponseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface GameApi {
    @GET("content/room/gameCenter")
    suspend fun fetchGameCenter(@Query("position") position: String?): ResponseEntity<List<TitleGame>>

    @GET("openapi/third/web")
    suspend fun fetchThirdPartyWeb(@Query("accessKey") accessKey: String?): ResponseEntity<String>

    @GET("game/games/achievement")
    suspend fun fetchAchievement(@Query("gameId") gameId: String): ResponseEntity<GameResultModel>

    @POST("game/games/achievementShare")
    suspend fun postAchievementShare(@Body shareParams: GameShareParams): ResponseEntity<Any>
}
