/*
 * Gson type token describing HashMap<String, List<String>> for Gson deserialization.
 */
package app.config

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringToStringListMapToken : TypeToken<HashMap<String, List<String>>>()
