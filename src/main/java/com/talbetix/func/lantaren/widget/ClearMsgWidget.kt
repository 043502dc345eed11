package com.talbetix.func.lantaren.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.activity.u5d1_2
import app.binding3.ClickDispatcher
import app.ui.click.CallbackDispatcher
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.func.lantaren.databinding.FragmentClearMsgWidgetBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel
import com.talbetix.func.lantaren.viewmodel.MsgRVHelperViewModel
import com.talbetix.soulu.common.base.BaseFragment

/**
 * The room's "clear messages" button: tapping it empties the public message list. It slides away
 * while the message list is at its bottom and slides back when the user scrolls up.
 */
@Route(path = "/LantaRen/ClearMsgWidget")
class ClearMsgWidget : BaseFragment() {

    val roomViewModelLazy: Lazy<LantaRenViewModel> = activityViewModels()
    val msgViewModelLazy: Lazy<ViewModel> = activityViewModels<MsgRVHelperViewModel>()

    /** The button is on screen (not slid away). */
    var isShowing = true

    lateinit var binding: FragmentClearMsgWidgetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.talbetix.soulu.R.layout.fragment_clear_msg_widget, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = u5d1_2(this, 29).invoke() as FragmentClearMsgWidgetBinding
        binding.root.setOnClickListener(ClickDispatcher(this, 1))
        (msgViewModelLazy.value as MsgRVHelperViewModel).isAtBottom.observe(viewLifecycleOwner) {
            CallbackDispatcher(this, 24).invoke(it)
        }
    }
}
