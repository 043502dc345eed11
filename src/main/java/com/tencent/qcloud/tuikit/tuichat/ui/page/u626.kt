package com.tencent.qcloud.tuikit.tuichat.ui.page

/** The shared click listener under the name its callers use (kind 6: the link-account dialog's OK); see [MenuClickListener]. */
typealias u626 = MenuClickListener
