/*
 * Shows the coin recharge list as a full-screen bottom-sheet dialog. onViewCreated puts a
 * ChannelsCoinsFragment in show type 2 into the content container and passes on the two refer
 * arguments this dialog received. It then flattens the banner container and fills it from
 * BannerViewModel. The banner observer is registered before getBannerInfo is called, so the reply
 * to the "QuickRechargePopup" request reaches it.
 */
package com.talbetix.wallet.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseBottomSheetDialogFragment
import com.talbetix.soulu.common.viewmodel.BannerViewModel
import com.talbetix.wallet.databinding.DialogPayCoinlistBinding

class ChannelsCoinListDialogFragment : BaseBottomSheetDialogFragment() {
    var binding: DialogPayCoinlistBinding? = null
    private val bannerViewModel by viewModels<BannerViewModel> { ViewModelProvider.NewInstanceFactory() }
    /**
     * Both refer values are read from the arguments on first access, when the child fragment's
     * arguments are built; either is null when absent.
     */
    private val referViewModel by lazy { arguments?.getString("args_refer") }
    private val referSecViewModel by lazy { arguments?.getString("args_refer_sec") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ScreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflated = DialogPayCoinlistBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // commitAllowingStateLoss places the child even after state was saved, though such a
        // transaction is not restored.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.content,
                ChannelsCoinsFragment().apply {
                    // Show type 2: the coin list is embedded in this dialog
                    arguments = Bundle().apply {
                        putInt("arg_show_type", 2)
                        putString("refer", referViewModel)
                        putString("referSec", referSecViewModel)
                    }
                }
            )
            .commitAllowingStateLoss()
        (binding!!.channelsContainer.binding.bannerContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
            marginStart = 0
            marginEnd = 0
        }.run {
            // Assigning the edited params back makes the view request a new layout, so the zero
            // margins take effect.
            binding!!.channelsContainer.binding.bannerContainer.layoutParams = this
        }
        binding!!.channelsContainer.binding.bannerContainer.roundParams.roundTop = false
        binding!!.channelsContainer.binding.bannerContainer.roundParams.roundBottom = false
        binding!!.closeView.setOnClickListener { dismiss() }
        bannerViewModel.banners.observe(viewLifecycleOwner) {
            // A null or empty banner list leaves the current banner as it is; otherwise only the
            // first banner is shown.
            if (it.isNullOrEmpty()) return@observe
            binding!!.channelsContainer.updateDate(listOfNotNull(it.firstOrNull()))
        }
        bannerViewModel.getBannerInfo("QuickRechargePopup")
    }
}
