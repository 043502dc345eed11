/*
 * Body for LoginApi.modifySignature that names the question by type and id and carries the answer.
 * isRegister is sent as a String, not a Boolean.
 */
package app.login.api

import com.google.gson.annotations.SerializedName

data class ModifySignParam(
    @SerializedName("type")
    val type: Int? = null,
    // 问题类型

    @SerializedName("id")
    val id: String? = null,
    // 问题id

    @SerializedName("answer")
    val answer: String? = null,
    // 提交的问题答案

    @SerializedName("isRegister")
    val isRegister: String? = null
    // 是否是注册流程
)
