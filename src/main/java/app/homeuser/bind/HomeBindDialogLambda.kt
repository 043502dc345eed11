/*
 * Runs one of three deferred actions chosen by selector: sending an accost for a home-list user,
 * marking a status row's voice as stopped, or handing a gift event to a queue's handler. primary
 * and secondary carry the objects for the chosen action and are cast when invoke runs. Any
 * selector other than 0 or 1 takes the gift queue branch.
 */
package app.homeuser.bind

import androidx.fragment.app.FragmentActivity
import app.gift.drop.SmallGiftEffectQueue
import app.gift.event.CalvoFenEvent
import app.helper.AccostSender
import app.trace.TraceLog
import com.talbetix.soulu.home.homeuser.HomeUserData
import com.talbetix.soulu.home.homeuser.HomeUserDataViewHolder
import com.talbetix.soulu.user.ui.me.InformationAdapter

/**
 * Consolidated from: HomeUserDataViewHolder bind$lambda$4$lambda$3,
 * InformationAdapter$StatusViewHolder bind$lambda$4$lambda$3,
 * SmallGiftEffectQueue$startJobIfNot$1 invokeSuspend$lambda$0
 */
class HomeBindDialogLambda(@JvmField val selector: Int, @JvmField val primary: Any?, @JvmField val secondary: Any?) : () -> Unit {
    override fun invoke() {
        when (selector) {
            0 -> { // HomeUserDataViewHolder bind$lambda$4$lambda$3
                val holder = primary as HomeUserDataViewHolder
                val data = secondary as HomeUserData
                TraceLog.enter("bind\$lambda\$4\$lambda\$3", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")

                val context = holder.itemView.getContext()
                val fragmentActivity = context as? FragmentActivity
                // The accost is only sent from a FragmentActivity context, whose fragment manager
                // is passed along; otherwise the call is skipped silently. A null userId is sent
                // as an empty string, and the list order is one-based, so layout position 4 is
                // sent as "5".
                if (fragmentActivity != null) {
                    AccostSender.sendAccost(
                        data.userId ?: "",
                        holder.itemView.getContext(),
                        AccostCallback(holder, data),
                        fragmentActivity.getSupportFragmentManager(),
                        holder.getChatFrom(),
                        (holder.getLayoutPosition() + 1).toString(),
                        false
                    )
                }
                TraceLog.exit("bind\$lambda\$4\$lambda\$3", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
            }
            1 -> { // InformationAdapter$StatusViewHolder bind$lambda$4$lambda$3
                val holder = primary as InformationAdapter.StatusViewHolder
                TraceLog.enter("bind\$lambda\$4\$lambda\$3", "com/talbetix/soulu/user/ui/me/InformationAdapter\$StatusViewHolder")
                // The state is cleared only if the holder is still playing the URL this action was
                // made for, so a stop for an older clip does not reset a newer one.
                if (holder.playingUrl == secondary as String?) {
                    holder.updateVoicePlayState(false)
                }
                TraceLog.exit("bind\$lambda\$4\$lambda\$3", "com/talbetix/soulu/user/ui/me/InformationAdapter\$StatusViewHolder")
            }
            else -> { // SmallGiftEffectQueue$startJobIfNot$1 invokeSuspend$lambda$0
                val queue = primary as SmallGiftEffectQueue
                val item = secondary as CalvoFenEvent?
                TraceLog.enter("invokeSuspend\$lambda\$0", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue\$startJobIfNot\$1")
                // The event, which may be null, is posted as message what 1, so it is handled on
                // the handler's looper rather than inside this call.
                queue.handler.sendMessage(queue.handler.obtainMessage(1, item))
                TraceLog.exit("invokeSuspend\$lambda\$0", "com/talbetix/soulu/calvofen/widght/SmallGiftEffectQueue\$startJobIfNot\$1")
            }
        }
    }
}
