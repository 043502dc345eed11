/*
 * IntKeyed subtype keyed 60 that owns a mutable list of ListHolder children.
 */
package app.model;

import java.util.ArrayList;

import app.storage.ListHolder;

public final class ListNodeA extends IntKeyed {
    public final ArrayList<ListHolder> children = new ArrayList<>();

    public ListNodeA() {
        super(60);
    }
}
