/*
 * Immutable holder pairing a value with a time and its TimeUnit, with value-based equals and
 * hashCode and a readable toString.
 */
package rx;

import java.util.concurrent.TimeUnit;

import checks.Preconditions;

public final class Timed<T> {

    public final long time;

    public final TimeUnit unit;

    public final T value;

    public Timed(T value, long time, TimeUnit unit) {
        this.value = value;
        this.time = time;
        // Only the unit goes through the null check. The value is stored without one and may be
        // null, which equals and hashCode handle.
        Preconditions.checkNotNull(unit, "unit is null");
        this.unit = unit;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Timed) {
            Timed o = (Timed) obj;
            return Preconditions.equal(value, o.value) && time == o.time && Preconditions.equal(unit, o.unit);
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object obj = value;
        int hashCode = obj == null ? 0 : obj.hashCode();
        long j = time;
        // Example: a null value with time 5 gives value hash 0, then (5 + 0) * 31 = 155, and the
        // result is 155 plus the unit's hash.
        return (unit.hashCode() + ((((int) (j ^ (j >>> 31))) + (hashCode * 31)) * 31));
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Timed[time=");
        stringBuilder.append(time);
        stringBuilder.append(", unit=");
        stringBuilder.append(unit);
        stringBuilder.append(", value=");
        stringBuilder.append(value);
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
