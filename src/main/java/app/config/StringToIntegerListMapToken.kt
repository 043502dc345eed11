/*
 * Gson type token for reading JSON into a HashMap of String to List<Int>.
 */
package app.config

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringToIntegerListMapToken : TypeToken<HashMap<String, List<Int>>>()
