/*
 * Holds one gift recipient's user id, mic slot, on-mic flag and anonymity status, which defaults
 * to 0.
 */
package com.talbetix.soulu.calvofen.api

import com.talbetix.soulu.common.data.IKeep

data class ReceiveUser(
    var onMic: Boolean? = null,
    var userId: String? = null,
    val micIndex: Int? = null,
    @Transient val headAvatar: String? = null, // 不参与序列化
    @Transient val nickname: String? = null, // 不参与序列化
    var anonymStatus: Int = 0
) : IKeep
