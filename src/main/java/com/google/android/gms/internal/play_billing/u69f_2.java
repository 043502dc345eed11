package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.widget.Toast;

/**
 * The code's shared helper for hidden strings and small view chores. The hidden-strings decoder
 * decodes nothing: it returns the text it is given.
 */
public final class u69f_2 {

    private u69f_2() {
    }

    /** Hidden-string decoder: returns its first argument as it is. */
    public static String א(String text, String key) {
        return text;
    }

    /** Converts dp to pixels for the context's display. */
    public static float ד(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /** Shows the string resource as a short toast. */
    public static void ז(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
