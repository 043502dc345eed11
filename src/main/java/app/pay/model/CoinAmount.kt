/*
 * Pairs an optional amount with a mutable selected flag.
 */
package app.pay.model

data class CoinAmount(
    val amount: Int? = 0,
    var selected: Boolean = false
)
