/*
 * Cycles banner tasks through the fragment's view switcher every two seconds. Each step picks a
 * task by index modulo list size, binds its image and text into the switcher's next view, and then
 * shows that view.
 */
package com.talbetix.soulu.user.ui.me

import com.talbetix.soulu.user.databinding.HomepageMeTopTaskBannerItemBinding
import kotlinx.coroutines.delay
import app.user.model.BannerTask
import app.util.ImageLoader

class BannerRotation(
    private val fragment: HomePageMeV2Fragment,
    private val bannerList: List<BannerTask>?
) {
    suspend fun rotate() {
        val loopLimit = Int.MAX_VALUE
        var index = 0
        while (index < loopLimit) {
            val list = bannerList
            // A null or empty list maps to 0, and getOrNull then gives no task, so that step only
            // waits; for example, index 5 with three tasks picks task 2.
            val actualIndex = if (list.isNullOrEmpty()) 0 else (try {
                index % list.size
            } catch (e: Exception) {
                0
            })
            val bannerTask = list?.getOrNull(actualIndex)
            if (bannerTask != null) {
                val bannerSwitcher = fragment.topTaskBannerBinding?.bannerSwitcher
                val nextView = bannerSwitcher?.nextView
                if (nextView != null) {
                    nextView.tag = bannerTask
                    val bannerItemBinding = HomepageMeTopTaskBannerItemBinding.bind(nextView)
                    ImageLoader.loadImage(bannerItemBinding.ivVoice, bannerTask.imageUrl, 6)
                    bannerItemBinding.textView.text = bannerTask.text
                    fragment.topTaskBannerBinding?.bannerSwitcher?.showNext()
                }
            }
            // The delay is where cancellation from repeatOnLifecycle stops this loop.
            delay(2000L)
            index++
        }
    }
}
