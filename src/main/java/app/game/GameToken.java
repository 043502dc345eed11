/*
 * Abstract base whose clone never returns normally and whose equals treats any two GameToken
 * instances as equal, while null is never equal.
 */
package app.game;

import util.NoCloneHelper;

public abstract class GameToken {
    // Cloning is not supported.
    @Override
    public final Object clone() throws CloneNotSupportedException {
        NoCloneHelper.throwUnsupported();
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof GameToken;
    }
}
