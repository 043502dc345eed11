/*
 * Shows a bottom-sheet dialog that embeds a CoinsFragment in dialog mode and passes on the pay
 * channel and the two refer strings from its own arguments. When the view is created, it commits
 * that child fragment into R.id.content. It then flattens the banner container's margins and
 * corner rounding and wires the close view to dismiss. Banner observation starts before the
 * "QuickRechargePopup" banner request is sent, so the observer is already in place when a result
 * arrives.
 */
package com.talbetix.wallet.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.common.viewmodel.BannerViewModel
import com.talbetix.wallet.data.PayChannel
import com.talbetix.wallet.databinding.DialogPayCoinlistBinding

@Route(path = "/wallet_func/CoinListDialogFragment")
class CoinListDialogFragment : BaseBottomSheetDialogFragment() {
    var binding: DialogPayCoinlistBinding? = null

    private val bannerViewModel by viewModels<BannerViewModel>()
    /**
     * Uses requireArguments, so reading this on a fragment without arguments throws
     * IllegalStateException. The refer values below fall back to an empty string instead.
     */
    private val payChannel : PayChannel? by lazy {
        val args = requireArguments()
        args.getParcelable<PayChannel>("arg_pay_channel")
    }

    private val refer: String by lazy {
        arguments?.getString("refer") ?: ""
    }
    private val referSec: String by lazy {
        arguments?.getString("referSec") ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate and
        // not later.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ScreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val millis = System.currentTimeMillis()

        // The binding lives in a nullable field, and the later accesses use !!, so they are only
        // valid between onCreateView and the view's destruction.
        binding = DialogPayCoinlistBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val transaction = childFragmentManager.beginTransaction()

        val fragment = CoinsFragment()
        // These keys match the ones CoinsFragment reads in onCreate (ARG_SHOW_TYPE, "refer",
        // ARG_THIRD_PAY_CHANNEL) and its lazy referSec.
        val args = Bundle()
        args.putInt("arg_show_type", CoinsFragment.ARG_SHOW_TYPE_DIALOG)
        args.putString("refer", refer)
        args.putString("referSec", referSec)
        args.putParcelable("arg_third_pay_channel", payChannel)
        fragment.arguments = args

        // commitAllowingStateLoss does not throw if the host's state has already been saved.
        transaction
            .replace(R.id.content, fragment)
            .commitAllowingStateLoss()

        //重置layout的边距
        val lp = binding!!.channelsContainer.binding.bannerContainer.layoutParams as ConstraintLayout.LayoutParams
        lp.marginStart = 0
        lp.marginEnd = 0
        binding!!.channelsContainer.binding.bannerContainer.layoutParams = lp
        binding!!.channelsContainer.binding.bannerContainer.roundParams.roundTop = false
        binding!!.channelsContainer.binding.bannerContainer.roundParams.roundBottom = false

        binding!!.closeView.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The observer is bound to the view lifecycle, so it stops when the dialog's view is
        // destroyed.
        bannerViewModel.banners.observe(viewLifecycleOwner) { data ->
            updateBanner(data)
        }
        // QuickRechargePopup
        bannerViewModel.getBannerInfo("QuickRechargePopup")
    }

    private fun updateBanner(bannerList: List<*>?) {
    }
}
