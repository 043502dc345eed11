/*
 * Callbacks of the voice room screen, chosen by the type passed at construction. Type 0 walks the
 * view model's pending clean list and treats as a ghost any user who has no seat or whose seat
 * lies outside the current room type's seat count. It reports and collects each ghost. It then
 * either launches the clean-up with the collected ids or, when there are none, reports that, shows
 * a toast and empties the pending list. Type 1 refreshes the owner controls when the admin map
 * changes. Every other type opens a mini user card for the event's user id.
 */
package app.lantaren.callbacks;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import app.event4.EmptyEventOne;
import app.event5.MentionEvent;
import app.trace.TraceLog;
import app.util.ExperimentEventHandler;
import app.util.ToastHelper;

import app.lantaren.coroutine.CleanGhostSuspendKt;

import com.talbetix.func.lantaren.data.RoomInfo;
import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.func.lantaren.ui.room.viewmodel.LantaRenViewModel;
import com.talbetix.soulu.common.report.ReportBuilder;
import com.talbetix.soulu.common.viewmodel.lantaren.LantaRenSeatEntity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import view.UserCardDialog;


/**
 * Function1 callbacks of the voice room screen, selected by type:
 * 0 cleans ghost users from the pending list, 1 refreshes the owner's controls when
 * the admin permissions (a map) change,
 * any other type opens the mini user card.
 */
public final class RoomSeatCleanupHandler implements Function1 {

    public final int type;
    public final LantaRenActivity activity;

    public RoomSeatCleanupHandler(LantaRenActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object param) {
        switch (type) {
            case 0: {
                EmptyEventOne emptyEventOne = (EmptyEventOne) param;
                LantaRenViewModel viewModel = activity.getLantaRenViewModel();
                LiveData<RoomInfo> liveData = viewModel.roomInfoLiveData;
                ArrayList<String> ghostUserIds = new ArrayList<>();
                ArrayList<String> pendingList = viewModel.pendingCleanList;
                // The loop only reads the pending list. The list is cleared here only on the
                // no-ghost path; when ghosts are found it is left as it is.
                for (String userId : pendingList) {
                    // For example, with a seat count of 8, a user with no seat or at index 8 or
                    // above is collected, while a user at index 7 is not.
                    LantaRenSeatEntity seat = viewModel.findSeatByUserId(userId);
                    // users without a seat inside the current layout are reported as ghosts
                    if (seat == null || seat.getIndex() >= viewModel.getSeatCountByRoomType()) {
                        RoomInfo info = liveData.getValue();
                        // Each ghost report carries the room system id, the room type, the user id
                        // and the seat index, with null for any that is missing. The index is null
                        // when the user has no seat.
                        ReportBuilder itemId = ExperimentEventHandler.newReport("clean_ghost").itemId(info != null && info.roomSystemId != null ? info.roomSystemId.toString() : null);
                        RoomInfo value = liveData.getValue();
                        Integer roomType = value != null ? value.getRoomType() : null;
                        itemId.extra(roomType != null ? roomType.toString() : null).extra1(userId)
                                .extra2(seat != null ? Integer.valueOf(seat.getIndex()).toString() : null).send();
                        ghostUserIds.add(userId);
                    }
                }
                // When no pending user is a ghost, a separate report with only the room id and
                // type is sent before the toast.
                if (ghostUserIds.isEmpty()) {
                    RoomInfo info = liveData.getValue();
                    ReportBuilder itemId2 = ExperimentEventHandler.newReport("clean_ghost_empty").itemId(info != null && info.roomSystemId != null ? info.roomSystemId.toString() : null);
                    RoomInfo value2 = liveData.getValue();
                    Integer roomType = value2 != null ? value2.getRoomType() : null;
                    itemId2.extra(roomType != null ? roomType.toString() : null).send();
                    ToastHelper.showText("ghost not found");
                    pendingList.clear();
                } else {
                    // The collected ids and the view model go to the suspend launcher; nothing is
                    // cleaned synchronously here.
                    CleanGhostSuspendKt.launchCleanGhost(viewModel, ghostUserIds);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                HashMap hashMap = (HashMap) param;
                // The map's contents are not read; any change simply triggers a full refresh of
                // the owner controls.
                activity.refreshOwnerControls();
                return Unit.INSTANCE;
            }
            default: {
                MentionEvent mentionEvent = (MentionEvent) param;
                TraceLog.beginTrace("getUserId", "com/talbetix/soulu/common/event/ShowMiniCardEvent");
                String userId = mentionEvent.mentionName;
                TraceLog.endTrace("getUserId", "com/talbetix/soulu/common/event/ShowMiniCardEvent");
                // A null or empty mention name opens no card.
                if (!TextUtils.isEmpty(userId)) {
                    TraceLog.beginTrace("getUserId", "com/talbetix/soulu/common/event/ShowMiniCardEvent");
                    String cardUserId = mentionEvent.mentionName;
                    TraceLog.endTrace("getUserId", "com/talbetix/soulu/common/event/ShowMiniCardEvent");
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    TraceLog.beginTrace("getHideOption", "com/talbetix/soulu/common/event/ShowMiniCardEvent");
                    TraceLog.endTrace("getHideOption", "com/talbetix/soulu/common/event/ShowMiniCardEvent");
                    // Every option flag is passed as false and every other optional argument as
                    // null, so only the user id and the fragment manager vary.
                    UserCardDialog.INSTANCE.showMiniUserCard(cardUserId, null, null, supportFragmentManager, false, false, false, null, false);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
