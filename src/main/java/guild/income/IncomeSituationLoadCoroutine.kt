/*
 * Fetches one page of income situations and posts it to the view model, advancing viewModel.page
 * only after a successful, non-empty response.
 */
package guild.income

import app.guild.api.GuildApi
import app.network2.ApiProvider
import com.talbetix.func.gonghui.ui.income.IncomeSituationViewModel

internal suspend fun loadIncomeSituationData(refresh: Boolean, viewModel: IncomeSituationViewModel) {
    if (refresh) viewModel.page = 1
    val resp = try {
        ApiProvider.createService(GuildApi::class.java).fetchIncomeSituations(viewModel.page)
    } catch (e: Exception) {
        null
    }
    val dataSize = resp?.body?.size ?: 0
    // Page 3 with items becomes 4; a failed or empty page stays at 3.
    if (resp?.isSuccess == true && dataSize > 0) viewModel.page += 1
    viewModel.postData(resp?.body, refresh)
}
