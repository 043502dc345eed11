package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

/** The shared click listener under the name the me page uses (kind 3: the level entry); see [MultiActionClickListener3]. */
typealias u5d1_2 = MultiActionClickListener3
