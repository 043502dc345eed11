/*
 * Gson type token for reading JSON into a HashMap of String to nullable VideoChatSnapShotArea.
 */
package app.config

import com.google.gson.reflect.TypeToken
import com.talbetix.soulu.common.data.VideoChatSnapShotArea
import java.util.HashMap

class StringToVideoChatSnapShotAreaMapToken : TypeToken<HashMap<String, VideoChatSnapShotArea?>>()
