/*
 * Extends WebView with an optional GameListener, held in a public field that also has a getter and
 * setter. setOrientation is the only shown method that calls the listener, forwarding its int
 * unchanged to onOrientationChanged.
 */
package com.talbetix.game.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GameWebView extends WebView {

    /**
     * Listener for game events
     */
    public interface GameListener {
        void onGameReady();
        void onGameMessage(String message);
        void onOrientationChanged(int orientation);
    }

    /**
     * May be null; it is written directly or through setGameListener, and passing null detaches
     * the listener.
     */
    @Nullable
    public GameListener gameListener;

    public GameWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GameListener getGameListener() {
        return gameListener;
    }

    public void setGameListener(GameListener listener) {
        this.gameListener = listener;
    }

    /**
     * Forwards the orientation to the game listener
     */
    public void setOrientation(int orientation) {
        // With no listener attached, the orientation value is dropped without any other effect.
        if (gameListener != null) {
            gameListener.onOrientationChanged(orientation);
        }
    }
}
