package util;

/** Joins its parts into one text builder (the compiled form of a string template). */
public final class TextJoiner {

    private TextJoiner() {
    }

    public static StringBuilder join(Object... parts) {
        return UrlBuilder.start(parts);
    }
}
