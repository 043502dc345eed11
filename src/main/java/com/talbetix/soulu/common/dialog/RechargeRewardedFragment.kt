/*
 * Shows a reward dialog after a successful payment, listing up to three purchase awards passed as
 * a parcelable list under "param1". onCreate reads that list, and onCreateDialog attaches a cancel
 * listener that is given this fragment. onViewCreated passes "first_recharge_exp" and
 * "pay_success" to u5d2.ו, sets the param4 and param3 values on the result through extra2 and
 * refer, and calls send(). It then sizes the item row and binds the three item slots.
 */
package com.talbetix.soulu.common.dialog

import android.os.Bundle
import android.support.v4.media.u5d2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.talbetix.soulu.R
import com.talbetix.soulu.common.base.BaseDialogFragment
import com.talbetix.soulu.common.data.PurchaseAward
import com.talbetix.soulu.common.databinding.FragmentRewardBinding
import com.talbetix.soulu.common.databinding.ItemFirstRechargeItemBinding
import com.talbetix.soulu.common.utils.loadImage
import app.dialog.RechargeRewardedCancelListener

class RechargeRewardedFragment : BaseDialogFragment() {
    /**
     * Null until onCreate, and it stays null when no arguments were set; bindItem then hides all
     * three slots.
     */
    private var awards: ArrayList<PurchaseAward>? = null

    private val param2Lazy = lazyinit.lazy { arguments?.getString("param2") }
    /**
     * refer and referSec read "param3" and "param4" on first access; either one is null when its
     * key is absent.
     */
    private val referLazy = lazyinit.lazy { arguments?.getString("param3") }
    val refer by referLazy
    private val referSecLazy = lazyinit.lazy { arguments?.getString("param4") }
    val referSec by referSecLazy

    private val bindingLazy = lazyinit.lazy { FragmentRewardBinding.inflate(layoutInflater) }
    private val binding by bindingLazy

    override fun getTheme(): Int {
        return R.style.dialog_common
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            awards = it.getParcelableArrayList(ARG_PARAM1)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = super.onCreateDialog(savedInstanceState).apply {
        // A new listener is built for each dialog. Cancelling by back press or an outside tap
        // reaches it, but dismiss() from the title tap does not fire the cancel listener.
        setOnCancelListener(RechargeRewardedCancelListener(this@RechargeRewardedFragment))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        u5d2.ו("first_recharge_exp", "pay_success")
            .extra2(referSec)
            .refer(refer)
            .send()
        // The width depends on the measured height, so it is set in a runnable posted to run after
        // layout. For example, a container 300 px tall becomes 318 px wide: 300 × 1.06, truncated
        // by toInt.
        binding.itemContainer.post {
            val lp = binding.itemContainer.layoutParams
            lp.width = (binding.itemContainer.height * 1.06).toInt()
            binding.itemContainer.layoutParams = lp
        }
        // Slots map to indices 0 to 2, and getOrNull returns null past the end. A two-award list
        // therefore hides itme3, and a list longer than three shows only its first three awards.
        binding.itme1.bindItem(awards?.getOrNull(0))
        binding.itme2.bindItem(awards?.getOrNull(1))
        binding.itme3.bindItem(awards?.getOrNull(2))

        binding.titleText.setOnClickListener {
            dismiss()
        }
    }

    private fun ItemFirstRechargeItemBinding.bindItem(award: PurchaseAward?) {
        // With a null award, the root is hidden while the image load and the text are still given
        // null values; the day text is hidden in every case.
        root.isVisible = award != null
        giftIcon.loadImage(award?.getUrl())
        giftNameText.text = award?.getDescription()
        giftDayText.isVisible = false
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
    }
}
