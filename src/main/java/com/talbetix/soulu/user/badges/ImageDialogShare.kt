package com.talbetix.soulu.user.badges

/** Argument keys of the badge dialogs. */
object ImageDialogShare {
    /** The badge group a UserBadgeDialogFragment shows. */
    const val KEY_USER_BADGE_DIALOG_LIST = "key_user_badge_dialog_list"
}
