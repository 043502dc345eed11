package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder

import android.view.View
import com.talbetix.func.gonghui.ui.GuildMainFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import com.talbetix.soulu.common.widget.MenuFragment
import com.talbetix.soulu.user.ui.setting.UserLinkInfoViewHolder

/**
 * Merged click listener: [kind] selects what a click does with [first] and [second].
 */
class u5e5_2(val kind: Int, val first: Any?, val second: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> {
                // "Send" on a user found by the search: the row's user goes to the list's callback.
                val item = first as BlockedUserInfo
                val holder = second as UserLinkInfoViewHolder
                holder.callback?.invoke(item)
            }
            4 -> {
                // The agency statistics menu's by-day option: the menu closes and the search
                // switches to days.
                val menu = first as MenuFragment
                val fragment = second as GuildMainFragment
                menu.dismissAllowingStateLoss()
                fragment.viewModel.setSearchType("SEARCH_TYPE_DAY")
            }
            else -> Unit
        }
    }
}
