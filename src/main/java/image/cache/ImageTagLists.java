/*
 * Two shared static lists, each created empty at class load.
 */
package image.cache;

import java.util.ArrayList;

public final class ImageTagLists {
    public static final ArrayList POST_LIST_TAGS = new ArrayList();
    public static final ArrayList OTHER_TAGS = new ArrayList();
}
