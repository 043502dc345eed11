package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

/** The shared click listener under the name the gift-series page uses (kind 5: a collected row's question mark); see [MultiActionClickListener]. */
typealias u5d4 = MultiActionClickListener
