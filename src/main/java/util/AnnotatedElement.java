/*
 * Element that exposes its annotations as a non-null list.
 */
package util;

import java.lang.annotation.Annotation;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AnnotatedElement {

    @NotNull
    List<Annotation> getAnnotations();
}
