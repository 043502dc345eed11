package app.util6;

import app.game.BonusTable;
import app.game.GameConfigs;

/**
 * Single helper of the playground screens that makes sure a game has its bonus table before a
 * round is played or a bet is built for it.
 */
public final class NoCloneHelper {
    public static final NoCloneHelper INSTANCE = new NoCloneHelper();

    private NoCloneHelper() {
    }

    public static NoCloneHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the game's table from GameConfigs, registering an empty one in both of its maps
     * when the game has none yet.
     */
    public static BonusTable ensureSession(String game) {
        GameConfigs configs = GameConfigs.INSTANCE;
        BonusTable table = configs.tables.get(game);
        if (table == null) {
            table = new BonusTable();
            configs.tables.put(game, table);
            configs.tablesCopy.put(game, table);
        }
        return table;
    }
}
