package com.tencent.qcloud.tuikit.tuichat.ui.page

/** The shared show listener under the name its callers use (kind 1: the phone page's "number in use" dialog); see [EnterNumShowDispatchListener]. */
typealias u5d8_2 = EnterNumShowDispatchListener
