package com.talbetix.bundle.game.serviceimpl;

import android.util.Log;

import org.json.JSONObject;

import game.engine.update.GameEngineHelper;

/**
 * Answer to the game engine setting request (Config.getGameEngineConfig): the "game_engine" value,
 * {"version": ..., "url": ...}, or null when it could not be fetched. A new version is downloaded
 * into the engine cache.
 */
public final class GameBundleManagerServiceImpl$5 {
    public final GameBundleManagerServiceImpl this$0;

    public GameBundleManagerServiceImpl$5(GameBundleManagerServiceImpl service) {
        this.this$0 = service;
    }

    public final void onResult(String gameEngine) {
        if (gameEngine == null) {
            return;
        }
        try {
            JSONObject engine = new JSONObject(gameEngine);
            GameEngineHelper.updateGameEngine(engine.optString("version", null), engine.optString("url", ""),
                    e -> {
                        if (e != null) {
                            Log.w("GameBundleManager", "game engine update failed", e);
                        }
                    });
        } catch (Exception e) {
            Log.w("GameBundleManager", "bad game_engine setting: " + gameEngine);
        }
    }
}
