package app.session

import app.data.RoomNoticeItem
import app.data.RoomNoticeUsersInfo
import com.talbetix.soulu.common.data.ResponseEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Relation calls on the current user's account: follow, friends, blacklist, powers, session. */
interface FriendApi {

    /** The body is 1 when the user is now followed. */
    @POST("user/relation/follow")
    suspend fun follow(@Body body: Map<String, String>): ResponseEntity<Any>

    @POST("user/relation/unfollow")
    suspend fun unfollow(@Body body: Map<String, String>): ResponseEntity<Any>

    @POST("user/friend/apply")
    suspend fun addFriend(@Body body: Map<String, String>): ResponseEntity<Any>

    @POST("user/blacklist/add")
    suspend fun addToBlacklist(@Body body: Map<String, String>): ResponseEntity<Any>

    @POST("user/blacklist/remove")
    suspend fun removeFromBlacklist(@Body body: Map<String, String>): ResponseEntity<Any>

    /** The admin powers of [userId]; an empty id asks for the current user's. */
    @GET("user/power/list")
    suspend fun getPower(@Query("userId") userId: String): ResponseEntity<List<Int>>

    @POST("room/notice/send")
    suspend fun sendRoomNotice(@Body body: RoomNoticeUsersInfo): ResponseEntity<RoomNoticeItem>

    /** Tells the server the app's current language (sent in the common headers). */
    @POST("user/snackUser/modifyLanguage")
    suspend fun modifyLanguage(): ResponseEntity<Any>

    @POST("user/snackUser/logout")
    suspend fun logout(): ResponseEntity<Any>
}
