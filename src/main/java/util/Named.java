/*
 * Annotated marker with a nullable name and label and a matches check.
 */
package util;

import org.jetbrains.annotations.Nullable;

public interface Named<T> extends Marker, AnnotatedElement {

    @Nullable
    String getName();

    @Nullable
    String getLabel();

    boolean matches(@Nullable Object other);
}
