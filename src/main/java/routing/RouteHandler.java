/*
 * Extends ResponseProducer with accessors for a nullable PermissionCache and a non-null response
 * mapper of type t92.
 */
package routing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.ads.t92;

import data.permission.PermissionCache;

public interface RouteHandler extends ResponseProducer {

    @Nullable
    PermissionCache getResponseProducer();

    @NonNull
    t92 getResponseMapper();
}
