/*
 * Reports whether a game name exactly matches one of seven fixed codes, each ending in "d11".
 * Matching is case-sensitive, and a null name returns false.
 */
package app.storage;

import java.util.Hashtable;

public final class GameNames {
    static {
        new Hashtable<>();
    }

    public static boolean isSupportedGame(String name) {
        return "d11".equals(name)
                || "gdd11".equals(name)
                || "jxd11".equals(name)
                || "hljd11".equals(name)
                || "cqd11".equals(name)
                || "zjd11".equals(name)
                || "lnd11".equals(name);
    }
}
