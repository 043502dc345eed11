package stream

/** Buffer size of the event streams that hop to the main thread: RxJava's default. */
object BufferConfig {
    @JvmField
    val defaultSize: Int = io.reactivex.Flowable.bufferSize()
}
