/*
 * Empty final class used as the controller type held by several request handlers.
 */
package api.handlers;

public final class ControllerStub {
}
