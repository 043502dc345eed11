/*
 * Lets the user pick a photo from the gallery and apply it as a custom theme, switching the
 * load-state page from the view model's data. Picking a photo stores its Uri, and
 * refreshPhotoViews then enables the apply button and swaps the placeholder for the preview group.
 * Theme data is loaded on open and again on reload. Changes in payInfo, isLoading or isSuccess all
 * go through showStateCallback. A true isSaved finishes the host activity.
 */
package com.talbetix.func.lantaren.ui.cydelia

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import app.emptystate.ErrorCallback
import app.emptystate.LoadingCallback

import com.talbetix.func.lantaren.databinding.FragmentCydeLiaCustomBinding
import com.talbetix.func.lantaren.ui.cydelia.photoClip.CydeLiaSelectPhotoManager
import com.talbetix.func.lantaren.ui.cydelia.viewmodel.CydeLiaCustomViewModel
import com.talbetix.func.lantaren.ui.cydelia.viewmodel.loadThemeData
import app.ui.click2.ClickDispatcher2
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.kingja.loadsir.callback.SuccessCallback

import kotlinx.coroutines.launch

class CydeLiaCustomFragment : SmartBaseFragment() {

    val viewModel: CydeLiaCustomViewModel by viewModels { CydeLiaCustomViewModel.Factory() }


    /**
     * Reads the "roomId" argument once, on first access; null when there are no arguments or no
     * such key.
     */
    val lazyHolder: String? by lazy { arguments?.getString("roomId") }

    /**
     * Inflated lazily on first use, so onCreateView hands back the same root view each time it is
     * called.
     */
    val binding: FragmentCydeLiaCustomBinding by lazy { FragmentCydeLiaCustomBinding.inflate(layoutInflater) }

    var photoManager: CydeLiaSelectPhotoManager? = null
    var selectedPhotoUri: Uri? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = binding.root


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerLoadService(binding.frameContainer)
        // The callback receives a pair whose second value is the picked Uri; storing it before
        // refreshing makes the button and preview reflect the new pick.
        photoManager = CydeLiaSelectPhotoManager(this) {
            selectedPhotoUri = it.second
            refreshPhotoViews()
        }
        // Run once here so the button starts disabled and the placeholder shows before any photo
        // is picked.
        refreshPhotoViews()

        // Uploads the picked photo and buys it as the theme (ClickDispatcher2 kind 11).
        binding.applyButton.setOnClickListener(ClickDispatcher2(this, 11))
        // Both open the gallery.
        binding.imageFirst.setOnClickListener {
            photoManager?.selectPhoto(null, 1)
        }
        binding.avatarImage.setOnClickListener {
            photoManager?.selectPhoto(null, 1)
        }

        viewModel.viewModelScope.launch { viewModel.loadThemeData() }
        viewModel.payInfo.observe(viewLifecycleOwner) {
            showStateCallback()
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            showStateCallback()
        }

        viewModel.isSuccess.observe(viewLifecycleOwner) {
            showStateCallback()
        }

        // Only an explicit true closes the screen; null or false leave it open.
        viewModel.isSaved.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                requireActivity().finish()
            }
        }

    }

    /**
     * Keeps three views in step with one condition: with a Uri the button is enabled, the group
     * shown and the placeholder hidden; without one the reverse.
     */
    fun refreshPhotoViews() {
        binding.applyButton.isEnabled = selectedPhotoUri != null
        binding.groupView.setVisibility(if (selectedPhotoUri != null) View.VISIBLE else View.GONE)
        binding.imageFirst.setVisibility(if (selectedPhotoUri != null) View.GONE else View.VISIBLE)
    }

    override fun onReload(view: View?) {
        super.onReload(view)
        viewModel.viewModelScope.launch { viewModel.loadThemeData() }
    }

    // Shows the loading or error page only while no pay info has arrived yet
    fun showStateCallback() {
        // Traced cases: loading with no payInfo gives the loading page; loading with payInfo keeps
        // content; not loading, isSuccess true and payInfo null gives the error page; any other
        // mix, such as isSuccess false, gives content.
        if (viewModel.isLoading.value == true) {
            if (viewModel.payInfo.value == null) {
                showCallBack(LoadingCallback::class.java)
            } else {
                showCallBack(SuccessCallback::class.java)
            }
        } else if (viewModel.isSuccess.value == true && viewModel.payInfo.value == null) {
            showCallBack(ErrorCallback::class.java)
        } else {
            showCallBack(SuccessCallback::class.java)
        }
    }
}
