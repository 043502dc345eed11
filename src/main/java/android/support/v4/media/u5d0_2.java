package android.support.v4.media;

/** The code's shared helper for small arithmetic and string building. */
public final class u5d0_2 {

    private u5d0_2() {
    }

    /** (from - to) * ratio + offset, such as an offset that goes from offset to from as ratio grows to 1. */
    public static float א(float from, float to, float ratio, float offset) {
        return (from - to) * ratio + offset;
    }

    /** The text followed by the number. */
    public static String ד(int number, String text) {
        return text + number;
    }
}
