package util;

/** Starts a text from its parts (the compiled form of a string template). */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    public static StringBuilder start(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
