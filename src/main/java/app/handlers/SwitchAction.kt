package app.handlers

import androidx.recyclerview.widget.RecyclerView
import com.talbetix.wallet.act.ExchangeActivity
import com.talbetix.wallet.adapter.CoinSellersAdapter
import com.talbetix.wallet.data.ExchangeItem
import com.talbetix.wallet.data.PayChannel

class SwitchAction(
    kind: Int,
    receiver: Any,
    payload: Any,
) : () -> Unit {
    private val kind = kind
    private val receiver = receiver
    private val payload = payload

    override fun invoke() {
        when (kind) {
            0 -> {
                (receiver as ExchangeActivity).apply {
                    if (!isFinishing) {
                        showExchangeDialog(payload as ExchangeItem)
                    }
                }
            }

            else -> {
                (receiver as CoinSellersAdapter.PayChannelGridAdapter.ViewHolder).apply {
                    val pos = bindingAdapterPosition
                    (payload as CoinSellersAdapter.PayChannelGridAdapter).apply {
                        if (pos == RecyclerView.NO_POSITION) {
                            return
                        }
                        val onClick = onClick
                        val item = items[pos] as PayChannel
                        // Clicking the selected channel again clears the selection
                        if (item.payChannelName == selectedCode) {
                            setSelectedCode(null)
                            onClick(item, false)
                        } else {
                            setSelectedCode(item.payChannelName)
                            onClick(item, true)
                        }
                    }
                }
            }
        }
    }
}
