/*
 * Retrofit interface for the circle endpoints. Every method is a GET, so even writes such as
 * publishing, liking or deleting send their data in the query string. Paths are relative and
 * resolve against the base URL of the Retrofit instance that ApiProvider.createService uses. Most
 * methods take a @QueryMap built by the caller; deleteComment and searchUsers name their
 * parameters one by one.
 */
package circle.api;

import com.talbetix.caipiao.circle.model.UserFollowState;
import com.talbetix.caipiao.circle.model.UserHeader;
import com.talbetix.caipiao.circle.model.json.BaseModelJson;
import com.talbetix.caipiao.circle.model.json.SearchMyFollowingJson;
import com.talbetix.caipiao.circle.model.json.CirclePostsJson;
import com.talbetix.caipiao.circle.model.json.DeletePostJson;
import com.talbetix.caipiao.circle.model.json.MyFollowerJson;
import com.talbetix.caipiao.circle.model.json.MyFollowingJson;
import com.talbetix.caipiao.circle.model.json.MyPostsJson;
import com.talbetix.caipiao.circle.model.json.PostInfoJson;
import com.talbetix.caipiao.circle.model.json.RedUserJson;
import com.talbetix.caipiao.circle.model.json.SendPostJson;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CircleApi {
    @GET("content/trending/comment/add")
    Call<BaseModelJson> addComment(@QueryMap Map<String, String> params);

    @GET("client_batchFollow.html")
    Call<BaseModelJson> batchFollow(@QueryMap Map<String, String> params);

    @GET("client_follow.html")
    Call<UserFollowState> follow(@QueryMap Map<String, String> params);

    @GET("content/trending/comment/del")
    Call<BaseModelJson> deleteComment(@Query("commentId") String commentId, @Query("userId") String userId, @Query("userToken") String userToken);

    @GET("content/trending/post/del")
    Call<DeletePostJson> deletePost(@QueryMap Map<String, String> params);

    @GET("circle_getFollowers.html")
    Call<MyFollowerJson> getFollowers(@QueryMap Map<String, String> params);

    /** The users one follows (Urls.SEARCH_FOLLOWING). */
    @GET("circle_searchFollowing.html")
    Call<MyFollowingJson> getFollowing(@QueryMap Map<String, String> params);

    /** One user's posts with the nickname and avatar shown with them (Urls.MY_POSTS). */
    @GET("circle_myPosts.html")
    Call<MyPostsJson> getMyPosts(@QueryMap Map<String, String> params);

    /** One user's profile header: counts and follow state (Urls.USER_HEADER). */
    @GET("circle_getUserHeader.html")
    Call<UserHeader> getUserHeader(@QueryMap Map<String, String> params);

    @GET("content/trending/post/detail")
    Call<PostInfoJson> getPostDetail(@QueryMap Map<String, String> params);

    @GET("circle_getRedUsers.html")
    Call<RedUserJson> getRedUsers(@QueryMap Map<String, String> params);

    @GET("content/trending/post/recommend")
    Call<CirclePostsJson> getRecommendPosts(@QueryMap Map<String, String> params);

    @GET("content/trending/post/userContents")
    Call<CirclePostsJson> getUserPosts(@QueryMap Map<String, String> params);

    @GET("circle_giftFlower.html")
    Call<BaseModelJson> giftFlower(@QueryMap Map<String, String> params);

    @GET("content/trending/post/like")
    Call<BaseModelJson> likePost(@QueryMap Map<String, String> params);

    @GET("content/trending/post/publish")
    Call<SendPostJson> publishPost(@QueryMap Map<String, String> params);

    /** A report of a post or a comment with the reason picked (Urls.REPORT). */
    @GET("circle_report.html")
    Call<BaseModelJson> report(@QueryMap Map<String, String> params);

    @GET("circle_searchUsers.html")
    Call<SearchMyFollowingJson> searchUsers(@Query("userId") String userId, @Query("userToken") String userToken, @Query("searchTerms") String searchTerms, @Query("lastUserId") String lastUserId);
}
