package app.homeuser.bind

import com.google.gson.reflect.TypeToken
import com.talbetix.soulu.home.homeuser.HomeUserData

// Gson type token for a list of HomeUserData.
class HomeUserDataTypeToken : TypeToken<List<HomeUserData>>()
