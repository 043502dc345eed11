/*
 * Holds the JSON request body that LoginApi posts to change the password and to bind or unbind an
 * account. Gson maps each property to the key named in its SerializedName annotation.
 */
package app.login.api

import com.google.gson.annotations.SerializedName

/**
 * Every field is a nullable String that defaults to null, so each call site sets only what its
 * request uses. For example, changePassword can set just originPassword and newPassword.
 */
data class BindParam(
    @SerializedName("thirdPartyToken")
    val thirdPartyToken: String? = null,
    // 第三方平台令牌

    @SerializedName("accountType")
    val accountType: String? = null,
    // 账户类型

    @SerializedName("phone")
    val phone: String? = null,
    // 手机号码

    @SerializedName("countryPhoneCode")
    val countryPhoneCode: String? = null,
    // 国家电话区号

    @SerializedName("countryCode")
    val countryCode: String? = null,
    // 国家代码

    @SerializedName("codeToken")
    val codeToken: String? = null,
    // 验证码令牌

    @SerializedName("passWord")
    val passWord: String? = null,
    // 密码

    @SerializedName("originPassword")
    val originPassword: String? = null,
    // 原密码（修改密码时的旧密码）

    @SerializedName("newPassword")
    val newPassword: String? = null,
    // 新密码（修改密码时的目标密码）

    @SerializedName("code")
    val code: String? = null
    // 验证码
)
