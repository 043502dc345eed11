/*
 * Presents the room's message-filter settings as a bottom sheet where each effect filter can be
 * turned on or off. Each row's click calls toggleFilter with the privilege that row's effect
 * belongs to and with its flag bit. The flags stored in MessageFilterManager drive what the rows
 * show through two observers. Turning a filter on needs the matching privilege, but turning one
 * off does not. The flags are saved each time the sheet is dismissed.
 */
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
import app.lantaren.listeners.MessageFilterBinder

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
        val bottomSheetDialog = dialog as BottomSheetDialog?
        bindingLazy.value.root.postDelayed({
            bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }, 100)
        // The switches and the two group buttons show the stored filter flags.
        MessageFilterManager.filterFlags.observe(viewLifecycleOwner) { MessageFilterBinder<Int?>(this, 1).invoke(it) }
        // Dims rows only when the stored flags equal exactly one of these single values; a
        // combined value such as 3 matches no branch.
        MessageFilterManager.filterFlags.observe(viewLifecycleOwner) {
            when (it) {
                FILTER_FLAG_GIFT_UPGRADE_ANIM -> {
                    bindingLazy.value.filterSettingSecond.alpha = 0.5f
                }
                FILTER_FLAG_GIFT_ANIM -> {
                    bindingLazy.value.filterSettingSecond.alpha = 0.5f
                    bindingLazy.value.filterSettingFifth.alpha = 0.5f
                    bindingLazy.value.filterSettingSeventh.alpha = 0.5f
                }
                FILTER_FLAG_FRIEND_REQUEST -> {
                    bindingLazy.value.filterSettingSixth.alpha = 0.5f
                }
                FILTER_FLAG_RECHARGE_ANIM -> {
                    bindingLazy.value.filterSettingFourth.alpha = 0.5f
                }
                FILTER_FLAG_GIFTS -> {
                    bindingLazy.value.filterSettingEighth.alpha = 0.5f
                }
            }
        }
        bindingLazy.value.apply {
            icon.setOnClickListener {
                dismiss()
            }

            // The first three rows pass their flag bits as plain numbers (128, 16, 32) rather than
            // as companion constants.
            filterSettingFirst.setOnClickListener { // 个人入场动画
                toggleFilter(FIX_INDIVIDUAL_ENTRANCE_ANIM, 128)
            }
            filterSettingSecond.setOnClickListener { // 全频飘屏动画
                toggleFilter(FIX_FULL_FREQUENCY_LIVE1_ANIM, 16)
            }
            filterSettingThird.setOnClickListener { // 房间入场动画
                toggleFilter(FIX_ROOM_ENTRANCE_ANIM, 32)
            }
            filterSettingFourth.setOnClickListener { // 充值飘屏动画
                toggleFilter(FIX_RECHARGE_LIVE_ANIM, FILTER_FLAG_RECHARGE_ANIM)
            }
            filterSettingFifth.setOnClickListener { // 礼物特效
                toggleFilter(FIX_GIFTS_EFFECTS_ANIM, FILTER_FLAG_GIFT_ANIM)
            }
            filterSettingSixth.setOnClickListener { // 麦位框/气泡框
                toggleFilter(FIX_BUBBLE_ANIM, FILTER_FLAG_FRIEND_REQUEST)
            }
            filterSettingSeventh.setOnClickListener { //礼物动画
                toggleFilter(FIX_GIFTS_ANIM, FILTER_FLAG_GIFT_UPGRADE_ANIM)
            }
            filterSettingEighth.setOnClickListener { // 礼物飘屏
                toggleFilter(FIX_GIFTS_LIVE_ANIM, FILTER_FLAG_GIFTS)
            }

            // Both images get empty click handlers, so taps on them are taken and do nothing.
            imageOne.setOnClickListener {
            }
            imageTwo.setOnClickListener {
            }
        }
    }
    companion object {
        // The filter flags the rows stand for (bits of MessageFilterManager.filterFlags).
        const val FILTER_FLAG_GIFT_ANIM = 1
        const val FILTER_FLAG_GIFT_UPGRADE_ANIM = 2
        const val FILTER_FLAG_FRIEND_REQUEST = 4
        const val FILTER_FLAG_GIFTS = 8
        const val FILTER_FLAG_RECHARGE_ANIM = 64

        // The privilege each row's effect belongs to: the room's effects (18) or the gifts' (17).
        val FIX_INDIVIDUAL_ENTRANCE_ANIM = PrivilegeType.PRIVILEGE_18
        val FIX_FULL_FREQUENCY_LIVE1_ANIM = PrivilegeType.PRIVILEGE_18
        val FIX_ROOM_ENTRANCE_ANIM = PrivilegeType.PRIVILEGE_18
        val FIX_RECHARGE_LIVE_ANIM = PrivilegeType.PRIVILEGE_18
        val FIX_GIFTS_EFFECTS_ANIM = PrivilegeType.PRIVILEGE_17
        val FIX_BUBBLE_ANIM = PrivilegeType.PRIVILEGE_17
        val FIX_GIFTS_ANIM = PrivilegeType.PRIVILEGE_17
        val FIX_GIFTS_LIVE_ANIM = PrivilegeType.PRIVILEGE_17

        @JvmStatic
        fun toggleFilter(priviledgeType: PrivilegeType, fitlerFlag: Int){
            if(!FeatureFlags.hasPrivilege(priviledgeType) && !MessageFilterManager.hasFilterFlag(fitlerFlag)) {
                FeatureFlags.guideToPrivilege(priviledgeType)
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
        // saveFilterFlags runs on every dismissal, after whatever toggles were made while the
        // sheet was open.
        MessageFilterManager.saveFilterFlags()
    }
}
