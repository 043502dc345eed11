/*
 * Defines the callbacks that a recording session reports through. The two instance methods have
 * default bodies that only open and close a trace section, so an implementation may override
 * either or neither. The three companion functions are static, and the recorder calls them
 * directly once it has checked that a listener is configured.
 */
package sellato

import app.trace.TraceLog

interface Mp3StatusListener {
    fun onStartRecording() { TraceLog.beginTrace("onStartRecording", "com/haflla/soulu/common/record/SweetMp3StatusListener"); TraceLog.endTrace("onStartRecording", "com/haflla/soulu/common/record/SweetMp3StatusListener") }
    //录音文件保存成功。
    fun onFileSaveSuccess(fileUrl: String?) { TraceLog.beginTrace("onFileSaveSuccess", "com/haflla/soulu/common/record/SweetMp3StatusListener"); TraceLog.endTrace("onFileSaveSuccess", "com/haflla/soulu/common/record/SweetMp3StatusListener") }

    /**
     * These take no listener instance; each only opens and closes a trace section.
     */
    companion object {
        //录音出错。
        fun onRecordError(e: Exception) { TraceLog.beginTrace("onRecordError", "com/haflla/soulu/common/record/SweetMp3StatusListener"); TraceLog.endTrace("onRecordError", "com/haflla/soulu/common/record/SweetMp3StatusListener") }

        fun onStopRecording() { TraceLog.beginTrace("onStopRecording", "com/haflla/soulu/common/record/SweetMp3StatusListener"); TraceLog.endTrace("onStopRecording", "com/haflla/soulu/common/record/SweetMp3StatusListener") }
        //录音文件保存失败。
        fun onFileSaveFailed() { TraceLog.beginTrace("onFileSaveFailed", "com/haflla/soulu/common/record/SweetMp3StatusListener"); TraceLog.endTrace("onFileSaveFailed", "com/haflla/soulu/common/record/SweetMp3StatusListener") }
    }
}
