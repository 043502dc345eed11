/*
 * Runs one of three deferred actions chosen by selector: opening a chat with a home-list user,
 * marking a status row's voice as playing, or removing an item from a guild anchor list and
 * announcing the change. primary and secondary are cast when invoke runs, and any selector other
 * than 0 or 1 takes the guild list branch. Selector 1 here sets the play state that selector 1 of
 * HomeBindDialogLambda clears, and both apply only when the holder's playingUrl still matches.
 */
package app.homeuser.bind

import app.bus.UIBusServiceImpl
import app.trace.TraceLog
import app.util.LanguageHelper
import app.util.StringCryptoUtil
import com.talbetix.func.gonghui.ui.anchor.GuildAnchorListFragment
import com.talbetix.soulu.common.widget.rv.FooterNoMoreViewHolderDelegate
import com.talbetix.soulu.home.homeuser.HomeUserData
import com.talbetix.soulu.home.homeuser.HomeUserDataViewHolder
import com.talbetix.soulu.user.ui.me.InformationAdapter
import app.image.EventBus2
import widget.item.TextItem

/**
 * Consolidated from: HomeUserDataViewHolder bind$lambda$4$lambda$2,
 * InformationAdapter$StatusViewHolder bind$lambda$4$lambda$2, and the removal of an item
 * from the list of GuildAnchorListFragment
 */
class HomeBindLambda(@JvmField val selector: Int, @JvmField val primary: Any?, @JvmField val secondary: Any?) : () -> Unit {
    override fun invoke() {
        when (selector) {
            0 -> { // HomeUserDataViewHolder bind$lambda$4$lambda$2
                val data = primary as HomeUserData
                val holder = secondary as HomeUserDataViewHolder
                TraceLog.enter("bind\$lambda\$4\$lambda\$2", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")

                (LanguageHelper.getUIBusService() as UIBusServiceImpl).dispatch(null, ("soulu://soulu/tuichat/TUIC2CChatActivity?chatType=1" + "&chatId=" + data.userId) + "&from=" + holder.getChatFrom() + "&listOrder=" + (holder.getLayoutPosition() + 1))
                StringCryptoUtil.logReport("chat_click", data.userId, holder.refer)
                TraceLog.exit("bind\$lambda\$4\$lambda\$2", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
            }
            1 -> { // InformationAdapter$StatusViewHolder bind$lambda$4$lambda$2
                val playingUrl = secondary as String?
                TraceLog.enter("bind\$lambda\$4\$lambda\$2", "com/talbetix/soulu/user/ui/me/InformationAdapter\$StatusViewHolder")
                (primary as InformationAdapter.StatusViewHolder).let { if (it.playingUrl == playingUrl) { it.updateVoicePlayState(true) } }
                TraceLog.exit("bind\$lambda\$4\$lambda\$2", "com/talbetix/soulu/user/ui/me/InformationAdapter\$StatusViewHolder")
            }
            else -> { // removal of an item from the list of GuildAnchorListFragment
                val fragment = primary as GuildAnchorListFragment
                val oldItem = secondary
                val item = fragment.binding.recyclerView.adapter
                TraceLog.enter("removeData", "com/talbetix/soulu/common/widget/rv/SweetSimpleAdapter")
                val data = item.data
                // indexOf compares with equals and finds the first match. When the item is absent,
                // the list and adapter stay untouched and no removal is notified.
                val index = data.indexOf(oldItem)
                if (index >= 0) {
                    data.removeAt(index)
                    item.notifyItemRemoved(index)
                }
                val arrayList = ArrayList<Any?>()
                for (obj in data) {
                    if (obj is FooterNoMoreViewHolderDelegate.FooterData) {
                        arrayList.add(obj)
                    }
                }
                TraceLog.exit("removeData", "com/talbetix/soulu/common/widget/rv/SweetSimpleAdapter")
                // The event is posted whether or not an item was removed, and it carries the
                // fragment's anchorType.
                EventBus2.Holder.instance.post(TextItem(fragment.anchorType))
            }
        }
    }
}
