/*
 * Value pair of offset and size, with equality, hashing and text form all based on both fields.
 */
package transfer.spec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Sample {
    public long offset;
    public long size;

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Sample)) {
            return false;
        }
        Sample other = (Sample) o;
        if (offset != other.offset) {
            return false;
        }
        return size == other.size;
    }

    @Override
    public final int hashCode() {
        // Example: offset 1 and size 2 give Long.hashCode(1) = 1, times 31 is 31, plus
        // Long.hashCode(2) = 2 gives 33.
        int result = Long.hashCode(offset) * 31;
        return Long.hashCode(size) + result;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Sample(offset=" + offset + ", size=" + size + ")";
    }
}
