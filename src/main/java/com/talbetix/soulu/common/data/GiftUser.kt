/*
 * User profile data; selected, isMic and anonymStatus sit outside equals, hashCode and copy.
 */
package com.talbetix.soulu.common.data

data class GiftUser(
    val userId: String? = null,
    val nickName: String? = null,
    val headAvatar: String? = null,
    var isHome: Boolean = false,
    val isOnline: Boolean = false,
) : IKeep {
    var selected = false
    var isMic = false
    var anonymStatus = 0
}
