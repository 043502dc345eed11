package androidx.datastore.preferences.protobuf;

import android.os.Parcel;

/** The code's shared helper for writing parcels. */
public final class u5d0_2 {

    private u5d0_2() {
    }

    /** Writes the presence flag, then the value. */
    public static void ג(Parcel parcel, int flag, Integer value) {
        parcel.writeInt(flag);
        parcel.writeInt(value);
    }
}
