package com.talbetix.soulu.calvofen.wish

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.gift.wish.WishListBanner
import app.gift.network.WishListApi
import app.network2.ApiProvider

class TvWallHomeBannerViewModel : ViewModel() {

    val bannerList = ArrayList<WishListBanner>()
    val bannerLiveData = MutableLiveData<WishListBanner?>()
    private var job: Job? = null

    init {
        getBannerList()
    }

    private fun getBannerList() {
        viewModelScope.launch {
            ApiProvider.createService(WishListApi::class.java).getTvWallBroadcast().let { response ->
                if (response.isSuccess && response.body != null) {
                    bannerList.addAll(response.body)
                }
            }
        }
    }

    /** Called when new banners have arrived: starts the rotation unless one is still running. */
    fun refreshBanners() {
        start()
    }

    fun start() {
        // A running loop is left alone only while banners remain; if the list is empty, a new loop
        // replaces it.
        if (job?.isActive == true && bannerList.isNotEmpty()) return
        job?.cancel()
        job = viewModelScope.launch {
            // the loop condition uses the size read before the previous removal
            var size = bannerList.size
            while (size > 0) {
                size = bannerList.size
                if (size == 1) {
                    // With one banner left, a refill is requested before that last banner is
                    // taken, so the loop can keep going once it arrives.
                    getBannerList()
                }
                val banner = bannerList.removeFirstOrNull()
                // The id is replaced with the current time so that showing the same banner twice
                // still gives a distinct value.
                bannerLiveData.value = banner?.copy(id = System.currentTimeMillis())
                banner?.apply {
                    // The lock time is in seconds; a banner locked for 3 stays for 3000 ms.
                    delay(realLockTimeOrDefault * 1000L)
                }
            }
        }
    }

    /** Banners rotate while the banner is visible and stop when it is hidden. */
    fun visibleChange(visible: Boolean) {
        if (visible) start() else job?.cancel()
    }

    class Factory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return TvWallHomeBannerViewModel() as T
        }
    }
}
