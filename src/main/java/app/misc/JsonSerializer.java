/*
 * A final class whose only member is one shared instance, created eagerly when the class loads.
 */
package app.misc;

public final class JsonSerializer {
    public static final JsonSerializer INSTANCE = new JsonSerializer();
}
