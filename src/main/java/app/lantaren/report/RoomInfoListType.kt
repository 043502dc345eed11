package app.lantaren.report

import com.google.gson.reflect.TypeToken
import com.talbetix.func.lantaren.data.RoomInfo

/**
 * TypeToken shim around `List<RoomInfo>` so Gson can deserialise a
 * JSON array back into a typed list.
 */
class RoomInfoListType : TypeToken<List<RoomInfo>>()
