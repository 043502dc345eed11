/*
 * Holds three optional user strings, exposed as public fields through JvmField.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class RocketContributor(
    @JvmField val userId: String? = null,
    @JvmField val headAvatar: String? = null,
    @JvmField val nickName: String? = null,
) : IKeep
