/*
 * Marker type for the body returned by HttpRequest.getBody; it declares no members.
 */
package net.jalvovia;

public interface MessageBody {
}
