/*
 * Serializable map from header names to lists of values, with a lookup that returns the first
 * value for a name.
 */
package streams;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class HeaderMap implements Serializable {

    public final LinkedHashMap headers = new LinkedHashMap();

    public final String getFirstValue(String name) {
        // The name is lowercased with the English locale, so a lookup matches only keys stored in
        // lowercase, and an absent name returns null.
        String lowerCase = name.toLowerCase(Locale.ENGLISH);
        List list = (List) this.headers.get(lowerCase);
        if (list == null) {
            return null;
        }
        return (String) list.get(0);
    }
}
