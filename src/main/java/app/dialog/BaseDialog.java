/*
 * A final Dialog subclass with one static constant, stability, set once to 0.
 */
package app.dialog;

import android.app.Dialog;

public final class BaseDialog extends Dialog {
    public static final int stability;

    static {
        stability = 0;
    }

    protected BaseDialog() {
        super(null);
    }
}
