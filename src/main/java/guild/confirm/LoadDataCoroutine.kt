/*
 * Fetches anchors for the view model's type, passing data's id only when data is an AnchorInfo and
 * null otherwise.
 */
package guild.confirm

import app.guild.api.GuildApi
import app.network2.ApiProvider

import com.talbetix.func.gonghui.data.AnchorInfo
import com.talbetix.func.gonghui.ui.anchor.GuildAnchorListViewModel

/**
 * 加载主播列表；请求失败时以 null 更新列表。
 */
internal suspend fun loadData(
    model: GuildAnchorListViewModel,
    data: Any?,
    refresh: Boolean
)
{
    val res = try
    {
        val apis = ApiProvider.createService(GuildApi::class.java)
        apis.searchAnchors(model.type, (data as? AnchorInfo)?.id)
    } catch (e: Exception)
    {
        null
    }
    // Any exception leaves res null, so postData receives a null body with the refresh flag
    // unchanged.
    model.postData(res?.body, refresh)
}
