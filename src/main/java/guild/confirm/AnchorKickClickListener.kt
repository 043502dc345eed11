/*
 * Handles the kick-anchor confirmation dialog. If the anchor has an id and the list's loading flag
 * is not already true, it sets the flag and launches kickAnchor in the view model's scope, passing
 * a HomeBindLambda built from the fragment and presenter. The dialog is dismissed in every case.
 */
package guild.confirm

import android.content.DialogInterface

import androidx.lifecycle.viewModelScope

import app.homeuser.bind.HomeBindLambda

import com.talbetix.func.gonghui.data.AnchorInfo
import com.talbetix.func.gonghui.ui.anchor.GuildAnchorListFragment
import com.talbetix.func.gonghui.ui.anchor.GuildAnchorListViewModel

import kotlinx.coroutines.launch

/**
 * 剔除主播确认对话框的点击监听器，用于处理剔除主播的操作。
 *
 * @property info 主播信息，包含主播的唯一标识等信息。
 * @property listener Fragment 的实例，用于获取 ViewModel 等操作。
 * @property presenter 传给剔除成功回调的对象。
 */
class AnchorKickClickListener(
    private val info: AnchorInfo,
    private val listener: GuildAnchorListFragment,
    private val presenter: Any
) :
    DialogInterface.OnClickListener
{
    override fun onClick(dialog: DialogInterface?, which: Int)
    {
        val anchorId = info.anchorId
        if (anchorId != null)
        {
            val viewModel: GuildAnchorListViewModel = listener.viewModel
            // Built before launching, but kickAnchor invokes it only when the removal succeeds.
            val homeBindLambda = HomeBindLambda(2, listener, presenter)
            val isLoading = viewModel.isLoading
            // 正在处理中时不重复发起请求
            if (isLoading.value != true)
            {
                // kickAnchor's finally block resets this flag to false after success, failure or
                // an exception.
                isLoading.postValue(true)
                viewModel.viewModelScope.launch {
                    kickAnchor(anchorId, homeBindLambda, viewModel)
                }
            }
        }
        dialog?.dismiss()
    }
}
