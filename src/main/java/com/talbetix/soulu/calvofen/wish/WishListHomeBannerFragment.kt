/*
 * Shows a banner whose binding exists only between onCreateView and onDestroyView; onViewCreated
 * wires a click listener and observes banner data from an activity-scoped view model, and
 * visibility changes reach that view model only when they differ from the last one sent.
 */
package com.talbetix.soulu.calvofen.wish

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.click2.DispatchClickListener
import app.util.LambdaDispatcher2
import com.talbetix.soulu.app.MeLazyInitializer
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.calvofen.databinding.FragmentHomeWishListBannerBinding
import java.text.SimpleDateFormat
import java.util.Locale

class WishListHomeBannerFragment : SmartBaseFragment() {

    /**
     * Activity-scoped, so fragments of one activity share it; its factory is MeLazyInitializer(9)
     * invoked and cast.
     */
    private val viewModel by activityViewModels<TvWallHomeBannerViewModel>(factoryProducer = { MeLazyInitializer(9)() as ViewModelProvider.Factory })

    private var _binding: FragmentHomeWishListBannerBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    val binding get() = _binding!!

    /**
     * Null until the first visibility callback, so that first value is always forwarded.
     */
    private var lastVisibleState: Boolean? = null

    val timeFormat = SimpleDateFormat("HH:mm", Locale.US)

    override fun logPageEvent(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHomeWishListBannerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.setOnClickListener(DispatchClickListener(this, 26))

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed, before binding
        // turns null.
        viewModel.bannerLiveData.observe(viewLifecycleOwner, LambdaDispatcher2(this, 19).let { onBanner -> Observer { onBanner(it) } })
    }

    override fun onVisibleToUserChanged(visible: Boolean) {
        super.onVisibleToUserChanged(visible)
        hashCode()
        // Only forward actual visibility transitions to the view model
        if (lastVisibleState != visible) {
            viewModel.visibleChange(visible)
            lastVisibleState = visible
        }
    }
}
