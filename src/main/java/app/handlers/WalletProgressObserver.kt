package app.handlers

import android.view.View
import androidx.lifecycle.Observer
import com.talbetix.wallet.act.WalletActivity

class WalletProgressObserver(
    private val activity: WalletActivity
) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        activity.binding.blockProgress.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}
