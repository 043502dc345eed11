package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit

/** The shared dialog button listener under the name its callers use (kinds other than 0 close the dialog); see [DialogClickListener]. */
typealias u5d2 = DialogClickListener
