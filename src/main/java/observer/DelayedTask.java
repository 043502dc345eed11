package observer;

/**
 * The listener a lottery request reports its result to; owner is the screen that waits for it
 * and kind tells which of that screen's handlers takes the result.
 */
public final class DelayedTask {
    public final Object owner;
    public final int kind;

    public DelayedTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
