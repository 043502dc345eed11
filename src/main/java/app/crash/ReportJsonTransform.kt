package app.crash

import android.util.JsonReader
import java.io.IOException

/** Reads crash report parts back from their JSON form. */
object ReportJsonTransform {

    /** Reads one JSON object of a report part. */
    fun interface ObjectParser {
        @Throws(IOException::class)
        fun parse(jsonReader: JsonReader): Any
    }

    /** Reads a JSON array whose items [parser] reads one by one. */
    @JvmStatic
    @Throws(IOException::class)
    fun parseArray(jsonReader: JsonReader, parser: ObjectParser): List<Any> {
        val list = ArrayList<Any>()
        jsonReader.beginArray()
        while (jsonReader.hasNext()) {
            list.add(parser.parse(jsonReader))
        }
        jsonReader.endArray()
        return list
    }
}
