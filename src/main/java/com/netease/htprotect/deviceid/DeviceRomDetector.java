/*
 * Picks a device identifier by checking the device's brand, manufacturer, product and display
 * strings, several system properties and the Android API level, then calls one of many per-vendor
 * identifier sources. Build values and version flags are read once in the static initializer.
 * resolveDeviceId walks a nested cascade of these checks, using SystemPropsReader for property
 * lookups, flag tests and permission checks. The first answer is stored in two volatile fields, so
 * later calls return it without checking again. Resolution must run off the main thread, and every
 * literal it compares against is produced at run time by decodeString.
 */
package com.netease.htprotect.deviceid;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

/**
 * All members are static, so the cached identifier is shared by every caller in the process.
 */
public final class DeviceRomDetector {

    /**
     * API-level flags taken from SDK_INT: 29 and up, 28 and up, 26 and up, which are the Q, P and
     * O releases the names refer to.
     */
    private static final boolean IS_Q_OR_LATER;
    private static final boolean IS_P_OR_LATER;
    private static final boolean IS_O_OR_LATER;
    private static final int SDK_INT;
    /**
     * matchesVendor compares against BRAND and MANUFACTURER, while PRODUCT is upper-cased before
     * its prefix test in the cascade.
     */
    private static final String MANUFACTURER;
    private static final String BRAND;
    private static final String PRODUCT;

    /**
     * Written before resolved is set, so a thread that reads resolved as true through the volatile
     * field also sees this value.
     */
    private static volatile String cachedDeviceId = null;
    /**
     * Set to true only after a full resolution and never reset; a call that throws leaves it
     * false, so a later call tries again.
     */
    private static volatile boolean resolved = false;

    static {
        SDK_INT = Build.VERSION.SDK_INT;
        IS_Q_OR_LATER = SDK_INT >= 29;
        IS_P_OR_LATER = SDK_INT >= 28;
        IS_O_OR_LATER = SDK_INT >= 26;
        MANUFACTURER = Build.MANUFACTURER;
        BRAND = Build.BRAND;
        PRODUCT = Build.PRODUCT;
    }

    /**
     * Resolves the vendor-specific device identifier once and caches it.
     * Throws when called on the main thread.
     */
    public static String resolveDeviceId(Context context) {
        // Lock-free fast path once a value has been published.
        if (resolved) {
            return cachedDeviceId;
        }
        // The second check under the lock stops two threads that both missed the fast path from
        // resolving twice. The monitor is the SystemPropsReader class object, so this also waits
        // on any other code holding that monitor.
        synchronized (SystemPropsReader.class) {
            if (!resolved) {

                // The thread check runs inside the lock but before any state changes, so a
                // main-thread call throws and leaves resolved false.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    throw new IllegalArgumentException(decodeString(new char[]{}, ""));
                }

                // Default kept whenever the branch that is taken assigns nothing.
                String result = decodeString(new char[]{}, "");

                // A set system flag takes priority over every other check, but below API 31 this
                // branch assigns nothing and the default stays.
                if (SystemPropsReader.isSet(decodeString(new char[]{}, ""))) {
                    if (SDK_INT >= 31) {
                        result = VendorIdSourceA.getDeviceId(context);
                    }
                } else if (!TextUtils.isEmpty(SystemPropsReader.getProperty(
                        decodeString(new char[]{}, ""), ""
                ))) {
                    // The key for this lookup comes from PropertyKeySource's decoder, unlike the
                    // emptiness test just above, which uses this class's own.
                    result = SystemPropsReader.getProperty(PropertyKeySource.decodeString(new char[]{}, ""), "");
                } else if (matchesVendor(decodeString(new char[]{}, "")) && IS_Q_OR_LATER) {
                    result = VendorIdSourceB.getDeviceId(context);
                } else if (!matchesVendor(decodeString(new char[]{}, ""))
                        && TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), ""))
                        || SDK_INT < 30 || hasSystemPropertyB()) {
                    // From here on, each level negates a vendor or property test. The inner block
                    // is entered only when the device fails that group's match, or when the API
                    // level bypasses it. Otherwise that level's else picks the group's source. For
                    // example, a device whose brand or manufacturer matches either name tested
                    // here goes to VendorIdSourceQ.
                    if (!matchesVendor(decodeString(new char[]{}, "")) && !matchesVendor(decodeString(new char[]{}, ""))
                            && (!hasSystemPropertyB() && TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), "")))) {
                        // Because of the || !IS_Q_OR_LATER, a device below API 29 always continues
                        // inward. Only devices on Q and later that match one of these three names
                        // reach BrandGroupIdSource.
                        if (!matchesVendor(decodeString(new char[]{}, "")) && !matchesVendor(decodeString(new char[]{}, ""))
                                && !matchesVendor(decodeString(new char[]{}, ""))
                                || !IS_Q_OR_LATER) {
                            // The display string is upper-cased before the substring test. On Q
                            // and later, a match on either name or on the display text sends
                            // control to VendorIdSourceU.
                            if (!matchesVendor(decodeString(new char[]{}, "")) && !matchesVendor(decodeString(new char[]{}, ""))
                                    && !Build.DISPLAY.toUpperCase().contains(decodeString(new char[]{}, ""))
                                    || !IS_Q_OR_LATER) {
                                // Each remaining vendor source is used only from API 29 on.
                                if (matchesVendor(decodeString(new char[]{}, "")) && IS_Q_OR_LATER) {
                                    result = VendorIdSourceC.getDeviceId(context);
                                } else if (!matchesVendor(decodeString(new char[]{}, "")) && !matchesVendor(decodeString(new char[]{}, ""))
                                        && !matchesVendor(decodeString(new char[]{}, ""))
                                        && !PRODUCT.toUpperCase().startsWith(decodeString(new char[]{}, ""))
                                        && TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), ""))
                                        || SDK_INT < 21) {
                                    // This block is reached when the group test above fails or the
                                    // API level is below 21. The else of that test goes to the
                                    // permission checks instead.
                                    if (matchesVendor(decodeString(new char[]{}, "")) && IS_Q_OR_LATER) {
                                        result = BrandIdSource.getDeviceId(context);
                                    } else if (!matchesVendor(decodeString(new char[]{}, ""))
                                            && TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), ""))
                                            || !IS_O_OR_LATER) {
                                        // The || SDK_INT < 23 lets every device below API 23
                                        // through. Otherwise a match on any of the four names, or
                                        // a set property, selects VendorIdSourceN.
                                        if (!matchesVendor(decodeString(new char[]{}, ""))
                                                && !matchesVendor(decodeString(new char[]{}, ""))
                                                && !matchesVendor(decodeString(new char[]{}, ""))
                                                && !matchesVendor(decodeString(new char[]{}, ""))
                                                && TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), ""))
                                                || SDK_INT < 23) {
                                            if (matchesVendor(decodeString(new char[]{}, "")) && IS_Q_OR_LATER) {
                                                result = VendorIdSourceE.getDeviceId(context);
                                            } else if (!TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), "")) && IS_Q_OR_LATER) {
                                                result = VendorIdSourceF.getDeviceId(context);
                                            } else if (!matchesVendor(decodeString(new char[]{}, ""))
                                                    && !matchesVendor(decodeString(new char[]{}, ""))
                                                    || !IS_Q_OR_LATER) {
                                                if (matchesVendor(decodeString(new char[]{}, "")) && IS_Q_OR_LATER) {
                                                    result = VendorIdSourceG.getDeviceId(context);
                                                } else if (matchesVendor(decodeString(new char[]{}, "")) && IS_Q_OR_LATER) {
                                                    result = VendorIdSourceI.getDeviceId(context);
                                                } else {
                                                    // The property is read once, and both the emptiness
                                                    // test and the case-insensitive comparison reuse it.
                                                    String prop = SystemPropsReader.getProperty(decodeString(new char[]{}, ""), "");
                                                    if (!TextUtils.isEmpty(prop) && prop.equalsIgnoreCase(decodeString(new char[]{}, "")) && IS_Q_OR_LATER) {
                                                        result = VendorIdSourceH.getDeviceId(context);
                                                    } else if (TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), ""))
                                                            && !matchesVendor(decodeString(new char[]{}, "")) || SDK_INT < 32) {
                                                        // When the property contains the tested text on API
                                                        // 23 or later, VendorIdSourceJ supplies the id.
                                                        // Otherwise nothing is assigned here and the default
                                                        // stands.
                                                        if (SystemPropsReader.getProperty(decodeString(new char[]{}, ""), "").contains(decodeString(new char[]{}, "")) && SDK_INT >= 23) {
                                                            result = VendorIdSourceJ.getDeviceId(context);
                                                        }
                                                    } else {
                                                        // Reached only on API 32 and later, with the
                                                        // property set or the name matched, because below 32
                                                        // the preceding condition is always true.
                                                        result = VendorIdSourceK.getDeviceId(context);
                                                    }
                                                }
                                            } else {
                                                // Used on Q and later when either of the two names
                                                // tested just above matches.
                                                result = VendorIdSourceL.getDeviceId(context);
                                            }
                                        } else {
                                            result = VendorIdSourceN.getDeviceId(context);
                                        }
                                    } else {
                                        result = VendorIdSourceS.getDeviceId(context);
                                    }
                                } else if (!SystemPropsReader.checkPermission(context, VendorIdSourceR.decodeString(new char[]{}, ""))
                                        && !SystemPropsReader.checkPermission(context, VendorIdSourceR.decodeString(new char[]{}, ""))) {
                                    // Reached when neither of the two permissions named through
                                    // VendorIdSourceR's decoder is granted. VendorIdSourceO is
                                    // then used only if its own permission is held; otherwise the
                                    // default remains.
                                    if (SystemPropsReader.checkPermission(context, VendorIdSourceO.decodeString(new char[]{}, ""))) {
                                        result = VendorIdSourceO.getDeviceId(context);
                                    }
                                } else {
                                    result = VendorIdSourceR.getDeviceId(context);
                                }
                            } else {
                                // The singleton is asked to resolve with its own defaultValue as
                                // the fallback.
                                VendorIdSourceU source = VendorIdSourceU.getInstance();
                                result = source.resolve(context, source.defaultValue);
                            }
                        } else {
                            result = BrandGroupIdSource.getDeviceId(context);
                        }
                    } else {
                        result = VendorIdSourceQ.getDeviceId(context);
                    }
                } else {
                    result = VendorIdSourceM.getDeviceId(context);
                }

                // TextUtils.isEmpty treats null and "" alike, so a null from any source also falls
                // back to the decoded default.
                if (TextUtils.isEmpty(result)) {
                    cachedDeviceId = decodeString(new char[]{}, "");
                } else {
                    cachedDeviceId = result;
                }
                // Must stay after the cachedDeviceId write; reversing the two would let the fast
                // path return a stale null.
                resolved = true;
            }
        }
        return cachedDeviceId;
    }

    // Decodes an obfuscated string in place using the given key.
    private static String decodeString(char[] encoded, String key) {
        // Works in place: each element of encoded is overwritten, and the String is built from the
        // modified array. The key must be non-empty whenever encoded has elements, because i %
        // keyLen would otherwise divide by zero.
        int keyLen = key.length();

        for (int i = 0; i < encoded.length; i++) {
            char c = encoded[i];

            // Chars above 0xFF only have their low byte flipped by the low byte of the key char at
            // position i mod key length.
            if (c > 0xFF) {
                int k = key.charAt(i % keyLen) & 0xFF;
                c = (char) (((c ^ k) & 0xFFFF));
                encoded[i] = c;
                continue;
            }

            // Byte-range chars go through a fixed chain of steps: rotate right by one in 8 bits,
            // add then XOR the index, add 97, rotate right by one again, subtract 159, rotate left
            // by five, then XOR the key byte. Each step is masked to 0..255. For example, char 2
            // at index 0 gives 1, 1, 1, 98, 49, 146, then 82, before the key XOR.
            int val = ((c << 7) | (c >> 1)) & 0xFF;
            val = (val + i) & 0xFF;
            val = val ^ i;
            val = val & 0xFF;

            val = (val + 97) & 0xFF;
            val = ((val << 7) & 0xFF) ^ ((val >> 1) & 0xFF);
            val = val & 0xFF;
            val = (val - 159) & 0xFF;
            val = (((val << 5) | (val >> 3)) & 0xFF) ^ (key.charAt(i % keyLen) & 0xFF);
            encoded[i] = (char) (val & 0xFF);
        }

        return new String(encoded);
    }

    /**
     * Single-name version of the vendor test, built on matchesVendor.
     */
    private static boolean isKnownVendor() {
        return matchesVendor(decodeString(new char[]{}, ""));
    }


    /**
     * A null or empty name never matches. Otherwise a case-insensitive match against either BRAND
     * or MANUFACTURER is enough, so a device whose brand differs from its manufacturer can match
     * two different names.
     */
    private static boolean matchesVendor(String brand) {
        if (brand == null || brand.isEmpty()) return false;
        return brand.equalsIgnoreCase(BRAND) || brand.equalsIgnoreCase(MANUFACTURER);
    }


    private static boolean isVendorGroupB() {
        return matchesVendor(decodeString(new char[]{}, ""));
    }


    /**
     * Same form as the test before the VendorIdSourceU branch: two name checks or a substring of
     * the upper-cased display string.
     */
    private static boolean isDisplayOrVendor() {
        return matchesVendor(decodeString(new char[]{}, "")) || matchesVendor(decodeString(new char[]{}, "")) || Build.DISPLAY.toUpperCase().contains(decodeString(new char[]{}, ""));
    }


    private static boolean isVendorGroupC() {
        return matchesVendor(decodeString(new char[]{}, ""));
    }


    private static boolean isVendorGroupD() {
        return matchesVendor(decodeString(new char[]{}, ""));
    }


    private static boolean isVendorGroupE() {
        return matchesVendor(decodeString(new char[]{}, "")) || matchesVendor(decodeString(new char[]{}, ""));
    }


    private static boolean isVendorGroupF() {
        return matchesVendor(decodeString(new char[]{}, "")) || matchesVendor(decodeString(new char[]{}, ""));
    }


    /**
     * True when the name matches or the property lookup returns something non-empty.
     */
    private static boolean isVendorOrBrandSet() {
        return matchesVendor(decodeString(new char[]{}, "")) || !TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), ""));
    }


    private static boolean hasSystemPropertyA() {
        return TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), "")) == false;
    }


    /**
     * Used inside the cascade, where a non-empty value both lets devices from API 30 on enter the
     * main chain and sends them to VendorIdSourceQ.
     */
    private static boolean hasSystemPropertyB() {
        return TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), "")) == false;
    }


    private static boolean isVendorGroupG() {
        return matchesVendor(decodeString(new char[]{}, "")) || matchesVendor(decodeString(new char[]{}, "")) || matchesVendor(decodeString(new char[]{}, ""));
    }


    /**
     * Same form as the group test before the permission branch. The product string is upper-cased
     * before the prefix comparison.
     */
    private static boolean isVendorOrProductStart() {
        return matchesVendor(decodeString(new char[]{}, "")) || matchesVendor(decodeString(new char[]{}, "")) || matchesVendor(decodeString(new char[]{}, "")) || PRODUCT.toUpperCase().startsWith(decodeString(new char[]{}, "")) || !TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), ""));
    }


    private static boolean isVendorOrPropertySet() {
        return matchesVendor(decodeString(new char[]{}, "")) || !TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), ""));
    }


    private static boolean hasSystemPropertyC() {
        return TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), "")) == false;
    }


    /**
     * Same form as the four-name-plus-property test that leads to VendorIdSourceN.
     */
    private static boolean isVendorGroupH() {
        return matchesVendor(decodeString(new char[]{}, "")) || matchesVendor(decodeString(new char[]{}, "")) || matchesVendor(decodeString(new char[]{}, "")) || matchesVendor(decodeString(new char[]{}, "")) || !TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), ""));
    }


    private static boolean isVendorGroupI() {
        return matchesVendor(decodeString(new char[]{}, ""));
    }


    private static boolean hasSystemPropertyD() {
        return TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), "")) == false;
    }


    /**
     * Same form as the substring test that selects VendorIdSourceJ, without its API-level
     * condition.
     */
    private static boolean systemPropertyContainsVendor() {
        return SystemPropsReader.getProperty(decodeString(new char[]{}, ""), "").contains(decodeString(new char[]{}, ""));
    }


    private static boolean hasPropertyOrVendor() {
        return !TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), "")) || matchesVendor(decodeString(new char[]{}, ""));
    }


    private static boolean isVendorGroupJ() {
        return matchesVendor(decodeString(new char[]{}, ""));
    }


    /**
     * Same form as the comparison that selects VendorIdSourceH, again without the API-level
     * condition.
     */
    private static boolean systemPropertyEqualsVendor() {
        String prop = SystemPropsReader.getProperty(decodeString(new char[]{}, ""), "");
        return !TextUtils.isEmpty(prop) && prop.equalsIgnoreCase(decodeString(new char[]{}, ""));
    }


    private static boolean hasSystemPropertyE() {
        return TextUtils.isEmpty(SystemPropsReader.getProperty(decodeString(new char[]{}, ""), "")) == false;
    }


    /**
     * Same flag test that opens the cascade.
     */
    private static boolean isSystemFlagSet() {
        return SystemPropsReader.isSet(decodeString(new char[]{}, ""));
    }
}
