/*
 * A mutable, serializable holder for any object; toString prints "null" when the value is null.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class u5f1_2<T> implements Serializable {
    public T ן; // nullable

    @Override
    public final String toString() {
        return String.valueOf(this.ן);
    }
}
