/*
 * Type description whose only capability is exposing its annotations.
 */
package util;

public interface ReflectType extends AnnotatedElement {
}
