package app.gift.wish

import app.gift.network.WishListApi
import app.network2.ApiProvider
import com.talbetix.soulu.calvofen.wish.TvWallHomeBannerViewModel
import kotlinx.coroutines.CoroutineScope

/** Requests the banner list, appends it to [model]'s list and refreshes the banners; a failed request is ignored. */
fun bannerListFetchCoroutine(model: TvWallHomeBannerViewModel): suspend CoroutineScope.() -> Unit = {
    val entity = try {
        // Any exception from this call becomes null, so bannerList and the banners stay unchanged.
        ApiProvider.createService(WishListApi::class.java).getTvWallBroadcast()
    } catch (e: Exception) {
        null
    }
    if (entity != null && entity.isSuccess) {
        // Appends without clearing, so entries from earlier runs stay.
        model.bannerList.addAll(entity.body)
        model.refreshBanners()
    }
}
