/*
 * Shows a page for one type. newInstance stores the type, defaulting to "1", and refer in the
 * arguments. When the view is first created, the page adds a SuperStarSubscribeFragment child with
 * the same type and refer. It then fills its card from superStarInfo of an activity-scoped
 * SuperStarViewModel. The binding is nullable and is cleared in onDestroyView, so observers that
 * fire late do nothing.
 */
package com.talbetix.wallet.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.wallet.databinding.FragmentSuperStarBinding
import com.talbetix.wallet.viewmodel.SuperStarViewModel
import util.loadImage

/**
 * The super star (type "1") or super visitor page: the user's card with the subscription state,
 * and below it the products and privileges (SuperStarSubscribeFragment).
 */
class SuperStarFragment : SmartBaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: String?, refer: String?): SuperStarFragment =
            SuperStarFragment().apply {
                arguments = Bundle().apply {
                    // A null type is stored as "1", so the page always has a type.
                    putString("ARG_TYPE", type ?: "1")
                    putString("refer", refer)
                }
            }
    }

    /**
     * "1" when there are no arguments or no type value.
     */
    private val type: String by lazy { arguments?.getString("ARG_TYPE", "1") ?: "1" }
    private val refer: String? by lazy { arguments?.getString("refer") }

    private var binding: FragmentSuperStarBinding? = null

    // Keyed by type as SuperStarSubscribeFragment's is, so the page and its panel share one instance.
    private val viewModel by lazy { ViewModelProvider(requireActivity(), SuperStarViewModel.Factory(type, refer))["SuperStarViewModel:$type", SuperStarViewModel::class.java] }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentSuperStarBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        // On restore, the child fragment manager brings back its own child; adding again here
        // would create a second one.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(b.frameContainer.id, SuperStarSubscribeFragment().apply {
                    arguments = Bundle().apply {
                        putString("ARG_TYPE", type)
                        putString("refer", refer)
                    }
                })
                .commitAllowingStateLoss()
        }
        // Tied to viewLifecycleOwner, so each recreated view gets one observer of its own.
        viewModel.superStarInfo.observe(viewLifecycleOwner) { info ->
            val card = this.binding ?: return@observe
            card.nicknameText.text = info.nickname
            card.avatarImage.loadImage(info.headAvatarImgVO?.lowQualityImg)
            // A null period hides the line and empties its text.
            card.periodText.visibility = if (info.period != null) View.VISIBLE else View.GONE
            card.periodText.text = info.period?.toString() ?: ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so the binding guard in the observer sees null once the view is
        // gone.
        binding = null
    }
}
