package listener;

import android.view.View;

import com.talbetix.jsbridge.core.activity.BaseWebViewActivity;

/** The web page's refresh button: loads the page again. */
public final class RefreshClickListener implements View.OnClickListener {
    public final BaseWebViewActivity activity;

    public RefreshClickListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webView.reload();
    }
}
