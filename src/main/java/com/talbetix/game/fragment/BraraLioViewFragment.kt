/*
 * Shows a floating view that plays a lion SVGA animation and reports game coin data from the
 * app-wide GameViewModel. When the view is created it starts observing gameCoinData, sets a click
 * handler on the content layout and requests the coin counts. Each ReportEvent from the event bus
 * triggers a report with the current coin figures. The animation starts in onResume when the
 * content is visible and stops in onStop and onDestroy.
 */
package com.talbetix.game.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.dispatch.ClickDispatcher3
import app.image.EventBus2
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.framework.viewModel.SingletonViewModelStore
import com.talbetix.soulu.common.report.ReportBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import com.talbetix.soulu.common.base.BaseFragment
import com.talbetix.soulu.common.databinding.BraraLioViewBinding
import com.talbetix.soulu.common.viewmodel.GameViewModel
import com.opensource.svgaplayer.SVGAParser
import com.tencent.mars.xlog.Log
import app.event5.ReportEvent
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qcloud.tuikit.tuichat.ui.page.CallbackDispatcher

@Route(path = "/game_func/BraraLioViewFragment")
class BraraLioViewFragment : BaseFragment() {
    /** One GameViewModel for the whole app, kept in the process-wide store. */
    val viewModel by lazy {
        ViewModelProvider(SingletonViewModelStore.getInstance(), GameViewModel.Factory())[GameViewModel::class.java]
    }
    val binding by lazy { BraraLioViewBinding.inflate(layoutInflater) }

    /**
     * Created lazily because it needs a context, which requireContext can supply only once the
     * fragment is attached.
     */
    private val svgaParser by lazy {
        SVGAParser(requireContext())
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
        binding.svgaView.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        // The animation runs only while the content layout is visible; if the layout is hidden,
        // the view stays idle.
        if (binding.contentLayout.visibility == View.VISIBLE) {
            playLionAnimation()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping here means each return to the foreground restarts the animation through
        // onResume.
        if (binding.svgaView.isAnimating) {
            binding.svgaView.stopAnimation()
            Log.i("BraraLioViewFragment", "结束动画")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each ReportEvent is handled on the main thread. It registers an observer that sends a
        // coin report labelled with scale and coinThousands, then requests the counts again so
        // that observer receives fresh data.
        addDisposable(EventBus2.Holder.instance.observe(ReportEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Log.i("BraraLioViewFragment", "监听数据更新")
                viewModel.gameCoinData.observe(viewLifecycleOwner) {
                    Log.i("BraraLioViewFragment", "监听到数据 $it")
                    ReportBuilder().eventName("get_coin_amount_of_float_window")
                        .label("scale:${it.scale} coins:${it.coinThousands}")
                        .send()
                }

                viewModel.getcoinsNums()
            })

        // Every coin update is passed to CallbackDispatcher with this fragment, including the one
        // produced by the request below.
        viewModel.gameCoinData.observe(viewLifecycleOwner) { CallbackDispatcher(this, 3).invoke(it) }

        binding.contentLayout.setOnClickListener(ClickDispatcher3(this, 6))

        viewModel.getcoinsNums()
        Log.i("BraraLioViewFragment", "请求数据 ")
    }

    /**
     * 播放狮子动画
     */
    fun playLionAnimation() {
        // Returning early stops a running animation from being reloaded and restarted on every
        // onResume.
        if (binding.svgaView.isAnimating) {
            return
        }

        // When parsing succeeds, the parsed entity is set on svgaView and played at once.
        svgaParser.א("game_bank_lion_icon.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    binding.svgaView.setVideoItem(videoItem)
                    binding.svgaView.startAnimation()
                    Log.i("BraraLioViewFragment", "开启动画")
                }

                override fun onError() {

                }
            })
    }
}
