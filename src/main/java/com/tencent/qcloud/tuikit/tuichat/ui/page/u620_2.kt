package com.tencent.qcloud.tuikit.tuichat.ui.page

/** The shared click listener under the name the gift-series page uses (kind 6: a row's question mark); see [ActionClickListener2]. */
typealias u620_2 = ActionClickListener2
