package com.talbetix.func.lantaren.rocket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.talbetix.func.lantaren.data.RocketLevel
import com.talbetix.func.lantaren.databinding.FragmentRoomRocketDialogBinding
import com.talbetix.func.lantaren.rocket.adapter.RocketLevelAdapter
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment

import roomobserver.ObserverWrapper3
import rocketobserver.LoadStateCallback
import com.talbetix.framework.livedata.ObserverWrapper
import rocketobserver.ObserverWrapper2
import rocketobserver.RocketInfoCallback
import rocketobserver.RoomEventCallback
import rocketlevel.RocketLevelSelectListener

import screen.getDisplayHeightPx
import dimension.contentPx

import kotlin.math.max

@Route(path = "/LantaRen/FragmentRoomRocketDialogBinding")
class RoomRocketDialogFragment : BaseBottomSheetDialogFragment(), RocketLevelSelectListener {

    /**
     * Inflated once per fragment instance; onCreateView hands back this same root every time.
     */
    val binding: FragmentRoomRocketDialogBinding by lazy {
        FragmentRoomRocketDialogBinding.inflate(layoutInflater)
    }
    /**
     * The factory runs on first access of viewModel, so roomSystemId comes from the room info held
     * at that moment and is null if the room info is not loaded yet.
     */
    val viewModel: RoomRocketViewModel by viewModels({ this }) {
        RoomRocketViewModel.Factory(
            arguments?.takeIf { it.containsKey("rocket_type") }?.getInt("rocket_type"),
            roomViewModel.roomInfo.value?.roomSystemId
        )
    }
    private val roomViewModel: LantaRenViewModel by activityViewModels()

    private val levelAdapter by lazy { RocketLevelAdapter(this) }

    lateinit var rocketSource: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Retry from the load service fetches the data again.
     */
    override fun onReload(view: View?) {
        super.onReload(view)
        viewModel.loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This cast requires the dialog built by the base class to be a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        registerLoadService(binding.flContent)

        // Height follows the screen size, but is never below 560
        val targetHeight = max(560.contentPx(), (context.getDisplayHeightPx() * 1.4933333f).toInt())
        val layoutParams = binding.root.layoutParams
        layoutParams.height = targetHeight
        binding.root.layoutParams = layoutParams

        bottomSheetDialog.behavior.isFitToContents = true
        // Peek height equals the sheet height, and the state is set to expanded, so the sheet
        // opens at full height.
        bottomSheetDialog.behavior.peekHeight = targetHeight
        bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Help and back switch between the content and rules panels, so only one of them is
        // visible at a time.
        binding.ivHelp.setOnClickListener {
            binding.clContent.isVisible = false
            binding.clRule.isVisible = true
        }
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivBack.setOnClickListener {
            binding.clRule.isVisible = false
            binding.clContent.isVisible = true
        }
        binding.levelRecycleView.run {
            // With no item animator, rows update in place when the list is posted again after a
            // selection.
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = levelAdapter
        }

        viewModel.loadState.observe(viewLifecycleOwner,  ObserverWrapper(0, LoadStateCallback(
            this
        )
        ))

        viewModel.rocketInfo.observe(viewLifecycleOwner,  ObserverWrapper2(0, RocketInfoCallback(
            this
        )
        ))

        roomViewModel.roomEvents.observe(viewLifecycleOwner,  ObserverWrapper3(1, RoomEventCallback(
            this
        )
        ))

        // Runs after the observers are registered, so the first load state and rocket info reach
        // them.
        viewModel.loadData()
    }

    override fun getTheme(): Int = R.style.rocket_dialog_style

    /**
     * A null position is ignored. The current rocketInfo object is changed in place and then
     * posted again, so observers re-render with the new selection. An index outside levelList
     * leaves every level unselected.
     */
    override fun onLevelSelected(level: RocketLevel?, position: Int?) {
        position?.let {
            viewModel.rocketInfo.value?.selectedIndex = it
            viewModel.rocketInfo.value?.levelList?.forEachIndexed { index, it ->
                it.isSelected = index == position
            }
            viewModel.rocketInfo.postValue(viewModel.rocketInfo.value)
        }
    }

}
