/*
 * Shows the room decoration screen, with buttons for room card, entry effect, frame and theme.
 * Each button is visible only when the current user may use that feature in the room. launch packs
 * the room and the admin-rights map into the Intent. onCreate reads both back before it computes
 * any button's visibility, and hasPermission decides visibility from them. Three buttons pass
 * their clicks to dispatcher objects with a fixed code, while the entry-effect button navigates by
 * route itself.
 */
package com.talbetix.func.lantaren.ui.setting

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import app.image.StatusBarUtils
import app.ui.click2.ClickDispatcher3
import app.ui.click2.ClickDispatcher6
import com.talbetix.caipiao.circle.ui.fragments.ClickDispatcher
import app.statusbar.UiHelper
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ActivityEffertSettingBinding
import com.talbetix.func.lantaren.ui.room.RoomPermissionChecker
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import java.util.HashMap
import router.Router

//房间装饰
class RoomEffectActivity : BaseActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityEffertSettingBinding.inflate(layoutInflater)
    }
    var adminPermissions: HashMap<String, Int>? = null
    var roomInfo: RoomInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        StatusBarUtils.makeStatusBarTransparent(this, null)
        StatusBarUtils.setDarkStatusBarIcons(this)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Both extras must be read before binding.apply, because hasPermission depends on them.
        // The safe cast checks only that the value is a HashMap, since generic key and value types
        // are erased at runtime; a missing extra gives null.
        adminPermissions = intent?.getSerializableExtra("adminPermissions") as? HashMap<String, Int>
        roomInfo = intent?.getParcelableExtra("roomInfo")
        UiHelper.showActivityTitleBar(
            this,
            getString(R.string.room_decoration),
            -1,
            -1
        )

        binding.apply {
            roomCardButton.isVisible = hasPermission(RoomPermissionChecker.RoomFeatureType.RoomCard)
            roomCardButton.setOnClickListener(ClickDispatcher6(this@RoomEffectActivity, 14))

            roomEntryEffectButton.isVisible =
                hasPermission(RoomPermissionChecker.RoomFeatureType.RoomEntryEffect)
            roomEntryEffectButton.setOnClickListener {
                // Opens /common/BaseEmptyActivity with the RoomBagFragment route as routerStr and
                // a childBundle that carries tagType 17.
                Router.getInstance().build("/common/BaseEmptyActivity").withString("routerStr", "/LantaRen/RoomBagFragment")
                    .withBundle("childBundle", Bundle().apply { putInt("tagType", 17) }).navigation(this@RoomEffectActivity)
            }

            roomFrameButton.isVisible =
                hasPermission(RoomPermissionChecker.RoomFeatureType.RoomFrame)
            roomFrameButton.setOnClickListener(ClickDispatcher(this@RoomEffectActivity, 9))

            themeButton.isVisible = hasPermission(RoomPermissionChecker.RoomFeatureType.Theme)
            themeButton.setOnClickListener(ClickDispatcher3(this@RoomEffectActivity, 16))
        }
    }

    /**
     * Owners get every feature. Administrators get a feature only when RoomPermissionChecker.check
     * approves it against adminPermissions. Anyone else, or a null roomInfo, gets false, so every
     * button stays hidden.
     */
    private fun hasPermission(featureType: RoomPermissionChecker.RoomFeatureType): Boolean {
        return if (roomInfo?.isOwner() == true) {
            true
        } else if (roomInfo?.isAdministrator() == true) {
            RoomPermissionChecker.check(featureType, adminPermissions)
        } else false
    }

    companion object {
        /** Opens the screen for [roomInfo]; [adminPermissions] are the current user's admin rights there. */
        @JvmStatic
        fun launch(context: Context, roomInfo: RoomInfo?, adminPermissions: HashMap<String, Int>?) {
            val intent = Intent(context, RoomEffectActivity::class.java)
                .putExtra("roomInfo", roomInfo)
                .putExtra("adminPermissions", adminPermissions)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
            // an Activity, such as the application context.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        const val DEFAULT_VALUE = 0
    }

}
