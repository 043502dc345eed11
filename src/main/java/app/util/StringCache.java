/*
 * Holds one nullable string in a static field shared across the process, null until something
 * assigns it.
 */
package app.util;

import org.jetbrains.annotations.Nullable;

public final class StringCache {
  @Nullable public static String value;
}
