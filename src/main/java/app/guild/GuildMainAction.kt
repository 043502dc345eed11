package app.guild

import androidx.lifecycle.viewModelScope
import com.talbetix.func.gonghui.ui.GuildMainActivity
import com.talbetix.func.gonghui.ui.download
import kotlinx.coroutines.launch

/**
 * The guild home's merged actions, chosen by [kind]: 0 exports the data shown for the chosen
 * period (GuildMainViewModel.download); the link it gives opens through the activity's
 * downloadResult observer.
 */
class GuildMainAction(private val activity: GuildMainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.viewModel.viewModelScope.launch { activity.viewModel.download() }
        }
    }
}
