/*
 * A final class with no declared fields or methods.
 */
package billing;

public final class EmptyPlaceholder
{
}
