package com.tencent.qcloud.tuikit.tuichat.ui.page

/** The shared click listener under the name its callers use (e.g. kind 14: a user mark, 28: create a PK); see [ViewClickDispatcher]. */
typealias u5d0_2 = ViewClickDispatcher
