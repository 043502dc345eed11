package com.tencent.qcloud.tuikit.tuiconversation.ui.page.top

/** The shared click listener under the name the unbind page uses (kind 3: confirm unlinking Google); see [SwitchClickListener]. */
typealias GoogleUnlinkConfirmListener = SwitchClickListener
