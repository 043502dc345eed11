/*
 * Answers game queries for other modules through a routed service. It decides whether a link may
 * open a game, through GameAccessManager, and whether the user is on a game page. For the second
 * check it walks the activity stack and looks for a GameActivity, or for a WebViewActivity whose
 * URL path is in the game list.
 */
package com.talbetix.game.arouter

import app.common.GameAccessManager
import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.game.GameActivity
import com.talbetix.jsbridge.core.activity.WebViewActivity
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.service.GameService
import app.config.ApolloConfig

@Route(path = "/game/GameServicempl")
class GameServiceImpl : GameService {
    val gameList: String?

    init {
        gameList = ApolloConfig.getString("game_list")
    }

    override fun canAccessGame(link: String?): Boolean {
        return GameAccessManager.canAccessGame(link)
    }

    override fun isInSideGamePage(): Boolean {
        return ActivityLifecycleManager.getActivityStack().any {
            when (val activity = it.get()) {
                is GameActivity -> true
                is WebViewActivity -> {
                    activity.url?.let { url ->
                        val uri = Uri.parse(url)
                        // A path matches only when "|" follows it in the list, so with "/a|/b|"
                        // the path "/a" matches and "/c" does not.
                        gameList?.contains("${uri.path}|") == true
                    } ?: false
                }

                else -> false
            }
        }
    }

    override fun init(context: Context?) {}
}
