/*
 * Gson type token for deserializing JSON into a List<String> value.
 */
package app.config

import com.google.gson.reflect.TypeToken

class StringListTypeToken2 : TypeToken<List<String>>()
