/*
 * A footer component that also takes a no-more-data flag through setNoMoreData and returns a
 * boolean.
 */
package app.refresh.api;

import androidx.annotation.RestrictTo;

public interface RefreshFooter extends RefreshComponent {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean flag);
}
