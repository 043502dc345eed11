package com.talbetix.soulu.user.ui.me

import app.user.model.BannerTask
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The me tab's banner job (HomePageMeV2Fragment.bannerJob): rotates [taskList] through the task
 * banner by [BannerRotation] until the job is cancelled. [completion] is the unused continuation
 * slot of the call site.
 */
class BannerTaskCollector(
    private val fragment: HomePageMeV2Fragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val taskList: List<BannerTask>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BannerRotation(fragment, taskList).rotate()
    }
}
