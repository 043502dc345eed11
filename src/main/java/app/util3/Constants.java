/*
 * Final class with no members, so it declares no constants.
 */
package app.util3;

public final class Constants {

}
