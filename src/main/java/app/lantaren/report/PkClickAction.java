/*
 * Click handler for a PK room row. It sends a room_click report when the holder has a source, then
 * opens the room in LantaRenActivity from the row's context.
 */
package app.lantaren.report;

import android.content.Context;
import android.text.TextUtils;

import app.util.ExperimentEventHandler;

import com.talbetix.func.lantaren.ui.room.LantaRenActivity;
import com.talbetix.func.lantaren.ui.roomlist.PkViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PkClickAction implements Function0 {
    public final PkViewHolder holder;
    public final long roomId;

    public PkClickAction(PkViewHolder holder, long roomId) {
        this.holder = holder;
        this.roomId = roomId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PkViewHolder pkViewHolder = this.holder;
        String source = pkViewHolder.source;
        long roomId = this.roomId;
        if (!TextUtils.isEmpty(source)) {
            // extra is the 1-based row position; for example, adapter position 2 gives "3", and an
            // unbound holder's -1 gives "0".
            ExperimentEventHandler.newReport("room_click").itemId(String.valueOf(roomId)).actionParam("explore_pk").refer(source).extra(String.valueOf(pkViewHolder.getBindingAdapterPosition() + 1)).send();
        }
        Context context = pkViewHolder.itemView.getContext();
        // Without a context, the report may still be sent, but no room opens.
        if (context != null) {
            LantaRenActivity.Companion.enterRoom(context, Long.valueOf(roomId), null, "explore_pk", true, null, null, null, null, null);
        }
        return Unit.INSTANCE;
    }
}
