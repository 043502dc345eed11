/*
 * Holds optional notice, link, push and scene fields, plus a frequency-control number that
 * defaults to zero.
 */
package com.talbetix.soulu.common.data

data class IMCloudCustomData(
    val type: String?,
    val noticeTitle: String?,
    val noticeBody: String?,
    val noticeAvatar: String?,
    val linkUrl: String?,
    val pushType: String?,
    val msgScene: String?,
    val frequencyControl: Long = 0L,
    val bannerNotify: Boolean?,
) : IKeep {
    companion object;

    /**
     * A missing flag counts as on, so only an explicit false hides the banner.
     */
    fun showBannerNotify(): Boolean {
        return bannerNotify == null || bannerNotify == true
    }
}
