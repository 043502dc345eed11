package app.game;

import java.util.HashMap;

public final class GameRegistry {
    public HashMap registry;

    public static GameRegistry instance;

    /**
     * Lazily creates the single instance; not synchronized, so concurrent first calls may create
     * two.
     */
    public static GameRegistry getInstance() {
        if (instance == null) {
            GameRegistry gameRegistry = new GameRegistry();
            HashMap codes = new HashMap();
            gameRegistry.registry = new HashMap();
            // the code goes into a local map, not into the registry
            codes.put("d11", 7);
            // The registry map stays empty; only the local map received an entry.
            instance = gameRegistry;
        }
        return instance;
    }
}
