/*
 * Background theme entry; formatDay turns endTime into a day-count string.
 */
package com.talbetix.func.lantaren.data

import com.talbetix.soulu.common.data.IKeep

/**
 * 背景列表
 */
data class MyCydeLia(
    var purchaseId: String? = null, //购买id
    var tag: String? = null, //标签id
    val coverUrl: String? = "", //主题封面
    var imageUrl: String? = null, //主题图片
    var endTime: Long? = null, //结束时间
    var themeType: String? = null, //主题类型
    var auditStatus: Int? = null, //审核状态
    var text: String? = null, //审核文案
) : IKeep {
    /**
     * 取天
     */
    fun formatDay(): String {
        // Null or non-positive endTime falls through to the empty string.
        if ((endTime ?: -1L) > 0) {
            // Divides by milliseconds per day and adds one, e.g. 90000000 gives "2".
            return "${endTime!! / 86400000 + 1}"
        }
        return ""
    }
}
