package com.tencent.qcloud.tuikit.tuichat.ui.page

import app.config.ChatSwitchState

/**
 * Merged one-argument lambda: [kind] selects the mapping applied to the value.
 */
class u5f1_2(val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return when (kind) {
            // The wish-gift setting is on when the user's switches say 1 (2 is off).
            4 -> (value as ChatSwitchState?)?.wishListSwitch == 1
            else -> false
        }
    }
}
