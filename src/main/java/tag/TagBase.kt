package tag

/** A tag shown inside a text field, such as an "@name" mention: [getTagHeader] then [getText]. */
abstract class TagBase {
    abstract fun getBizType(): String?
    abstract fun getId(): String?
    abstract fun getText(): String
    abstract fun getFollowType(): String
    abstract fun getTextColor(): Int
    abstract fun getTagHeader(): String
}
