/*
 * Final class with no fields or methods, only the implicit constructor.
 */
package app.storage;

public final class MarkerB {
}
