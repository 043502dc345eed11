package com.tencent.qcloud.tuikit.tuichat.ui.page

/** The shared click listener under the name the me page uses (kind 4: the income entry); see [ChatPageClickListener]. */
typealias u5e8_2 = ChatPageClickListener
