/*
 * A RecyclerView row holder that pairs an inflated dark-themed blocked-user binding with an
 * optional click callback for a BlockedUserInfo. Two values come from lazy delegates built from
 * factory objects that are given this holder and an index. Each delegate runs its factory only
 * when its getter is first called, and the getter casts the cached result to the expected type.
 * The fragment manager and the view model reference start as null, and outside code must set them.
 */
package com.talbetix.soulu.user.ui.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch3.LazyBindingFactory
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.talbetix.soulu.user.databinding.ItemDarkBlockedUserInfoBinding
import app.ui.lazyinit.LazyPropertyInitializer
import app.trace.TraceLog

class UserLinkInfoViewDarkHolder(
    val binding: ItemDarkBlockedUserInfoBinding,
    val onClick: ((BlockedUserInfo) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    var fragmentManager: FragmentManager? = null
    /**
     * Stored untyped, so the type is checked only by the cast in getLantaRenCommonViewModel.
     */
    val lantaRenCommonViewModelDelegate: Lazy<Any?> = lazy(LazyBindingFactory(this, 27))
    val logRoomIdDelegate: Lazy<Any?> = lazy(LazyPropertyInitializer(this, 8))
    var lantaRenViewModel: LantaRenCommonViewModel? = null

    /**
     * The first call runs the delegate's factory, and later calls return the same cached instance.
     * If that value is not a LantaRenCommonViewModel, the call throws ClassCastException.
     */
    fun getLantaRenCommonViewModel(): LantaRenCommonViewModel {
        TraceLog.beginTrace("getLantaRenCommonViewModel", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
        val lantaRenCommonViewModel = lantaRenCommonViewModelDelegate.value as LantaRenCommonViewModel
        TraceLog.endTrace("getLantaRenCommonViewModel", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
        return lantaRenCommonViewModel
    }

    /**
     * Same lazy pattern: the value is computed once, and a non-String result fails the cast.
     */
    fun getLogRoomId(): String {
        TraceLog.beginTrace("getLogRoomId", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
        val logRoomId = logRoomIdDelegate.value as String
        TraceLog.endTrace("getLogRoomId", "com/talbetix/soulu/user/ui/setting/UserLinkInfoViewDarkHolder")
        return logRoomId
    }

    companion object {
        /** Inflates the row without attaching it; the RecyclerView adds the item view itself. */
        fun create(parent: ViewGroup, onClick: ((BlockedUserInfo) -> Unit)?) =
            UserLinkInfoViewDarkHolder(
                ItemDarkBlockedUserInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onClick
            )
    }
}
