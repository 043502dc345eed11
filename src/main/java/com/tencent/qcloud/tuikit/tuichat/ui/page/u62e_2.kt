package com.tencent.qcloud.tuikit.tuichat.ui.page

import androidx.lifecycle.Observer
import app.emptystate.EmptyDarkCallback
import com.kingja.loadsir.callback.SuccessCallback
import com.talbetix.func.lantaren.share.pay.TorreVikToFriendAdapter
import com.talbetix.func.lantaren.share.pay.TorreVikToFriendsFragment
import com.talbetix.soulu.common.data.BlockedUserInfo

/**
 * Merged one-argument lambda, also usable as a LiveData observer: [kind] selects what [target]
 * does with the value.
 */
class u62e_2(val target: Any?, val kind: Int) : (Any?) -> Unit, Observer<Any?> {

    override fun onChanged(value: Any?) {
        invoke(value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            16 -> {
                // A share page's friend list arrived: it replaces the list, ends the pull-to-refresh
                // and shows the list, or the empty state when there is nobody to share with.
                val fragment = target as TorreVikToFriendsFragment
                val list = value as List<BlockedUserInfo>?
                fragment.binding.refreshLayout.isRefreshing = false
                (fragment.binding.friendRecyclerView.adapter as TorreVikToFriendAdapter).submitList(list)
                fragment.showCallBack(if (list.isNullOrEmpty()) EmptyDarkCallback::class.java else SuccessCallback::class.java)
            }
            else -> Unit
        }
    }
}
