/*
 * Opens gift dialogs on whichever activity is currently on top and is registered with ARouter as
 * the GiftDialogService implementation. Each show method gets the top activity from
 * ActivityLifecycleManager. It passes that activity's supportFragmentManager to the dialog
 * fragment's showDialog only when it is an AppCompatActivity; otherwise, or with no top activity,
 * nothing happens.
 */
package com.talbetix.soulu.gift.service

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.service.GiftDialogService
import com.talbetix.soulu.gift.dialog.BuffGiftTipsDialogFragment
import com.talbetix.soulu.gift.dialog.HotGiftBottomSheetDialogFragment

/**
 * ARouter resolves this provider by this path.
 */
@Route(path = "/gift_func/GiftDialogServiceImpl")
class GiftDialogServiceImpl : GiftDialogService {

    /**
     * No setup is needed, so init is empty.
     */
    override fun init(context: Context?) {

    }

    override fun showBuffGiftTipsDialog() {
        ActivityLifecycleManager.getTopActivity()?.let { activity ->
            if (activity is AppCompatActivity) {
                BuffGiftTipsDialogFragment.showDialog(activity.supportFragmentManager)
            }
        }
    }

    override fun showHotDialog(uid: String?, refer: String?) {
        ActivityLifecycleManager.getTopActivity()?.let { activity ->
            if (activity is AppCompatActivity) {
                // uid and refer are passed through unchanged and may be null.
                HotGiftBottomSheetDialogFragment.showDialog(activity.supportFragmentManager, uid, refer)
            }
        }
    }
}
