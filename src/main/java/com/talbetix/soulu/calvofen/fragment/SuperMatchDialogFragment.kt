package com.talbetix.soulu.calvofen.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import bus.RxBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.common.dialog.TopDialogFragment
import com.talbetix.soulu.calvofen.adapter.SuperMatchAdapter
import com.talbetix.soulu.calvofen.data.SuperMatch
import com.talbetix.soulu.calvofen.databinding.FragmentSuperMatchDialogBinding
import com.talbetix.soulu.calvofen.viewmodel.SuperMatchDialogViewModel
import app.event5.AutoPlayEvent
import app.delegate.DelegateLambda
import app.dispatch.DispatchingCallback
import app.gift.animation.FreeAnimationCallback
import app.ui.click.CallbackDispatcher
import app.ui.click.CallbackDispatcher2
import app.ui.click2.ViewDelegateInvoker
import com.opensource.svgaplayer.SVGAParser

@Route(path = "/tt_gift_func/SuperMatchDialogFragment")
class SuperMatchDialogFragment : TopDialogFragment() {

    companion object {
        /** The dialog over the gift panel, its content [giftDialogTop] px from the top, showing [superMatch]. */
        @JvmStatic
        fun newInstance(giftDialogTop: Int, superMatch: SuperMatch): SuperMatchDialogFragment =
            SuperMatchDialogFragment().apply {
                arguments = android.os.Bundle().apply {
                    putInt("gift_dialog_top", giftDialogTop)
                    putSerializable("super_match_data", superMatch)
                }
            }
    }

    val viewModel by viewModels<SuperMatchDialogViewModel>()

    var dismissCallback: (() -> Unit)? = null
    private var giftDialogTop = 0
    lateinit var matchAdapter: SuperMatchAdapter

    val binding: FragmentSuperMatchDialogBinding by lazy { FragmentSuperMatchDialogBinding.inflate(layoutInflater) }

    /** The shared SVGA parser, set up with this fragment's context on first use. */
    val parser: SVGAParser by lazy { ViewDelegateInvoker(this, 26).invoke() as SVGAParser }

    /** How far above its place the ball grid starts when it slides in: the content area's height. */
    val slideDistance: Int
        get() = giftDialogTop

    private val adapter: SuperMatchAdapter by lazy {
        SuperMatchAdapter(giftDialogTop) {
            viewModel.canDraw = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val superMatch = it.getSerializable("super_match_data") as? SuperMatch
            // Defaults to 0 when absent, which gives the content area zero height.
            giftDialogTop = it.getInt("gift_dialog_top", 0)
            if (superMatch != null) {
                viewModel.updateData(superMatch)
            } else {
                // Without match data nothing can be shown, so the dialog closes straight away.
                // When there are no arguments at all it stays open with no data.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        initWindow(dialog)
        // Observers start here rather than in onCreate, so they attach when the dialog is built
        // and use the fragment, not a view, as their lifecycle owner.
        observeViewModel()
        initViews()
        return dialog
    }

    /**
     * 初始化窗口
     */
    private fun initWindow(dialog: Dialog) {
        dialog.window?.run {
            attributes?.apply {
                // Touches pass through this full-screen window to whatever is below, so the
                // overlay never blocks the screen it covers.
                flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            }

            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT
            attributes.windowAnimations = 0
            // Reassigning the attributes makes the window apply the changed size and animation.
            attributes = attributes
        }
    }

    /**
     * 观察 ViewModel 中的数据变化
     */
    private fun observeViewModel() {
        viewModel.itemListExposed.observe(this) {
            // The outer adapter is created lazily and never attached to a view; the inner list is
            // only pushed to matchAdapter after it commits, so the visible grid follows the same
            // list one commit later.
            adapter.submitList(it) {
                matchAdapter.submitList(it)
            }
        }
        // The amount won shows on the counter, which counts up and then fades out.
        viewModel.amountExposed.observe(this) {
            CallbackDispatcher(this, 15).invoke(it)
        }
        // 观察 showDropDownAnimation 变化，触发下播动画
        viewModel.dropDownVisibleExposed.observe(this) {
            if (it) {
                playDropDownAnimation()
            }
        }

        // 观察 showBigWinLiveData 变化，展示大奖
        viewModel.bigWinEventExposed.observe(this) {
            DispatchingCallback(this, 8).invoke(it)
        }

        // 观察 showFreeLiveData 变化，展示提示语
        viewModel.svgaExposed.observe(this) {
            showFreeTips(it)
        }

        // 观察 finishDialogLiveData 变化，关闭对话框
        viewModel.finishDialogLiveData.observe(this) {
            if (it == true) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * 初始化视图
     */
    private fun initViews() {
        // The content area is sized to the top edge of the gift dialog, which keeps this overlay
        // above it.
        binding.contentContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            height = giftDialogTop
        }

        // When every ball has played its draw animation, the view model goes on with the draw.
        matchAdapter = SuperMatchAdapter(giftDialogTop, DelegateLambda(this, 22))

        // 设置 RecyclerView 布局和适配器
        binding.bubbleRecyclerView.run {
            val layoutManager = GridLayoutManager(context, 6)
            this.layoutManager = layoutManager
            adapter = this@SuperMatchDialogFragment.matchAdapter
            // Item animations are turned off so they do not run alongside the bubble animation.
            itemAnimator = null
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
        // The callback runs before the view model is deactivated and auto play is resumed.
        viewModel.deActive()
        RxBus.default.post(AutoPlayEvent())
    }

    override fun getContentLayout(): ConstraintLayout {
        return binding.rootView
    }

    /**
     * 播放下播动画
     */
    private fun playDropDownAnimation() {
        // The ball grid slides in from above; the draw starts when it has arrived.
        CallbackDispatcher2(this, 15).invoke(true)
    }

    /**
     * 显示免费提示语
     */
    private fun showFreeTips(path: String?) {
        if (path.isNullOrEmpty()) return
        // The free-time intro plays from the bundled asset; the free draws start when it ends.
        parser.decodeFromAssets(path, FreeAnimationCallback(path, this))
    }
}
