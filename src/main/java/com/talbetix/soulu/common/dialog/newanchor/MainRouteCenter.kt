package com.talbetix.soulu.common.dialog.newanchor

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/** Opens the main module's guild pages for the new-anchor dialogs. */
object MainRouteCenter {

    fun getService(): MainRouteCenter = this

    /**
     * Opens the guild (agency) home at /guild_func/GuildMainActivity for [guildId]; [from] names
     * the opening page and [openBy] the mode (GuildMainActivity.defaultMode or OPEN_BY_OTHER).
     */
    fun jumpRegimentProfileAct(context: Context, guildId: Long, from: String, openBy: Int) {
        ARouter.getInstance().build("/guild_func/GuildMainActivity")
            .withLong("guildId", guildId)
            .withString("from", from)
            .withInt("openBy", openBy)
            .navigation(context)
    }
}
