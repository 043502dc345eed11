package com.talbetix.func.lantaren.ui.room.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.talbetix.func.lantaren.databinding.BottomDialogMessageFilterBinding
import com.talbetix.soulu.R
import app.room.util.MessageFilterManager
import app.session.FeatureFlags
import app.session.PrivilegeType
import app.homeuser.bind.HomeClickListener
import app.lantaren.listeners.MessageFilterBinder
import app.ui.action.ActionClickListener
import app.ui.click.HomeMenuClickListener
import app.ui.click.WalletMenuClickListener

class MessageFilterFragment : BottomSheetDialogFragment() {
    val bindingLazy = lazy { BottomDialogMessageFilterBinding.inflate(layoutInflater, null, false) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return bindingLazy.value.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast allows null because dialog is absent when the fragment is not shown as a
        // dialog.
        val bottomSheetDialog = dialog as BottomSheetDialog?
        bindingLazy.value.root.postDelayed({
            // Delayed 100ms so the sheet opens fully expanded instead of at its peek height.
            bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }, 100)
        // The switches and the two group buttons show the stored filter flags.
        MessageFilterManager.filterFlags.observe(viewLifecycleOwner) { MessageFilterBinder<Int?>(this, 1).invoke(it) }
        bindingLazy.value.apply {
            icon.setOnClickListener {
                dismiss()
            }

            // Each switch toggles its flag bit: 1 to 8 under privilege 17, 16 to 128 under 18.
            filterSettingFirst.setOnClickListener { toggleFilter(PrivilegeType.PRIVILEGE_18, 128) }
            filterSettingSecond.setOnClickListener { toggleFilter(PrivilegeType.PRIVILEGE_18, 16) }
            filterSettingThird.setOnClickListener(HomeMenuClickListener(this@MessageFilterFragment))
            filterSettingFourth.setOnClickListener { toggleFilter(PrivilegeType.PRIVILEGE_18, 64) }
            filterSettingFifth.setOnClickListener { toggleFilter(PrivilegeType.PRIVILEGE_17, 1) }
            filterSettingSixth.setOnClickListener(WalletMenuClickListener(this@MessageFilterFragment))
            filterSettingSeventh.setOnClickListener(ActionClickListener(4))
            filterSettingEighth.setOnClickListener { toggleFilter(PrivilegeType.PRIVILEGE_17, 8) }

            imageOne.setOnClickListener { toggleFilter(PrivilegeType.PRIVILEGE_18, 240) }
            imageTwo.setOnClickListener(HomeClickListener(this@MessageFilterFragment))
        }
    }
    companion object {
        /**
         * The first tap grants the privilege when neither the privilege nor the flag is set. Later
         * taps toggle the flag: passing 0 with the flag as mask clears it, and passing the flag
         * twice sets it.
         */
        @JvmStatic
        fun toggleFilter(priviledgeType: PrivilegeType, fitlerFlag: Int){
            if(!FeatureFlags.hasPrivilege(priviledgeType) && !MessageFilterManager.hasFilterFlag(fitlerFlag)) {
                FeatureFlags.grantPrivilege(priviledgeType)
                return
            }
            if (MessageFilterManager.hasFilterFlag(fitlerFlag)) {
                MessageFilterManager.updateFilterFlags(0, fitlerFlag)
            } else {
                MessageFilterManager.updateFilterFlags(fitlerFlag, fitlerFlag)
            }
        }
    }


    override fun getTheme(): Int {
        return R.style.base_dialog_anim_style
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Flags change only in memory while the sheet is open and are persisted once here on
        // dismiss.
        MessageFilterManager.saveFilterFlags()
    }
}
