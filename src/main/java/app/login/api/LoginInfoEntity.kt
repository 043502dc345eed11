/*
 * Payload of LoginApi.getLoginTypeInfo, holding a normal and a failure LoginTypeInfo; either one
 * may be null.
 */
package app.login.api

import com.google.gson.annotations.SerializedName
import com.talbetix.soulu.login.api.LoginTypeInfo

data class LoginInfoEntity(
    @SerializedName("normalInfo")
    val normalInfo: LoginTypeInfo? = null,
    // 正常的登录信息

    @SerializedName("failInfo")
    val failInfo: LoginTypeInfo? = null
    // 失败时的登录信息
)
