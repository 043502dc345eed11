package com.talbetix.soulu.app;

import app.trace.TraceLog;

import com.google.android.gms.internal.play_billing.u69f_2;
import com.talbetix.tt.bundle.game.api.GameBundleManagerService;
import router.Router;
import task.MemoryTrimTask;

public final class GameBundleRefreshTask implements Runnable {
    public final int kind;

    public GameBundleRefreshTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                TraceLog.beginTrace(u69f_2.א("", ""), u69f_2.א("", ""));
                Router.getInstance().getClass();
                GameBundleManagerService gameBundleManagerService = Router.getService(GameBundleManagerService.class);
                if (gameBundleManagerService != null) {
                    gameBundleManagerService.refreshRemoteGameBundleInfo(android.support.v4.media.u5d2.ח(System.currentTimeMillis(), "https://www.assets.example/app/game_list3.json?t="), new FinishLogger());
                }
                TraceLog.endTrace(u69f_2.א("", ""), u69f_2.א("", ""));
                return;
            default:
                TraceLog.beginTrace("onTrimMemory$lambda$1", "com/talbetix/soulu/common/task/MemoryTask$init$1");
                new MemoryTrimTask().run();
                TraceLog.endTrace("onTrimMemory$lambda$1", "com/talbetix/soulu/common/task/MemoryTask$init$1");
                return;
        }
    }
}
