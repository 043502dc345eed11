/*
 * Builds a title-less dialog on the light theme that finds the Activity behind whatever context it
 * is given and records it as the owner activity.
 */
package com.netease.caipiao.dcsdk.circle.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Window;

public class ActivityOwnedDialog extends Dialog {
    public ActivityOwnedDialog(Context context) {
        super(context, android.R.style.Theme_Light);

        Activity activity = null;
        // Peels ContextWrapper layers through getBaseContext until an Activity appears; reaching a
        // base that is not a ContextWrapper ends the loop, and no owner is set.
        while (activity == null && context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                context = ((ContextWrapper) context).getBaseContext();
                if (context instanceof Activity) {
                    activity = (Activity) context;
                }
            }
        }

        if (activity != null) {
            setOwnerActivity(activity);
        }

        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
