package com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice

/** The shared callback under the name its callers use (e.g. kind 17: the PK duration picked); see [CallbackDispatcher]. */
typealias u5d0_2 = CallbackDispatcher
