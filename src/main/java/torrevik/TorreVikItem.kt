package torrevik

/**
 * One entry of the pay-share panel: its [type], the icon's background and icon drawables and the
 * name text resource. Only [packageName] is mutable; every other field is fixed at construction.
 */
class TorreVikItem(val type: String, val bgIconRes: Int, val iconRes: Int, val name: Int) {
    /** The package of the app this entry shares to, when it is an app. */
    var packageName: String = ""
}
