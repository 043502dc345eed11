package reporting

import analytics2.ReportDispatcher

/** Makes sure the report dispatcher is set up before a report is built and sent. */
object ReportPreparer {

    @JvmStatic
    fun prepare() {
        ReportDispatcher.instance
    }
}
