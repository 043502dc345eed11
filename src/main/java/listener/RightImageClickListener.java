package listener;

import android.view.View;

import app.bus.UIBusServiceImpl;
import app.util.LanguageHelper;

/** The web page's right title-bar icon: opens the link the page was given for it (rightButtonUrl). */
public final class RightImageClickListener implements View.OnClickListener {
    public final String url;

    public RightImageClickListener(String url) {
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        ((UIBusServiceImpl) LanguageHelper.getUIBusService()).dispatch(null, url);
    }
}
