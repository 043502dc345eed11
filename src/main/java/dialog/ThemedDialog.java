/*
 * Plain Dialog built with an explicit theme resource, adding no behavior.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;

public final class ThemedDialog extends Dialog {
    public ThemedDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
