/*
 * Exposes the wish list features to other modules as an ARouter service: it decides whether to
 * place the wish banner fragment in a caller's container, and it forwards gift sends to an
 * activity-scoped WishListViewModel. Whether the banner is shown depends on the user's sex from
 * UserInfoService and on the wish list switch in ChatSwitchLiveData, both read at call time; init
 * keeps no state.
 */
package com.talbetix.soulu.calvofen.wish

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.config.ChatSwitchLiveData
import app.session.UserInfoService
import app.trace.TraceLog
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.service.WishListService
import kotlin.collections.contains

@Route(path = "/calvofen/WishListService")
class WishListServiceImpl : WishListService {
    override fun init(context: Context?) {
        TraceLog.beginTrace("init", "com/talbetix/soulu/calvofen/wish/WishListServiceImpl")
        TraceLog.endTrace("init", "com/talbetix/soulu/calvofen/wish/WishListServiceImpl")
    }

    override fun replaceFragment(
        childFragmentManager: FragmentManager,
        containerId: Int,
        teacherId: String?
    ) {
        TraceLog.beginTrace("replaceFragment", "com/talbetix/soulu/calvofen/wish/WishListServiceImpl")
        // A teacher id already in the banner's wish cache makes this a no-op; a null id skips the
        // check.
        if (teacherId != null && WishListBannerFragment.wishCache.contains(teacherId)) {
            TraceLog.endTrace("replaceFragment", "com/talbetix/soulu/calvofen/wish/WishListServiceImpl")
            return
        }
        // Female users only get the banner while the wish list switch is 1
        if (UserInfoService.getUserInfo()?.isFemale() == true
            && ChatSwitchLiveData.userConfigLiveData.value?.wishListSwitch == 1
        ) {
            // commitAllowingStateLoss lets the transaction commit even after the host's state is
            // saved, at the cost of it being lost on restore; both branches use the same tag.
            childFragmentManager.beginTransaction()
                .replace(
                    containerId, WishListBannerFragment.newInstance(teacherId),
                    "WishListBannerFragment1"
                )
                .commitAllowingStateLoss()
            TraceLog.endTrace("replaceFragment", "com/talbetix/soulu/calvofen/wish/WishListServiceImpl")
            return
        }

        // Male users get the banner whatever the switch; a female user with any other switch
        // value, or null user info, gets no fragment, e.g. a female user with wishListSwitch 0
        // fails both checks.
        if (UserInfoService.getUserInfo()?.isFemale() == false) {
            childFragmentManager.beginTransaction()
                .replace(
                    containerId, WishListBannerFragment.newInstance(teacherId),
                    "WishListBannerFragment1"
                )
                .commitAllowingStateLoss()
        }
        TraceLog.endTrace("replaceFragment", "com/talbetix/soulu/calvofen/wish/WishListServiceImpl")
    }

    override fun sendGift(
        activity: FragmentActivity?,
        wishId: String,
        giftId: String,
        count: Int,
        teacherId: String?,
        pid: String?,
        totalPrice: String,
        from: String
    ) {
        TraceLog.beginTrace("sendGift", "com/talbetix/soulu/calvofen/wish/WishListServiceImpl")
        // With a null activity nothing is sent.
        activity?.also {
            // The ViewModel is scoped to the activity: its own instance, which the wish banner and
            // sheet observe, serves sends to its user; another teacher gets one kept under its id.
            val provider = ViewModelProvider(
                it, WishListViewModel.Factory(
                    teacherId, it
                )
            )
            (provider[WishListViewModel::class.java].takeIf { model -> model.userId == teacherId }
                ?: provider.get("WishListViewModel:$teacherId", WishListViewModel::class.java)).sendGift(
                count, wishId, giftId, pid, totalPrice, from
            )
        }
        TraceLog.endTrace("sendGift", "com/talbetix/soulu/calvofen/wish/WishListServiceImpl")
    }
}
