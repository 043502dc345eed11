package androidx.core.app;

/**
 * The code's shared helper called before each notification channel is built. Channels need no
 * preparation on the supported API levels, so it changes nothing.
 */
public final class u5db_2 {

    private u5db_2() {
    }

    /** Prepares nothing: the channel that follows is complete on its own. */
    public static void ה() {
    }
}
