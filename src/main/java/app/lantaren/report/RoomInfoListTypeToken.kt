/*
 * Gives Gson the full List<RoomInfo?> type for parsing room lists.
 */
package app.lantaren.report

import com.google.gson.reflect.TypeToken
import com.talbetix.func.lantaren.data.RoomInfo

class RoomInfoListTypeToken : TypeToken<List<RoomInfo?>?>()
