package coroutine.select;

/**
 * Immutable token holding a long id.
 */
public final class SelectToken {
    public final long id;

    public SelectToken(long id) {
        this.id = id;
    }
}
