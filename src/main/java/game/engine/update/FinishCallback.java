/*
 * Callback pair telling a caller whether an operation finished or was cancelled.
 */
package game.engine.update;

public interface FinishCallback {
    void onFinish();
    void onCancel();
}
