package androidx.media3.exoplayer.source;

import androidx.annotation.Nullable;

import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * The code's merged callbacks with one captured value, chosen by kind: 10 is an Rx consumer that
 * hands each value to the function target (the block request's error in
 * ReportAndBlockDialogFragment); 21 is the group-quit callback of a call room that is left
 * (LantaRenManager.destroyRoom), target being the room id.
 */
public final class ItemClickListener implements Consumer<Object>, TRTCVoiceRoomCallback.ActionCallback {

    @Nullable
    public final Object target;
    public final int kind;

    public ItemClickListener(@Nullable Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(@Nullable Object value) {
        ((Function1<Object, Object>) target).invoke(value);
    }

    @Override
    public void onCallback(int code, @Nullable String msg) {
        if (kind == 21) {
            com.tencent.mars.xlog.Log.i("LantaRenManager", "quit group " + target + ": " + code + " " + msg);
        }
    }
}
