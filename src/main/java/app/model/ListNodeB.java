/*
 * IntKeyed subtype keyed 126 that owns a mutable list of MarkerB children.
 */
package app.model;

import java.util.ArrayList;

import app.storage.MarkerB;

public final class ListNodeB extends IntKeyed {
    public final ArrayList<MarkerB> children = new ArrayList<>();

    public ListNodeB() {
        super(126);
    }
}
