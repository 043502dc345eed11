/*
 * Gson type token describing List<String> for Gson deserialization of JSON.
 */
package app.config

import com.google.gson.reflect.TypeToken

class StringListFourthToken : TypeToken<List<String>>()
