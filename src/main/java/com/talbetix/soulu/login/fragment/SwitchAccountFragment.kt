package com.talbetix.soulu.login.fragment

import androidx.fragment.app.Fragment
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.login.act.PhoneLoginActivity

/**
 * Switching the account bound to the signed-in user. The phone page changes the bound phone
 * number through the phone flow of the settings (type 3: a new number, its code, then bound).
 */
class SwitchAccountFragment : Fragment() {

    companion object {
        const val PAGE_PHONE = "phone"

        /** Opens [page] over the screen on top; nothing opens while no screen is shown. */
        @JvmStatic
        fun startFragment(page: String) {
            val activity = ActivityLifecycleManager.getTopActivity() ?: return
            if (page == PAGE_PHONE) {
                PhoneLoginActivity.start(activity, 3)
            }
        }
    }
}
