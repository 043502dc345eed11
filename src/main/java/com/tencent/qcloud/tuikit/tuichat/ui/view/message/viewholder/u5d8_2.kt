package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

/** The shared click listener under the name the party wish list uses (kind 5: a wish picked); see [ItemClickListener]. */
typealias u5d8_2 = ItemClickListener
