package com.talbetix.soulu.common.arouter

import com.tencent.qcloud.tuikit.tuichat.TUIChatConstants

/** ARouter paths and extras of pages that other modules open. */
object RouteCenter {

    object ToAgent {

        object PATH {
            /** The one-to-one chat screen (TUIC2CChatActivity). */
            const val CHAT_ROOM = "/tuichat/TUIC2CChatActivity"
        }

        object QUERY {
            /** The other user's id, which is the private chat's id. */
            const val PRIVATE_CHAT_UID = TUIChatConstants.CHAT_ID
        }
    }
}
