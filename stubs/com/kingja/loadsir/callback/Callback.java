// Stand-in for LoadSir's Callback (com.kingja.loadsir.callback.Callback): one state page
// (loading, empty, error...) that a LoadService shows in place of its target view.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.io.Serializable;

public abstract class Callback implements Serializable {
    private View rootView;
    private Context context;
    private OnReloadListener onReloadListener;
    private boolean successViewVisible;

    public Callback() {
    }

    public Callback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
    }

    public Callback setCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.rootView = view;
        this.context = context;
        this.onReloadListener = onReloadListener;
        return this;
    }

    /** The page's view, built on first use from onBuildView or the layout onCreateView names. */
    public View getRootView() {
        int layoutId = onCreateView();
        if (layoutId == 0 && rootView != null) {
            return rootView;
        }
        if (rootView == null) {
            View built = onBuildView(context);
            rootView = built != null ? built : LayoutInflater.from(context).inflate(layoutId, null);
        }
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onReloadEvent(context, rootView)) {
                    return;
                }
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            }
        });
        onViewCreate(context, rootView);
        return rootView;
    }

    /** The view as built so far, building it when there is none yet. */
    public View obtainRootView() {
        if (rootView == null) {
            rootView = getRootView();
        }
        return rootView;
    }

    protected View onBuildView(Context context) {
        return null;
    }

    public boolean getSuccessVisible() {
        return successViewVisible;
    }

    public void setSuccessVisible(boolean visible) {
        this.successViewVisible = visible;
    }

    /** Return true when the page handles the tap itself, so the reload listener is not called. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** A fresh page of the same class, so each LoadService owns its own views. */
    public Callback copy() {
        try {
            java.lang.reflect.Constructor<? extends Callback> c = getClass().getDeclaredConstructor();
            c.setAccessible(true);
            Callback copy = c.newInstance();
            copy.successViewVisible = successViewVisible;
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Callback " + getClass().getName() + " needs a no-argument constructor", e);
        }
    }

    protected abstract int onCreateView();

    /** Called once after the page's view is built. */
    protected void onViewCreate(Context context, View view) {
    }

    /** Called each time the page is shown. */
    public void onAttach(Context context, View view) {
    }

    /** Called when another page replaces this one. */
    public void onDetach() {
    }

    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }
}
