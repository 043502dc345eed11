package app.helper

/**
 * Result of a greeting (accost) request sent by AccostSender: the server message or null, the
 * greeted user ids, and whether it succeeded.
 */
interface ResultCallback {
    fun onResult(actionParam: String?, list: ArrayList<*>, ret: Boolean)
}
