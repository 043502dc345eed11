package torrevik

/**
 * Only note is mutable; every other field is fixed at construction.
 */
class TorreVikItem(val type: String, val count: Int, val offset: Int, val limit: Int) {
    var note: String = ""
}
