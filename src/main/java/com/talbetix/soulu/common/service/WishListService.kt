/*
 * Declares a provider that places a fragment for a room into a container id and sends a gift on
 * behalf of an activity.
 */
package com.talbetix.soulu.common.service

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.template.IProvider

@Keep
interface WishListService : IProvider {
    fun replaceFragment(fragmentManager: FragmentManager, id: Int, roomId: String?)
    /**
     * Only owner, giftId and targetId may be null; count is a plain Int with no range enforced
     * here.
     */
    fun sendGift(
        owner: FragmentActivity?, roomId: String, toUid: String,
        count: Int, giftId: String?, targetId: String?, showId: String, giftUrl: String
    )
}
