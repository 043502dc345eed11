/*
 * Shows a purchase confirmation dialog for one mall item passed in through the fragment arguments,
 * and hands the item to the activity-scoped MallViewModel when the user confirms. onCreate reads
 * the item, and onViewCreated reports a show event and fills the bound views from it. Both buttons
 * dismiss the dialog. Without an item, the dialog dismisses itself right after its view is
 * created.
 */
package com.talbetix.soulu.mall.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.util.ExperimentEventHandler
import app.util.ImageLoader
import app.session.UserInfoService
import com.alibaba.android.arouter.facade.annotation.Route
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.MallDetails
import com.talbetix.soulu.mall.MallViewModel
import com.talbetix.soulu.mall.databinding.FragmentPurchaseBinding

@Route(path = "/mall_func/PurchaseDialogFragment")
class PurchaseDialogFragment : DialogFragment() {
    /**
     * Scoped to the host activity, so purchaseTheme runs on the same view model instance the
     * activity holds.
     */
    val viewModel: MallViewModel by activityViewModels { ViewModelProvider.NewInstanceFactory() }
    var details: MallDetails? = null
    private val binding: FragmentPurchaseBinding by lazy { FragmentPurchaseBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.dialog_common_r)
        // Stays null when there are no arguments or nothing is stored under this key, and
        // onViewCreated then dismisses the dialog.
        arguments?.apply { details = getParcelable("ARG_URL") }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    val source: String = "mall"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent before the null check, so the event goes out even when the item is missing, with a
        // null item id.
        ExperimentEventHandler.newReport("purchase_dialog_show")
            .itemId(details?.purchaseId)
            .refer(source)
            .send()
        binding.run {
            if (details == null) {
                dismissAllowingStateLoss()
                return
            }
            // Exactly one of the two image views is shown, and the item image loads into that one.
            if (details!!.isCydeLia) {
                ImageLoader.loadImage(imgRound, details!!.url, 6)
                imgRound.visibility = View.VISIBLE
                img.visibility = View.GONE
            } else {
                ImageLoader.loadImage(img, details!!.url, 6)
                imgRound.visibility = View.GONE
                img.visibility = View.VISIBLE
            }

            // nickname items preview the current user's nickname instead of an image
            if (details!!.equipPosition == 10) {
                nickname.text = UserInfoService.getUserInfo()?.nickName
                nickname.setConfig(details!!.colorNickname)
                img.visibility = View.GONE
                nickname.visibility = View.VISIBLE
            }

            name.text = details!!.displayName
            name.visibility = if (!TextUtils.isEmpty(details!!.displayName)) View.VISIBLE else View.GONE

            // Any other currency value passes resource id 0, which leaves the icon empty.
            currency.setImageResource(
                when (details!!.currency) {
                    1 -> R.drawable.ic_coins  // 币
                    4 -> R.drawable.ic_red_diamond  // 红钻
                    else -> 0
                }
            )
            // Integer division truncates: 36 hours gives 1 day and the singular string, while 23
            // hours gives 0 and the plural one.
            val day = details!!.activeEffectiveHours / 24
            val priceText = ImageLoader.moneyFormat(details!!.price)

            price.text = if (day == 1) price.resources.getString(R.string.price_day_1, priceText, day.toString())
            else price.resources.getString(R.string.price_day, priceText, day.toString())

            purchase.setOnClickListener {
                // The dialog is dismissed before the purchase call. The item is read into a local
                // first, so a null item skips the call.
                dismissAllowingStateLoss()
                val data = details ?: return@setOnClickListener
                viewModel.purchaseTheme(data)
            }
            close.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

}
