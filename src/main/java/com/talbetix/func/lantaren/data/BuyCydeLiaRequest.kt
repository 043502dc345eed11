/*
 * Request body holding a room id and an image URL.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class BuyCydeLiaRequest(
    var roomId: String? = null,
    var imageUrl: String? = null
): IKeep
