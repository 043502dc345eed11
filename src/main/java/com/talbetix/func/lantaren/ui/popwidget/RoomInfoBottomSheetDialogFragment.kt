/*
 * Shows a dialog pinned to the screen's end edge, 80% of the screen wide and full height, with a
 * header for one room and a tab strip over three paged fragments. onCreate reads the room ID and
 * name from the activity-scoped common view model and copies a RoomInfo from the "roomInfo"
 * argument into a fragment-scoped view model. It also subscribes to ShutdownEvent on EventBus2
 * with an observer whose first callback calls dismiss(), and onDestroy disposes that subscription.
 * onViewCreated then sizes and places the window, builds the pager and tabs, and binds the header
 * views and click handlers from the stored RoomInfo.
 */
package com.talbetix.func.lantaren.ui.popwidget

import app.image.EventBus2
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentRoomInfoDialogBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.viewmodel.RoomMemberViewModel
import com.talbetix.soulu.common.viewmodel.LantaRenCommonViewModel
import com.tencent.qcloud.tuicore.util.ScreenUtil
import app.event5.ShutdownEvent
import app.util.LanguageHelper
import com.talbetix.soulu.common.utils.ResourceHelper
import observers.ConsumerObserver
import router.Router
import app.image.ImageLoader
import app.lantaren.dialog.ClickHandler
import com.tencent.qcloud.tuikit.tuichat.ui.page.DispatchingClickListener

class RoomInfoBottomSheetDialogFragment : AppCompatDialogFragment() {
    private val commonViewModel: LantaRenCommonViewModel by activityViewModels()
    private val viewModel: LantaRenViewModel by activityViewModels()
    /**
     * Inflated on first access, which is when onCreateView returns its root; every later access
     * reuses this same binding object.
     */
    val binding by lazy { FragmentRoomInfoDialogBinding.inflate(layoutInflater) }
    /**
     * Stays empty when the common view model holds no room ID.
     */
    var roomId: String = ""
    var roomName: String = ""

    private val memberViewModel by viewModels<RoomMemberViewModel>()
    val roomInfoViewModel by viewModels<RoomInfoViewModel>()
    private var subscription: ConsumerObserver<ShutdownEvent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here and not observed, so later changes to the room ID are not reflected in
        // this dialog.
        roomId = commonViewModel.getRoomId().value ?: ""
        roomName = commonViewModel.roomNameLiveData.value ?: ""
        // Keeps the field current, but the subtitle text is set only once in onViewCreated, so
        // later name changes do not reach the view.
        commonViewModel.roomNameLiveData.observe(this) { roomName = it ?: "" }
        // Null when there are no arguments or no "roomInfo" entry, in which case onViewCreated
        // skips the whole header block.
        roomInfoViewModel.mRoomInfo = arguments?.getParcelable("roomInfo")

        val observer = ConsumerObserver<ShutdownEvent>({ dismiss() }, { })
        EventBus2.Holder.instance.observe(ShutdownEvent::class.java).subscribe(observer)
        // Kept so that onDestroy can dispose the same observer, which keeps the subscription alive
        // from onCreate to onDestroy.
        subscription = observer
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus2.dispose(subscription)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //配置弹窗
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // For example, a 1080 px wide screen gives a dialog width of 864 px after truncation.
            attributes.width = (ScreenUtil.getScreenWidth(this@RoomInfoBottomSheetDialogFragment.context) * 0.8f).toInt()
            attributes.height = ScreenUtil.getScreenHeight(this@RoomInfoBottomSheetDialogFragment.context)
            setAttributes(attributes)
            // LEFT in right-to-left layouts and RIGHT otherwise, the same language check that
            // getTheme uses to pick its style.
            setGravity(if (LanguageHelper.isRtl()) Gravity.LEFT else Gravity.RIGHT)
        }
        //配置ViewPager
        binding.contentPager.apply {
            // The order of this list is the page order and must match the order of customTabs
            // below.
            adapter = com.talbetix.soulu.common.base.FmPagerAdapter(this@RoomInfoBottomSheetDialogFragment).apply {

                fragments = listOf(
                    Router.getInstance().build("/user/UserLinkFragment")
                        .withString("roomId", roomInfoViewModel.mRoomInfo?.roomSystemId.toString())
                        .withString("pageMode", "modeDark")
                        .withString("pageType", "typeOnlineUsers")
                        .navigation() as Fragment,
                    Router.getInstance().build("/user/UserLinkFragment")
                        .withString("roomId", roomInfoViewModel.mRoomInfo?.roomSystemId.toString())
                        .withString("pageMode", "modeDark")
                        .withString("pageType", "typeMember")
                        .navigation() as Fragment,
                    Router.getInstance().build("/LantaRen/ItemProfileFragment").navigation() as ItemProfileFragment
                )
            }
            // After 200 ms, jumps to the first page without a scroll animation.
            this.postDelayed({
                this.setCurrentItem(0, false)
            }, 200)
        }

        //创建自定义Tab
        val customTabs = arrayOf(
            ResourceHelper.getStr(R.string.pop_online_users),
            ResourceHelper.getStr(R.string.pop_member),
            ResourceHelper.getStr(R.string.pop_room_profile)
        )

        // Pairs each title with the page at the same index in the adapter's fragment list.
        binding.tabLayout.setupTabs(binding.contentPager, customTabs)

        memberViewModel.onlineNum.observe(
            viewLifecycleOwner
        ) {

        }

        // The label lets this@info reach the RoomInfo inside binding.apply, where plain this is
        // the binding.
        roomInfoViewModel.mRoomInfo?.apply info@{
            binding.apply {
                // Uses the room ID from the common view model, not a field of the RoomInfo.
                titleText.text = "ID:$roomId"
                subtitleText.text = roomName
                ImageLoader.loadUrlWithPlaceholder(
                    avatarImage,
                    this@info.roomCover,
                    R.drawable.ic_default,
                    R.drawable.ic_default
                )
                binding.ctvFamily.setConfig(this@info.familyTag)
                binding.ctvFamily.visibility = if(this@info.familyTag == null) View.GONE else View.VISIBLE
                binding.ctvFamily.setOnClickListener {
                    // Re-reads the family tag from the view model at click time rather than using
                    // the value captured when the view was bound.
                    if (roomInfoViewModel.mRoomInfo?.familyTag != null) {
                        Router.getInstance().build("/home/FamilyActivity").navigation()
                    }
                }
                // The avatar opens the room's cover photo.
                avatarImage.setOnClickListener(DispatchingClickListener(9, this@info, this@RoomInfoBottomSheetDialogFragment))
                // For others the icon opens the room's report menu.
                binding.imageSecond.setOnClickListener(ClickHandler(this@RoomInfoBottomSheetDialogFragment, 2))
                // For the owner, this listener replaces the one set just above, so the owner's
                // icon opens the room settings instead of the report menu.
                if (this@info.isOwner()) { // 房主图标
                    // Only the owner gets the settings icon; for everyone else, the image defined
                    // in the layout stays.
                    binding.imageSecond.setImageResource(R.drawable.ic_setting_white)
                    binding.imageSecond.setOnClickListener(app.splash.ClickDispatcher(this@RoomInfoBottomSheetDialogFragment, 9))
                }
            }
        }
        binding.ivClean.visibility = View.GONE
        binding.ivClean.setOnClickListener {

        }
    }

    override fun getTheme(): Int {
        return if (LanguageHelper.isRtl()) {
            R.style.RoomInfoDialogThemeAr
        } else {
            R.style.RoomInfoDialogTheme
        }
    }

    /**
     * Scoped to this fragment through viewModels(), but onCreate overwrites mRoomInfo from the
     * arguments every time it runs.
     */
    class RoomInfoViewModel :ViewModel(){
        var mRoomInfo: RoomInfo? = null
    }

}
