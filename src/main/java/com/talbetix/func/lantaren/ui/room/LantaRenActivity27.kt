/*
 * A Boolean callback that opens a PayProblemDialogFragment when the flag is true and the captured
 * user is not null, passing the user under the "param_user" argument.
 */
package com.talbetix.func.lantaren.ui.room

import android.os.Bundle
import com.talbetix.func.lantaren.ui.room.fragment.PayProblemDialogFragment
import com.talbetix.soulu.common.data.custommsg.UserSimpleInfoVO
import kotlin.jvm.internal.Lambda

class LantaRenActivity27(
    private val userInfo: UserSimpleInfoVO?,
    private val activity: LantaRenActivity
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // A false flag or a null user leads to nothing happening.
        if (p1)  userInfo?.let {
            // Exceptions from building or showing the dialog are caught and ignored, so the dialog
            // may fail to appear without any sign.
            try {
                val fragment = PayProblemDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable("param_user", it)
                fragment.arguments = bundle
                fragment.show(
                    activity.supportFragmentManager,
                    ""
                )
            } catch (e: Exception){}

        }
    }
}
