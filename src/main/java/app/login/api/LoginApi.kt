/*
 * Declares the account endpoints as Retrofit suspend functions, each bound to one relative path
 * and called from a coroutine. Request data reaches the server in one of three ways: thirdLogin
 * sends form fields, getUserFeed and getHobbyGroups send query parameters, and every other POST
 * sends a model object or a String map as the body. Every method returns a nullable ResponseEntity
 * wrapping the endpoint's payload. Some paths are reached by more than one method; for example,
 * checkUserAndSendVerifyCode and send(RequestSendVerifyCode) hit the same URL with the same body.
 */
package app.login.api

import com.talbetix.soulu.common.data.HobbyGroup
import com.talbetix.soulu.common.data.ResponseEntity
import com.talbetix.soulu.common.data.UserInfo
import com.talbetix.soulu.login.api.BindListItem
import com.talbetix.soulu.login.api.CheckCode
import com.talbetix.soulu.login.api.InformationFeed
import com.talbetix.soulu.login.data.SignatureQuestion
import com.talbetix.soulu.login.data.requestParam.Regist
import com.talbetix.soulu.login.data.requestParam.RequestCheckVerifyCode
import com.talbetix.soulu.login.data.requestParam.RequestSendVerifyCode
import com.talbetix.soulu.login.data.requestParam.RequestThirdBindUnBinLoginCheck
import com.talbetix.soulu.login.data.requestParam.ResponseNoBindCheck
import com.talbetix.soulu.login.data.requestParam.ResponseSendVerifyCode
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginApi {
    //三方登录；provider告诉后台具体哪种三方登录方式
    @FormUrlEncoded //@Field 需要该注解才能生效
    @POST("user/snackUser/thirdParty/login")
    suspend fun thirdLogin(
        @Field("thirdPartyToken") token: String?,
        @Field("provider") provider: Int,
        @Field("yiDunToken") yiDunToken: String?,
        @Field("thirdPartyTokenSecret") code: String? = null
    ): ResponseEntity<UserInfo>?

    @POST("user/snackUser/login")
    suspend fun login(@Body params: Map<String, String>): ResponseEntity<UserInfo>?

    /**
     * 获取登录列表
     */
    @GET("user/userDevice/loginTypeInfo")
    suspend fun getLoginTypeInfo(): ResponseEntity<LoginInfoEntity>?
    @POST("user/snackUser/fast/login")
    suspend fun fastLogin(@Body param: FastLoginParam): ResponseEntity<UserInfo>?

    /**
     * 编辑资料
     */
    @POST("user/snackUser/modifyUserInfo")
    suspend fun modifyUserInfo(@Body body: RequestBody): ResponseEntity<String>?

    //注册
    @POST("user/snackUser/register")
    suspend fun register(@Body body: Regist): ResponseEntity<UserInfo>?

    //发送验证码
    @POST("user/snackUser/checkUserAndSendVerifyCode")
    suspend fun checkUserAndSendVerifyCode(@Body body: RequestSendVerifyCode): ResponseEntity<ResponseSendVerifyCode>?

    /** Checks whether the account exists and sends a code when it does not (the login flow's send). */
    @POST("user/snackUser/checkUserAndSendVerifyCode")
    suspend fun send(@Body body: RequestSendVerifyCode): ResponseEntity<ResponseSendVerifyCode>?

    /** Checks a code sent before binding or unbinding an email address or phone. */
    @POST("user/snackUser/bind/checkVerifyCode")
    suspend fun send(@Body body: RequestThirdBindUnBinLoginCheck): ResponseEntity<ResponseNoBindCheck>?

    /** Checks a code sent for login or sign-up. */
    @POST("user/snackUser/checkVerifyCode")
    suspend fun send(@Body body: RequestCheckVerifyCode): ResponseEntity<ResponseNoBindCheck>?

    @POST("user/snackUser/sendVerifyCode")
    suspend fun sendVerifyCode(@Body body: RequestSendVerifyCode): ResponseEntity<ResponseSendVerifyCode>?

    //校验验证码
    @POST("user/snackUser/checkVerifyCode")
    suspend fun checkVerifyCode(@Body params: Map<String, String>): ResponseEntity<CheckCode>?

    /**
     * 绑定发送验证码
     */
    @POST("user/souluUser/bind/sendCode")
    suspend fun sendBindVerifyCode(@Body params: Map<String, String>): ResponseEntity<Any>?

    /**
     * 绑定校验验证码，判断验证码是否正确
     */
    @POST("user/souluUser/bind/checkVerifyCode")
    suspend fun checkBindVerifyCode(@Body params: Map<String, String>): ResponseEntity<CheckCode>?

    /**
     *  绑定
     */
    @POST("user/souluUser/bind/account")
    suspend fun bindAccount(@Body params: Map<String, String>): ResponseEntity<Any>?

    /**
     *  解绑
     */
    @POST("user/souluUser/unbind/account")
    suspend fun unbindAccount(@Body params: Map<String, String>): ResponseEntity<Any>?


    /**
     *  获取资料完善热门国家列表
     */
    @GET("user/country/hot/list")
    suspend fun getHotCountries(): ResponseEntity<List<String>>?

    /**
     *  获取设置个性签名的问题列表
     */
    @GET("user/snackUser/personalSignature/all")
    suspend fun getSignatureQuestions(): ResponseEntity<List<SignatureQuestion>>?

    /**
     *  提交个性签名
     */
    @POST("user/snackUser/personalSignature/modify")
    suspend fun modifySignature(@Body param: ModifySignParam): ResponseEntity<Any>?

    /**
     *  获取用户信息流 参数为目标id
     */
    @GET("user/snackUser/userInfo/feed")
    suspend fun getUserFeed(@Query("visitUserId") visitUserId: String?): ResponseEntity<List<InformationFeed>>?

    /**
     *  获取兴趣爱好列表
     */
    @GET("user/snackUser/tag/all")
    suspend fun getHobbyGroups(@Query("type") type: Int?): ResponseEntity<List<HobbyGroup>>?

    /**
     *  修改兴趣爱好
     */
    @POST("user/snackUser/tag/modify")
    suspend fun modifyHobbyTags(@Body param: ModifyTagParam): ResponseEntity<Any>?

    /** 修改密码 */
    @POST("user/snackUser/changePassword")
    suspend fun changePassword(@Body param: BindParam): ResponseEntity<Any>?

    //  获取绑定列表
    @GET("user/snackUser/bind/list")
    suspend fun getBindList(): ResponseEntity<List<BindListItem>>?

    // 绑定账号（使用BindParam参数）
    @POST("user/snackUser/bind/account")
    suspend fun bindAccountByParam(@Body param: BindParam): ResponseEntity<Any>?

    // 解绑账号（使用BindParam参数）
    @POST("user/snackUser/unbind/account")
    suspend fun unbindAccountByParam(@Body param: BindParam): ResponseEntity<Any>?
}
