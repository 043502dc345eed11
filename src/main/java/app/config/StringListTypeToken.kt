/*
 * Gson type token for List<String>, whose generic type is kept at runtime through subclassing.
 */
package app.config

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
