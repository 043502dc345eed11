/*
 * A bottom-anchored dialog asking the user to confirm deleting a program. Confirm calls
 * deleteProgram with the room and program ids, which are read lazily from arguments, and then
 * closes the dialog at once. Cancel, a touch outside, back, or any joinResult emission also close
 * it. The view model is created through NewInstanceFactory and scoped to this dialog.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import app.click3.DelegateDispatcher
import app.gift.wish.DeleteAction
import android.app.Dialog
import android.os.Bundle
import android.support.v4.media.u5d2
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.appsflyer.R
import com.talbetix.func.lantaren.databinding.FragmentDialogProgramDeleteBinding
import com.talbetix.func.lantaren.viewmodel.ProgramViewModel
import com.talbetix.soulu.common.base.BaseDialogFragment

class ProgramDeleteDialogFragment(
) : BaseDialogFragment() {
    private val binding by lazy { FragmentDialogProgramDeleteBinding.inflate(layoutInflater) }
    val viewModel: ProgramViewModel by viewModels(factoryProducer = { ViewModelProvider.NewInstanceFactory() })
    /** The room the program belongs to, from the "param_room_system_id" argument. */
    val roomSystemId by lazy { DeleteAction(this, 13).invoke() as String? }
    /** The program to delete, from the "param_programId" argument. */
    val programId by lazy { DelegateDispatcher(this, 10).invoke() as String? }
    /**
     * A null room id becomes an empty string through orEmpty, while programId is passed through as
     * it is, possibly null.
     */
    private val deleteAction by lazy { {
        viewModel.deleteProgram(roomSystemId.orEmpty(), programId)
    } }
    private val delegateDispatcher by lazy { {

    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, so it is called here.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Dialog)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.let {
            it.setCancelable(true)
            it.setCanceledOnTouchOutside(true)
            // The binding is inflated on first use here, and the click listeners below rely on it.
            it.setContentView(binding.root)
            it.window?.let { window -> u5d2.ל(window, 0) }
            it.window?.let { window ->
                val lp = window.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = lp
                window.setGravity(Gravity.BOTTOM)
            }
        }

        binding.cancelText.setOnClickListener {
            // dismissAllowingStateLoss avoids an exception if the fragment state has already been
            // saved.
            dismissAllowingStateLoss()
        }

        binding.confirmText.setOnClickListener {
            deleteAction.invoke()
            // The dialog closes without waiting for the delete result.
            dismissAllowingStateLoss()
        }

        // The fragment itself is the lifecycle owner here, and any value, whatever it holds,
        // closes the dialog.
        viewModel.joinResult.observe(this) {
            dismissAllowingStateLoss()
        }

        return dialog
    }


}
