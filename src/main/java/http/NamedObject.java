/*
 * Anything exposing a name; used as the element type of header elements.
 */
package http;

public interface NamedObject {

    String getName();
}
