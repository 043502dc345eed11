/*
 * Gson type token for reading JSON into a HashMap of String to String.
 */
package app.config

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringToStringMapToken : TypeToken<HashMap<String, String>>()
