/*
 * Gson type token for reading JSON into a HashMap of String to List<String>.
 */
package app.config

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringToStringListMapAltToken : TypeToken<HashMap<String, List<String>>>()
