/*
 * Guild search result whose status defaults to not applied and is read through hasApplied and
 * hasJoined against the companion constants.
 */
package com.talbetix.soulu.common.data

data class GuildSearchResult(
    val guildId: Long = 0L,
    /**
     * 房间状态：0=已申请；1=房间成员
     */
    val status: Int = STATUS_NOT_APPLIED,
    val guildName: String = "",
    val headAvatar: String = "",
    //国家名称列表
    val countryList: List<String> = emptyList()
) : IKeep {
    fun hasApplied() = status == STATUS_APPLIED

    fun hasJoined() = status == STATUS_JOINED

    companion object {
        const val STATUS_APPLIED = 0
        const val STATUS_JOINED = 1
        /**
         * Any status other than 0 or 1 makes both checks return false.
         */
        const val STATUS_NOT_APPLIED = -1
    }
}
