/*
 * A full-width dialog pinned to the top of the screen that lists room settings and routes each
 * tapped item to its screen or action. The items come from a RoomSettingViewModel scoped to this
 * fragment, which is built from the room info and user index held by the activity-shared
 * LantaRenViewModel. RoomSettingAdapter renders those items and calls back into
 * onSettingItemClick, which branches on the item's type string. Most branches then dismiss the
 * dialog. Page start and end events are reported from onResume and onPause, with the visible time
 * measured from resumeTime.
 */
package com.talbetix.func.lantaren.ui.setting

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.data.RoomSettingItemInfo
import com.talbetix.func.lantaren.databinding.FragmentRoomSettingsBinding
import com.talbetix.func.lantaren.ui.room.fragment.ProgramListDialogFragment
import com.talbetix.func.lantaren.ui.room.fragment.RoomMessageManagerFragment
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.func.lantaren.ui.setting.adapter.RoomSettingAdapter
import com.talbetix.func.lantaren.ui.setting.viewmoel.EditRoomViewModel
import com.talbetix.func.lantaren.ui.setting.viewmoel.RoomSettingViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseNoLeakageDialogFragment
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.report.ReportBuilder
import app.event4.RoomInfoEvent
import app.image.EventBus2
import listener.RoomSettingListener
import router.Router
import app.session.FeatureFlags
import app.session.PrivilegeType
import app.util.StringCryptoUtil

class RoomSettingsFragment : BaseNoLeakageDialogFragment(), RoomSettingListener {

    /**
     * Renames the JVM getter so it does not clash with the public getLantaRenViewModel() declared
     * further down.
     */
    @get:JvmName("lantaRenViewModelValue")
    private val lantaRenViewModel: LantaRenViewModel by activityViewModels()

    /**
     * Inflated once per fragment instance from the fragment's own layoutInflater, with no parent,
     * so every call to onCreateView returns the same root view.
     */
    private val binding: FragmentRoomSettingsBinding by lazy {
        FragmentRoomSettingsBinding.inflate(
            layoutInflater,
        )
    }
    /**
     * Registers this fragment as the adapter's listener, so item taps arrive at
     * onSettingItemClick.
     */
    val adapter: RoomSettingAdapter by lazy { RoomSettingAdapter().apply { listener = this@RoomSettingsFragment } }
    override fun getTheme(): Int {
        return R.style.DefaultTopDialogTheme2
    }

    /**
     * Scoped to this fragment, unlike lantaRenViewModel, which is shared with the activity.
     * Setting items therefore do not outlive the dialog.
     */
    val settingViewModel by viewModels<RoomSettingViewModel>(
        ownerProducer = { this },
        factoryProducer = { RoomSettingViewModel.Factory(lantaRenViewModel.roomInfoLiveData.value, lantaRenViewModel.userIndexLiveData.value) })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the back key and outside touches close the dialog.
        isCancelable = true
        // If room info is not loaded yet, the id is sent as the text "null" and the role as an
        // empty string.
        StringCryptoUtil.logReport("room_setting_page_show",  getLantaRenViewModel().roomInfoLiveData.value?.roomSystemId.toString(), getLantaRenViewModel().roomInfoLiveData.value?.getRole() ?: "")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Ignores the supplied inflater and container and returns the lazily inflated binding
        // root.
        return binding.root
    }

    /** 记录上次页面可见的时间戳，计算时长以便照常上报 */
    private var resumeTime = 0L

    override fun onPause() {
        super.onPause()
        // Reports how long the page was visible, in milliseconds, as text: resumed at 10000 and
        // paused at 13500 gives "3500".
        trackPageEvent("page_end", (System.currentTimeMillis() - resumeTime).toString())
    }

    override fun onResume() {
        super.onResume()
        // The start time is stored before the start event is sent, so the next onPause can measure
        // from it.
        resumeTime = System.currentTimeMillis()
        trackPageEvent("page_start", null)
    }

    override fun onStart() {
        super.onStart()
        // When there is no dialog window, the default layout is kept.
        val window = dialog?.window ?: return
        // The window's attributes are assigned back so that the new width, height and top gravity
        // take effect.
        window.attributes = window.attributes.apply {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = FrameLayout.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.settingsList.adapter = adapter
        settingViewModel.itemsLive.observe(viewLifecycleOwner, Observer {
            // Replaces the adapter's list each time the ViewModel publishes new items.
            adapter.submitList(it)
        })

        lantaRenViewModel.roomInfoLiveData.observe(viewLifecycleOwner) {
            // 房间信息更新时的处理，比如刷新 RecyclerView
            adapter.notifyDataSetChanged()
        }

    }

    override fun onSettingItemClick(item: RoomSettingItemInfo) {
        // Clicks are ignored until room info has loaded.
        if (getLantaRenViewModel().roomInfoLiveData.value == null){
            return
        }
        val roomInfo = getLantaRenViewModel().roomInfoLiveData.value
        // An unrecognised type matches no branch, so nothing happens and the dialog stays open.
        when (item.type) {
            "room_setting" -> {
                // Launch errors are swallowed, and the dialog is dismissed either way.
                try{
                    RoomBaseSettingActivity.launch(requireContext(), roomInfo, getLantaRenViewModel().userIndexLiveData.value)
                }catch (e: Exception){
                    //ignore
                }
                dismissAllowingStateLoss()
            }

            "identity" -> {
                // Hands the current room info to event-bus subscribers instead of opening a screen
                // from here.
                EventBus2.Holder.instance.post(RoomInfoEvent(roomInfo))
                dismissAllowingStateLoss()
            }

            "public_screen_settings" -> {
                try {
                    RoomMessageManagerFragment.newInstance().show(requireActivity().supportFragmentManager, "RoomMessageManagerFragment")
                } catch (e: Exception) {
                    //ignore
                }
                dismissAllowingStateLoss()
            }

            "room_type" -> {
                StringCryptoUtil.logReport("room_setting_click",  roomInfo?.roomSystemId.toString(), roomInfo?.getRole() ?: "", type = "type")
                // Opens a generic host activity that loads the fragment named in routerStr, with
                // the room info passed in childBundle.
                Router.getInstance().build("/common/BaseEmptyActivity")
                    .withString("routerStr", "/LantaRen/RoomTypeListFragment")
                    .withString("statusBar", "false")
                    .withBundle("childBundle", Bundle().apply {
                        putParcelable("ARG_ROOM_INFO", roomInfo)
                    })
                    .navigation(context)
                dismissAllowingStateLoss()
            }

            "lock_status" -> {
                StringCryptoUtil.logReport("room_setting_click",  roomInfo?.roomSystemId.toString(), roomInfo?.getRole() ?: "", type = "lock")
                val r = roomInfo!!
                // A locked room is reopened by setting enterRoomPermission to 1. The dialog closes
                // only when the change succeeds and stays open on failure.
                if(r.isLock())
                    settingViewModel.modifyRoomInfo(r, "enterRoomPermission", 1, null, object: EditRoomViewModel.EditRoomCallback {
                        override fun onSuccess(roomInfo: RoomInfo) {
                            dismissAllowingStateLoss()
                        }

                        override fun onFailure() {

                        }
                    })
                else FeatureFlags.checkPrivilege(lifecycleScope, PrivilegeType.PRIVILEGE_25) {
                    settingViewModel.modifyRoomInfo(r, "enterRoomPermission", 0, null, object: EditRoomViewModel.EditRoomCallback {
                        override fun onSuccess(roomInfo: RoomInfo) {
                            dismissAllowingStateLoss()
                        }

                        override fun onFailure() {

                        }
                    })
                }
            }

            "program_list" -> {
                // When the activity is null or finishing, the method returns without showing
                // anything or dismissing; `!= false` treats null as finishing.
                if(activity?.isFinishing != false) return
                ProgramListDialogFragment.newInstance(
                    roomSystemId = roomInfo?.roomSystemId.toString() , roomName= roomInfo?.roomName.toString(), homeownerAvatar = roomInfo?.homeownerAvatar.toString(), homeownerId = roomInfo?.homeownerId.toString(), homeownerName = roomInfo?.homeownerName.toString(), ).show(requireActivity().supportFragmentManager, "ProgramListDialogFragment")
                dismissAllowingStateLoss()
            }

            "room_effect" -> {
                try{
                    RoomEffectActivity.launch(requireContext(), roomInfo, getLantaRenViewModel().userIndexLiveData.value)
                }catch (e: Exception){
                    //ignore
                }
                dismissAllowingStateLoss()
            }
            "room_password" -> {
                StringCryptoUtil.logReport("room_setting_click",  roomInfo?.roomSystemId.toString(), roomInfo?.getRole() ?: "", type = "password")
                val r = roomInfo
                // If the context is not a FragmentActivity, the password dialog is skipped but
                // this dialog is still dismissed.
                val ctxt = context as? FragmentActivity
                if(r != null && ctxt != null) {
                    try {
                            RoomPasswordFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("ARG_ROOM_INFO", r)
                            }
                        }.show(ctxt.supportFragmentManager, "")
                    }catch (e: Exception){
                        //ignore
                    }
                }
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Public accessor for the activity-scoped ViewModel, used throughout this class in place of
     * the property.
     */
    fun getLantaRenViewModel(): LantaRenViewModel {
        return lantaRenViewModel
    }

    /**
     * One builder is reused for every page event this fragment sends.
     */
    private val reportBuilder = ReportBuilder()

    fun trackPageEvent(eventName: String, readTime: String?) {
        // 当 eventName 为 page_start 时，把当前 Fragment 作为当前页面
        if ("page_start" == eventName) {
            SmartBaseFragment.setCurrentPage("RoomSetPage")
        }
        // readTime is null for page_start, and extra1 carries the page name recorded as previous.
        reportBuilder.eventName(eventName)
            .refer("RoomSetPage")
            .readTime(readTime)
            .extra1(SmartBaseFragment.prePageName)
            .send()
    }

}
