/*
 * Implements EngineListener with an empty body and adds no behavior of its own.
 */
package download;

import game.engine.update.EngineListener;

public final class DefaultDownloadListener implements EngineListener {
}
