package com.talbetix.soulu.user.ui.me

import kotlin.jvm.internal.Lambda

// Supplies the fragment itself as the owner for viewModels()
class SecondFragmentOwnerProvider(private val fragment: HomePageMeV2Fragment) : Lambda<HomePageMeV2Fragment>(0), () -> HomePageMeV2Fragment {
    /**
     * The fragment itself is the owner, so these view models are scoped to it.
     */
    override fun invoke(): HomePageMeV2Fragment {
        return fragment
    }
}
