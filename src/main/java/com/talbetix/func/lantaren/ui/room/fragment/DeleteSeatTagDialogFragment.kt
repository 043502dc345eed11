/*
 * A centered dialog about a seat's tag whose buttons first dismiss the loading dialog and then
 * hand the click to dispatcher objects. Its view model drives the rest. Each tagToggle value
 * restyles tagText from the tag picked through the adapter, but only while that tag is still the
 * seat's tag. A successful tagUpdateResult then triggers deleteSeatTag. When the dialog closes,
 * FlagEvent(true) is posted on RxBus.
 */
package com.talbetix.func.lantaren.ui.room.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.support.v4.media.u5d2
import android.view.Gravity
import android.view.WindowManager
import androidx.core.graphics.toColorInt
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.click3.DelegateDispatcher
import app.gift.wish.DeleteAction
import app.ui.click.DispatchCallback
import app.ui.click2.ClickDispatcher7
import bus.RxBus
import com.tencent.qcloud.tuikit.tuichat.ui.page.topic.voice.CallbackDispatcher
import party.RoomViewClickListener
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.databinding.DeleteSeatTagLayoutBinding
import com.talbetix.func.lantaren.ui.room.viewmodel.SeatTagViewModel
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.dialog.CustomViewDialog
import app.event4.FlagEvent
import util.ScreenUtils
import util.dp

class DeleteSeatTagDialogFragment : BaseDialogFragment() {

    /**
     * Scoped to this fragment; NewInstanceFactory requires SeatTagViewModel to have a public
     * no-argument constructor.
     */
    val viewModel by viewModels<SeatTagViewModel> { ViewModelProvider.NewInstanceFactory() }
    private val binding by lazy { DeleteSeatTagLayoutBinding.inflate(layoutInflater) }
    /**
     * Both buttons dismiss it; a null value makes that a no-op.
     */
    var customDialog: CustomViewDialog? = null

    /** The room's id, from the arguments. */
    val roomSystemId by lazy { DeleteAction(this, 11).invoke() as String }

    /** The seat's index, from the arguments. */
    val index by lazy { DelegateDispatcher(this, 8).invoke() as String }

    /**
     * Shares this fragment's view model; getCurrentTagEntity reads its currentTag.
     */
    private val seatTagHelper by lazy {
        AddTagHelper(childFragmentManager, viewModel)
    }

    /**
     * The adapter's click callback passes the clicked view and tag straight to
     * seatTagHelper.handleTagSelection.
     */
    private val seatTagAdapter by lazy { TagDelegateAdapter { view, tag ->
        seatTagHelper.handleTagSelection(view, tag)
    }}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside touches do not cancel this dialog.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(binding.root)

        dialog.window?.let { u5d2.ל(it, 0) }
        dialog.window?.apply {
            val params = attributes
            // Width is 306/375 of the screen width in integer math; for example, a 1080 px screen
            // gives 330480 / 375 = 881 px.
            params.width = 306 * ScreenUtils.getScreenWidth(requireActivity()) / 375
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params
            setGravity(Gravity.CENTER)
        }


        // descText is the confirm button, tagText the cancel button.
        binding.descText.setOnClickListener {
            customDialog?.dismiss()
            ClickDispatcher7(this, 27).onClick(it)
        }

        binding.tagText.setOnClickListener {
            customDialog?.dismiss()
            RoomViewClickListener(this, 4).onClick(it)
        }

        viewModel.run {
            // The loading dialog (customDialog) while the delete runs; the result closes the dialog.
            tagToggle.observe(this@DeleteSeatTagDialogFragment) {
                CallbackDispatcher(this@DeleteSeatTagDialogFragment, 21).invoke(it)
                updateTagStyle(getCurrentTagEntity())
            }
            tagUpdateResult.observe(this@DeleteSeatTagDialogFragment) {
                DispatchCallback(this@DeleteSeatTagDialogFragment, 18).invoke(it)
                // A null result, a null body or false all count as failure, so deleteSeatTag is
                // not called.
                tagResult(it?.body == true)
            }
        }


        return dialog
    }

    /** The tag picked last through [seatTagAdapter], while it is still the seat's tag. */
    private fun getCurrentTagEntity(): RoomInfo.TagEntity? =
        seatTagHelper.currentTag?.takeIf { it.tagId == viewModel.seatTagId }

    private fun tagResult(isSuccess: Boolean) {

        if (isSuccess) {
            // The delete runs only after a result whose body is true.
            viewModel.deleteSeatTag()
        }

    }

    /**
     * 更新TextView样式
     *
     * @param tagEntity 座位标签实体
     */
    private fun updateTagStyle(tagEntity: RoomInfo.TagEntity?) {
        // With no tag, the text and background stay unchanged.
        if (tagEntity == null ) {
            return
        }

        // 检查是否为Mock标签并应用预定义样式
        val isMockTag = viewModel.isMockTag(tagEntity.tagId)
        // Fetched for every tag but used only in the mock branch.
        val displayStyle = viewModel.getMockDisplayStyle(tagEntity.tagId)

        binding.tagText.apply {
            // 设置基础属性
            text = tagEntity.text ?: ""
            // A null fontColor falls back to opaque white.
            setTextColor(tagEntity.fontColor ?: "#FFFFFF".toColorInt())
            background = GradientDrawable().apply {
                // The corner radius is 19 dp, converted to pixels by the dp extension.
                cornerRadius = 19f.dp

                if (isMockTag) {

                    // gradiant color
                    orientation = GradientDrawable.Orientation.BL_TR

                    // With fewer than two predefined colors, the drawable gets no fill, only
                    // rounded corners.
                    if (displayStyle.colors.size>=2) {
                        val colors = intArrayOf(
                            displayStyle.colors[0].toColorInt(),
                            displayStyle.colors[1].toColorInt()
                        )
                        setColors(colors)// 使用预定义颜色
                    }

                } else {

                    // Types other than solid and gradient set no fill.
                    when (tagEntity.type) {
                        RoomInfo.TagEntity.TYPE_SOLID -> {
                            setColor(tagEntity.bgColor1.toColorInt())
                        }
                        RoomInfo.TagEntity.TYPE_GRADIENT -> {
                            // 渐变色
                            orientation = GradientDrawable.Orientation.BL_TR
                            // toColorInt parses strings such as #RRGGBB or #AARRGGBB and throws on
                            // anything else, so both colors must be valid here.
                            val colors = intArrayOf(
                                tagEntity.bgColor1.toColorInt(),
                                tagEntity.bgColor2.toColorInt()
                            )
                            setColors(colors)
                        }
                    }

                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posted on every dismiss, after the base class handles it.
        RxBus.instance.post(FlagEvent(true))
    }
}
