/*
 * Holds one process's name, pid, importance and default-process flag. Instances are made only
 * through Builder, whose setters each return the builder so calls chain before build.
 */
package process

/** One running process of the app, as the crash reports list it. */
class ProcessInfo private constructor(
    val processName: String?,
    val pid: Int,
    val importance: Int,
    val isDefaultProcess: Boolean
) {
    /**
     * Unset fields build as a null name, pid 0, importance 0 and not default.
     */
    class Builder {
        private var processName: String? = null
        private var pid = 0
        private var importance = 0
        private var defaultProcess = false

        fun processName(value: String?) = apply { processName = value }
        fun pid(value: Int) = apply { pid = value }
        fun importance(value: Int) = apply { importance = value }
        fun defaultProcess(value: Boolean) = apply { defaultProcess = value }
        fun build() = ProcessInfo(processName, pid, importance, defaultProcess)
    }
}
