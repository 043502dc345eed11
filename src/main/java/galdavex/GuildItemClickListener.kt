/*
 * Routes one click to one of four list or dialog actions chosen by kind, with primary and
 * secondary carrying the objects that action needs. Each branch casts primary and secondary to the
 * types it expects, wraps its work in a begin/end trace pair and then calls into the adapter, view
 * holder or fragment it was given. A kind that doesn't match its objects' types fails with
 * ClassCastException when the click happens, not when the listener is built.
 */
package galdavex

import android.view.View
import app.relation.invite.RelationSentItemModel
import app.trace.TraceLog
import app.util.ImageLoader
import com.talbetix.game.IntegerCallback
import com.talbetix.soulu.common.adapter.CmpInfoListAdapter
import com.talbetix.soulu.common.data.CmpInfoBean
import com.talbetix.soulu.common.data.GuildSearchResult
import com.talbetix.soulu.common.dialog.newanchor.GuildListAdapter
import com.talbetix.soulu.calvofen.databinding.TtDialogGiftBinding
import com.talbetix.soulu.calvofen.dialog.GiftListDialogFragment
import com.talbetix.soulu.user.ui.relation.RelationInviteSentAdapter

class GuildItemClickListener : View.OnClickListener {

    @JvmField
    val kind: Int
    @JvmField
    val primary: Any
    @JvmField
    val secondary: Any

    constructor(
        kind: Int,
        primary: Any,
        secondary: Any,
    ) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Shortcut for the CmpInfoListAdapter case: it sets kind to 3, which onClick handles in its
     * else branch.
     */
    constructor(
        adapter: CmpInfoListAdapter,
        info: CmpInfoBean,
        position: Int,
    ) {
        kind = 3
        this.primary = adapter
        this.secondary = info
    }

    override fun onClick(view: View) {
        // Kinds 0 to 2 pick explicit branches; every other value, including the 3 set by the
        // second constructor, falls through to the else branch.
        when (kind) {
            0 -> {
                val adapter = primary as GuildListAdapter
                val guild = secondary as GuildSearchResult
                TraceLog.beginTrace("bind\$lambda\$0", "com/talbetix/soulu/common/dialog/newanchor/GuildListAdapter\$ViewHolder")
                TraceLog.beginTrace("access\$getOnJoinClick\$p", "com/talbetix/soulu/common/dialog/newanchor/GuildListAdapter")
                val dispatcher = adapter.onJoinClick
                TraceLog.endTrace("access\$getOnJoinClick\$p", "com/talbetix/soulu/common/dialog/newanchor/GuildListAdapter")
                dispatcher.invoke(guild)
                TraceLog.endTrace("bind\$lambda\$0", "com/talbetix/soulu/common/dialog/newanchor/GuildListAdapter\$ViewHolder")
            }
            1 -> {
                // Here the roles are swapped: secondary is the fragment and primary is the view
                // binding, unlike the other branches where primary is the adapter or view holder.
                val fragment = secondary as GiftListDialogFragment
                val binding = primary as TtDialogGiftBinding
                TraceLog.beginTrace("onViewCreated\$lambda\$35\$lambda\$13", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
                // The click dismisses the dialog only when neither tipImage nor clLuckyTimes is
                // VISIBLE; if either is showing, the click does nothing.
                if (binding.tipImage.visibility != View.VISIBLE &&
                    binding.clLuckyTimes.visibility != View.VISIBLE) {
                    fragment.dismiss()
                }
                TraceLog.endTrace("onViewCreated\$lambda\$35\$lambda\$13", "com/talbetix/soulu/calvofen/dialog/GiftListDialogFragment")
            }
            2 -> {
                val adapter = primary as RelationInviteSentAdapter.RecommendVH
                val model = secondary as RelationSentItemModel
                TraceLog.beginTrace("bind\$lambda\$0", "com/talbetix/soulu/user/ui/relation/RelationInviteSentAdapter\$RecommendVH")
                // This branch always passes 1 as the second argument to onSendClick.
                adapter.onSendClick.invoke(model, 1)
                TraceLog.endTrace("bind\$lambda\$0", "com/talbetix/soulu/user/ui/relation/RelationInviteSentAdapter\$RecommendVH")
            }
            else -> {
                val adapter = primary as CmpInfoListAdapter
                val info = secondary as CmpInfoBean
                TraceLog.beginTrace("onBindViewHolder\$lambda\$3", "com/talbetix/soulu/common/adapter/CmpInfoListAdapter")
                // With a null listener nothing runs; otherwise the listener, 500L and a block
                // invoking IntegerCallback(6) are handed to ImageLoader.throttle.
                adapter.listener?.let {
                    ImageLoader.throttle(it, 500L) { IntegerCallback(6).invoke() }
                }
                TraceLog.endTrace("onBindViewHolder\$lambda\$3", "com/talbetix/soulu/common/adapter/CmpInfoListAdapter")
            }
        }
    }
}
