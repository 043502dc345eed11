/*
 * Holds three nullable strings, each null by default, as one value object.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class UserCydeLiaRequest(
    var roomId: String? = null,
    var purchaseId: String? = null,
    var themeType: String? = null,
) : IKeep
