/*
 * Dialog that loads a photo URL from its arguments into avatarImage and closes when photoImage is
 * tapped.
 */
package com.talbetix.soulu.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.talbetix.soulu.common.databinding.FragmentPhotoDisplayBinding
import app.image.ImageLoader

class PhotoDisPlayDialogFragment : DialogFragment() {

    private val lazyBinding by lazy {
        FragmentPhotoDisplayBinding.inflate(layoutInflater)
    }

    val binding
        get() = lazyBinding

    /**
     * Read under "EXTRA_PHOTO_URL"; null when the arguments or the key are missing, and that null
     * is handed to ImageLoader.loadUrl unchanged.
     */
    private val photoUrl by lazy {
        arguments?.getString("EXTRA_PHOTO_URL")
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

        binding.photoImage.setOnClickListener { dismissAllowingStateLoss() }

        ImageLoader.loadUrl(binding.avatarImage, photoUrl)
    }

}
