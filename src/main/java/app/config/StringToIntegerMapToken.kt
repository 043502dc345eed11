/*
 * Gson type token for reading JSON into a HashMap of String to Int.
 */
package app.config

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringToIntegerMapToken : TypeToken<HashMap<String, Int>>()
