package helper

/** A share page's call to the sheet that holds it: true once the page has set itself up. */
fun interface Helper {
    fun invoke(ready: Boolean)
}
