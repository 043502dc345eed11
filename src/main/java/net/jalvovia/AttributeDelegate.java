/*
 * Request attributes adapter around a delegate. Reads go through the delegate's attributes field,
 * while writes call the delegate's own setAttribute, so delegate must be set before either call.
 */
package net.jalvovia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AttributeDelegate implements RequestAttributes {
    public fh.Delegate delegate;

    @Override
    @Nullable
    public final Object getAttribute(@NonNull String name) {
        return this.delegate.attributes.getAttribute(name);
    }

    @Override
    public final void setAttribute(@NonNull Object value, @NonNull String name) {
        this.delegate.setAttribute(value, name);
    }
}
