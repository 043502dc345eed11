package androidx.concurrent.futures;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** The code's shared helper for string building and parcels. */
public final class u5d0_2 {

    private u5d0_2() {
    }

    /** Reads one element with creator from the parcel into list and returns index + step. */
    public static <T> int א(Parcelable.Creator<T> creator, Parcel parcel, List<? super T> list, int index, int step) {
        list.add(creator.createFromParcel(parcel));
        return index + step;
    }

    /** The two texts joined. */
    public static String ד(String first, String second) {
        return first + second;
    }
}
