package com.talbetix.bundle.game.serviceimpl;

/**
 * Answer to a game engine update (GameEngineHelper.updateGameEngine): null when the engine is in
 * place, else the failure.
 */
public interface GameBundleManagerServiceImpl$5$1 {
    void onComplete(Exception e);
}
