/*
 * Pairs a reassignable list of call records with a missed-call count.
 */
package com.talbetix.soulu.common.data

data class CallRecordListData(
    val missCallNum: Int? = null,
    var callList: List<CallRecordInfo>? = null,
): IKeep
