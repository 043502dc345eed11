/*
 * Holds no fields, and its constructor takes no arguments.
 */
package app.storage;

import java.util.ArrayList;

public final class ListHolder {
    public ListHolder() {
        new ArrayList<>();
    }
}
