package callback

import com.talbetix.wallet.fragment.SpecialOfferDialogActivity

/**
 * The code's merged one-value Rx consumer lambdas, chosen by [kind]: 14 is a tick of the special
 * offer's countdown (SpecialOfferDialogActivity), carrying the seconds left.
 */
class ConsumerFunction(private val target: Any?, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            14 -> (target as SpecialOfferDialogActivity).updateCountdown(value as Long)
        }
    }
}
