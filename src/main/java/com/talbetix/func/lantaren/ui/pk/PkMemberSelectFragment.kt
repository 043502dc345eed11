/*
 * Lists PK seat members for the team given by the edit type, and enables the confirm button only
 * while at least one seat belongs to that team. The seats come from a PkSeatListViewModel kept in
 * a singleton store, not in this fragment. Each new seat list is pushed into the adapter, which
 * then scrolls to the top, and the button state is recomputed. The adapter's onAction callback
 * recomputes the button too. Confirm closes the host activity.
 */
package com.talbetix.func.lantaren.ui.pk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelLazy

import app.statusbar.UiHelper

import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.framework.viewModel.SingletonViewModelStore
import com.talbetix.func.lantaren.databinding.FragmentPkMemberSelectBinding
import com.talbetix.func.lantaren.ui.pk.adapter.PkMemberListAdapter
import com.talbetix.func.lantaren.ui.pk.viewmodel.PkSeatListViewModel
import com.talbetix.soulu.common.base.SmartBaseFragment

@Route(path = "/LantaRen/PkMemberSelectFragment")
class PkMemberSelectFragment : SmartBaseFragment(), PkMemberListAdapter.Listener {

    private val binding by lazy { FragmentPkMemberSelectBinding.inflate(layoutInflater) }

    // ViewModel 取自全局单例 ViewModelStore
    val viewModel by ViewModelLazy(
        PkSeatListViewModel::class,
        { SingletonViewModelStore.getInstance() },
        { defaultViewModelProviderFactory }
    )

    var adapter: PkMemberListAdapter? = null

    var roomId: Long? = null
    /**
     * This is the teamType value counted when enabling confirm.
     */
    private var editType: Int? = null
    private var title: String? = null

    override fun getPageName(): String {
        return "PkSelPage"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getLong returns 0 when the key is absent.
            roomId = it.getLong("ARG_ROOM_ID")
            editType = it.getInt("ARG_EDIT_TYPE")
            title = it.getString("ARG_TITLE")

        }
        UiHelper.showTitleBar(this, title)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the team type and this fragment as listener, which routes its callbacks
        // to onAction.
        adapter = PkMemberListAdapter(editType,this)
        binding.recyclerView.adapter= adapter

        // 观察麦位状态
        viewModel.seatsLiveData.observe(viewLifecycleOwner) { seats ->
            adapter?.submitList(seats){
                // This runs only after the new list is applied, so the scroll targets the updated
                // items.
                binding.recyclerView.scrollToPosition(0)
            }
            updateConfirmButton()
        }

        binding.progressButton.setOnClickListener {
            // Confirm only closes the host activity.
            activity?.finish()
        }

        // 初始化确认按钮状态
        updateConfirmButton()
    }

    /**
     * Called by the adapter; the button is recomputed from the view model's current seats.
     */
    override fun onAction() {
        updateConfirmButton()
    }

    private fun updateConfirmButton() {
        // 设置按钮 "确定" 状态是否可点击
        binding.progressButton.isEnabled = calculateSeats() > 0
    }

    private fun calculateSeats():Int{
        val value = viewModel.seatsLiveData.value
        // For example, teamTypes [1, 2, 1] with editType 1 give 2, so the button is enabled; a
        // null list or no match gives 0, so it is disabled.
        return value?.filter { it.teamType==editType }?.size?:0
    }
}
