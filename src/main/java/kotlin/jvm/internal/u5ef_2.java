/*
 * A mutable, serializable int holder whose toString prints the held value.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class u5ef_2 implements Serializable {
    public int ן;

    @Override
    public final String toString() {
        return String.valueOf(this.ן);
    }
}
