/*
 * IntKeyed subtype with no fields of its own, always keyed 127.
 */
package app.model;

public final class LeafNode extends IntKeyed {
    public LeafNode() {
        super(127);
    }
}
