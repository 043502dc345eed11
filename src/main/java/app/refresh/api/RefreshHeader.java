/*
 * A header subtype of RefreshComponent that adds no methods of its own.
 */
package app.refresh.api;

public interface RefreshHeader extends RefreshComponent {
}
