package app.ads3

import com.google.gson.reflect.TypeToken
import java.util.HashMap

class StringLongMapToken : TypeToken<HashMap<String, Long>>()
