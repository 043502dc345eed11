/*
 * Declares a class whose only member is a static, non-null singleton instance of itself.
 */
package kotlin.jvm.internal;

import org.jetbrains.annotations.NotNull;

public final class u621_2 {
    @NotNull
    public static final u621_2 א = new u621_2();
}
