/*
 * Holds an entry's id, name, icon URL and description, each nullable.
 */
package app.cylalix

data class Information(
    val id: String?,
    val name: String?,
    val iconUrl: String?,
    val desc: String?
)
