/*
 * Exposes the layout ViewGroup to components, passed to onFinish and onReleased.
 */
package app.refresh.api;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

public interface RefreshEvent {
    @NonNull
    ViewGroup getLayout();
}
