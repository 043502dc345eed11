package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

/** The shared click handler under the name the gift-series page uses (kind 4: collect the reward); see [ViewClickHandler]. */
typealias u5e2_2 = ViewClickHandler
