package component

/** The app's resource reader under the name the home dialogs use. */
typealias ComponentHolder = com.talbetix.soulu.common.utils.ResourceHelper
