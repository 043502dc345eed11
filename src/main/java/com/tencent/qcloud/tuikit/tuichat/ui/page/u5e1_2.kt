package com.tencent.qcloud.tuikit.tuichat.ui.page

/** The shared dialog button listener under the name its callers use; see [DialogButtonListener]. */
class u5e1_2(owner: Any, kind: Int) : DialogButtonListener(owner, kind)
