package guild.confirm

import android.view.View

import app.util.TimeUtils2
import app.widget.rv.OnItemClickListener

import com.talbetix.func.gonghui.data.AnchorInfo

/**
 * 主播 ViewHolder 的点击事件监听器。
 *
 * @property dispatcher 外部传入的 OnItemClickListener 实例，用于分发点击事件。
 * @property position 当前点击的主播项在列表中的位置。
 * @property anchorInfo 主播的具体信息，包含主播的各种属性和数据。
 */
class AnchorItemClickListener(
    private val dispatcher: OnItemClickListener?,
    private val position: Int,
    private val anchorInfo: AnchorInfo
) :
    View.OnClickListener
{
    override fun onClick(v: View)
    {
        // A click that comes too soon after the previous one is dropped and never dispatched.
        val isClickTooFast = TimeUtils2.isClickTooFast()
        if (isClickTooFast)
        {
            return
        }
        // position and anchorInfo are fixed at construction.
        dispatcher?.onItemClick(v, position, anchorInfo)
    }
}
