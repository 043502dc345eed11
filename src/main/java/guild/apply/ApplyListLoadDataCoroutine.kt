/*
 * Requests the apply member list, passing the id of item when it is an ApplyUserInfo and null
 * otherwise, then posts the body to the view model; a refresh also saves the first returned id.
 */
package guild.apply

import app.guild.api.GuildApi
import app.network2.ApiProvider
import app.trace.TraceLog
import app.util.SpProvider
import com.talbetix.func.gonghui.data.ApplyUserInfo
import com.talbetix.func.gonghui.ui.apply.GuildApplyListViewModel
import app.image.SpKvStore

internal suspend fun loadApplyListData(item: Any?, listViewModel: GuildApplyListViewModel, refresh: Boolean) {
    // A failed call becomes a null response, so the view model still receives a null body.
    val resp = try {
        ApiProvider.createService(GuildApi::class.java).fetchApplyMembers((item as? ApplyUserInfo)?.id)
    } catch (e: Exception) {
        null
    }

    listViewModel.postData(resp?.body, refresh)

    // An empty or missing body skips the save.
    if (refresh) {
        val size = resp?.body?.size ?: 0
        if (size > 0) {
            val lastId = resp?.body?.firstOrNull()?.id?.toLong()
            if (lastId != null) {
                val sp: SpKvStore = SpProvider.getSp("getInitSp", "com/talbetix/soulu/common/utils/SpUtils", "sp_init", "getInstance(...)")
                TraceLog.record("getInitSp", "com/talbetix/soulu/common/utils/SpUtils")
                sp.putLong(lastId, "guild_last_application_id", false)
            }
        }
    }
}
