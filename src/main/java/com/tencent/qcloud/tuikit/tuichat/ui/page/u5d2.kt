package com.tencent.qcloud.tuikit.tuichat.ui.page

import app.emptystate.LoadingCallback
import app.splash.RoomTipCallback
import com.kingja.loadsir.callback.SuccessCallback
import com.talbetix.soulu.user.adapter.UserCenterPhotoPagerAdapter
import com.talbetix.soulu.user.model.PhotoModel
import com.talbetix.wallet.viewmodel.CoinSellersViewModel

/**
 * Merged one-argument lambda: [kind] selects what [target] does with the value handed to [invoke]
 * (or, for a photo pager, with the clicked photo handed to [onClick]).
 */
class u5d2(val target: Any?, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            27 -> {
                // The coin sellers' paging source reports 1 when its first page starts loading and
                // 3 once that load has ended (with or without data).
                val vm = target as CoinSellersViewModel
                vm.loadState.value = if (value == 1) LoadingCallback::class.java else SuccessCallback::class.java
            }
            25 -> {
                // The splash's tick a second after its app-open ad showed: the splash goes on.
                (target as RoomTipCallback).releaseCallback()
            }
            else -> Unit
        }
    }

    /** A photo of the user-centre pager was clicked. */
    fun onClick(adapter: UserCenterPhotoPagerAdapter, photo: PhotoModel) {
        invoke(adapter.photos.indexOf(photo))
    }
}
