package app.relation.invite

/** Load state of one invites list, shown through the page's LoadSir callbacks. */
enum class LoadStatus {
    LOADING,
    SUCCESS,
    EMPTY,
    ERROR
}
