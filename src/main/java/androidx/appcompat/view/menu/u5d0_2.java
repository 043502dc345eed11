package androidx.appcompat.view.menu;

import android.os.Parcel;
import android.util.Log;

import com.tencent.trtcvoiceroom.model.TRTCVoiceRoomCallback;

import java.util.List;

/**
 * The code's shared helper for list access, logging, URL building and parcels; as a voice room
 * action callback it logs the result of a mute request.
 */
public final class u5d0_2 implements TRTCVoiceRoomCallback.ActionCallback {

    @Override
    public void onCallback(int code, String msg) {
        Log.i("LantaRenViewModel", "forceMuteUser code=" + code + " msg=" + msg);
    }

    /** scheme, separator, host and path joined into a URL. */
    public static String ה(String scheme, String separator, String host, String path) {
        return scheme + separator + host + path;
    }

    /** Writes the presence flag, then the value. */
    public static void ח(Parcel parcel, int flag, Long value) {
        parcel.writeInt(flag);
        parcel.writeLong(value);
    }

    /** The element fromEnd places from the list's end: 1 gives the last one. */
    public static Object ד(int fromEnd, List<?> list) {
        return list.get(list.size() - fromEnd);
    }

    /** Logs the text followed by the value under tag. */
    public static void ט(String text, Object value, String tag) {
        Log.i(tag, text + value);
    }
}
