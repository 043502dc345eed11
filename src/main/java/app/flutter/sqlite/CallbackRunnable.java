/*
 * Holds one Runnable in a public final field for later callers.
 */
package app.flutter.sqlite;

public final class CallbackRunnable {
  public final Runnable runnable;

  public CallbackRunnable(Runnable runnable) {
    this.runnable = runnable;
  }
}
