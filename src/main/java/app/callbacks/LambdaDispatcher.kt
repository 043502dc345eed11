/*
 * Implements a one-argument function whose behaviour is fixed by type, with first and second
 * holding the objects the chosen handler works on and the invoke argument as the new value. Its
 * branches fill a tag pager from hobby groups, gate emoji selection on a privilege, close an audio
 * chat, time a seat effect from an SVGA animation, and rebuild the seat grid when the room type
 * changes. Every branch returns Unit except the emoji branch, which returns null when the photo
 * picker was not launched.
 */
package app.callbacks

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.GridLayoutManager
import app.session.FeatureFlags
import app.session.PrivilegeType
import app.trace.TraceLog
import app.util.ToastHelper
import com.opensource.svgaplayer.SVGAVideoEntity
import com.talbetix.func.match.chat.AudioChatFragment
import com.talbetix.func.lantaren.data.RoomInfo
import com.talbetix.func.lantaren.ui.room.fragment.BaseSeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.SeatItemDecoration
import com.talbetix.func.lantaren.ui.room.fragment.SeatListFragment
import com.talbetix.func.lantaren.ui.room.fragment.SeatSpanSizeLookup
import com.talbetix.soulu.common.data.EmojiInfo
import com.talbetix.soulu.common.data.HobbyGroup
import com.talbetix.soulu.common.data.UserPrivilege
import com.talbetix.soulu.common.emoji.EmojiFragment
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity
import com.talbetix.soulu.login.act.BaseTagActivity
import com.talbetix.soulu.login.act.BaseTagViewModel
import com.talbetix.soulu.login.fragment.BaseTagFragment
import com.talbetix.ui_component.adapter.FragmentsAdapter
import com.tencent.mars.xlog.Log

/**
 * Function shared by several screens; [type] selects which handler runs,
 * using [first] and [second] as its captured values.
 */
class LambdaDispatcher(
    @JvmField val type: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val value = p1
        when (type) {
            0 -> { // BaseTagActivity — $onCreate$lambda$11$lambda$5
                val activity = first as BaseTagActivity
                val viewModel = second as BaseTagViewModel
                val hobbyGroups = value as List<HobbyGroup>
                TraceLog.beginTrace("onCreate\$lambda\$11\$lambda\$5", "com/talbetix/soulu/login/act/BaseTagActivity")
                // For each group, a fragment is appended and a fresh FragmentsAdapter over the
                // whole fragments list is set on the pager. After the loop the pager therefore
                // covers every group, and an empty list leaves the pager as it was.
                for (element in hobbyGroups) {
                    val data = element
                    val editMode = viewModel.editMode
                    activity.fragments.add(BaseTagFragment.newInstance(data, editMode))
                    val adapter = FragmentsAdapter(
                        activity.getSupportFragmentManager(),
                        activity.lifecycle,
                        activity.fragments
                    )
                    activity.binding.pager.setAdapter(adapter)
                }
                TraceLog.endTrace("onCreate\$lambda\$11\$lambda\$5", "com/talbetix/soulu/login/act/BaseTagActivity")
            }
            1 -> { // EmojiFragment — $onEmojiClick$lambda$14$lambda$13$lambda$12
                val emojiFragment = first as EmojiFragment
                val emojiInfo = second as EmojiInfo
                val privilege = value as UserPrivilege?
                TraceLog.beginTrace("onEmojiClick\$lambda\$14\$lambda\$13\$lambda\$12", "com/talbetix/soulu/common/emoji/EmojiFragment")
                // Stays null unless the photo picker was launched
                var result: Unit? = null
                // A null privilege counts as disabled. The toast then gets a null text, and the
                // user is sent to the privilege guide for PRIVILEGE_14.
                if (privilege == null || !privilege.isEnable()) {
                    ToastHelper.showText(privilege?.text)
                    FeatureFlags.guideToPrivilege(PrivilegeType.PRIVILEGE_14)
                } else {
                    // The emoji is recorded before the picker check. If selectPhotoManager is
                    // null, the selection still stands, but no picker opens and null is returned.
                    emojiFragment.viewModel.selectEmoji(emojiInfo)
                    val selectPhotoManager = emojiFragment.selectPhotoManager
                    if (selectPhotoManager != null) {
                        selectPhotoManager.launch(1)
                        result = Unit
                    }
                }
                TraceLog.endTrace("onEmojiClick\$lambda\$14\$lambda\$13\$lambda\$12", "com/talbetix/soulu/common/emoji/EmojiFragment")
                return result
            }
            2 -> { // AudioChatFragment
                val audioChatFragment = first as AudioChatFragment
                val block = second as Function1<Any?, Any?>?
                val success = value as Boolean
                // Only success closes the screen: the closing flag is set first, then the hosting
                // activity is finished if there is one, then the companion state is reset.
                if (success) {
                    audioChatFragment.setClosing(true)
                    audioChatFragment.getActivity()?.let { it.finish() }
                    AudioChatFragment.Companion.resetState()
                }
                // The optional callback from second runs on both success and failure, after any
                // teardown above.
                block?.invoke(success)
            }
            3 -> { // BaseSeatListFragment
                val seatFragment = first as BaseSeatListFragment
                val seatEntity = second as LantaRenSeatEntity
                val svgaVideoItem = value as SVGAVideoEntity?
                if (svgaVideoItem != null) {
                    try {
                        // Gives the animation length in milliseconds; for example, 48 frames at 24
                        // fps gives 48*1000/24 = 2000 ms. Integer division truncates, and an fps
                        // of 0 throws ArithmeticException, which the catch absorbs so no effect is
                        // set.
                        val duration = svgaVideoItem.getFrames().toLong() * 1000L / svgaVideoItem.getFps().toLong()
                        seatFragment.viewModel.setSeatEffect(seatEntity, duration)
                    } catch (e: Exception) {}
                }
            }
            else -> { // SeatListFragment
                // Default branch, taken for type 4 and any other value above 3.
                val seatListFragment = first as SeatListFragment
                val gridLayoutManager = second as GridLayoutManager
                val roomInfo = value as RoomInfo?
                if (roomInfo != null) {
                    val roomType = roomInfo.roomType
                    if (roomType != null) {
                        val seatLayoutType = roomType.toInt()
                        // The adapter gets the seat mode on every non-null room type, even when
                        // the layout below is not rebuilt.
                        seatListFragment.seatAdapter?.setSeatMode(seatLayoutType)
                        // The grid is rebuilt only when the type differs from the stored one, so a
                        // repeat of the same room type changes nothing but the adapter mode and
                        // the stop button.
                        if (seatLayoutType != seatListFragment.seatLayoutType) {
                            seatListFragment.seatLayoutType = seatLayoutType
                            // Types above 14 fall back to layout 1; for example, a room type of 20
                            // is stored as 1.
                            if (seatLayoutType > 14) {
                                seatListFragment.seatLayoutType = 1
                            }
                            // The team mode view is visible only for layout 3 (0 is VISIBLE, 8 is
                            // GONE).
                            seatListFragment.binding.teamModeView.setVisibility(if (3 == seatListFragment.seatLayoutType) 0 else 8)
                            gridLayoutManager.setSpanSizeLookup(SeatSpanSizeLookup(seatListFragment))
                            val layoutType = seatListFragment.seatLayoutType
                            // Span count by layout: 1, 8, 11, 13 and 14 use 5 columns, 9 uses 12,
                            // and every other type uses 4. For example, type 9 gives 12 spans and
                            // type 3 gives 4.
                            if (layoutType != 1 && layoutType != 8 && layoutType != 11 && layoutType != 13 && layoutType != 14) {
                                if (layoutType == 9) {
                                    gridLayoutManager.setSpanCount(12)
                                    seatListFragment.binding.seatRecyclerView.setLayoutManager(gridLayoutManager)
                                } else {
                                    gridLayoutManager.setSpanCount(4)
                                    seatListFragment.binding.seatRecyclerView.setLayoutManager(gridLayoutManager)
                                }
                            } else {
                                gridLayoutManager.setSpanCount(5)
                                seatListFragment.binding.seatRecyclerView.setLayoutManager(gridLayoutManager)
                            }
                            val seatLayoutType2 = seatListFragment.seatLayoutType
                            // The decoration is created after the span count is set, so it
                            // receives the final count.
                            val spaceDecoration = SeatItemDecoration(gridLayoutManager.getSpanCount(), seatListFragment, seatLayoutType2)
                            val recyclerView = seatListFragment.binding.seatRecyclerView
                            val itemDecorationCount = recyclerView.itemDecorationCount
                            // Decorations are copied into a list before removal, because removing
                            // while indexing by itemDecorationCount would shift the indices.
                            // Afterwards only the new spacing decoration remains.
                            val decorations = ArrayList<RecyclerView.ItemDecoration>()
                            for (i in 0 until itemDecorationCount) {
                                decorations.add(recyclerView.getItemDecorationAt(i))
                            }
                            for (itemDecoration in decorations) {
                                seatListFragment.binding.seatRecyclerView.removeItemDecoration(itemDecoration)
                            }
                            seatListFragment.binding.seatRecyclerView.addItemDecoration(spaceDecoration)
                            // The flag is set on every rebuild, before the cached seats are
                            // resubmitted.
                            seatListFragment.isFirstLoad = true
                            val seatList = seatListFragment.seatList
                            // Seats are resubmitted only if a list is already held; otherwise
                            // nothing is submitted here.
                            if (seatList != null) {
                                Log.i("[HttpPerformanceEvent]", "onRoomInfoChange")
                                seatListFragment.submitSeats(seatList)
                            }
                        }
                    }
                }
                // Runs on every emission, including a null room info or a null room type.
                seatListFragment.updateStopPkButton()
            }
        }
        return Unit
    }
}
