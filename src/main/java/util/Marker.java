/*
 * Empty base interface extended by Named; declares no members.
 */
package util;

public interface Marker {
}
