/*
 * Touch handler for the agreement text on GrantActivity. A press sets normalColor and an
 * underline. Lifting the finger sets pressedColor, removes the underline and opens
 * UserAgreementActivity with link_type 0 and the activity's language.
 */
package com.megvii.deviceinfo;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.evvemex.csg.lv5.sdk.detect.guide.GrantActivity;
import com.evvemex.csg.lv5.sdk.detect.guide.UserAgreementActivity;

public class GrantTouchListener implements View.OnTouchListener {

    public final GrantActivity activity;
    public final int normalColor;
    public final int pressedColor;

    public GrantTouchListener(GrantActivity activity, int normalColor, int pressedColor) {
        this.activity = activity;
        this.normalColor = normalColor;
        this.pressedColor = pressedColor;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only DOWN and UP are handled, so a cancelled gesture keeps the DOWN styling and opens
        // nothing.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            GrantActivity activity = this.activity;
            activity.agreementText.setTextColor(normalColor);
            activity.agreementText.getPaint().setUnderlineText(true);
        } else if (action == MotionEvent.ACTION_UP) {
            GrantActivity activity = this.activity;
            activity.agreementText.setTextColor(pressedColor);
            activity.agreementText.getPaint().setUnderlineText(false);
            activity.startActivity(new Intent(
                    activity,
                    UserAgreementActivity.class)
                    .putExtra("link_type", 0)
                    .putExtra("language", activity.language)
            );
        }
        // Returning true consumes every event, so the view's own click handling never sees them.
        return true;
    }
}
