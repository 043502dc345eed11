/*
 * Abstract base that fixes an int key at construction for all its subclasses.
 */
package app.model;

public abstract class IntKeyed {
    public final int key;

    public IntKeyed(int key) {
        this.key = key;
    }
}
