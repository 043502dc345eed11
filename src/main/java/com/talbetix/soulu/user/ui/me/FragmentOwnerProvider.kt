package com.talbetix.soulu.user.ui.me

import kotlin.jvm.internal.Lambda

// Supplies the fragment itself as the owner for viewModels()
class FragmentOwnerProvider(private val fragment: HomePageMeV2Fragment) : Lambda<HomePageMeV2Fragment>(0), () -> HomePageMeV2Fragment {
    /**
     * The fragment itself is the owner, so view models are scoped to it.
     */
    override fun invoke(): HomePageMeV2Fragment {
        return fragment
    }
}
