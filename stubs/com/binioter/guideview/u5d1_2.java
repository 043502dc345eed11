// Stand-in for the guide-view library (com.binioter.guideview): a dimmed overlay over the screen that
// shows the guide's views next to a target view and closes on a tap. u5d2 is its builder and u5d1_2
// the guide, under the obfuscated names the app's code uses.
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class u5d1_2 {
    private final u5d2 builder;
    private FrameLayout overlay;

    u5d1_2(u5d2 builder) {
        this.builder = builder;
    }

    /** Shows the guide over parent (the activity's content when parent is null). */
    public void ב(Activity activity, ViewGroup parent) {
        if (overlay != null) {
            return;
        }
        ViewGroup host = parent != null ? parent : (ViewGroup) activity.findViewById(android.R.id.content);
        overlay = new FrameLayout(activity);
        // This stub dims the whole host evenly and leaves the target uncovered by no hole, so
        // builder.corner goes unused; the real guide clears a highlighted area around the target
        // view.
        overlay.setBackgroundColor(Color.argb(builder.alpha, 0, 0, 0));
        overlay.setClickable(true);
        if (builder.outsideTouchable) {
            overlay.setOnClickListener(v -> א());
        }
        LayoutInflater inflater = LayoutInflater.from(activity);
        int[] hostPos = new int[2];
        int[] targetPos = new int[2];
        host.getLocationInWindow(hostPos);
        if (builder.targetView != null) {
            builder.targetView.getLocationInWindow(targetPos);
        }
        for (Object component : builder.ג) {
            View view = viewOf(component, inflater);
            if (view == null) {
                continue;
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every view goes at the target's left edge just below it; the real library places
            // each component by its own anchor, fit position and x and y offsets.
            if (builder.targetView != null) {
                lp.leftMargin = targetPos[0] - hostPos[0];
                lp.topMargin = targetPos[1] - hostPos[1] + builder.targetView.getHeight();
            }
            overlay.addView(view, lp);
        }
        host.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.ד != null) {
            builder.ד.onShown();
        }
    }

    private static View viewOf(Object component, LayoutInflater inflater) {
        if (component instanceof View) {
            return (View) component;
        }
        try {
            Method m = component.getClass().getMethod("createView", LayoutInflater.class);
            Object view = m.invoke(component, inflater);
            return view instanceof View ? (View) view : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** Closes the guide. */
    public void א() {
        FrameLayout o = overlay;
        if (o == null) {
            return;
        }
        overlay = null;
        if (o.getParent() instanceof ViewGroup) {
            ((ViewGroup) o.getParent()).removeView(o);
        }
        if (builder.ד != null) {
            builder.ד.onDismiss();
        }
    }
}
