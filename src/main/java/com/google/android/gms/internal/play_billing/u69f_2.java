package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.widget.Toast;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import java.util.Set;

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

    /**
     * Opens the media picker for a web page's file input, one item of the given types, answered
     * with request code 2; exclusive keeps the choice to one media type.
     */
    public static void ו(Set<MimeType> mimeTypes, Matisse matisse, Context context, boolean exclusive) {
        new SelectionCreator(matisse, mimeTypes, exclusive).forResult(2);
    }

    /** Shows the string resource as a short toast. */
    public static void ז(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
