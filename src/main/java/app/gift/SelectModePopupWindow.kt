package app.gift

/** The receiver-mode menu of the gift panel, under the name some click handlers import. */
typealias SelectModePopupWindow = com.talbetix.soulu.calvofen.dialog.SelectModePopupWindow
