// Stand-in for LoadSir's LoadService (com.kingja.loadsir.core.LoadService): puts a LoadLayout in
// the place of the target view and shows the content or one of the registered state pages.
package com.kingja.loadsir.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.List;

public class LoadService<T> {
    private final LoadLayout loadLayout;

    LoadService(Object target, Callback.OnReloadListener onReloadListener, LoadSir.Builder builder) {
        View view = targetView(target);
        Context context = view.getContext();
        ViewGroup parent = (ViewGroup) view.getParent();
        loadLayout = new LoadLayout(context, onReloadListener);
        if (parent != null) {
            int index = parent.indexOfChild(view);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            parent.removeView(view);
            parent.addView(loadLayout, index, params);
        }
        loadLayout.setupSuccessLayout(new SuccessCallback(view, context, onReloadListener));
        List<Callback> callbacks = builder.getCallbacks();
        for (Callback callback : callbacks) {
            loadLayout.setupCallback(callback);
        }
        Class<? extends Callback> defaultCallback = builder.getDefaultCallback();
        if (defaultCallback != null) {
            // The default page is shown here, synchronously and before the constructor returns.
            // LoadSir's own LoadService posts this showCallback call through a Handler, so there
            // it takes effect only after the current main-thread message.
            loadLayout.showCallback(defaultCallback);
        } else {
            loadLayout.showCallback(SuccessCallback.class);
        }
    }

    private static View targetView(Object target) {
        if (target instanceof View) {
            return (View) target;
        }
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            return content.getChildAt(0);
        }
        throw new IllegalArgumentException("The target must be within Activity or View");
    }

    public void showSuccess() {
        loadLayout.showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        loadLayout.showCallback(callback);
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }

    public Class<? extends Callback> getCurrentCallback() {
        return loadLayout.getCurrentCallback();
    }

    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        loadLayout.setCallBack(callback, transport);
        return this;
    }
}
