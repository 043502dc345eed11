package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

/** The shared value supplier under the name its callers use (kind 2: quick login refused offline); see [MultiValueSupplier]. */
typealias u5e1_2 = MultiValueSupplier
