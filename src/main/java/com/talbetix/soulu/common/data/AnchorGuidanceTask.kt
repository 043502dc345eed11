package com.talbetix.soulu.common.data

/**
 * 主播引导任务
 */
data class AnchorGuidanceTask(
    /** 任务 ID */
    val taskId: Long = 0,

    /**
     * 引导类型
     * @see GUIDE_TYPE_CERT  0: 认证
     * @see GUIDE_TYPE_GUILD 1: 公会
     */
    val guideType: Int = 0,

    /**
     * 状态
     * @see STATUS_PENDING 0: 待完成
     * @see STATUS_DONE    1: 已完成
     */
    val status: Int = 0,

    val rewardDiamond: Int = 0,

    val rewardDollar: Double = 0.0,

    val expireTime: Long = 0
) : IKeep {

    /**
     * Status values other than 0 and 1 make both isPending and isDone false. The Int defaults of 0
     * mean a task built without arguments is a certification guide that is still pending.
     */
    companion object {
        const val GUIDE_TYPE_CERT  = 0
        const val GUIDE_TYPE_GUILD = 1
        const val STATUS_PENDING   = 0
        const val STATUS_DONE      = 1
    }

    /** 是否为待完成状态 */
    val isPending: Boolean get() = status == STATUS_PENDING

    /** 是否已完成 */
    val isDone: Boolean get() = status == STATUS_DONE
}
