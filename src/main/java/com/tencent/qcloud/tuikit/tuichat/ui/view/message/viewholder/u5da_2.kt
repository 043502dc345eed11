package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

/** The shared click listener under the name its callers use (kind 8: the mini card's official tag, else the word list's add cell); see [MultiActionClickListener2]. */
typealias u5da_2 = MultiActionClickListener2
