/*
 * Runs the banner rotation each time the fragment reaches STARTED. repeatOnLifecycle cancels it
 * below STARTED and returns only once the lifecycle is destroyed.
 */
package com.talbetix.soulu.user.ui.me

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.user.model.BannerTask

class BannerLifecycleBlock(
    private val fragment: HomePageMeV2Fragment,
    private val bannerList: List<BannerTask>?
) {
    suspend fun invokeSuspend() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            BannerRotation(fragment, bannerList).rotate()
        }
    }
}
