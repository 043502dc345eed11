/*
 * Adds no members, so it behaves as a plain EventBus2.Event2 subtype.
 */
package mate.voice;

import app.image.EventBus2;

public final class ResumeTaskRunnable extends EventBus2.Event2 {
}
