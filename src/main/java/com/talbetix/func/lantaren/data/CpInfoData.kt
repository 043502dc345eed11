package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

/**
 * 房间cp用户信息
 */
data class CpInfoData(
    /**用户id*/
    val userId: String?,

    /**cp特效*/
    val effectsUrl: String?,

    /**头像框*/
    val headAvatarUrl: String?
) : IKeep
