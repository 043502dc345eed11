package androidx.browser.browseractions;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/** The code's shared helper for dialog windows and bus streams. */
public final class u5d0_2 {

    private u5d0_2() {
    }

    /** Gives the window a plain background of the colour. */
    public static void א(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * The stream delivered on scheduler with a buffer of bufferSize; name names the size for the
     * check that it is positive.
     */
    public static <T> Observable<T> ד(int bufferSize, String name, Observable<T> source, Scheduler scheduler, int size) {
        if (bufferSize <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + bufferSize);
        }
        return source.observeOn(scheduler, false, size);
    }
}
