/*
 * Shows a full-screen reward notice for a task in one of three card layouts and reports that it
 * was shown. The constructor picks the layout once, from the user's gender and the notice's task
 * id and collected list. onCreate then sets that layout as content, wires its views through the
 * matching setupView extension and sends a reward_popup_show event. The companion's animator
 * methods flip a card from its closed face to its open face. The close buttons and navigation
 * actions end in dismiss, which hides the soft keyboard and tells the dialog registry that the
 * dialog is gone, matching the registration made in onCreate.
 */
package com.talbetix.soulu.common.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.talbetix.soulu.R
import com.talbetix.soulu.common.config.INCOME
import com.talbetix.soulu.common.data.custommsg.NoCollectedVO
import com.talbetix.soulu.common.data.custommsg.UserTaskNotify
import com.talbetix.soulu.common.databinding.DialogTaskNotifyBoyBinding
import com.talbetix.soulu.common.databinding.DialogTaskNotifyBoyItemBinding
import com.talbetix.soulu.common.databinding.DialogTaskNotifyGirlBinding
import com.talbetix.soulu.common.databinding.DialogTaskNotifyGirlExpBinding
import com.talbetix.soulu.common.report.ReportBuilder
import config.Config
import app.config.SafeStringGetter
import app.chain.TaskChain
import home.popup.DialogRegistry
import com.talbetix.soulu.common.utils.formatCount
import com.talbetix.soulu.common.utils.formatNumber
import com.talbetix.soulu.common.utils.getPluginBus
import com.talbetix.soulu.common.utils.loadImage
import app.session.UserInfoService

/**
 * A null notice is accepted, but then onCreate dismisses the dialog right away without inflating
 * any layout.
 */
class TaskNotifyDialog(context: Context, val userTaskNotify: UserTaskNotify?) : AlertDialog(context, R.style.FullScreenDialogTheme) {

    /**
     * True only for a non-male user whose notice has task id 20001 and no collected rewards.
     * Missing user info counts as non-male, because gender is then not 1.
     */
    private val isGirlRegister: Boolean
    /**
     * True when the notice carries collected rewards. It can never be true together with
     * isGirlRegister, which needs that list empty, so the order of checks in onCreate only decides
     * the fallback to the boy layout.
     */
    private val isExp: Boolean

    // The empty click listeners keep taps on the card from reaching the dialog behind it
    private val boyBinding by lazy { DialogTaskNotifyBoyBinding.inflate(layoutInflater).apply { root.setOnClickListener { onBoyBindingClick(it) } } }
    /**
     * Lazy like the boy binding, so onCreate inflates only the layout it chooses and the unused
     * ones are never created.
     */
    private val girlBinding by lazy { DialogTaskNotifyGirlBinding.inflate(layoutInflater).apply { root.setOnClickListener { onViewClick(it) } } }
    private val expBinding by lazy { DialogTaskNotifyGirlExpBinding.inflate(layoutInflater) }

    init {
        val isMale = UserInfoService.getUserInfo()?.gender == 1
        this.isGirlRegister = !isMale && userTaskNotify?.taskId == 20001 && userTaskNotify.collectedList.isNullOrEmpty()
        this.isExp = !userTaskNotify?.collectedList.isNullOrEmpty()
    }

    /**
     * Shows one reward row for a task, or hides it with GONE when the slot is empty. For example,
     * a list of two tasks leaves item3 and item4 taking no space.
     */
    private fun bindTask(binding: DialogTaskNotifyBoyItemBinding, task: NoCollectedVO?) {
        binding.root.visibility = if (task != null) View.VISIBLE else View.GONE
        if (task == null) return
        binding.ivGiftIc.loadImage(task.rewardImage, 6)
        binding.countText.text = task.rewardCount.formatCount()
    }

    /**
     * Fills the boy card. Notices with notifyType 30000 get fixed texts and a fixed card image, a
     * close button that dismisses directly and a bag button that opens the backpack. They return
     * before any task rows or reward amounts are set. All other notices get up to four task rows,
     * a title formatted with rewardTaskId and a reward line built from rewardCount and rewardType.
     */
    private fun DialogTaskNotifyBoyBinding.setupView() {
        if (userTaskNotify?.notifyType == 30000) {
            tvViewBag.visibility = View.VISIBLE
            ivCloseBtn.setOnClickListener { dismiss() }
            groupClose.visibility = View.VISIBLE
            groupOpen.visibility = View.GONE
            // A large camera distance keeps the face from looking stretched while it is rotated
            // about the Y axis during the flip.
            groupClose.cameraDistance = 100000F
            tvOpenNum.text = tvOpenNum.resources.getString(R.string.item_videoCard_text1)
            ivOpenCoins.setImageResource(R.drawable.ic_video_rate_card)
            tvCloseTitle.text = tvCloseTitle.resources.getString(R.string.newUse_itemReward_Popup_text1)
            tvCloseOpen.setOnClickListener { flipBoyCardClose(this@setupView) }
            tvTip.text = tvTip.resources.getString(R.string.newUse_itemReward_Popup_text2)
            tvViewBag.setOnClickListener { openBackpackAndDismiss() }
            return
        }
        val tasks = userTaskNotify?.noCollectedList
        // Task rows and the earn-more button appear only when uncollected tasks exist, and the
        // button also needs Config.taskCenterShow(). With more than four tasks, only the first
        // four are shown.
        if (!tasks.isNullOrEmpty()) {
            tvViewBag.visibility = if (Config.taskCenterShow()) View.VISIBLE else View.GONE
            llTask1.visibility = View.VISIBLE
            tvViewBag.setOnClickListener { onTaskCompletionClick() }
            tvViewBag.text = tvViewBag.context.getString(R.string.earn_more)
            llTask.visibility = View.VISIBLE
            bindTask(item1, tasks.getOrNull(0))
            bindTask(item2, tasks.getOrNull(1))
            bindTask(item3, tasks.getOrNull(2))
            bindTask(item4, tasks.getOrNull(3))
        }
        // This close button goes through handleClick, which dismisses the dialog.
        ivCloseBtn.setOnClickListener { handleClick(this@TaskNotifyDialog, it) }
        groupClose.visibility = View.VISIBLE
        groupOpen.visibility = View.GONE
        groupClose.cameraDistance = 100000F
        tvCloseTitle.text = tvCloseTitle.resources.getString(R.string.home_popup8, userTaskNotify?.rewardTaskId)
        tvCloseOpen.setOnClickListener { flipBoyCardOpen(this@setupView) }
        // Reward types 1, 2 and 5 get a label. Any other type gives an empty label, so the tip is
        // formatted with an empty string and the amount line ends in a trailing space.
        val rewardTypeStr = when (userTaskNotify?.rewardType) {
            1 -> tvOpenNum.resources.getString(R.string.home_popup4)
            2 -> tvOpenNum.resources.getString(R.string.home_popup5)
            5 -> tvOpenNum.resources.getString(R.string.exp_pop)
            else -> ""
        }
        tvTip.text = tvTip.resources.getString(R.string.home_popup6, rewardTypeStr)
        ivOpenCoins.loadImage(userTaskNotify?.rewardImage, 6)
        tvOpenNum.text = "${userTaskNotify?.rewardCount.formatNumber()} $rewardTypeStr"
    }

    /**
     * Fills the girl card: a closed face with a tip and an amount formatted from chargeCount.
     * Opening it runs flipGirlCard.
     */
    private fun DialogTaskNotifyGirlBinding.setupView() {
        ivCloseBtn.setOnClickListener { dismiss() }
        groupClose.visibility = View.VISIBLE
        groupOpen.visibility = View.GONE
        groupClose.cameraDistance = 100000F
        tvCloseOpen.setOnClickListener { flipGirlCard(this@setupView) }
        tvTip.text = tvTip.resources.getString(R.string.home_popup7)
        tvOpenNum.text = tvOpenNum.resources.getString(R.string.home_popup1, userTaskNotify?.chargeCount.formatNumber())
        tvOpenBtn.setOnClickListener(com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.edit.CustomChatVoiceEditClickListener(1))
    }

    /**
     * Fills the rewards card from collectedList. Both non-null assertions hold, because this
     * layout is only chosen when isExp found that list non-empty.
     */
    private fun DialogTaskNotifyGirlExpBinding.setupView() {
        ivCloseBtn.setOnClickListener { dismiss() }
        groupOpen.visibility = View.VISIBLE
        llRewards.apply {
            val rewards = userTaskNotify!!.collectedList
            val context = this.context
            // Cleared first so that a second call does not add the rows twice.
            removeAllViews()
            // At most three rewards are shown, and extra entries are ignored.
            rewards!!.take(3).forEach { vo ->
                val view = LayoutInflater.from(context).inflate(R.layout.item_registration_fee_reward, null) as LinearLayout
                val iconImage = view.findViewById<ImageView>(R.id.iv_reward_icon)
                val tv_reward_text = view.findViewById<TextView>(R.id.tv_reward_text)
                val tv_reward_count = view.findViewById<TextView>(R.id.tv_reward_count)
                iconImage.loadImage(vo.rewardImage, 6)
                tv_reward_text.text = vo.rewardName
                tv_reward_count.text = vo.rewardCount

                // Inflating with a null parent drops the layout's own root parameters, so
                // wrap-content sizes are set here.
                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // 4dp converted to pixels and truncated: at density 2.75 this gives 11 px, and at
                // 1.5 it gives 6 px.
                val margin = (4 * context.resources.displayMetrics.density).toInt()
                layoutParams.setMargins(margin, 0, margin, 0)
                view.layoutParams = layoutParams

                addView(view)
            }

        }
        tvOpenBtn.setOnClickListener { dismiss() }
    }

    /**
     * Static helpers used as click handlers and flip animations. The flip methods take the binding
     * as an argument, so they touch only the card passed in.
     */
    companion object {
        /** The rewards card's views (the lazy expBinding's initializer). */
        @JvmStatic
        fun inflateBinding(dialog: TaskNotifyDialog): DialogTaskNotifyGirlExpBinding =
            DialogTaskNotifyGirlExpBinding.inflate(dialog.layoutInflater)

        /** The close button of the cards: closes the dialog. */
        @JvmStatic
        fun handleClick(dialog: TaskNotifyDialog, v: View?) {
            dialog.dismiss()
        }

        /** The boy card's root: the tap is taken here so it does not reach the dialog behind. */
        @JvmStatic
        fun onBoyBindingClick(v: View?) {
        }

        /** The girl card's root: the tap is taken here so it does not reach the dialog behind. */
        @JvmStatic
        fun onViewClick(v: View?) {
        }

        /** The girl card's open button: opens the income page. */
        @JvmStatic
        fun openIncomePage(v: View?) {
            getPluginBus().dispatch(null, INCOME)
        }

        /**
         * Turns the girl card over in 600 ms. The closed face turns from its current rotation to
         * 90 degrees (edge-on) in 300 ms, then is hidden and the open face shown. The open face
         * starts at -90 degrees and, after a 300 ms delay, turns to 0, so it comes into view as
         * the closed face vanishes. At its end, the loaded SVGA animation plays.
         */
        @JvmStatic
        fun flipGirlCard(girlBinding: DialogTaskNotifyGirlBinding) {
            girlBinding.groupClose.animate().setInterpolator(LinearInterpolator()).rotationY(90F).setDuration(300)
                .setUpdateListener {
                    // The update listener receives the animation fraction from 0 to 1, so a value
                    // of 1 marks the end of the 300 ms turn.
                    if (it.animatedValue as Float >= 1F) {
                        girlBinding.groupClose.visibility = View.GONE
                        girlBinding.groupOpen.visibility = View.VISIBLE
                    }
                }
                .start()
            girlBinding.groupOpen.run {
                rotationY = -90F
                cameraDistance = 100000F
                animate().setInterpolator(LinearInterpolator()).rotationY(0F).setStartDelay(300).setDuration(300)
                    .setUpdateListener { if (it.animatedValue as Float >= 1F) girlBinding.svga.playLoaded() }
                    .start()
            }
        }

        /** Flips the boy card from its closed face to the open one (also the shared click listener's entry). */
        @JvmStatic
        fun flipBoyCardOpen(binding: DialogTaskNotifyBoyBinding, view: View? = null) {
            // The same two-stage flip as flipGirlCard, applied to the boy card.
            binding.groupClose.animate().setInterpolator(LinearInterpolator()).rotationY(90F).setDuration(300)
                .setUpdateListener {
                    if (it.animatedValue as Float >= 1F) {
                        binding.groupClose.visibility = View.GONE
                        binding.groupOpen.visibility = View.VISIBLE
                    }
                }
                .start()
            binding.groupOpen.run {
                rotationY = -90F
                cameraDistance = 100000F
                animate().setInterpolator(LinearInterpolator()).rotationY(0F).setStartDelay(300).setDuration(300)
                    .setUpdateListener { if (it.animatedValue as Float >= 1F) binding.svga.playLoaded() }
                    .start()
            }
        }

        /**
         * Used by the open button of notices with notifyType 30000. It runs the same
         * closed-to-open flip as flipBoyCardOpen.
         */
        @JvmStatic
        fun flipBoyCardClose(binding: DialogTaskNotifyBoyBinding, view: View? = null) {
            binding.groupClose.animate().setInterpolator(LinearInterpolator()).rotationY(90F).setDuration(300)
                .setUpdateListener {
                    if (it.animatedValue as Float >= 1F) {
                        binding.groupClose.visibility = View.GONE
                        binding.groupOpen.visibility = View.VISIBLE
                    }
                }
                .start()
            binding.groupOpen.run {
                rotationY = -90F
                cameraDistance = 100000F
                animate().setInterpolator(LinearInterpolator()).rotationY(0F).setStartDelay(300).setDuration(300)
                    .setUpdateListener { if (it.animatedValue as Float >= 1F) binding.svga.playLoaded() }
                    .start()
            }
        }
    }

    private fun openIncomePage() {
        getPluginBus().dispatch(null, INCOME)
    }

    /**
     * Navigates to the backpack page through the plugin bus, then closes the dialog.
     */
    fun openBackpackAndDismiss() {
        getPluginBus().dispatch(null, "soulu://soulu/common/BaseEmptyActivity?routerStr=/backpack/BackpackFragment&index=18")
        dismiss()
    }

    /**
     * Opens the task center URL built by SafeStringGetter from 6 and the task_completion_popup
     * source, then closes the dialog.
     */
    fun onTaskCompletionClick() {
        getPluginBus().dispatch(null, SafeStringGetter.buildTaskCenterUrlWithDefault(6, "task_completion_popup"))
        dismiss()
    }

    /**
     * Hides the keyboard while the focused view still has a window token to pass. It then closes
     * and notifies the DialogRegistry from TaskChain.getTask(), which must be a DialogRegistry, so
     * that it can drop this dialog.
     */
    override fun dismiss() {
        currentFocus?.let {
            // Only TextViews, EditText included, are checked, so focus on any other view leaves
            // the keyboard as it is.
            if (it is TextView) {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
        super.dismiss()
        (TaskChain.getTask() as DialogRegistry).onDialogHide(this)
    }

    /**
     * Registers the dialog under its toString() before anything else. This way even a null notice,
     * which dismisses at once, is registered and then reported hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (TaskChain.getTask() as DialogRegistry).addTargetWrs(toString())
        if (userTaskNotify == null) {
            dismiss()
            return
        }
        // Content and setup use the same flag order, so the binding that is shown is the one that
        // gets wired.
        if (isGirlRegister) {
            setContentView(girlBinding.root)
        } else if (isExp) {
            setContentView(expBinding.root)
        } else {
            setContentView(boyBinding.root)
        }
        when {
            isGirlRegister -> girlBinding.setupView()
            isExp -> expBinding.setupView()
            else -> boyBinding.setupView()
        }
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the dialog window interact with the soft keyboard.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // A transparent window background means only the card layout is drawn over the screen
        // behind it.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The event label is the reward type and extra1 is the count. A girl registration notice
        // reports label 3 with chargeCount instead.
        var rewardTypeStr = userTaskNotify!!.rewardType.toString()
        var rewardCountStr = userTaskNotify.rewardCount.toString()
        if (isGirlRegister) {
            rewardCountStr = userTaskNotify.chargeCount.toString()
            rewardTypeStr = "3"
        }
        // The count is repeated in extra only for type 1. For example, rewardType 1 with
        // rewardCount 500 sends label 1, extra1 500 and extra 500, while type 2 sends extra as
        // null.
        val extra2 = if (rewardTypeStr == "1") {
            rewardCountStr
        } else null
        // refer is the notice's link, or the task id as text when the link is null.
        ReportBuilder()
            .eventName("reward_popup_show")
            .label(rewardTypeStr)
            .extra1(rewardCountStr)
            .extra(extra2)
            .refer(userTaskNotify.link ?: userTaskNotify.taskId.toString())
            .send()
    }
}
