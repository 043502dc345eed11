/*
 * Content provider that stores and serves nothing: every query, insert, update, delete and type
 * lookup returns null or zero between begin and end trace calls. Its use is as the target of
 * pullMainProcess, whose resolver call makes the system start the process hosting this provider if
 * it is not already running.
 */
package com.talbetix.soulu.common.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.trace.TraceLog

class SuKeepAliveProvider : ContentProvider() {

    /**
     * 用来标示保活provider默认的返回值，如果用来做删除的话，会返回 0；做插入的话，会返回 null，做查询的话，会返回 null
     */
    companion object {
        const val DEFAULT_VALUE = 0

        /** Wakes the main process, where this provider runs, by asking the provider for a type. */
        @JvmStatic
        fun pullMainProcess(context: android.content.Context) {
            try {
                // The authority must match the one this provider is registered under, or the call
                // reaches no provider; the returned type is ignored.
                context.contentResolver.getType(Uri.parse("content://${context.packageName}.sukeepaliveprovider"))
            } catch (e: Exception) {
                // Any failure is printed and swallowed, so callers get no signal whether the
                // wake-up worked.
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(): Boolean {
        TraceLog.beginTrace(
            "onCreate",
            "com/talbetix/soulu/common/provider/SuKeepAliveProvider"
        )
        // Returning true tells the framework the provider loaded.
        var bl = true
        TraceLog.endTrace(
            "onCreate",
            "com/talbetix/soulu/common/provider/SuKeepAliveProvider"
        )
        return bl
    }


    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        TraceLog.beginTrace(
            "insert",
            "com/talbetix/soulu/common/provider/SuKeepAliveProvider"
        )
        // A bare null literal has type Nothing?, so the safe cast below yields null.
        var uri1 = null
        TraceLog.endTrace(
            "insert",
            "com/talbetix/soulu/common/provider/SuKeepAliveProvider"
        )
        return uri1 as? Uri
    }

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor? {
        TraceLog.beginTrace(
            "query",
            "com/talbetix/soulu/common/provider/SuKeepAliveProvider"
        )
        // A null cursor means callers get no rows and must handle null.
        var cursor = null
        TraceLog.endTrace(
            "query",
            "com/talbetix/soulu/common/provider/SuKeepAliveProvider"
        )
        return cursor as? Cursor
    }

    override fun update(
        uri: Uri, values: ContentValues?, selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        TraceLog.beginTrace(
            "update",
            "com/talbetix/soulu/common/provider/SuKeepAliveProvider"
        )
        // Zero rows are reported as changed; delete does the same.
        var n = DEFAULT_VALUE
        TraceLog.endTrace(
            "update",
            "com/talbetix/soulu/common/provider/SuKeepAliveProvider"
        )
        return n
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        TraceLog.beginTrace(
            "delete",
            "com/talbetix/soulu/common/provider/SuKeepAliveProvider"
        )
        var n = DEFAULT_VALUE
        TraceLog.endTrace(
            "delete",
            "com/talbetix/soulu/common/provider/SuKeepAliveProvider"
        )
        return n
    }

    override fun getType(uri: Uri): String? {
        TraceLog.beginTrace(
            "getType",
            "com/talbetix/soulu/common/provider/SuKeepAliveProvider"
        )
        // No MIME type is reported for any URI, which is all pullMainProcess needs from this call.
        var string = null
        TraceLog.endTrace(
            "getType",
            "com/talbetix/soulu/common/provider/SuKeepAliveProvider"
        )
        return string as? String
    }

}
