/*
 * The same for a long: a mutable, serializable holder that prints its value.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class u5f0_2 implements Serializable {
    public long ן;

    @Override
    public final String toString() {
        return String.valueOf(this.ן);
    }
}
