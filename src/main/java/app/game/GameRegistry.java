/*
 * Lazily creates one shared GameRegistry on the first getInstance call, with a raw map that links
 * "d11" to 7. Later calls return that same object.
 */
package app.game;

import java.util.HashMap;

public final class GameRegistry {
    public HashMap registry;

    public static GameRegistry instance;

    public static GameRegistry getInstance() {
        if (instance == null) {
            GameRegistry gameRegistry = new GameRegistry();
            HashMap codes = new HashMap();
            gameRegistry.registry = codes;
            // the code goes into the registry
            codes.put("d11", 7);
            instance = gameRegistry;
        }
        return instance;
    }
}
