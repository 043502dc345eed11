/*
 * Receives the outcome of sending a custom room message. On success it shows a debug toast and
 * sends a text_chat report built from the message, the dialog and the first seat entry. On failure
 * it shows a toast with the error code and text.
 */
package app.ui.listeners;

import android.content.Context;

import app.event5.ThemeEvent;
import app.image.EventBus2;
import app.util.ExperimentEventHandler;
import app.util.ToastHelper;

import com.talbetix.func.lantaren.ui.widget.InputTextMsgDialog;
import com.talbetix.soulu.R;
import com.talbetix.soulu.common.data.custommsg.TTCustomRoomMessage;
import com.talbetix.soulu.common.report.ReportBuilder;
import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.util.Collection;
import java.util.List;

import seat.SeatInfo;

public final class RoomMessageCallback implements TRTCVoiceRoomCallback.ActionCallback {
    public final Context context;
    public final TTCustomRoomMessage message;
    public final InputTextMsgDialog dialog;
    public final List<SeatInfo> messages;

    public RoomMessageCallback(Context context, List<SeatInfo> messages, TTCustomRoomMessage message, InputTextMsgDialog dialog) {
        this.context = context;
        this.messages = messages;
        this.message = message;
        this.dialog = dialog;
    }

    @Override
    public final void onCallback(int code, String msg) {
        // Checked before and apart from the success test, so code 6014 posts a ThemeEvent and then
        // still takes the failure branch.
        if (code == 6014) {
            EventBus2.Holder.instance.post(new ThemeEvent());
        }
        Context context = this.context;
        if (code == 0) {
            String string = context != null ? context.getString(R.string.trtcvoiceroom_toast_sent_successfully) : null;
            ToastHelper.showDebugToast();
            List<SeatInfo> list = this.messages;
            // A null or empty list yields a null id, which reports extra1 as normal; otherwise the
            // first entry's id marks the report as remind and is sent as extra2.
            SeatInfo first = (list == null || ((Collection)list).isEmpty()) ? null : list.get(0);
            String id = first != null ? first.id : null;
            Long roomId = message.getRoomId();
            ReportBuilder builder = ExperimentEventHandler.newReport("text_chat");
            // extra records barrage when the dialog reports the room as visible, else ordinary;
            // itemId is null when the message has no room id.
            builder.itemId(roomId != null ? roomId.toString() : null)
                    .refer(dialog.referSource)
                    .actionParam(message.getContent())
                    .extra(dialog.isRoomVisible() ? "barrage" : "ordinary")
                    .extra1(id != null ? "remind" : "normal")
                    .extra2(id)
                    .send();
        } else {
            String string = context != null ? context.getString(R.string.trtcvoiceroom_toast_sent_message_failure, code, msg) : null;
            ToastHelper.showText(string);
        }
    }
}
