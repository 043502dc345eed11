/*
 * Declares no methods, so implementing it adds only a type.
 */
package app.socketserver;

public interface ServerEventListener {
}
