package com.talbetix.soulu.user.badges.viewmodel

import androidx.lifecycle.viewModelScope
import app.user.badges.BadgeEquipCoroutine
import app.util.ToastHelper
import com.talbetix.soulu.user.badges.UserBadgeTrigger
import kotlinx.coroutines.launch

/** Runs an action of the badge dialog: [UserBadgeTrigger.UseBadge] puts the badge on (equip status 2). */
fun UserBadgeDialogViewModel.doTrigger(trigger: UserBadgeTrigger) {
    when (trigger) {
        is UserBadgeTrigger.UseBadge -> viewModelScope.launch {
            BadgeEquipCoroutine(trigger.badgeId, 2, {}, { _, message -> ToastHelper.showError(message as String?) }, null)
                .invoke(this)
        }
    }
}
