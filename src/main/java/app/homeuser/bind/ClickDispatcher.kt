/*
 * Routes a click to one of five behaviours chosen by selector: playing a user's voice clip,
 * forwarding an accost text item, opening a packet detail sheet, forwarding a relation card, or
 * deleting a profile answer. primary and secondary carry the objects the chosen behaviour needs,
 * and their types are fixed per selector. They are cast only at click time, so a listener built
 * with a mismatched pair fails with a cast exception when clicked, not when created. Every branch
 * brackets its work with a TraceLog enter and exit pair.
 */
package app.homeuser.bind

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.callback.PlayCallbackLambda
import app.custommsg.LordeNiaData
import app.trace.TraceLog
import app.util.VoicePlayUtils
import com.talbetix.soulu.common.data.AccostTextItem
import com.talbetix.soulu.common.dialog.accost.AccostTextAdapter
import com.talbetix.soulu.common.packet.LordeNiaDetailBottomSheetDialogFragment
import com.talbetix.soulu.common.packet.list.list.LordeNiaDataViewHolder
import com.talbetix.soulu.home.homeuser.HomeUserDataViewHolder
import com.talbetix.soulu.user.model.AnswerItem
import com.talbetix.soulu.user.ui.me.MeRelationCarouselAdapter
import com.talbetix.soulu.user.ui.me.ProfileEditActivity
import app.cylalix.MeRelationCardUi

/**
 * Consolidated from: HomeUserDataViewHolder observer$lambda$15$lambda$14,
 * AccostTextAdapter onBindViewHolder$lambda$0, LordeNiaDataViewHolder bind$lambda$7$lambda$6,
 * MeRelationCarouselAdapter$RelationCardViewHolder bind$lambda$1$lambda$0,
 * ProfileEditActivity$QuestionItemAdapter$ViewHolder _init_$lambda$1
 */
class ClickDispatcher(@JvmField val selector: Int, @JvmField val primary: Any?, @JvmField val secondary: Any?) : View.OnClickListener {
    /**
     * Selectors 0 to 3 pick a named case; any other value falls through to the profile answer
     * deletion branch.
     */
    override fun onClick(view: View?) {
        when (selector) {
            0 -> { // HomeUserDataViewHolder observer$lambda$15$lambda$14
                val voiceUrl = primary as String?
                val holder = secondary as HomeUserDataViewHolder
                TraceLog.enter("observer\$lambda\$15\$lambda\$14", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
                // A null voice URL makes the click do nothing apart from the trace calls.
                if (voiceUrl != null) {
                    // The context comes from the row's bottom layout view rather than the clicked
                    // view, so a null view argument does not matter here.
                    val context = holder.binding.bottomBinding.bottomLayout.getContext()
                    VoicePlayUtils.play(context, voiceUrl, PlayCallbackLambda(3), PlayListenerLambda(0))
                }
                TraceLog.exit("observer\$lambda\$15\$lambda\$14", "com/talbetix/soulu/home/homeuser/HomeUserDataViewHolder")
            }
            1 -> { // AccostTextAdapter onBindViewHolder$lambda$0
                val adapter = primary as AccostTextAdapter
                val item = secondary as AccostTextItem
                TraceLog.enter("onBindViewHolder\$lambda\$0", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter")
                // The adapter's own listener decides what choosing a text does; this branch only
                // passes the bound item through.
                adapter.onItemClickListener.invoke(item)
                TraceLog.exit("onBindViewHolder\$lambda\$0", "com/talbetix/soulu/common/dialog/accost/AccostTextAdapter")
            }
            2 -> { // LordeNiaDataViewHolder bind$lambda$7$lambda$6
                val holder = primary as LordeNiaDataViewHolder
                val packetData = secondary as LordeNiaData
                TraceLog.enter("bind\$lambda\$7\$lambda\$6", "com/talbetix/soulu/common/packet/list/list/LordeNiaDataViewHolder")
                val dialog = LordeNiaDetailBottomSheetDialogFragment()
                val bundle = Bundle()
                // The dialog reads the packet back under the "redInfo" key, so LordeNiaData
                // must stay Serializable.
                bundle.putSerializable("redInfo", packetData)
                dialog.setArguments(bundle)
                val context = holder.itemView.getContext()
                // This is a safe cast. If the row's context is not itself a FragmentActivity, the
                // sheet is built but never shown.
                val fragmentActivity = context as? FragmentActivity
                if (fragmentActivity != null) {
                    try {
                        // Any exception from show is dropped, so a sheet that cannot be shown
                        // leaves the click with no visible effect. "redTag" is the tag the
                        // fragment gets in the manager.
                        dialog.show(fragmentActivity.getSupportFragmentManager(), "redTag")
                    } catch (e: Exception) {
                    }
                }
                TraceLog.exit("bind\$lambda\$7\$lambda\$6", "com/talbetix/soulu/common/packet/list/list/LordeNiaDataViewHolder")
            }
            3 -> { // MeRelationCarouselAdapter$RelationCardViewHolder bind$lambda$1$lambda$0
                val holder = primary as MeRelationCarouselAdapter.RelationCardViewHolder
                val card = secondary as MeRelationCardUi
                TraceLog.enter("bind\$lambda\$1\$lambda\$0", "com/talbetix/soulu/user/ui/me/MeRelationCarouselAdapter\$RelationCardViewHolder")
                // Like the accost text branch, this only forwards the bound card to the holder's
                // click callback.
                holder.onItemClick.invoke(card)
                TraceLog.exit("bind\$lambda\$1\$lambda\$0", "com/talbetix/soulu/user/ui/me/MeRelationCarouselAdapter\$RelationCardViewHolder")
            }
            else -> { // ProfileEditActivity$QuestionItemAdapter$ViewHolder _init_$lambda$1
                val holder = primary as ProfileEditActivity.QuestionItemAdapter.ViewHolder
                val adapter = secondary as ProfileEditActivity.QuestionItemAdapter
                TraceLog.enter("_init_\$lambda\$1", "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$QuestionItemAdapter\$ViewHolder")
                // holder.item is read at click time, not when the listener was made, so the
                // deletion uses whatever item the holder holds at that moment. A null item skips
                // deletion, and a value that is not an AnswerItem throws.
                val answerItem = holder.item as AnswerItem?
                if (answerItem != null) {
                    adapter.delete.invoke(answerItem)
                }
                TraceLog.exit("_init_\$lambda\$1", "com/talbetix/soulu/user/ui/me/ProfileEditActivity\$QuestionItemAdapter\$ViewHolder")
            }
        }
    }
}
