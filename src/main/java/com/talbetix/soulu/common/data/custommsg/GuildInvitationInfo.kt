package com.talbetix.soulu.common.data.custommsg

import com.talbetix.soulu.common.data.IKeep

/** An invitation to join a guild; status is null until answered ("1" agreed, "2" refused, "3" refused for 7 days). */
data class GuildInvitationInfo(
    val id: String? = null,
    val guildId: String? = null,
    var status: String? = null
) : IKeep
