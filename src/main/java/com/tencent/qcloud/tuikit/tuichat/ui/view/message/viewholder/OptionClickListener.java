/*
 * Click listener whose action is picked by the type given when it is built. Type 0 forwards the
 * view to MessageContentHolder.onContentClicked. Any other value opens the chat settings route and
 * sends a report, wrapped in a begin and end trace under the same labels.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;

import app.image.DensityUtils;
import app.trace.TraceLog;
import app.util.StringCryptoUtil;

public final class OptionClickListener implements View.OnClickListener {

    // Selects which click action this listener performs
    public final int type;

    public OptionClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // For example, type 1 or -1 both take the default branch.
        switch (this.type) {
            case 0:
                MessageContentHolder.onContentClicked(view);
                return;
            default:
                TraceLog.beginTrace("getTopAreaSettingList$lambda$17$lambda$16", "com/talbetix/soulu/user/helper/SettingItemHelper");
                DensityUtils.navigate("/user/ChatSettingActivity");
                StringCryptoUtil.logReport("general_basicset_setting_click", null, null, null, null, "ChatSetting", null, null, null, 2014, null, null);
                TraceLog.endTrace("getTopAreaSettingList$lambda$17$lambda$16", "com/talbetix/soulu/user/helper/SettingItemHelper");
                return;
        }
    }
}
