package app.model

import com.talbetix.soulu.user.model.PhotoModel

/** The user's photo list after it changed, for the profile editor. */
class PhotoUpdateEvent(@JvmField val list: List<PhotoModel>)
