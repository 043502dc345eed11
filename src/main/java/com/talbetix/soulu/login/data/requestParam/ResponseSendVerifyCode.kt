/*
 * Data holder for the result of a request to send a verification code.
 */
package com.talbetix.soulu.login.data.requestParam

import com.talbetix.soulu.common.data.IKeep

/**
 * With no arguments, the account is not existing, the code is not sent and code is null.
 */
data class ResponseSendVerifyCode(
    // 账号是否存在
    val isExists: Boolean = false,
    // 是否已发送
    val isSend: Boolean = false,
    // 验证码
    val code: String? = null
) : IKeep
