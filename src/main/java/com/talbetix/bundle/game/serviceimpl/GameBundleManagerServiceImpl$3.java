/*
 * Adapts a FinishCallback to Runnable, so onFinish runs wherever the Runnable is executed; the int
 * constructor argument is ignored.
 */
package com.talbetix.bundle.game.serviceimpl;

public final class GameBundleManagerServiceImpl$3 implements Runnable {
    public final game.engine.update.FinishCallback task;

    public GameBundleManagerServiceImpl$3(game.engine.update.FinishCallback task, int i) {
        this.task = task;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.task.onFinish();
    }
}
