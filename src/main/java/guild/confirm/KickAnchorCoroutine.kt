/*
 * Asks the guild API to remove the member with this anchor id. On success it invokes the callback
 * and reports success. On failure it reports it and shows the server message. Exceptions are only
 * printed.
 */
package guild.confirm

import app.guild.api.GuildApi
import app.homeuser.bind.HomeBindLambda
import app.network2.ApiProvider
import app.util.ToastHelper

import com.talbetix.func.gonghui.ui.anchor.GuildAnchorListViewModel
import com.talbetix.soulu.common.report.ReportBuilder

/**
 * 请求剔除主播并上报结果，结束后重置加载状态。
 */
internal suspend fun kickAnchor(
    anchorId: String,
    model: HomeBindLambda,
    args: GuildAnchorListViewModel,
)
{
    try
    {
        val params = hashMapOf<String, String>("anchorId" to anchorId)
        val apis = ApiProvider.createService(GuildApi::class.java)
        val res = apis.removeMember(params)
        // Only an explicit true takes the success branch. Any other result counts as failure.
        if (res.isSuccess() == true)
        {
            model.invoke()
            ReportBuilder()
                .eventName("reject_button_click")
                .itemId(anchorId)
                .label("success")
                .send()
        }
        else
        {
            ReportBuilder()
                .eventName("reject_button_click")
                .itemId(anchorId)
                .label("fail")
                .send()
            ToastHelper.showError(res.message)
        }
    } catch (e: Exception)
    {
        e.printStackTrace()
    } finally
    {
        // Runs on every path, including exceptions, so the loading flag checked by
        // AnchorKickClickListener is always released.
        args.isLoading.postValue(false)
    }
}
