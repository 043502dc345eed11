/*
 * Holds a non-null list of integer membership fee values.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

data class MemberFeeConfig (
    var memberFeeConfig : ArrayList<Int>, //会员费用
):IKeep
