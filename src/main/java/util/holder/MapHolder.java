/*
 * Final class with no fields or methods, only a static initializer.
 */
package util.holder;

import java.util.HashMap;

public final class MapHolder {

    static {
        new HashMap<>();
    }
}
