/*
 * SameItemImageAdapter shows a list of users as overlapping avatar images. onCreateViewHolder
 * inflates the same_image item, and ViewHolder looks up its container and image view once.
 * onBindViewHolder loads each user's headAvatar into the image. It then calls setMargins to give
 * the container a negative side margin, so each avatar slides under its neighbour. The first
 * position is reset to no offset.
 */
package com.talbetix.soulu.home.room

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.image.DensityUtils
import app.image.ImageLoader
import app.trace.TraceLog
import app.util.LanguageHelper
import com.talbetix.soulu.R
import com.talbetix.soulu.common.data.UserInfo

class SameItemImageAdapter(private val mActivity: FragmentActivity, private val list: List<UserInfo>) :
    RecyclerView.Adapter<SameItemImageAdapter.ViewHolder>() {

    //重写RecyclerView.Adapter的三个方法
    override fun getItemCount(): Int {
        TraceLog.beginTrace("getItemCount", "com/talbetix/soulu/home/room/SameItemImageAdapter")
        val size: Int = list.size
        TraceLog.endTrace("getItemCount", "com/talbetix/soulu/home/room/SameItemImageAdapter")
        return size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        TraceLog.beginTrace("onBindViewHolder", "com/talbetix/soulu/home/room/SameItemImageAdapter")
        // Nine dp of overlap is turned into pixels by DensityUtils.dpToPx. A negative margin draws
        // the item into its neighbour's space.
        val negativeSpaceInDp = -9
        viewHolder.apply {
            val mRelayout = mRelayout
            val mheadImage = mheadImage
            //加载头像
            ImageLoader.loadImageSafely(mheadImage.context, mheadImage, list[position].headAvatar)
            //头像之间重叠，按布局方向设置负边距
            if (LanguageHelper.isRtl()) {
                // In right-to-left layouts, the negative margin goes on the left side instead of
                // the right. This flips the overlap for mirrored layouts.
                setMargins(mRelayout, DensityUtils.dpToPx(negativeSpaceInDp), 0)
            } else {
                setMargins(mRelayout, 0, DensityUtils.dpToPx(negativeSpaceInDp))
            }
            // This runs after the direction-specific call, so position 0 ends with both margins at
            // 0. Because margins are set on every bind, a recycled holder that moves between
            // position 0 and later positions never keeps a stale offset.
            if (position == 0) {
                setMargins(mRelayout, 0, 0);
            }
        }
        TraceLog.endTrace("onBindViewHolder", "com/talbetix/soulu/home/room/SameItemImageAdapter")
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        TraceLog.beginTrace("onCreateViewHolder", "com/talbetix/soulu/home/room/SameItemImageAdapter")
        // Passing the parent with attachToRoot false gives the item layout params suited to the
        // RecyclerView without attaching it. RecyclerView attaches the item itself.
        val view = LayoutInflater.from(mActivity).inflate(R.layout.same_image, viewGroup, false)
        val holder = ViewHolder(view)
        TraceLog.endTrace("onCreateViewHolder", "com/talbetix/soulu/home/room/SameItemImageAdapter")
        return holder
    }

    //绑定布局
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These lookups run once per holder, and binds reuse the cached views.
         */
        val mRelayout = itemView.findViewById<RelativeLayout>(R.id.relayout)
        val mheadImage = itemView.findViewById<ImageView>(R.id.sameitem_head)
    }

    //设置左右偏移距离
    fun setMargins(v: RelativeLayout, left: Int, right: Int) {
        TraceLog.beginTrace("setMargins", "com/talbetix/soulu/home/room/SameItemImageAdapter")
        // Margins are changed only when the container's layout params support margins. Otherwise
        // the call does nothing beyond tracing.
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            // Top and bottom are forced to 0, which overrides any vertical margins the layout set.
            p.setMargins(
                left,
                0,
                right,
                0
            )  //左侧偏移left像素，右侧偏移right像素，上下不偏移
            // A layout pass is requested so the edited params take effect.
            v.requestLayout()
        }
        TraceLog.endTrace("setMargins", "com/talbetix/soulu/home/room/SameItemImageAdapter")
    }
}
