/*
 * One callable class serves two callbacks, chosen by kind: 0 updates the room tag selection, and
 * any other value configures the room-enter button in the user center. The activity and payload
 * are cast to the types each branch expects, so kind must match what was passed in; a mismatch
 * throws ClassCastException. Both branches return Unit.
 */
package app.room.ui

import android.view.View
import app.config.RoomConfig
import app.relation.dialog.RelationDialogClickListener
import app.trace.TraceLog
import com.talbetix.func.lantaren.data.RoomTag
import com.talbetix.func.lantaren.ui.setting.RoomBaseSettingActivity
import com.talbetix.soulu.common.base.BaseActivity
import com.talbetix.soulu.common.data.FindMeModel
import com.talbetix.soulu.user.ui.me.UserCenterActivity
import com.talbetix.soulu.user.ui.me.UserCenterViewModel

class ActivityResultLambda(private val activity: BaseActivity,
                          private val payload: Any?,
                          private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val theActivity = activity as RoomBaseSettingActivity
                val theList = payload as ArrayList<*>
                // For kind 0, p1 is an index into the payload list, whose entries are compared
                // with tag display names; an index out of range throws.
                val index = p1 as Int
                var info: RoomTag
                val list = theActivity.getCreateRoomViewModel().tags.value
                val value = list?.iterator()
                if (value != null) {
                    while (value.hasNext()) {
                        info = value.next()
                        // Every tag is rewritten, so only tags whose display name equals the
                        // chosen entry stay selected. If several match, the last one sets
                        // selectedTagName.
                        info.isSelected = info.tagDisplayName == theList[index]
                        if (info.isSelected) {
                            theActivity.selectedTagName = info.tagName
                        }
                    }
                }
                // Saving runs even when the tag list is null and nothing changed.
                theActivity.saveRoomInfo()
                Unit
            }
            else -> {
                val theActivity = activity as UserCenterActivity
                val viewModel = payload as UserCenterViewModel
                val info = p1 as FindMeModel?
                TraceLog.beginTrace("onCreate\$lambda\$38\$lambda\$23",
                    "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                // The button is hidden when rooms are switched off or the user has no room id.
                // Otherwise it is shown, its placeholder is made invisible, and a click listener
                // is bound with this user's model.
                if (!RoomConfig.showRoom()) {
                    theActivity.binding.roomLayout.roomEnterButton.visibility = View.GONE
                } else if (info == null || info.roomId.isNullOrEmpty()) {
                    theActivity.binding.roomLayout.roomEnterButton.visibility = View.GONE
                } else {
                    theActivity.binding.roomLayout.roomEnterButton.visibility = View.VISIBLE
                    theActivity.binding.roomLayout.roomEnterPlaceholder.visibility = View.INVISIBLE
                    theActivity.binding.roomLayout.roomEnterButton.setOnClickListener(
                        RelationDialogClickListener(
                            theActivity,
                            info,
                            viewModel,
                            1
                        )
                    )
                }
                // endTrace pairs with the beginTrace above and runs after the branch's work.
                Unit.apply {
                    TraceLog.endTrace("onCreate\$lambda\$38\$lambda\$23",
                        "com/talbetix/soulu/user/ui/me/UserCenterActivity")
                }
            }
        }
    }
}
