package com.tencent.qcloud.tuikit.tuichat.ui.page

/** The shared show listener under the name its callers use (kind 1: the unblock dialog of the user link list); see [UserLinkShowDispatchListener]. */
typealias u5db_2 = UserLinkShowDispatchListener
