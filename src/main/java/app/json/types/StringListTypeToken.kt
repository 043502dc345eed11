/*
 * Gives Gson the full List<String> type, which erasure otherwise drops.
 */
package app.json.types

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
