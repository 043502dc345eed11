package styleable

/** Attribute sets read by the app's custom views, by the name of the view they style. */
object Styleables {
    /** Material's TabLayout attributes (index 22 tabSelectedTextColor, 23 tabTextAppearance, 24 tabTextColor). */
    @JvmField
    val TAB_LAYOUT: IntArray = com.talbetix.soulu.R.styleable.TabLayout
}
