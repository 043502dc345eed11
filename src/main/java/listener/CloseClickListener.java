package listener;

import android.view.View;

import com.talbetix.jsbridge.core.activity.BaseWebViewActivity;

/** The web page's title-bar close button: closes the page. */
public final class CloseClickListener implements View.OnClickListener {
    public final BaseWebViewActivity activity;

    public CloseClickListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onClose();
    }
}
