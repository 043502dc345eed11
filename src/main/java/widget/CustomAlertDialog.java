package widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

/**
 * The prize screens' dialog: it shows the content view it is given, with a window background
 * resource (-1 for none) and a gravity for the window.
 */
public class CustomAlertDialog extends Dialog {
    public int backgroundRes = -1;
    public int gravity;
    public Window window;
    public View contentView;

    public CustomAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentView != null) {
            setContentView(contentView);
        }
        if (window != null) {
            if (backgroundRes != -1) {
                window.setBackgroundDrawableResource(backgroundRes);
            }
            window.setGravity(gravity);
        }
    }
}
