/*
 * Name-keyed attribute store for a request; setAttribute takes the value first and the name
 * second.
 */
package net.jalvovia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface RequestAttributes {

    @Nullable
    Object getAttribute(@NonNull String name);

    void setAttribute(@Nullable Object value, @NonNull String name);
}
