/*
 * Holds three optional Method handles in one immutable holder, shared through a static cache
 * field. EMPTY is an all-null holder.
 */
package coroutine.core;

import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReflectionCache {

    @NotNull
    public static final ReflectionCache instance = new ReflectionCache();

    /**
     * Starts as null and is static, so every caller shares whatever holder is stored here.
     */
    @Nullable
    public static CachedMethods cache;

    /**
     * All three handles are final and may be null, so callers must check each handle before
     * invoking it.
     */
    public static final class CachedMethods {
        @Nullable
        public final Method stackTraceMethod;
        @Nullable
        public final Method moduleMethod;
        @Nullable
        public final Method descriptorMethod;

        public CachedMethods(@Nullable Method stackTraceMethod, @Nullable Method moduleMethod, @Nullable Method descriptorMethod) {
            this.stackTraceMethod = stackTraceMethod;
            this.moduleMethod = moduleMethod;
            this.descriptorMethod = descriptorMethod;
        }
    }

    /**
     * Lets a lookup be recorded as done with nothing found, which is different from cache still
     * being null.
     */
    @NotNull
    public static final CachedMethods EMPTY = new CachedMethods(null, null, null);
}
