/*
 * Shows a full-screen dialog for a group of user badges: a detail area for one badge and up to
 * four numbered level tabs below it. newInstance stores the list in the arguments, and
 * onCreateDialog sets up the window, wires the clicks, then binds the data. selectedIndex and
 * selectedBadge are shared state: tapping a tab changes selectedIndex, and updateSelectStatus
 * redraws the tabs and rebinds the detail area through bindBadge. The action button asks the view
 * model to equip the selected badge unless it is already equipped or has status 4.
 */
package com.talbetix.soulu.user.badges

import com.talbetix.soulu.user.badges.viewmodel.doTrigger
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.UserBadge
import com.talbetix.soulu.common.data.UserBadgeList
import com.talbetix.soulu.user.badges.viewmodel.UserBadgeDialogViewModel
import com.talbetix.soulu.user.databinding.FragmentUserBadgeDialogBinding
import app.image.ImageLoader

@Suppress("DEPRECATION")
class UserBadgeDialogFragment : AppCompatDialogFragment() {

    /**
     * Inflated on first use, which is the setContentView call in onCreateDialog.
     */
    val binding by lazy { FragmentUserBadgeDialogBinding.inflate(layoutInflater) }

    /**
     * Index into the badge list. Only indexes 0 to 3 have tabs, and it stays 0 when no badge among
     * the first four has status 2 or 3.
     */
    var selectedIndex: Int = 0
    var selectedBadge: UserBadge? = null

    /**
     * NewInstanceFactory builds the view model through its no-argument constructor.
     */
    val viewModel: UserBadgeDialogViewModel by viewModels(factoryProducer = { ViewModelProvider.NewInstanceFactory() })

    var isLoaded = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        //去掉这里的标题栏
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // requestWindowFeature must run before any content is set on the dialog, so these two
        // calls cannot swap.
        dialog.setContentView(binding.root)

        dialog.window?.let { window ->
            dialog.setCanceledOnTouchOutside(true)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            // A color drawable of value 0 is fully transparent, so only the inflated layout is
            // visible across the full-screen window.
            window.setBackgroundDrawable(0.toDrawable())
            val layoutParams = window.attributes
            layoutParams?.gravity = Gravity.CENTER
            layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = layoutParams
        }

        // initView runs before initData so every listener exists before the first selection is
        // drawn.
        initView()
        initData()

        return dialog
    }

    /**
     * requireArguments throws if the fragment was not built through newInstance. A null list
     * passed there leaves this null, so the detail shows empty text, a hidden button and a greyed
     * icon.
     */
    private val userBadge by lazy {
        requireArguments().getParcelable<UserBadgeList>(
            ImageDialogShare.KEY_USER_BADGE_DIALOG_LIST
        )
    }
    private fun initView() {
        binding.leftIcon.setOnClickListener {
            dismiss()
        }

        binding.button.setOnClickListener {
            // The equipped state is detected from the label that bindBadge sets for status 3.
            when {
                //已装备状态
                binding.button.text == getString(R.string.equipped) -> Unit
                //已过期状态
                selectedBadge?.equipStatus == 4 -> Unit
                //未装备状态
                else -> {
                    viewModel.doTrigger(UserBadgeTrigger.UseBadge(selectedBadge?.badgeId.toString()))
                }
            }
        }

        // Tab positions match list indexes: the first view shows element 0.
        val badgeList = listOf(
            binding.firstBadgeItem,
            binding.secondBadgeItem,
            binding.thirdBadgeItem,
            binding.fourthBadgeItem,
        )

        badgeList.forEachIndexed { index, badgeItem ->
            badgeItem.root.setOnClickListener {
                selectedIndex = index
                updateSelectStatus()
            }
        }
    }

    private fun initData() {
        //设置勋章信息
        bindBadge(userBadge?.badgeInfoVO)
        // A fallback used until updateSelectStatus finds a list element at selectedIndex.
        selectedBadge = userBadge?.badgeInfoVO

        // Keeps the last badge among the first four with status 2 or 3. For example, statuses 2,
        // 3, 1, 0 give selectedIndex 1.
        userBadge?.list?.forEachIndexed { index, userBadge ->
            if (userBadge.equipStatus == 2 || userBadge.equipStatus == 3) {
                if (index <  4) {
                    selectedIndex = index
                }
            }
        }

        // With a null or empty list, nothing is rebound here and the detail keeps showing
        // badgeInfoVO.
        updateSelectStatus()
    }

    @SuppressLint("SetTextI18n")
    private fun bindBadge(item: UserBadge?) {

        binding.confirmText.text = item?.badgeName
        binding.titleText.text = item?.conditionText

        //判断是否可以装备
        when (item?.equipStatus) {
            2 -> {//未装备，可装备
                // When another badge in the list has status 3, the equip button is hidden.
                binding.button.visibility =
                    if (isEquipped()) View.INVISIBLE else View.VISIBLE
                binding.button.setText(R.string.equip)
                binding.button.setBackgroundResource(R.drawable.bg_btn_equip)
            }
            3 -> {//已装备
                binding.button.visibility = View.VISIBLE
                binding.button.setText(R.string.equipped)
                binding.button.setBackgroundResource(R.drawable.bg_btn_equipped)
            }
            else -> {
                binding.button.visibility = View.INVISIBLE
            }
        }

        //勋章展示icon
        binding.rightIcon.apply {
            ImageLoader.loadImageWithPlaceholder(
                context,
                item?.imgUrl,
                binding.rightIcon,
                R.drawable.ic_default,
                R.drawable.ic_default
            )
            //没获得的勋章，需要做置灰处理
            if (item == null || item.equipStatus != 2) {
                // Only statuses 2 and 3 show the icon in full colour. A null item or any other
                // status sets saturation to 0 and alpha to 0.8.
                if (item == null || item.equipStatus != 3) {
                    val matrix = ColorMatrix().apply { setSaturation(0f) }
                    colorFilter = ColorMatrixColorFilter(matrix)
                    alpha = 0.8f
                } else {
                    // 取消灰度
                    clearColorFilter()
                    alpha = 1f
                }
            } else {
                clearColorFilter()
                alpha = 1f
            }
        }
    }

    fun updateSelectStatus() {
        // The level container shows only when isLevelBadge is the string "1".
        if (userBadge?.badgeInfoVO?.isLevelBadge == "1") {
            binding.container.visibility = View.VISIBLE
        } else {
            binding.container.visibility = View.GONE
        }
        val badgeList = listOf(
            binding.firstBadgeItem,
            binding.secondBadgeItem,
            binding.thirdBadgeItem,
            binding.fourthBadgeItem,
        )

        // Only the first four elements get tabs. Tabs past the list size keep their layout's own
        // visibility.
        userBadge?.list?.forEachIndexed { index, userBadge ->
            if (index < 4) {
                badgeList[index].root.visibility = View.VISIBLE
                // Level labels are one-based, so index 0 shows 1.
                badgeList[index].tvLevel1.text = (index + 1).toString()
                badgeList[index].tvLevel2.text = (index + 1).toString()
                badgeList[index].containerSelected.visibility =
                    if (selectedIndex == index) View.VISIBLE else View.GONE
                badgeList[index].containerUnselected.visibility =
                    if (selectedIndex == index) View.GONE else View.VISIBLE

                // The detail area always follows the selected tab, so each tap rebinds its badge.
                if (selectedIndex == index) {
                    selectedBadge = userBadge
                    bindBadge(userBadge)
                    badgeList[index].ivPic.setImageResource(
                        if (userBadge.equipStatus == 3 || userBadge.equipStatus == 2) {
                            // Statuses 2 and 3 get the active tab art; all others get the inactive
                            // one.
                            R.drawable.ic_badge_bottom_select_active
                        } else {
                            R.drawable.ic_badge_bottom_select_unactive
                        }
                    )
                }
            }
        }
    }

    // True when any badge in the list is already equipped
    private fun isEquipped(): Boolean {
        // find returns the first badge with status 3, or null if there is none or the list is
        // null.
        return userBadge?.list?.find { badge -> badge.equipStatus == 3 } != null
    }

    companion object {
        /** The dialog for this badge group. */
        @JvmStatic
        fun newInstance(badge: UserBadgeList?) = UserBadgeDialogFragment().apply {
            // Stored under the same key that the userBadge property reads.
            arguments = Bundle().apply { putParcelable(ImageDialogShare.KEY_USER_BADGE_DIALOG_LIST, badge) }
        }
    }
}
