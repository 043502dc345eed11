/*
 * Gson type token that keeps the List<HomeTopData> element type available for deserializing JSON
 * lists.
 */
package app.homeuser.bind

import com.google.gson.reflect.TypeToken
import com.talbetix.soulu.home.homeuser.HomeTopData

class HomeUserTypeToken : TypeToken<List<HomeTopData>>()
