/*
 * IntKeyed subtype whose key is whatever value the caller passes in.
 */
package app.model;

public final class SmallKeyed extends IntKeyed {
    public SmallKeyed(int key) {
        super(key);
    }
}
