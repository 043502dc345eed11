package com.talbetix.soulu.common.user

import app.session.FeatureFlags
import app.session.updatePrivilegeCenterInfoCoroutine
import com.talbetix.soulu.common.data.UserPrivilege
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The signed-in user's privilege helpers; the privileges themselves live in [FeatureFlags]. */
object UserInfoEx {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Room bullets cost the VIP price while the user holds the VIP privilege. */
    @JvmStatic
    fun isBulletDiscount(): Boolean = FeatureFlags.isVip()

    /** Sends the changed privilege switches; the flags are reloaded when the server accepts them. */
    @JvmStatic
    fun updatePrivilegeCenterInfo(privileges: List<UserPrivilege>) {
        val list = ArrayList(privileges)
        scope.launch { list.updatePrivilegeCenterInfoCoroutine() }
    }
}
