package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

/** The shared click listener under the name its callers use (kind 3: a gift-series row, else the room report menu); see [ViewHolderClickListener]. */
typealias u5e3_2 = ViewHolderClickListener
