/*
 * Declares a pull-to-refresh header or footer component used with SmartRefreshLayout. It exposes
 * its View and spinner style and receives callbacks as the layout initializes, moves, drags
 * horizontally, releases, starts its animator and finishes. The restricted methods are annotated
 * for the library and subclasses, not for app callers. onFinish returns an int to the layout.
 */
package app.refresh.api;

import binding.ImageBinder;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import app.policy.AccessFlags;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface RefreshComponent extends ImageBinder {
    @NonNull
    AccessFlags getSpinnerStyle();

    @NonNull
    View getView();

    boolean isSupportHorizontalDrag();

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onHorizontalDrag(boolean flag, float fraction, int first, int second, int third);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull SmartRefreshLayout smartRefreshLayout, int first, int second);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(float fraction, int first, int second);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshEvent refreshLayout, boolean flag);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshKernel refreshLayout, int first, int second);

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull RefreshEvent refreshLayout, int first, int second);

    /**
     * Takes any number of ColorInt values, none included; how many an implementation reads is up
     * to it.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);
}
