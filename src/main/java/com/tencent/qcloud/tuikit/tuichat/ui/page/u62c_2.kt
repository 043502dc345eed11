package com.tencent.qcloud.tuikit.tuichat.ui.page

/** The shared runnable under the name its callers use (kind 3: the certification page's state view); see [ChatDialogRunnable]. */
typealias u62c_2 = ChatDialogRunnable
