package app.file

import java.io.File

/** The text after the last dot of the file's name, "" when there is none. */
fun File.fileExtension(): String = name.substringAfterLast('.', "")
