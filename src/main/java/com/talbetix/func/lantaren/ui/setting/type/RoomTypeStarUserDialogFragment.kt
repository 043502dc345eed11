/*
 * Dialog in which users are chosen for a room type: one user for most types, two when the roomType
 * argument is 14. selectedUsers holds the choices. refreshUserViews redraws one card per choice
 * and re-checks whether the confirm control may be used, while updateSubmitButton gates the
 * control tied to the name input. However the dialog closes, dismissCallback receives "Confirm" or
 * "Close" with the chosen ids. The confirmed flag keeps a confirmed close from also being reported
 * as "Close".
 */
package com.talbetix.func.lantaren.ui.setting.type

import android.graphics.Color
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.talbetix.func.lantaren.databinding.DialogRoomTypeStarUserBinding
import com.talbetix.func.lantaren.databinding.LayoutRoomTypeStarUserItemBinding
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.data.BlockedUserInfo
import app.dispatch.LambdaDispatcher2
import app.roomtype.StarUserTextWatcher
import app.image.DensityUtils

class RoomTypeStarUserDialogFragment : BaseDialogFragment() {

    var starUserListener: LambdaDispatcher2? = null
    /** Told how the dialog closed ("Confirm" or "Close") and the ids of the users chosen. */
    var dismissCallback: ((String, String) -> Unit)? = null
    /**
     * Set before the confirm callback fires, so the dismissal that follows skips the "Close"
     * report in onDismiss.
     */
    var confirmed = false

    /**
     * Inflated on first access in onCreateView; layoutInflater needs the fragment to be attached,
     * so the binding cannot be read earlier.
     */
    val binding by lazy { DialogRoomTypeStarUserBinding.inflate(layoutInflater) }
    val selectedUsers = ArrayList<BlockedUserInfo>()
    /**
     * requireArguments throws when no arguments were set. A missing "roomType" key reads as 0 and
     * gets the one-user rules.
     */
    val roomTypeValue by lazy { requireArguments().getInt("roomType") }


    override fun onCreateView(
        inflater : LayoutInflater,
        container : ViewGroup? ,
        savedInstanceState : Bundle?
    ): View {
        // Both areas dismiss without confirming, so onDismiss reports "Close" with whatever is
        // selected at that moment.
        binding.inputLayout.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.infoLayout.setOnClickListener {
            dismissAllowingStateLoss()
        }
        return binding.root
    }

    override fun onDismiss(dialog : DialogInterface) {
        super.onDismiss(dialog)
        // Only a close that did not come from the confirm control reaches the callback here, so
        // each dismissal is reported once.
        if (confirmed) {
            return
        }
        dismissCallback?.invoke("Close" , getSelectedUserIds())
    }

    override fun onViewCreated(view : View , savedInstanceState : Bundle?) {
        super.onViewCreated(view , savedInstanceState)
        // Type 14 uses its own pair of labels; every other value, including a missing 0, uses the
        // other pair.
        if(roomTypeValue == 14){
            binding.cancelText.text = context?.getString(R.string.couple_id)
            binding.confirmText.text = context?.getString(R.string.romance_mic_only)
        } else {
            binding.cancelText.text = context?.getString(R.string.birthday_star_id)
            binding.confirmText.text = context?.getString(R.string.birthday_mic_only)
        }

        binding.avatarImage.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // 输入框监听
        binding.nameInput.addTextChangedListener(StarUserTextWatcher(this))
        binding.titleText.setOnClickListener {
            // Whitespace-only input counts as empty, the same test updateSubmitButton uses, so the
            // click does nothing while the control shows as disabled.
            val name = binding.nameInput.text?.toString()?.trim().orEmpty()
            if (name.isEmpty()) {
                return@setOnClickListener
            }
            dismissAllowingStateLoss()
        }
        // 确认按钮
        binding.subtitleText.setOnClickListener {
            confirmed = true
            dismissCallback?.invoke("Confirm" , getSelectedUserIds())
            dismissAllowingStateLoss()
        }
        // Brings both controls in line with the starting state, before any user is chosen or any
        // text is typed.
        updateConfirmButton()
        updateSubmitButton()
    }

    fun getSelectedUserIds() : String {
        // Null ids are dropped before the cap is applied. For type 14 with ids 7, null, 9 and 5
        // the result is "7,9"; for any other type only "7" is kept. An empty selection gives an
        // empty string.
        return selectedUsers.mapNotNull { it.userId }.take(if (roomTypeValue == 14) 2 else 1).joinToString(",")
    }

    // 判断是否已经选择了足够的用户ID
    fun isSelectionComplete() : Boolean {
        // The count must match exactly, so three users for type 14, or two for any other type,
        // leave confirmation disabled.
        return if (roomTypeValue == 14) {
            selectedUsers.size == 2
        } else {
            selectedUsers.size == 1
        }
    }

    // 刷新用户视图
    fun refreshUserViews() {
        // Every card is rebuilt from scratch, which keeps each card's captured index equal to its
        // position in selectedUsers.
        binding.footerLayout.removeAllViews()
        selectedUsers.forEachIndexed { index, user ->
            val card = layoutInflater.inflate(
                R.layout.layout_room_type_star_user_item,
                binding.footerLayout,
                false
            )
            val viewBinding = LayoutRoomTypeStarUserItemBinding.bind(card)
            viewBinding.shivAvatar.setHeaderUrl(user.headAvatar)
            viewBinding.tvName.text = user.nickName ?: user.userId
            // An age of 0 or less shows as blank rather than as a number.
            val age = if (user.age > 0) user.age.toString() else ""
            // Only "1" and "0" show the gender badge; any other value, null included, hides it.
            when (user.gender) {
                "1" -> {
                    viewBinding.llContent.isVisible = true
                    viewBinding.llContent.setBackgroundResource(R.drawable.bg_room_type_star_gender_male)
                    viewBinding.ivWearDecor.setImageResource(R.drawable.ic_user_gender_male_new)
                    viewBinding.tvAbstract.text = age
                }

                "0" -> {
                    viewBinding.llContent.isVisible = true
                    viewBinding.llContent.setBackgroundResource(R.drawable.bg_room_type_star_gender_female)
                    viewBinding.ivWearDecor.setImageResource(R.drawable.ic_user_gender_famale_new)
                    viewBinding.tvAbstract.text = age
                }

                else -> {
                    viewBinding.llContent.isVisible = false
                }
            }
            viewBinding.textView4.setOnClickListener {
                // Removing A from [A, B] and redrawing gives B index 0, so later clicks still
                // remove the right entry.
                selectedUsers.removeAt(index)
                refreshUserViews()
            }
            val params = MatchParentLayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT ,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The 8dp gap goes only between cards, never above the first one.
            if (index > 0) {
                params.topMargin = DensityUtils.dpToPx(8)
            }
            binding.footerLayout.addView(card , params)
        }
        // Re-checks the selection count, so removals, and any caller that changes selectedUsers
        // and then calls this method, update the confirm control.
        updateConfirmButton()
    }

    // 更新提交按钮状态
    fun updateSubmitButton() {
        val hasName = binding.nameInput.text?.toString()?.trim().orEmpty().isNotEmpty()
        binding.titleText.isEnabled = hasName
        binding.titleText.alpha = if (hasName) 1f else 0.5f
    }

    // 更新确认按钮状态
    fun updateConfirmButton() {
        val complete = isSelectionComplete()
        binding.subtitleText.isEnabled = complete
        // The disabled color prefixes the same color with an alpha byte of 0x80, so it draws at
        // about half opacity.
        binding.subtitleText.setTextColor(
            android.graphics.Color.parseColor(
                if (complete) {
                    "#FFE500"
                } else {
                    "#80FFE500"
                }
            )
        )
    }

    /**
     * Adds nothing to LinearLayout.LayoutParams; it only passes width and height through.
     */
    class MatchParentLayoutParams(
        width : Int ,
        height : Int
    ) : LinearLayout.LayoutParams(width , height)
}
