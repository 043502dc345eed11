package galdavex

import app.util.UserInfoKVUtils

/** Whether the new-anchor reward dialog was already shown to this user (user key-value store). */
object NewGaldaVexPrefs {

    private const val KEY_REWARD_DIALOG_SHOWN = "new_anchor_reward_dialog_shown"

    val isRewardDialogShown: Boolean
        get() = UserInfoKVUtils.INSTANCE.getBoolean(KEY_REWARD_DIALOG_SHOWN)

    fun markRewardDialogShown() {
        UserInfoKVUtils.INSTANCE.putBoolean(KEY_REWARD_DIALOG_SHOWN, true)
    }
}
