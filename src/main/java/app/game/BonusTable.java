/*
 * Maps string keys to float arrays in one final HashMap that starts empty.
 */
package app.game;

import java.util.HashMap;

public final class BonusTable {
    public final HashMap<String, float[]> bonuses = new HashMap<>();
}
