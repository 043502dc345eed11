package com.tencent.qcloud.tuikit.tuichat.ui.page

/** The shared dismiss listener under the name its callers use (kind 1: the phone page's "number in use" dialog); see [EnterNumDismissDispatchListener]. */
typealias u5d7_2 = EnterNumDismissDispatchListener
