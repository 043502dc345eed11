/*
 * Holds the app's log tag as a compile-time constant string.
 */
package logging

object LogConfig {
    const val tag = "SouluApp"
}
