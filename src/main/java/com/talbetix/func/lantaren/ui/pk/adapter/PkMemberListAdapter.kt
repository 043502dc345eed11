/*
 * Lists seat members in a RecyclerView for choosing who joins one team, identified by teamType.
 * ListAdapter diffs each submitted list by userId for identity and by equality for content. Each
 * ViewHolder draws the member's name, avatar, gender and badge icons, then styles the row by
 * comparing the member's teamType with the adapter's. Own-team rows get the team background, while
 * rows on the other team are faded, as are unassigned rows once the own team holds four or more.
 * Row clicks go to a ClickDispatcher built with the holder and the fragment.
 */
package com.talbetix.func.lantaren.ui.pk.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.BaseApplication
import com.talbetix.func.lantaren.ui.pk.PkMemberSelectFragment
import com.talbetix.soulu.R
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import com.talbetix.soulu.common.widget.EffectsHeaderView
import app.image.ImageLoader
import app.ui.click3.ClickDispatcher

class PkMemberListAdapter(
    val teamType: Int?,
    val fragment: PkMemberSelectFragment?,
) : ListAdapter<LantaRenSeatEntity, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<LantaRenSeatEntity>() {
        /**
         * A matching userId marks the same row, so a member who changes team is animated as an
         * update rather than as a removal and an insertion.
         */
        override fun areItemsTheSame(
            oldItem: LantaRenSeatEntity,
            newItem: LantaRenSeatEntity
        ): Boolean {
            return oldItem.userId == newItem.userId
        }

        override fun areContentsTheSame(
            oldItem: LantaRenSeatEntity,
            newItem: LantaRenSeatEntity
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    // Every holder comes from onCreateViewHolder below, so this cast always holds.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_pk_member_item, parent, false)
        // Each holder keeps the adapter so that bind can count team members across the whole
        // current list.
        return ViewHolder(view, this, teamType, fragment)
    }

    class ViewHolder(
        itemView: View,
        val adapter: PkMemberListAdapter,
        val teamType: Int?,
        fragment: PkMemberSelectFragment?,
    ) : RecyclerView.ViewHolder(itemView) {
        private val bgView = itemView.findViewById<ViewGroup>(R.id.view_bg)
        private val nameView = itemView.findViewById<TextView>(R.id.tv_name)
        private val headerView = itemView.findViewById<EffectsHeaderView>(R.id.iv_header)
        private val iconContainer = itemView.findViewById<ViewGroup>(R.id.icon_container)
        private val aristocratIcon = itemView.findViewById<AppCompatImageView>(R.id.iv_title)
        private val levelIcon = itemView.findViewById<AppCompatImageView>(R.id.iv_level)
        private val sexIcon = itemView.findViewById<AppCompatImageView>(R.id.iv_sex)
        private val selectedIcon = itemView.findViewById<AppCompatImageView>(R.id.iv_selected)

        init {
            // A click toggles this seat's membership of the team (ClickDispatcher kind 8), then
            // tells the fragment, if any.
            itemView.setOnClickListener(ClickDispatcher(8, this, fragment))
        }

        /**
         * The entity last passed to bind. It is null before the first bind or after a bind with
         * null.
         */
        var seatEntity: LantaRenSeatEntity? = null

        /**
         * A null item skips the name and icon part but still resets the alpha, the background and
         * the selection mark.
         */
        fun bind(item: LantaRenSeatEntity?) {
            this.seatEntity = item
            if (item != null) {
                // Anonymous members hide their name, avatar, gender icon and the icon container,
                // yet the aristocrat and level checks below still run.
                if (item.hideInfo) {
                    nameView.text = BaseApplication.context.getString(R.string.Anonymity_name)
                    headerView.setHeaderRes(R.drawable.ic_avatar_hide)
                    headerView.setEffectsUrl(null)
                    sexIcon.visibility = View.GONE
                    iconContainer.visibility = View.GONE
                } else {
                    nameView.text = item.userName
                    headerView.setHeaderUrl(item.userAvatar)
                    headerView.setEffectsUrl(item.effectUrl)
                    // Gender "1" shows the boy icon and "0" the girl icon; any other string, or
                    // null, hides the icon.
                    when (item.gender) {
                        "1" -> {
                            sexIcon.setImageResource(R.drawable.ic_boy)
                            sexIcon.visibility = View.VISIBLE
                        }
                        "0" -> {
                            sexIcon.setImageResource(R.drawable.ic_girl)
                            sexIcon.visibility = View.VISIBLE
                        }
                        else -> sexIcon.visibility = View.GONE
                    }
                    iconContainer.visibility = View.VISIBLE
                }
                if (item.aristocratUrl.isNullOrEmpty()) {
                    aristocratIcon.visibility = View.GONE
                } else {
                    aristocratIcon.visibility = View.VISIBLE
                    ImageLoader.loadUrl(aristocratIcon, item.aristocratUrl)
                }
                if (item.levelUrl.isNullOrEmpty()) {
                    levelIcon.visibility = View.GONE
                } else {
                    levelIcon.visibility = View.VISIBLE
                    ImageLoader.loadUrl(levelIcon, item.levelUrl)
                }
            }

            // Alpha and background are reset before styling because a recycled holder keeps the
            // previous row's values.
            itemView.alpha = 1f
            bgView.setBackgroundResource(R.drawable.bg_white_corner_8)
            // The mark reflects the member's own team (1 blue, 2 red), whichever team this list is
            // for.
            when (item?.teamType) {
                1 -> selectedIcon.setImageResource(R.drawable.ic_blue_selected)
                2 -> selectedIcon.setImageResource(R.drawable.ic_red_selected)
                else -> selectedIcon.setImageDrawable(null)
            }

            // Example with teamType 1: a member with teamType 1 gets bg_team_blue, one with 2
            // fades to 0.4, and an unassigned one fades only when countTeamMembers returns 4 or
            // more. With a null adapter teamType, an unassigned member matches this first branch
            // and keeps the plain background.
            if (item?.teamType == teamType) { // 成员在已方
                when (teamType) {
                    1 -> bgView.setBackgroundResource(R.drawable.bg_team_blue)
                    2 -> bgView.setBackgroundResource(R.drawable.bg_team_red)
                    else -> {}
                }
            } else if (item?.teamType != null) { // 成员在对方
                itemView.alpha = 0.4f
            } else if (adapter.countTeamMembers() >= 4) { // 成员在观众，但已方已满
                itemView.alpha = 0.4f
            }
        }
    }

    // Walks every item of the current list, so each bind costs a full pass. With a null teamType,
    // it counts unassigned members instead.
    private fun countTeamMembers(): Int {
        var count = 0
        for (i in 0 until itemCount) {
            if (getItem(i)?.teamType == teamType) count++
        }
        return count
    }

    interface Listener {
        fun onAction()
    }

    companion object {
        /** The members of [adapter]'s own team in its current list. */
        @JvmStatic
        fun countTeamMembers(adapter: PkMemberListAdapter): Int = adapter.countTeamMembers()
    }
}
