/*
 * Subclass of EventBus2.Event2 that declares no members of its own.
 */
package app.router2;

import app.image.EventBus2;

public final class DefaultRouter extends EventBus2.Event2 {
}
