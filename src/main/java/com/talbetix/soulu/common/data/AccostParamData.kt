/*
 * Holds request values; toUserIdList starts as an empty, mutable ArrayList of strings.
 */
package com.talbetix.soulu.common.data

data class AccostParamData(
    var toUserIdList: java.util.ArrayList<String>? = java.util.ArrayList(),
    var refer: String? = null,
    var listOrder: String? = null
) : IKeep
