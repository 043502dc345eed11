/*
 * Empty marker interface with no methods to implement.
 */
package game.engine.update;

public interface EngineListener {
}
