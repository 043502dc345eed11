/*
 * Fragment that shows the user's photos in a three-column grid, uploads newly picked images and
 * submits the result. Data flows through PhotoEditViewModel: a photo picked via SelectPhotoManager
 * goes to upload, and the photoList and uploading LiveData drive both the grid contents and the
 * loading, empty or success state of the photo container. The load service must be registered in
 * onCreateView before the observers in onViewCreated call showCallBack, and onReload refetches the
 * list through the same path.
 */
package com.talbetix.soulu.user.ui

import app.user.handlers.DropEffectCallback
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.SmartBaseFragment
import com.talbetix.soulu.common.manager.SelectPhotoManager
import com.talbetix.soulu.user.adapter.PhotoListViewNumAdapter
import com.talbetix.soulu.user.adapter.TextHeaderAdapter
import com.talbetix.soulu.user.databinding.FragmentPhotoEditBinding
import com.talbetix.soulu.user.model.PhotoEditViewModel
import util.dp
import dimens.sp
import app.emptystate.EmptyCallback
import app.emptystate.LoadingCallback
import com.kingja.loadsir.callback.SuccessCallback

@Route(path = "/user_func/PhotoEditFragment")
class PhotoEditFragment : SmartBaseFragment() {

    /**
     * Passed with every selected photo to upload, so its value at selection time decides what the
     * upload carries.
     */
    var pendingReplaceId: Long? = null
    val viewModel by viewModels<PhotoEditViewModel>()
    val systemImage = SelectPhotoManager(
        this,
        object : SelectPhotoManager.ResultListener {
            override fun onCapturePhoto(result: Uri?) {
            }

            override fun onSelectPhoto(result: Uri?) {
                // Only the gallery-selection path uploads, and the Uri is forwarded even when it
                // is null.
                viewModel.upload(result, pendingReplaceId)
            }

            override fun onClipPhoto(result: Uri?) {

            }
        }, true
    )
    val binding by lazy { FragmentPhotoEditBinding.inflate(layoutInflater) }
    /**
     * Held in a field so the photoList observer can submit lists to the same instance that sits
     * first in the ConcatAdapter.
     */
    val adapter by lazy { PhotoListViewNumAdapter(1, DropEffectCallback(this, 0)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers the photo container with the base load service before the root is returned, so
        // later showCallBack calls switch that container's state.
        registerLoadService(binding.photoContainer)
        return binding.root
    }

    override fun onReload(view: View?) {
        super.onReload(view)
        // The loading state stays until the photoList observer replaces it with empty or success.
        showCallBack(LoadingCallback::class.java)
        viewModel.getPhotoList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.photoList.layoutManager =
            GridLayoutManager(context, 3).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The tip adapter follows the photo adapter, so the last position is its
                        // row and takes all 3 columns; with 5 photos plus the tip, position 5 gets
                        // 3 spans and positions 0 to 4 get 1 each.
                        if (position == (binding.photoList.adapter?.itemCount ?: 0) - 1)
                            return 3
                        return 1
                    }

                }
            }
        binding.photoList.adapter =
            ConcatAdapter(
                adapter, TextHeaderAdapter(
                    getString(R.string.user_upload_photo_tip), 12.sp, 3.dp
                ).apply { setShow(true) }
            )
        viewModel.photoList.observe(viewLifecycleOwner) {
            // A null or empty list shows the empty state and returns before submitList, so the
            // adapter keeps its previous items.
            if (null == it || it.isEmpty()) {
                showCallBack(EmptyCallback::class.java)
                return@observe
            }
            showCallBack(SuccessCallback::class.java)
            adapter.submitList(it)
        }
        viewModel.uploading.observe(viewLifecycleOwner) {
            // When an upload ends, the success state is shown whatever the list holds.
            if (it) {
                showCallBack(LoadingCallback::class.java)
            } else {
                showCallBack(SuccessCallback::class.java)
            }
        }
        binding.bottomBar.setOnClickListener {
            viewModel.submit()
        }
    }
}
