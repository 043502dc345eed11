package androidx.media3.ui;

import android.content.DialogInterface;
import android.webkit.JsResult;

/** The web page confirm dialog's cancel button (kind 3): the page's confirm gets a cancel. */
public final class u60b_2 implements DialogInterface.OnClickListener {

    public final int kind;
    public final Object owner;
    public final Object result;

    public u60b_2(int kind, Object owner, Object result) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((JsResult) result).cancel();
    }
}
