package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

/** The shared click listener under the name the mini user card uses (kind 5: the card's user row); see [MessageActionClickListener]. */
typealias u5db_2 = MessageActionClickListener
