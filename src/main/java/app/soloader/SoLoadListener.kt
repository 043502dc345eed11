package app.soloader

/** Told whether a native library finished loading. */
interface SoLoadListener {
    fun onSuccess()

    fun onFailure(throwable: Throwable)
}
