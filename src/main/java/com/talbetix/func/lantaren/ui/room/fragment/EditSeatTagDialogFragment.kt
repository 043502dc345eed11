/*
 * Shows a dialog for adding a seat tag, with all of its setup done in onCreateDialog rather than
 * in a view callback. The binding root becomes the dialog's content, the window is sized and
 * centered, the tag input gets a text watcher and delayed keyboard focus, and two view-model
 * streams are observed. Each tagResult emission posts FlagEvent(true) on EventBus2, and each
 * tagToggle emission closes the dialog. onDismiss posts the same event again on every close.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.media.u5d2
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import com.appsflyer.R
import com.talbetix.func.lantaren.databinding.EditSeatTagLayoutBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.SeatTagViewModel
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.dialog.CustomViewDialog
import com.talbetix.soulu.common.flutter.photo.PhotoLazyProvider
import app.image.EventBus2
import app.event4.FlagEvent
import app.callbacks2.ValueProvider
import app.lantaren.listeners.RoomClickListener
import androidx.lifecycle.ViewModelProvider
import app.lantaren.listeners.SeatTagTextWatcher
import lambdas.FragmentBindingLambda
import app.util.UiUtils

/**
 * 添加麦位标签 对话框
 */
class EditSeatTagDialogFragment : BaseDialogFragment() {

    /**
     * The factory is whatever PhotoLazyProvider(10) returns, cast to ViewModelProvider.Factory.
     * Any other type fails the cast when the view model is first used.
     */
    val viewModel: SeatTagViewModel by viewModels(factoryProducer = { PhotoLazyProvider(10).invoke() as ViewModelProvider.Factory })
    val binding by lazy { EditSeatTagLayoutBinding.inflate(layoutInflater) }
    /**
     * Both lazy values are untyped and are computed only on first access.
     */
    val tagList by lazy<Any?>(FragmentBindingLambda(this, 8))
    val tagPicker by lazy<Any?>(ValueProvider(this, 6))
    var customDialog: CustomViewDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // No onCreateView override appears here, so the binding is attached straight to the
        // dialog.
        dialog.setContentView(binding.rootLayout)
        dialog.window?.let { u5d2.ל(it, 0) }

        dialog.window?.let { window ->
            val params = window.attributes
            params.width = UiUtils.getScreenWidth(requireActivity()) * 306 / 375
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = params
            // The gravity is set after the attributes are written back, so it overrides any
            // gravity they carried.
            window.setGravity(Gravity.CENTER)
        }

        binding.tagIcon.setOnClickListener {
            dismiss()
        }
        binding.tagLabel.setOnClickListener(RoomClickListener(this, 1))

        binding.tagInput.addTextChangedListener(SeatTagTextWatcher(this))
        val view: View = binding.tagInput
        // Focus and the keyboard request wait 300 ms, using the input's own context for the
        // service.
        view.postDelayed({
            view.requestFocus()
            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(view, 0)
        }, 300)

        // The fragment itself is the lifecycle owner, because these observers are registered in
        // onCreateDialog.
        viewModel.tagResult.observe(this) {
            EventBus2.Holder.instance.post(FlagEvent(true))
        }
        viewModel.tagToggle.observe(this) {
            dismiss()
        }

        return dialog
    }

    /**
     * The keyboard is hidden before closing. An exception, such as requireActivity on a detached
     * fragment, is printed, and the dialog is left open.
     */
    override fun dismiss() {
        try {
            val imm =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.tagInput.windowToken, 0)
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every close, including after a tagResult that has already posted the same
        // event.
        EventBus2.Holder.instance.post(FlagEvent(true))
    }

}
