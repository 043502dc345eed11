/*
 * Hosts the room creation and editing screen by forwarding an optional RoomInfo from the launching
 * intent to a CreateOrEditRoomFragment. onCreate sets the bound layout, styles the status bar,
 * sends a page-show report and then installs the fragment. ComponentHolder.start is a launcher
 * that opens the activity only after a privilege check.
 */
package com.talbetix.func.lantaren.ui.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.framework.viewModel.SingletonViewModelStore
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.ActivityCreateRoomBinding
import com.talbetix.func.lantaren.viewmodel.MyRoomViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.report.ReportBuilder
import app.session.FeatureFlags
import app.session.PrivilegeType
import app.image.StatusBarUtils

@Route(path = "/LantaRen/CreateRoomActivity")
class CreateOrEditRoomActivity : BaseActivity() {

    // Backed by the app-wide store rather than this activity's own store
    private val viewModel: MyRoomViewModel by ViewModelLazy(
        MyRoomViewModel::class,
        { SingletonViewModelStore.getInstance() },
        { defaultViewModelProviderFactory }
    )

    /**
     * Inflated on first use, which is the setContentView call in onCreate.
     */
    private val binding by lazy {
        ActivityCreateRoomBinding.inflate(layoutInflater)
    }

    /**
     * Null when the intent has no "roomInfo" extra, as with ComponentHolder.start.
     */
    private val roomInfo by lazy {
        intent.getParcelableExtra<RoomInfo?>("roomInfo")
    }

    override fun getPageName(): String = "RoomCreatePage"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        StatusBarUtils.makeStatusBarTransparent(this, null)
        StatusBarUtils.setLightStatusBarAppearance(this, true)

        // Sent on every onCreate, so a configuration change reports the page again.
        ReportBuilder()
            .eventName("create_room_page_show")
            .send()

        // replace removes whatever fragment the container holds, so a fragment restored after
        // recreation is swapped for a fresh one built from the intent.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, CreateOrEditRoomFragment().apply {
                arguments = Bundle().apply {
                    // A null roomInfo is still stored under the key, so the fragment gets the key
                    // with a null value.
                    putParcelable("roomInfo", roomInfo)
                }
            })
            .commitAllowingStateLoss()
    }

    object ComponentHolder {
        @JvmStatic
        fun start(context: Context, scope: LifecycleCoroutineScope) {
            // The activity opens only if checkPrivilege runs this callback. The intent carries
            // no "roomInfo" extra.
            FeatureFlags.checkPrivilege(scope, PrivilegeType.PRIVILEGE_7) {
                context.startActivity(Intent(context, CreateOrEditRoomActivity::class.java))
            }
        }
    }

    companion object {
        const val defaultFlag = 0
    }

}
