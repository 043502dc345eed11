/*
 * Shows the user's privileges, each with its switch state and level badges. onCreate hides the
 * three privilege rows, observes the shared privilege list from FeatureFlags and asks it to
 * refresh; the observer hands each list to CallbackDispatcher. getSwitchState and
 * tryShowPrivilegeLabels turn one UserPrivilege into a switch value and a row of badge icons.
 */
package com.talbetix.soulu.user.ui.setting

import click.LambdaDispatcher
import com.tencent.qcloud.tuikit.tuichat.ui.page.CallbackDispatcher
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.addCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.UserPrivilege
import com.talbetix.soulu.user.databinding.ActivityPrivilegeCenterBinding
import app.image.StatusBarUtils
import titlebar.showActivityTitleBar
import app.trace.TraceLog
import app.session.FeatureFlags

@Route(path = "/user/PrivilegeCenterActivity")
class PrivilegeCenterActivity : BaseActivity() {

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * Returns the stored switch only for a held privilege. isHold 1 with userSwitch 1 gives 1,
         * while isHold null or 0 gives DEFAULT_STATE whatever userSwitch is, and a held privilege
         * with no userSwitch also gives DEFAULT_STATE. JvmStatic lets Java callers reach it on the
         * class itself.
         */
        @JvmStatic
        fun getSwitchState(privilege: UserPrivilege): Int {
            TraceLog.beginTrace(
                "getSwitchState", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
            )
            val isHold = privilege.isHold
            val userSwitch: Int
            userSwitch =
                if ((isHold ?: 0) != 0) privilege.userSwitch ?: DEFAULT_STATE else DEFAULT_STATE
            TraceLog.endTrace(
                "getSwitchState", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
            )
            return userSwitch
        }
    }


    /** The privileges shown, keyed by privilege type. */
    val privilegeMap: HashMap<Int?, UserPrivilege?> = HashMap<Int?, UserPrivilege?>(4)
    var currentLevel = DEFAULT_STATE
    var selectedLevel = DEFAULT_STATE
    var savedLevel = DEFAULT_STATE
    /**
     * Maps levels 1 to 3 to their badge drawables; tryShowPrivilegeLabels skips any level not in
     * this map.
     */
    private val levelIconMap: MutableMap<Int?, Int?> =
        mutableMapOf<Int?, Int?>(
            1 to R.drawable.ic_need_vip,
            2 to R.drawable.ic_need_svip,
            3 to R.drawable.ic_need_aristocrat
        )
    private val bindingDelegate: Lazy<ActivityPrivilegeCenterBinding> = lazy {
        ActivityPrivilegeCenterBinding.inflate(layoutInflater)
    }

    fun getBinding(): ActivityPrivilegeCenterBinding {
        TraceLog.beginTrace(
            "getBinding", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
        )
        return bindingDelegate.value.also {
            TraceLog.endTrace(
                "getBinding",
                "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
            )
        }
    }

    override fun getPageName(): String {
        TraceLog.beginTrace(
            "getPageName", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
        )
        TraceLog.endTrace(
            "getPageName", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
        )
        return "PrivilegeCenterActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceLog.beginTrace(
            "onCreate", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
        )
        super.onCreate(savedInstanceState)
        // Back finishes the page and saves the privilege switches that were changed.
        onBackPressedDispatcher.addCallback(this) { LambdaDispatcher(this@PrivilegeCenterActivity, 21).invoke(this) }
        val binding = getBinding()
        setContentView(binding.root)
        StatusBarUtils.setLightStatusBarAppearance(this, true)
        StatusBarUtils.setStatusBarColorWithAlpha(this, Color.WHITE, 0)
        showActivityTitleBar(getString(R.string.privilege_center))
        // All three rows start hidden, before the privilege list is observed.
        getBinding().relativeLayout1.setVisibility(View.GONE)
        getBinding().relativeLayout2.setVisibility(View.GONE)
        getBinding().relativeLayout3.setVisibility(View.GONE)
        // 刷新特权列表: each known privilege fills its row, keyed by its type.
        FeatureFlags.privilegeListLiveData.observe(this) { CallbackDispatcher(this, 20).invoke(it) }
        // Observing starts before refresh, so the refreshed list reaches the observer. LiveData
        // also replays any value it already holds once the page starts.
        FeatureFlags.refresh()
        TraceLog.endTrace(
            "onCreate", "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
        )
    }

    /**
     * Rebuilds the badge row in container from privilege.levelTypeList, clearing it first so that
     * repeated calls don't stack icons. Each known level adds one vertically centred icon in list
     * order: [2, 5, 1] gives the ic_need_svip then the ic_need_vip icon and skips 5. A null list
     * leaves the container empty.
     */
    fun tryShowPrivilegeLabels(privilege: UserPrivilege, container: LinearLayout) {
        TraceLog.beginTrace(
            "tryShowPrivilegeLabels",
            "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
        )
        container.removeAllViews()
        val levelTypeList = privilege.levelTypeList
        if (levelTypeList != null) {
            for (level in levelTypeList) {
                val iconRes = levelIconMap.get(level)
                if (iconRes != null) {
                    val icon = ImageView(container.getContext())
                    val lp: LinearLayout.LayoutParams =
                        LinearLayout.LayoutParams(-2, -2)
                    icon.setImageResource(iconRes)
                    lp.gravity = Gravity.CENTER_VERTICAL
                    container.addView(icon, lp)
                }
            }
            TraceLog.endTrace(
                "tryShowPrivilegeLabels",
                "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
            )
            return
        }
        TraceLog.endTrace(
            "tryShowPrivilegeLabels",
            "com/talbetix/soulu/user/ui/setting/PrivilegeCenterActivity"
        )
    }
}
