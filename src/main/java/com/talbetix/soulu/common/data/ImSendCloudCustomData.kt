/*
 * Holds custom metadata for sent IM messages; apiLevel and platform have fixed defaults, other
 * fields start null.
 */
package com.talbetix.soulu.common.data

data class ImSendCloudCustomData(
    var PRODUCT_TYPE:String? = null,
    var refer:String? = null,
    var listOrder:String? = null,
    val apiLevel: Int = 34,
    val platform: String = "android",
    var groupAtUserList:List<String>? = null,
    var clientType : String? = null,
    var clientExtra : String? = null
): IKeep
