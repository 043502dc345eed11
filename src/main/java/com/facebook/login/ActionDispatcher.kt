package com.facebook.login

import android.content.DialogInterface
import app.session.UserInfoService
import com.talbetix.func.lantaren.ui.popwidget.MiniUserCardBottomSheetDialogFragment

/**
 * A dialog button's action chosen by [kind] (own code that the shrinker moved into this package).
 * Kind 3, the mini card's unfollow confirmation (app.lantaren.rocket.MenuClickListener): unfollows
 * the card's user; on success the card shows the user as not followed.
 */
class ActionDispatcher(private val target: Any, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            else -> {
                val fragment = target as MiniUserCardBottomSheetDialogFragment
                val viewModel = fragment.miniUserCardViewModel
                UserInfoService.unfollowUser(fragment.userBean?.userId, "mini_card", {
                    viewModel.userBeanLiveData.value?.let {
                        it.isIsFollow = false
                        viewModel.userBeanLiveData.postValue(it)
                    }
                }, {})
                dialog?.dismiss()
            }
        }
    }
}
