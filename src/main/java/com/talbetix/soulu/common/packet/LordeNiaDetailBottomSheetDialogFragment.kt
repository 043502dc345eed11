/*
 * Shows a bottom sheet whose pager holds one LordeNiaDetailList, with a header naming the sender
 * taken from the serialized redInfo argument. The sheet raises a counter on the activity-scoped
 * LordeNiaViewModel's helper in onCreate and lowers it in onDestroy, so the counter tracks how
 * many of these sheets exist. It sends page_start and page_end report events. It dismisses itself
 * on a ShutdownEvent from the event bus or on a tap on the background image. Its title is rebuilt
 * from listViewModel.repLiveData.
 */
package com.talbetix.soulu.common.packet

import android.os.Bundle
import android.text.BidiFormatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetBottomSheetDialogFragment
import com.talbetix.soulu.common.base.FmPagerAdapter
import com.talbetix.soulu.common.databinding.FragmentDialogLordeNiaDetailBinding
import com.talbetix.soulu.common.packet.list.detail.LordeNiaDetailList
import com.talbetix.soulu.common.packet.list.detail.LordeNiaDetailListViewModel
import com.talbetix.soulu.common.packet.viewmodel.LordeNiaViewModel
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.common.utils.ResourceHelper
import app.custommsg.LordeNiaData
import app.event5.ShutdownEvent
import app.ui.click2.LazyInitDispatcher
import app.util.UiUtils
import app.image.EventBus2

/**
 * 红包领取详情列表
 */
class LordeNiaDetailBottomSheetDialogFragment : BaseBottomSheetBottomSheetDialogFragment() {

    /**
     * Activity-scoped, so showLpCount is the same counter seen by other fragments of this
     * activity.
     */
    val lpViewModel by activityViewModels<LordeNiaViewModel>()

    private val listViewModel: LordeNiaDetailListViewModel by viewModels(factoryProducer = {
        LazyInitDispatcher(this, 8).invoke() as ViewModelProvider.Factory
    })

    /**
     * Inflated once per fragment instance on first access; onCreateView returns this same root.
     */
    private val binding by lazy {
        FragmentDialogLordeNiaDetailBinding.inflate(layoutInflater)
    }
    private val bidiFormatter=BidiFormatter.getInstance()

    /**
     * The nullable cast yields null when arguments or the "redInfo" key is absent.
     */
    val redInfo by lazy {
        arguments?.getSerializable("redInfo") as LordeNiaData?
    }

    private val pageName = "LuckpacketDetailPage"

    override fun getScreenHeight(): Int = UiUtils.getScreenHeight(requireContext())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Balanced by the decrement in onDestroy.
        lpViewModel.lordeNiaHelper.showLpCount += 1
        addDisposable(
            EventBus2.Holder.instance.observe(ShutdownEvent::class.java).subscribe({
                dismiss()
            }, {
            })
        )
        ReportBuilder().eventName("page_start").refer(pageName).send()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        lpViewModel.lordeNiaHelper.showLpCount -= 1
        ReportBuilder().eventName("page_end").refer(pageName).send()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        val adapter = FmPagerAdapter(this).apply {
            fragments = arrayListOf<Fragment>(LordeNiaDetailList().apply {
                // The child shares this sheet's Bundle, so it reads the same redInfo.
                arguments = this@LordeNiaDetailBottomSheetDialogFragment.arguments
            })
        }
        binding.packetPager.adapter = adapter
        binding.contentText.text = ResourceHelper.getStr(
            R.string.lp_who_lucky_packet,
            bidiFormatter.unicodeWrap(redInfo?.userName)
        )
        listViewModel.repLiveData.observe(viewLifecycleOwner) {
            // Example: totalNum 10 and lastNum 3 give received 7, shown with looted_num as 7 of
            // 10. A totalNum of 0 or less uses looted_num_oo with only the received count.
            val received = it.totalNum - it.lastNum
            binding.titleText.text = if (it.totalNum <= 0) {
                getString(R.string.looted_num_oo, received)
            } else {
                getString(R.string.looted_num, received, it.totalNum)
            }
        }
        binding.bgImage.setOnClickListener {
            dismiss()
        }
        binding.closeImage.setOnClickListener {
        }
    }

}
