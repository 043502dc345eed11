/*
 * Shows a centered dialog describing one mall item, which is either a MallDetails (with price,
 * currency and a gift option) or an Equipment (with wear or take-off state and activity times).
 * The companion show() puts the item and a refer string into the arguments and shows the fragment
 * on the top FragmentActivity. onViewCreated sizes the window, and initView fills the views from
 * the item and hands button taps to BuyClickListener, ClickActionListener and
 * PreviewOrConfirmListener. Any emission from MallProductViewModel's dataLiveData closes the
 * dialog, and its timer, which refreshes the time text for active equipment, is stopped in
 * onDestroyView.
 */
package com.talbetix.soulu.mall.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.media.u5d2
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.BaseApplication
import app.binding.BuyClickListener
import app.binding.ClickActionListener
import app.binding.PreviewOrConfirmListener
import app.image.ImageLoader
import app.session.UserInfoService
import app.util.moneyFormat
import app.util.UiUtils
import com.talbetix.soulu.R
import com.talbetix.soulu.common.ActivityLifecycleManager
import com.talbetix.soulu.common.data.Equipment
import com.talbetix.soulu.common.data.IMallProduct
import com.talbetix.soulu.common.data.MallDetails
import com.talbetix.soulu.common.report.ReportBuilder
import com.talbetix.soulu.mall.MallViewModel
import com.talbetix.soulu.mall.databinding.DialogMallProductBinding

class MallProductDialog : AppCompatDialogFragment() {

    /**
     * Inflated on first access. onCreateView returns its root, so every view that initView touches
     * comes from this one binding.
     */
    val binding by lazy { DialogMallProductBinding.inflate(layoutInflater) }

    /**
     * Scoped to this dialog. Its dataLiveData closes the dialog, and its timer drives the tvTime
     * text for equipment whose activityStatus is not 0.
     */
    val viewModel: MallProductViewModel by viewModels()
    private val mallViewModel: MallViewModel by activityViewModels()

    /**
     * Read once from the "ARG_DATA" key that show() writes. It is null when arguments are absent,
     * and then initView wires only the close button.
     */
    val data: IMallProduct? by lazy {
        arguments?.getParcelable<IMallProduct>("ARG_DATA")
    }
    /**
     * Read once from the "ARG_REFER" key. show() stores refer as given, so this can be null.
     */
    val refer: String? by lazy {
        arguments?.getString("ARG_REFER")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is started in initView only for active equipment. Stopping it here ends the
        // ticks once the view and its timeLiveData observer are gone.
        viewModel.stopTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWindow()
        initView()
    }

    private fun initWindow() {
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Window attributes are edited on a copy and assigned back, because the window only
            // applies them on assignment.
            val lp = window.attributes
            lp.width = u5d2.ב(48, UiUtils.getScreenWidth(context))
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.setGravity(Gravity.CENTER)
        }
    }

    private fun initView() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // A local copy lets the null check smart-cast the lazy property. Both casts are null when
        // the item is neither type.
        val data = data
        val equipment = data as? Equipment
        val mallDetails = data as? MallDetails

        // Returning after the close listener is set leaves an item-less dialog that can still be
        // dismissed.
        if (data == null) return

        // Type 10 replaces the icon with the current user's nickname, styled by colorText. Type 19
        // loads the image into ivShimmer. Every other type loads it into ivIcon.
        when (data.type) {
            10 -> {
                binding.ivIcon.visibility = View.GONE
                binding.nickname.visibility = View.VISIBLE
                binding.nickname.text = UserInfoService.getUserInfo()?.nickName
                binding.nickname.setConfig(data.colorText)
            }

            19 -> {
                binding.ivIcon.visibility = View.GONE
                binding.ivPreview.visibility = View.GONE
                binding.ivShimmer.visibility = View.VISIBLE
                ImageLoader.loadUrl(binding.ivShimmer, data.image)
            }

            else -> {
                binding.ivIcon.visibility = View.VISIBLE
                binding.nickname.visibility = View.GONE
                ImageLoader.loadUrl(binding.ivIcon, data.image)
            }
        }

        binding.tvName.text = data.name
        binding.tvDes.text = data.des

        binding.tvDes.visibility = if (!TextUtils.isEmpty(data.des)) View.VISIBLE else View.GONE
        // The coin icon and the price appear only for MallDetails.
        binding.ivCoin.visibility = if (mallDetails != null) View.VISIBLE else View.GONE
        binding.tvPrice.visibility = if (mallDetails != null) View.VISIBLE else View.GONE

        mallDetails?.let {
            binding.ivCoin.setImageResource(
                when(it.currency) {
                    1 -> R.drawable.ic_coins
                    2 -> R.drawable.icon_diamonds
                    3 -> R.drawable.icon_game_coin
                    4 -> R.drawable.ic_red_diamond
                    else -> 0
                }
            )
            // Integer division drops part days. For example, 72 hours gives 3, 36 gives 1 and 23
            // gives 0. Only exactly 1 uses the singular price_day_1 string.
            val days = it.activeEffectiveHours / 24
            val price = it.price.moneyFormat()
            binding.tvPrice.text = if (days == 1) {
                BaseApplication.context.getString(R.string.price_day_1, price, days.toString())
            } else {
                BaseApplication.context.getString(R.string.price_day, price, days.toString())
            }
        }

        // When the item has link text, LinkMovementMethod is set so that taps on its spans
        // respond.
        val clickableText = data.createClickableText()

        if (clickableText.isNullOrEmpty()) {
            binding.tvGetFrom.visibility = View.GONE
        } else {
            binding.tvGetFrom.text = clickableText
            binding.tvGetFrom.movementMethod = LinkMovementMethod.getInstance()
            binding.tvGetFrom.visibility = View.VISIBLE
        }

        // The emitted value is ignored, and any update closes the dialog. The observer is tied to
        // the view lifecycle.
        viewModel.dataLiveData.observe(viewLifecycleOwner) {
            dismiss()
        }

        if (mallDetails != null) {
            binding.tvBtn1.visibility = View.VISIBLE
            binding.tvBtn1.text = BaseApplication.context.getString(R.string.ItemButton_purchase_text1)
            // Equip position 18 hides the preview button for a purchasable item.
            binding.ivPreview.visibility = if (mallDetails.equipPosition == 18) View.GONE else View.VISIBLE
        } else if (equipment != null){
            // Equipment is handled by its own position type, which is separate from data.type.
            // Position 18 is further split by specialItem, 19 uses the shimmer layout, and the
            // rest toggle between wear and take off.
            when (equipment.equipmentPositionType) {
                18 -> {
                    binding.ivPreview.visibility = View.GONE
                    when (equipment.specialItem) {
                        1 -> {
                            binding.tvBtn1.visibility = View.VISIBLE
                            binding.tvBtn1.setText(R.string.item_videoCard_text5)
                            // specialItem 1 and 2 send the same event name, with different extra
                            // labels.
                            ReportBuilder()
                                .eventName("consume_democard_popup_show")
                                .itemId(equipment.equipmentId)
                                .extra("Media_backpack")
                                .send()
                        }

                        2 -> {
                            // Once equipped, this item has no main button.
                            binding.tvBtn1.visibility = if (equipment.isEquipped) View.GONE else View.VISIBLE
                            binding.tvBtn1.setText(R.string.use)
                            ReportBuilder()
                                .eventName("consume_democard_popup_show")
                                .itemId(equipment.equipmentId)
                                .extra("Noble")
                                .send()
                        }

                        3, 4, 5 -> {
                            binding.tvBtn1.visibility = if (equipment.isEquipped) View.GONE else View.VISIBLE
                            binding.tvBtn1.setText(R.string.giftwall_new_txt10)
                        }

                        else -> {
                            binding.tvBtn1.visibility = View.GONE
                        }
                    }
                }

                19 -> {
                    // The shimmer layout is applied again here because equipmentPositionType can
                    // be 19 even when data.type is not.
                    binding.ivIcon.visibility = View.GONE
                    binding.ivPreview.visibility = View.GONE
                    binding.ivShimmer.visibility = View.VISIBLE
                    binding.tvBtn1.visibility = View.VISIBLE
                    binding.tvBtn1.setText(if (equipment.isEquipped) R.string.itemButton_TakeOff_text1 else R.string.itemButton_Wear_text1)
                }

                else -> {
                    binding.tvBtn1.visibility = View.VISIBLE
                    binding.tvBtn1.setText(if (equipment.isEquipped) R.string.itemButton_TakeOff_text1 else R.string.itemButton_Wear_text1)
                }
            }
        } else {
            // With neither MallDetails nor Equipment, no main action is offered.
            binding.tvBtn1.visibility = View.GONE
        }

        // The listener is attached even when the button is hidden. It receives null for whichever
        // item type is absent.
        binding.tvBtn1.setOnClickListener(BuyClickListener(mallDetails, equipment, this))

        if (mallDetails != null) {
            binding.tvBtn2.text = BaseApplication.context.getString(R.string.ItemButton_send_text1)
            // The send button appears only when present is 1. Its listener below is attached in
            // every case.
            binding.tvBtn2.visibility = if (mallDetails.present == 1) View.VISIBLE else View.GONE
        } else {
            binding.tvBtn2.visibility = View.GONE
        }
        binding.tvBtn2.setOnClickListener(ClickActionListener(0, mallDetails, this))
        binding.ivPreview.setOnClickListener(PreviewOrConfirmListener(mallDetails, equipment, this, 0))

        // For MallDetails, the time row shows the labelled unActivityTime. When that is empty, the
        // builder stays empty and the row is hidden.
        if (mallDetails != null) {
            val sb = StringBuilder()
            if (!TextUtils.isEmpty(mallDetails.unActivityTime)) {
                sb.append(getString(R.string.item_videoCard_text4) + " " + mallDetails.unActivityTime)
            }
            binding.tvTime.text = sb
            binding.tvTime.visibility = if (sb.isNotEmpty()) View.VISIBLE else View.GONE
        }

        if (equipment != null) {
            // An inactive item gets static text. For example, if both times are set, the result is
            // two labelled lines joined by "\n". If only one is set, there is a single line with
            // no newline.
            if (equipment.activityStatus == 0) {
                val sb = StringBuilder()
                if ((equipment.unActivityEndTime?.isNotEmpty() == true)) {
                    sb.append(getString(R.string.item_videoCard_text3) + " " + equipment.unActivityEndTime)
                }
                if ((equipment.unActivityTime?.isNotEmpty() == true)) {
                    if (sb.isNotEmpty()) {
                        sb.append("\n")
                    }
                    sb.append(getString(R.string.item_videoCard_text4) + " " + equipment.unActivityTime)
                }
                binding.tvTime.text = sb
                binding.tvTime.visibility = if (sb.isNotEmpty()) View.VISIBLE else View.GONE
            } else {
                // For any other status, the text is rebuilt on each tick from unActivityEndTime.
                // The tick value itself is not used.
                viewModel.startTimer()
                viewModel.timeLiveData.observe(viewLifecycleOwner) {
                    val sb = StringBuilder()
                    if (!equipment.unActivityEndTime.isNullOrEmpty()) {
                        sb.append(getString(R.string.item_videoCard_text3))
                        sb.append(" ")
                        sb.append(equipment.unActivityEndTime)
                    }
                    binding.tvTime.text = sb
                    binding.tvTime.visibility = if (sb.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * A null item returns before anything is created.
         */
        fun show(data: IMallProduct?, refer: String?) {
            if (data == null) return
            try {
                val activity = ActivityLifecycleManager.getTopActivity()
                // The dialog is shown only when a top activity exists, is not finishing and is a
                // FragmentActivity. Otherwise nothing happens.
                if (activity != null && !activity.isFinishing && activity is FragmentActivity) {
                    val dialog = MallProductDialog()
                    val bundle = Bundle()
                    bundle.putParcelable("ARG_DATA", data)
                    bundle.putString("ARG_REFER", refer)
                    dialog.arguments = bundle
                    // It is shown with no tag, so repeated calls can stack several dialogs.
                    dialog.show(activity.supportFragmentManager, null)
                }
            } catch (e: Exception) {
                // failures while showing are ignored
            }
        }
    }
}
