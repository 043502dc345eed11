package app.dialog.queue

/** Where the user is when the dialog queue runs: the main screen's tabs. */
enum class Scene {
    MAIN_TAB_1,
    MAIN_TAB_2,
    MAIN_TAB_3,
    MAIN_TAB_4,
    MAIN_TAB_5
}
