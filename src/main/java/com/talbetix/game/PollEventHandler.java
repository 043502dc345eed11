package com.talbetix.game;

/**
 * What the cached Ludo page does on a PollEvent (AppUpdateTask kind 0, subscribed in
 * LazyBindingFunction's Ludo binding): the page is handed its last game message again, as a reused
 * page is.
 */
public final class PollEventHandler {

    private PollEventHandler() {
    }

    public static void handle() {
        LudoWebManager.INSTANCE.onGameMessage(LudoWebManager.lastParams);
    }
}
