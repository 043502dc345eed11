/*
 * Acts as one of three callbacks, depending on the interface it is handed to: an analytics event
 * that reports a metadata change, a tab-configuration strategy for a TvWallTabLayout, or a
 * rewarded-ad earned-reward listener. It has no type tag. Instead, each method casts primary and
 * secondary to its own pair of types, so the creator must pass the pair that matches the role. The
 * tab role styles each tab from the layout's size and colours plus a title array. The reward role
 * reports the reward before notifying the app's listener.
 */
package androidx.media3.exoplayer.analytics

import app.ads.listener.AdInteractionListener
import app.ads2.AdManager
import admob.RewardedAdItem
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.RemoteException
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.media3.common.MediaMetadata
import androidx.media3.common.util.ListenerSet
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.talbetix.soulu.R
import com.talbetix.soulu.calvofen.wish.TvWallTabLayout
import app.trace.TraceLog

class TabAndRewardCallback(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?
) : ListenerSet.Event<AnalyticsListener>, TabLayoutMediator.TabConfigurationStrategy, OnUserEarnedRewardListener {

    override fun invoke(listener: AnalyticsListener) {
        // ListenerSet calls this once per listener, so every listener receives the same event time
        // and metadata.
        listener.onMediaMetadataChanged(primary as AnalyticsListener.EventTime, secondary as MediaMetadata)
    }

    /**
     * Called once per tab with its index, which is also used to pick the title from the array held
     * in secondary.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val layout = primary as TvWallTabLayout
        val titles = secondary as Array<String>

        TraceLog.beginTrace("initTabView\$lambda\$0", "com/talbetix/soulu/calvofen/wish/TvWallTabLayout")

        tab.setCustomView(R.layout.layout_tv_wall_tab)

        // If the custom view is missing after setting the layout, the tab is left unstyled and
        // only the trace is closed.
        if (tab.customView == null) {
            TraceLog.endTrace("initTabView\$lambda\$0", "com/talbetix/soulu/calvofen/wish/TvWallTabLayout")
        } else {
            val tvName = tab.customView!!.findViewById<TextView>(R.id.tv_name)
            val textSize = layout.tabTextSize
            val unselectedColor = layout.tabTextColor
            val selectedColor = layout.indicatorColor

            // A text size of 0 keeps the layout's default, and it is applied as a raw pixel value.
            if (textSize != 0) {
                tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            }

            tab.customView!!.findViewById<View>(R.id.iv_indicator)

            // The colour list is built only when both colours are non-zero. Its first state
            // matches an unselected tab, which shows tabTextColor, and its second a selected tab,
            // which shows indicatorColor.
            if (selectedColor != 0 && unselectedColor != 0) {
                tvName.setTextColor(
                    ColorStateList(
                        arrayOf(intArrayOf(-android.R.attr.state_selected), intArrayOf(android.R.attr.state_selected)),
                        intArrayOf(unselectedColor, selectedColor)
                    )
                )
            }

            // A position past the end of titles shows empty text instead of throwing; with three
            // titles, the tab at position 3 gets "".
            if (position < titles.size) {
                tvName.setText(titles[position])
            } else {
                tvName.setText("")
            }

            TraceLog.endTrace("initTabView\$lambda\$0", "com/talbetix/soulu/calvofen/wish/TvWallTabLayout")
        }
    }

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        val rewardedAdItem = primary as RewardedAdItem
        val adInteractionListener = secondary as AdInteractionListener

        val bundle = Bundle()
        // rewardedAd must be set by the time the reward arrives, or the !! throws before anything
        // is reported. The event carries the ad unit id, the reward amount and the reward type.
        bundle.putString("ad_id", rewardedAdItem.rewardedAd!!.adUnitId)

        bundle.putInt("v0", rewardItem.amount)
        bundle.putString("v1", rewardItem.type)

        AdManager.reportAdEvent(bundle, "hfl_ad_user_earned")

        // The listener hears of the reward after the earned-reward event has been reported.
        adInteractionListener.onUserEarnedReward(rewardedAdItem)
    }
}
