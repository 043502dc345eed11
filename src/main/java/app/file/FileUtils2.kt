package app.file

import java.io.File

/** Removes the work files of an upload once it is done. */
object FileUtils2 {

    /** Deletes [file] when it exists; null or missing files are left alone. */
    @JvmStatic
    fun delete(file: File?): Boolean = file != null && file.exists() && file.delete()
}
