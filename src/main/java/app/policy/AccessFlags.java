/*
 * Defines a fixed table of flag records, each holding an enabled switch and a secondary switch.
 * VALUES holds five entries: only the unnamed one at index 1 is secondary, and only TWO is
 * disabled.
 */
package app.policy;

public final class AccessFlags {

    public static final AccessFlags ZERO  = new AccessFlags(0, true, false);
    public static final AccessFlags TWO   = new AccessFlags(2, false, false);
    public static final AccessFlags THREE = new AccessFlags(3, true, false);
    public static final AccessFlags FOUR  = new AccessFlags(4, true, false);

    public static final AccessFlags[] VALUES = {
        ZERO,
        new AccessFlags(1, true, true),
        TWO,
        THREE,
        FOUR,
    };

    public final boolean enabled;
    public final boolean secondary;

    public AccessFlags(int flags, boolean enabled, boolean secondary) {
        this.enabled = enabled;
        this.secondary = secondary;
    }
}
