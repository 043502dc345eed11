/*
 * Empty holder class with no members.
 */
package game.engine.update;

public final class GameEngineSettings {
}
