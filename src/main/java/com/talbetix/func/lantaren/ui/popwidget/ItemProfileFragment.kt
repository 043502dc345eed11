/*
 * Shows a room's profile panel: member counts, language, country, tags and announcement, with the
 * top section hidden for owners and admins. The room's roomSystemId comes from a RoomInfoViewModel
 * shared with the parent fragment and drives fetchProfile on create and on reload. The view
 * model's loading and error LiveData switch the load-state callbacks. Its room LiveData and two
 * EventBus2 events all funnel into showRoomInfo, the single rendering path.
 */
package com.talbetix.func.lantaren.ui.popwidget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.FragmentItemProfileBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.MultiLogFragment
import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback
import app.event4.RoomFollowResultEvent
import app.event4.RoomInfoState
import io.reactivex.android.schedulers.AndroidSchedulers
import app.util.CountryInfo
import com.talbetix.soulu.common.utils.ResourceHelper
import app.util.StringCryptoUtil
import app.image.EventBus2

@Route(path = "/LantaRen/ItemProfileFragment")
class ItemProfileFragment : MultiLogFragment() {
    /**
     * Inflated lazily on first access and kept for the fragment instance, so onCreateView returns
     * the same root each time.
     */
    val binding by lazy {
        FragmentItemProfileBinding.inflate(layoutInflater)
    }
    val lantaRenViewModel by activityViewModels<LantaRenViewModel>()
    val itemProfileViewModel by viewModels<ItemProfileViewModel>()
    /**
     * Scoped to the parent fragment, so this fragment must be added as a child fragment;
     * requireParentFragment throws otherwise.
     */
    val roomInfoViewModel by viewModels<RoomInfoBottomSheetDialogFragment.RoomInfoViewModel>({ requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists; the observers registered later in onViewCreated still
        // receive the latest LiveData values set here.
        loadProfile()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onReload(v: View?) {
        super.onReload(v)
        showCallBack(LoadingCallback::class.java)
        loadProfile()
    }

    override fun onResume() {
        super.onResume()
        StringCryptoUtil.logReport(
            "room_info_list_show",
            logRoomId,
            lantaRenViewModel.eventTag,
            laChannel = "room_profile"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before the observers below, which switch between loading, error and success
        // through showCallBack and loadService.
        registerLoadService(binding.bottomLayout)
        // No observeOn here, so rendering runs on whichever thread posts RoomInfoState.
        addDisposable(
            EventBus2.Holder.instance.observe(RoomInfoState::class.java)
                .subscribe { showRoomInfo(it.roomInfo) }
        )
        // The event's payload is unused; the view re-renders from the shared mRoomInfo on the main
        // thread.
        addDisposable(
            EventBus2.Holder.instance.observe(RoomFollowResultEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { showRoomInfo(roomInfoViewModel.mRoomInfo) }
        )
        binding.apply {
            infoItem2.titleText.setText(ResourceHelper.getStr(R.string.pop_language))
            infoItem1.titleText.setText(ResourceHelper.getStr(R.string.pop_country))
            infoItem3.titleText.setText(ResourceHelper.getStr(R.string.pop_tag))
        }
        itemProfileViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) showCallBack(LoadingCallback::class.java) else loadService?.showSuccess()
        }
        itemProfileViewModel.errorLiveData.observe(viewLifecycleOwner) {
            if (it) showCallBack(ErrorCallback::class.java) else loadService?.showSuccess()
        }
        itemProfileViewModel.roomInfoLiveData.observe(viewLifecycleOwner) { showRoomInfo(it) }
    }

    private fun loadProfile() {
        // Returns without fetching when the shared room or its roomSystemId is null.
        itemProfileViewModel.fetchProfile(roomInfoViewModel.mRoomInfo?.roomSystemId ?: return)
    }

    fun showRoomInfo(roomInfo: RoomInfo?) {
        if (roomInfo == null) return
        binding.footerText.text = roomInfo.memberNumMax.toString()
        binding.gradientText1.text = roomInfo.memberNum.toString()
        // Only the first language is shown; a null or empty list gives an empty string.
        binding.infoItem2.rightText.text = roomInfo.languageName?.getOrNull(0) ?: ""
        binding.infoItem1.rightText.text =
            CountryInfo.countryNames[roomInfo.displayCountry] ?: ""
        // Each tag is prefixed by a space, so tags A and B render as " A B"; a null tag list
        // renders empty.
        binding.infoItem3.rightText.text = buildString {
            roomInfo.tag?.forEach {
                append(" ")
                append(it.tagDisplayName)
            }
        }
        if (roomInfo.isOwnerOrAdmin()) {
            binding.topLayout.visibility = View.GONE
        } else {
            binding.topLayout.visibility = View.VISIBLE
        }
        binding.subtitleText.text = roomInfo.announcement
    }
}
